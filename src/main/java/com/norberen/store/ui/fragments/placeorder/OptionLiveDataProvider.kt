/*
 * Each call returns a new, unset MutableLiveData for a VATRegistration.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import app.model2.VATRegistration

private val OptionLiveDataProvider : () -> MutableLiveData<VATRegistration> = { MutableLiveData() }
