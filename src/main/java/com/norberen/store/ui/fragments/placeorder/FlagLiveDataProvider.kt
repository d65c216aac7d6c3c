/*
 * Each call returns a new MutableLiveData<Boolean> that already holds false.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData

/**
 * Because it starts at false, an observer receives false as soon as it attaches.
 */
private val FlagLiveDataProvider : () -> MutableLiveData<Boolean> = { MutableLiveData(false) }
