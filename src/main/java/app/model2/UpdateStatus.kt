/*
 * Update check outcome: a forced or optional update carrying metadata, or no update.
 */
package app.model2

sealed class UpdateStatus {
    data class ForceUpdate(val metaData: AppUpdateMetaData) : UpdateStatus()
    data class OptionalUpdate(val metaData: AppUpdateMetaData) : UpdateStatus()
    object NoUpdate : UpdateStatus()
}
