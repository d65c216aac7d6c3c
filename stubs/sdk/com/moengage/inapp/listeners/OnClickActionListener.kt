// Stand-in for the MoEngage InApp module (OnClickActionListener), not the vendor's code.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.ClickData

fun interface OnClickActionListener {
    /** True when the app handled the click itself. */
    fun onClick(clickData: ClickData): Boolean
}
