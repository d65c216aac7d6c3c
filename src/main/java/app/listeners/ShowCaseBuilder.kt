package app.listeners

import android.app.Activity
import android.app.Dialog
import android.view.View

import com.norberen.store.ui.views.MultiShowCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import app.preferences.ShownStatusStore

import showcase.ShowCaseTarget

import showcase.ShowCaseShape

import app.util2.isInLTR

/**
 * Showcases can be displayed as an overlay to highlight the features of the app.
 * This class is used to build and populate MultiShowCase.
 */

class ShowCaseBuilder : KoinComponent {

    private val showCasePreference by inject<ShownStatusStore>()
    private val targetList = arrayListOf<ShowCaseTarget>()
    /**
     * Every constructor assigns this, so it is always initialised before use.
     */
    private var multiCase: MultiShowCase
    private var showCaseId = ""


    constructor(activity: Activity) {
        multiCase = MultiShowCase(activity)
    }

    constructor(dialog: Dialog) {
        multiCase = MultiShowCase(dialog)
    }

    /** Call in order to add views that are to be highlighted.
     * */
    fun addView(
        targetView: View,
        title: String,
        side: Char,
        shape: ShowCaseShape
    ) {
        val isLtr = targetView.context.isInLTR()
        // Left and right are mirrored for right-to-left layouts
        val position = when (side) {
            'l' -> if (isLtr) 'l' else 'r'
            'r' -> if (isLtr) 'r' else 'l'
            else -> side
        }
        // Targets are kept in the order they were added and passed to build in that order.
        targetList.add(ShowCaseTarget(targetView, title, position, shape))
    }

    /**
     * Build the showcase.
     */
    fun build(): MultiShowCase {
        // The id is recorded as shown unless it already was; the showcase is built either way.
        if (showCaseId.isEmpty() || showCasePreference.isShown(showCaseId).not())
            showCasePreference.setShown(showCaseId)
        return multiCase.build(targetList)
    }

    /**
     * Call before build, since build reads the id when it records the shown status.
     */
    fun setId(showCaseId: String) {
        this.showCaseId = showCaseId
    }

    /** To register a showcase listener
     * */
    fun setShowCaseListener(listener: MultiShowCase.OnClickShowCaseListener) {
        multiCase.addCallback(listener)
    }


}
