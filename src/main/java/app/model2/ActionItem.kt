/*
 * Plain class holding a title, action label, icon path and action string; equality is by identity.
 */
package app.model2

class ActionItem(val title: String, val actionTitle: String, val iconPath: String, val action: String)
