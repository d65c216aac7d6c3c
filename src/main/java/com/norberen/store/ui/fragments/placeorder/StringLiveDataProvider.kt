/*
 * Each call creates an independent String MutableLiveData with no initial value.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData

private val StringLiveDataProvider : () -> MutableLiveData<String> = { MutableLiveData() }
