/*
 * Carries a maintenance flag with the title, message and icon URL that go with it.
 */
package app.model2

data class AppMaintenance(
        val isUnderMaintenance: Boolean,
        val title: String,
        val message: String,
        val iconUrl: String
)
