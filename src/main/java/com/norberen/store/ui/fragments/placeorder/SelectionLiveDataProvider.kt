/*
 * Each call returns a new MutableLiveData for a User, which stays unset until a value is assigned.
 */
package com.norberen.store.ui.fragments.placeorder

import androidx.lifecycle.MutableLiveData
import app.model2.User

private val SelectionLiveDataProvider : () -> MutableLiveData<User> = { MutableLiveData() }
