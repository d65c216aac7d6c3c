/*
 * BaseActivity.setToolbar writes the type and title for each destination, and a screen then calls
 * getToolbarColor to switch to the fetched color. Because setToolbarType clears the color flag,
 * getToolbarColor has to finish after the type is set, or the color is dropped.
 */
package com.norberen.store.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.usecase.FetchToolbarColorUseCase

/**
 * The activity's toolbar: its layout type and title follow the destination, and a screen that
 * asks for it gets the color of the user's delivery type.
 */
class ToolbarViewModel(
    private val fetchToolbarColorUseCase: FetchToolbarColorUseCase
) : BaseViewModel() {

    private val _toolbarTypeLiveData = MutableLiveData<Int>()
    val toolbarTypeLiveData: LiveData<Int> = _toolbarTypeLiveData

    private val _toolbarTitleLiveData = MutableLiveData<String>()
    val toolbarTitleLiveData: LiveData<String> = _toolbarTitleLiveData

    private val _toolbarColorLiveData = MutableLiveData<String>()
    val toolbarColorLiveData: LiveData<String> = _toolbarColorLiveData

    /**
     * Starts false, so the default color shows until a lookup succeeds.
     */
    private val _showDynamicToolbarColorLiveData = MutableLiveData(false)
    val showDynamicToolbarColorLiveData: LiveData<Boolean> = _showDynamicToolbarColorLiveData

    /**
     * A new type drops the dynamic color until a screen asks for it again.
     */
    fun setToolbarType(type: Int) {
        _toolbarTypeLiveData.value = type
        _showDynamicToolbarColorLiveData.value = false
    }

    // No title shows as an empty one.
    fun setToolbarTitle(title: String?) {
        _toolbarTitleLiveData.value = title.orEmpty()
    }

    /**
     * A failed lookup leaves the toolbar in its default color.
     */
    fun getToolbarColor() {
        getResult(viewModelScope, { fetchToolbarColorUseCase.execute() }, { color ->
            _toolbarColorLiveData.value = color
            // Set after the color, so an observer reacting to the flag already sees the new color.
            _showDynamicToolbarColorLiveData.value = true
        })
    }
}
