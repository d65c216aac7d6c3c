/*
 * Each call returns a new MutableLiveData for a list of SavedCard, initially unset.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import com.norberen.store.pojo.models.SavedCard

private val ModelListLiveDataProvider : () -> MutableLiveData<List<SavedCard>> = { MutableLiveData() }
