/*
 * Each call returns a new, unset MutableLiveData of Event<Unit>, which carries a signal with no
 * payload.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import app.base.Event

private val UnitResultLiveDataProvider : () -> MutableLiveData<Event<Unit>> = { MutableLiveData() }
