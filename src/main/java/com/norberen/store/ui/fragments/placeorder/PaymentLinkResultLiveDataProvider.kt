/*
 * Each call yields a new MutableLiveData of PaymentLink results wrapped in Event, starting with no
 * value.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import app.base.Event
import com.norberen.store.pojo.models.PaymentLink

private val PaymentLinkResultLiveDataProvider : () -> MutableLiveData<Event<PaymentLink>> = { MutableLiveData() }
