package com.norberen.store.pojo.models

/**
 * A sort choice from the sort_options config; value is what the product query sends.
 */
data class SortOption(val name: String, val value: String) : SelectionState()
