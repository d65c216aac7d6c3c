/*
 * Each call returns a new, empty MutableLiveData meant to hold a Cart.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import app.model2.Cart

private val CartLiveDataProvider : () -> MutableLiveData<Cart> = { MutableLiveData() }
