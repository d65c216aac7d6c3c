// Stand-in for the arasthel spanned grid layout manager, not the vendor's code.
// Items fill a grid of `spans` columns (or rows) in order; each takes the first free place for its span size.
package com.arasthel.spannedgridlayoutmanager

import androidx.recyclerview.widget.RecyclerView

/**
 * Every item is measured, attached and placed at once, and scrolling only shifts those views; the
 * arasthel layout manager lays out just the items in view and recycles the rest as they scroll
 * away.
 */
class SpannedGridLayoutManager(val orientation: Orientation, val spans: Int) : RecyclerView.LayoutManager() {
    var itemOrderIsStable = false
    var spanSizeLookup: SpanSizeLookup? = null
        set(value) {
            field = value
            requestLayout()
        }
    private var scroll = 0
    private var contentSize = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    private val vertical get() = orientation == Orientation.VERTICAL
    override fun canScrollVertically() = vertical
    override fun canScrollHorizontally() = !vertical

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (state.itemCount == 0 || spans <= 0) return
        val across = if (vertical) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
        val cell = across / spans
        val taken = mutableListOf<BooleanArray>()
        fun free(line: Int, at: Int, size: SpanSize): Boolean {
            for (l in line until line + size.height) for (a in at until at + size.width) {
                if (a >= spans || (l < taken.size && taken[l][a])) return false
            }
            return true
        }
        for (position in 0 until state.itemCount) {
            val size = spanSizeLookup?.getSpanSize(position)?.let { SpanSize(it.width.coerceIn(1, spans), it.height.coerceAtLeast(1)) } ?: SpanSize(1, 1)
            var line = 0
            var at = 0
            while (!free(line, at, size)) if (++at >= spans) { at = 0; line++ }
            for (l in line until line + size.height) {
                while (taken.size <= l) taken += BooleanArray(spans)
                for (a in at until at + size.width) taken[l][a] = true
            }
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, if (vertical) width - cell * size.width else width - cell * size.height, if (vertical) height - cell * size.height else height - cell * size.width)
            val start = at * cell
            val lineStart = line * cell - scroll
            if (vertical) layoutDecorated(view, paddingLeft + start, paddingTop + lineStart, paddingLeft + start + cell * size.width, paddingTop + lineStart + cell * size.height)
            else layoutDecorated(view, paddingLeft + lineStart, paddingTop + start, paddingLeft + lineStart + cell * size.height, paddingTop + start + cell * size.width)
        }
        contentSize = taken.size * cell
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val visible = if (vertical) height else width
        val moved = (scroll + delta).coerceIn(0, (contentSize - visible).coerceAtLeast(0)) - scroll
        scroll += moved
        if (vertical) offsetChildrenVertical(-moved) else offsetChildrenHorizontal(-moved)
        return moved
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dy, recycler, state)
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) = scrollBy(dx, recycler, state)

    enum class Orientation { VERTICAL, HORIZONTAL }

    class SpanSizeLookup(private val lookupFunction: (Int) -> SpanSize) {
        fun getSpanSize(position: Int) = lookupFunction(position)
    }
}

data class SpanSize(val width: Int, val height: Int)
