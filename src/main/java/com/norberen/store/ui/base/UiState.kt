/*
 * Each state names its call: ProgressState through apiId, ErrorState through the ApiError's own
 * apiId.
 */
package com.norberen.store.ui.base

import network.ApiError

/**
 * Progress and failure of a view model's API calls, told apart by apiId.
 */
sealed class UiState<out T> {
    data class ProgressState<out T>(val isLoading: Boolean, val apiId: Int) : UiState<T>()
    data class ErrorState<out T>(val errorData: ApiError) : UiState<T>()
}
