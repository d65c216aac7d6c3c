/*
 * Models a rating prompt with a title, a name and selectable values.
 */
package com.norberen.store.pojo.models

data class OrderRateExperience(val title: String, val name: String, val values: List<Value>) {

    /**
     * Each value holds one icon for its normal look and one for its selected look.
     */
    data class Value(val iconUrl: String, val selectedIconUrl: String, val value: String): SelectionState()
}
