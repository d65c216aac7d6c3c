package app.model2

/**
 * Every field defaults to an empty string, so OnboardingIntro() needs no arguments.
 */
data class OnboardingIntro(
        val imagePath: String = "",
        val title: String = "",
        val description: String = ""
)
