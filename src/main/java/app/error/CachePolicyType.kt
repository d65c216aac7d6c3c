package app.error

/**
 * What a cached read may answer with; the UiState objects are its values.
 */
sealed interface CachePolicyType
