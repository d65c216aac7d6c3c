/*
 * Describes a store category; the subcategories list nests further Category values, so categories
 * form a tree.
 */
package com.norberen.store.pojo.models

/**
 * collection defaults to empty and subcategories to an empty list, which is var so it can be
 * replaced after construction.
 */
data class Category(
        val id: Int,
        val name: String,
        val color: String,
        val imageUrl: String,
        val patternType: Int,
        val action: String,
        val hasSubCategory: Boolean,
        val collection: String = "",
        var subcategories: List<Category> = emptyList()
) : SelectionState()
