// Stand-in for the MoEngage InApp module (helper, click listener and click data), not the vendor's code.
// No campaigns reach this stand-in, so no in-app message is ever shown.
package com.moengage.inapp

import android.content.Context
import com.moengage.inapp.listeners.OnClickActionListener

class MoEInAppHelper private constructor() {
    var inAppContext: Set<String> = emptySet()
        private set
    var clickActionListener: OnClickActionListener? = null
        private set

    fun setClickActionListener(listener: OnClickActionListener?) {
        clickActionListener = listener
    }

    fun showInApp(context: Context) {}

    fun onConfigurationChanged() {}

    fun setInAppContext(contexts: Set<String>) {
        inAppContext = contexts
    }

    fun resetInAppContext() {
        inAppContext = emptySet()
    }

    companion object {
        private val instance = MoEInAppHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
