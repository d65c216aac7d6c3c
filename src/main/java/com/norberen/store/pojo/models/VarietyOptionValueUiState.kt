/*
 * Holds one option value of a variety: name, image and value.
 */
package com.norberen.store.pojo.models

data class VarietyOptionValue(
        val name: String,
        val image: String,
        val value: String
) : SelectionState()
