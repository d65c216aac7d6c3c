/*
 * Each call returns a new MutableLiveData for an ActionItem, with no value yet.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import app.model2.ActionItem

private val DataLiveDataProvider : () -> MutableLiveData<ActionItem> = { MutableLiveData() }
