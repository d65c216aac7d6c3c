/*
 * Each call yields a new, unset MutableLiveData of PromoCode values wrapped in Event.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import app.base.Event
import app.model2.PromoCode

private val ResultLiveDataProvider : () -> MutableLiveData<Event<PromoCode>> = { MutableLiveData() }
