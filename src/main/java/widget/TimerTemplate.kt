package widget

/**
 * Extends Template by passing an existing Template to its constructor and adding timer properties.
 * toString prints both parts.
 */
class TimerTemplate(
    template: Template,
    val timerProperties: TimerProperties,
) : Template(template) {
    override fun toString(): String {
        return "Template(" +
                "template=${super.toString()}" +
                "timerProperties=${timerProperties}" +
                ")"
    }
}
