/*
 * Bundles three strings: a title, a description and a scheduling message.
 */
package app.model2

data class AccountArchiveMessage(val title: String,
                                  val description: String,
                                  val scheduleMessage: String)
