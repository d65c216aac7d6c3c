package app.model2

/**
 * Force and Optional carry the same metadata; NoUpdate carries none.
 */
sealed class UpdateStatus {
    data class Force(val metaData: AppUpdateMetaData) : UpdateStatus()
    data class Optional(val metaData: AppUpdateMetaData) : UpdateStatus()
    object NoUpdate : UpdateStatus()
}
