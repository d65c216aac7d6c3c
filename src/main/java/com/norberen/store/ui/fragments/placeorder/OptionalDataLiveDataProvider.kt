/*
 * Each call returns a new, unset MutableLiveData that carries a PlaceOrder.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import app.model2.PlaceOrder

private val OptionalDataLiveDataProvider : () -> MutableLiveData<PlaceOrder> = { MutableLiveData() }
