/*
 * Keeps the bar's translationY between 0 (fully shown) and its height (fully hidden) as the
 * content scrolls; it starts disabled until enableScroll(true) is called.
 */
package com.norberen.store.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Slides the bottom bar out of view while the content scrolls down and back while it scrolls up,
 * as long as scrolling is enabled for the current screen.
 */
class BottomNavigationBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()

    /**
     * This constructor lets the behavior be named in a layout's layout_behavior attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var isScrollEnabled = false

    fun enableScroll(isScrollEnabled: Boolean) {
        this.isScrollEnabled = isScrollEnabled
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean = isScrollEnabled && axes == ViewCompat.SCROLL_AXIS_VERTICAL

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int
    ) {
        // Example: with height 56 and translationY 40, dy 30 gives 70, which is clamped to 56; dy
        // -100 then gives 0. consumed is left untouched, so the content still scrolls the full
        // distance.
        child.translationY = (child.translationY + dy).coerceIn(0f, child.height.toFloat())
    }
}
