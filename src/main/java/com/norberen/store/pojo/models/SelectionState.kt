/*
 * Holds UI state flags and one untyped value for subclasses to inherit. Each backing field is
 * marked transient, so serializers skip it.
 */
package com.norberen.store.pojo.models

open class SelectionState @JvmOverloads constructor(
    @Transient
    var isSelected: Boolean = false,
    @Transient
    var isExpanded: Boolean = false,
    @Transient
    var selectedValue: String = "",
    @Transient
    var isViewAll: Boolean = false,
    @Transient
    var isLoadMore: Boolean = false,
    @Transient
    var any: Any? = null,
)
