package model

/**
 * Which template, card and widget a push interaction came from; -1 where none.
 */
class TemplateMeta(val templateName: String, val cardId: Int, val widgetId: Int)
