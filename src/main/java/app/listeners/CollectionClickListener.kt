/*
 * Declares a click callback carrying the view, position, action type and optional tracking data.
 */
package app.listeners

import android.view.View
import com.norberen.store.pojo.models.CollectionTrackingUrl

interface CollectionClickListener {
    fun onClick(
        view: View,
        position: Int,
        actionType: String,
        data: CollectionTrackingUrl? = null
    )
}
