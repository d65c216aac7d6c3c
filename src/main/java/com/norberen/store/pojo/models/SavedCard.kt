package com.norberen.store.pojo.models

/**
 * Selection flags come from SelectionState, not from the card fields.
 */
class SavedCard(
        val id: String,
        val name: String,
        val expire: String,
        val cardLastDigits: String,
        val brand: String,
        val deletable: Boolean,
        val brandImageUrl: String,
        val isNew: Boolean
) : SelectionState() {
    /**
     * A method with no card behind it (cash on delivery) is paid when the order arrives.
     */
    val isPayLater: Boolean
        get() = !isNew && cardLastDigits.isEmpty()
}
