/*
 * Title and action both have defaults, so an instance can be built with no arguments.
 */
package app.model2

data class RecentSearch(
        val title: String = "",
        val  action: String = ""
)
