package app.model2

/**
 * Every field defaults to an empty string, so Intro() needs no arguments.
 */
data class Intro(
        val imagePath: String = "",
        val title: String = "",
        val description: String = ""
)
