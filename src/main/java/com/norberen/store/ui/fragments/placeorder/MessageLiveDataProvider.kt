/*
 * Each call builds a new String MutableLiveData with no value set.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData

private val MessageLiveDataProvider : () -> MutableLiveData<String> = { MutableLiveData() }
