/*
 * A predicate that accepts a SavedCard only when its id is exactly "COD".
 */
package com.norberen.store.ui.fragments.placeorder

import com.norberen.store.pojo.models.SavedCard

/**
 * The comparison is case-sensitive, so an id such as "cod" is rejected.
 */
private val CashOnDeliveryMethodFilter : (savedCard: SavedCard) -> Boolean = { it.id == "COD" }
