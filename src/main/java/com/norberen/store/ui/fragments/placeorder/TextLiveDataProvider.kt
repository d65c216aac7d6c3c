/*
 * Each call creates its own String MutableLiveData, which starts with no value.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData

private val TextLiveDataProvider : () -> MutableLiveData<String> = { MutableLiveData() }
