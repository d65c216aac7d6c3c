/*
 * Holds an update's title, description and icon URL as one immutable value compared by content.
 */
package app.model2

data class AppUpdateMetaData(
        val title: String,
        val description: String,
        val iconUrl: String
)
