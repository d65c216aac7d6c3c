package com.norberen.store.ui.base

/**
 * The same sealed class as [UiState]; files that name its states write
 * `import com.norberen.store.ui.base.UiState as UIState`.
 */
typealias UIState<T> = UiState<T>
