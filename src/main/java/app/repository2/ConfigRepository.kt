/*
 * Triggers syncing of one named config group or of several, and returns nothing.
 */
package app.repository2

interface ConfigRepository {

    suspend fun syncConfigGroup(group: String)

    suspend fun syncConfigGroups(groups: List<String>)
}
