/*
 * Names three landing kinds as bare enum constants without fields.
 */
package app.notification.actions

enum class LandingType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING;
}
