/*
 * RecyclerView decoration that reserves the same four offsets around every item view.
 */
package app.listeners

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds fixed spacing around every item, given as start, top, end and bottom (start and end follow
 * the list's layout direction).
 */
class SpaceItemDecoration(
    private val start: Int,
    private val top: Int,
    private val end: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // In a right-to-left list the start and end offsets swap sides, e.g. start 8, end 0 gives
        // a left offset of 0 and a right offset of 8.
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(if (isRtl) end else start, top, if (isRtl) start else end, bottom)
    }
}
