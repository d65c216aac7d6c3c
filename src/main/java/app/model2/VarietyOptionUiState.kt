/*
 * Display state for one variety option: field type, labels, mandatory flag, values.
 */
package app.model2

import com.norberen.store.pojo.models.VarietyOptionValue

data class VarietyOptionUiState(
    val fieldType: Int,
    val name: String,
    val title: String,
    val mandatory: Boolean,
    val values: List<VarietyOptionValue>
)
