/*
 * Sealed screen states; AllSupportTypes is a CachePolicyType but not a UiState.
 */
package app.error

sealed class UiState {
    object Ready : UiState(), CachePolicyType
    object Loading : UiState(), CachePolicyType
    object Failed : UiState(), CachePolicyType
    object Empty : UiState(), CachePolicyType
    object AllSupportTypes : CachePolicyType
}
