/*
 * Each call creates a separate MutableLiveData for a single SavedCard, with no starting value.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import com.norberen.store.pojo.models.SavedCard

private val ModelLiveDataProvider : () -> MutableLiveData<SavedCard> = { MutableLiveData() }
