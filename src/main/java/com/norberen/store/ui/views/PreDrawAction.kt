/*
 * Runnable that snaps the bar's indicator to its selected item without animation.
 */
package com.norberen.store.ui.views

import android.view.View

class PreDrawAction(val view: View, val bar: BottomNavigationBar) : Runnable {
    override fun run() {
        bar.onItemSelected(bar.selectedItemId, false)
    }
}
