/*
 * Wraps one formatted time string in a plain class whose equality is by identity.
 */
package app.model2

class TimeLabel(val formattedTime: String)
