/*
 * Draws a thin animated indicator along the top edge of a bottom navigation view and slides it to
 * the selected item. The class registers itself as the item-selected listener with the parent view
 * and forwards each selection to any listener set from outside. It moves the indicator only when
 * that listener accepts the selection. Only one ValueAnimator runs at a time, held in animator,
 * and it writes the shared indicator rectangle that dispatchDraw paints. Moving needs layout, so a
 * pre-draw action queued on attach places the indicator on the selected item without animation.
 */
package com.norberen.store.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
import com.norberen.store.R
import app.listeners.UiHelper
import kotlin.math.abs
import androidx.core.math.MathUtils

class BottomNavigationBar : BottomNavigationView, OnItemSelectedListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
        }
    /**
     * Starts as a zero-width rectangle, so nothing visible is drawn until the first selection sets
     * its bounds.
     */
    private val indicator =
        RectF(
            0f,
            4f,
            0f, 4f,
        )

    private val bottomOffset = 4f
    private val defaultSize = 16f
    private var animator: ValueAnimator? = null
    private var externalSelectedListener: OnItemSelectedListener? = null

    init {
        // Registers with the superclass directly, because the override below only stores the
        // listener and would otherwise swallow this registration.
        super.setOnItemSelectedListener(this)
    }

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        externalSelectedListener = listener
    }

    /**
     * With no outside listener the result defaults to true, so the indicator still follows taps; a
     * false result leaves the indicator where it is.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val result = externalSelectedListener?.onNavigationItemSelected(item) ?: true
        if (result) {
            onItemSelected(item.itemId)
            return true
        }
        return false
    }

    /**
     * shouldComplete true jumps the animation to its final frame, while false stops it where it
     * is; either way the update listener is dropped so the old animation stops writing the
     * indicator.
     */
    private fun cancelAnimator(
        shouldComplete: Boolean,
    ) {
        animator?.let {
            if (shouldComplete) {
                it.end()
            } else {
                it.cancel()
            }
            it.removeAllUpdateListeners()
            animator = null
        }
    }

    fun setSelectedItemIndicator(itemId: Int) {
        onItemSelected(itemId)
        menu.findItem(itemId).isChecked = true
    }


    internal fun onItemSelected(
        itemId: Int,
        animated: Boolean = true,
    ) {
        // Child positions are unknown before layout, so nothing happens then.
        if (!isLaidOut) return
        // Cancelling keeps the indicator mid-way, so the new move starts from its current center.
        cancelAnimator(false)
        val child: View = findViewById(itemId) ?: return
        val startX = indicator.centerX()
        // Scale runs from the current width divided by 16, up to 10, then down to 1, so the
        // indicator stretches mid-move and settles at 16 px plus a 16 dp offset on each side.
        val animator =
            ValueAnimator.ofFloat((indicator.width() / defaultSize), 10f, 1f).apply {
                addUpdateListener { animation ->
                    val endX = linearInterpolation(animation.animatedFraction, startX, child.centerX)
                    val scaleRatio = animation.animatedValue as Float
                    val indicatorSize = defaultSize * scaleRatio / 2f
                    // Reduces to bottomOffset, so the indicator spans y 0 to 4, a strip along the
                    // top edge.
                    val bottom = height - (height - bottomOffset)
                    val offSet = UiHelper.dpToPx(16).toFloat()
                    indicator.set(endX - indicatorSize - offSet, 0f, endX + indicatorSize + offSet, bottom)
                    invalidate()
                }
                interpolator = LinearOutSlowInInterpolator()
                val deltaX = abs(startX - child.centerX)
                duration = if (animated) deltaX.calculateDuration() else 0
            }
        animator.start()
        this.animator = animator
    }

    /**
     * Drawn after the children so the indicator sits on top of the item views.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!isLaidOut) return
        canvas.drawRect(indicator, paint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs at the first pre-draw after attach, when layout has happened and onItemSelected no
        // longer returns early.
        OneShotPreDrawListener.add(this, PreDrawAction(view = this, bar = this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator(true)
    }

    private fun linearInterpolation(
        factor: Float,
        startValue: Float,
        endValue: Float,
    ): Float = (1 - factor) * startValue + factor * endValue

    private val View.centerX
        get() = left + width / 2f

    /**
     * Yields 300 to 600 ms, growing with the distance as a share of the bar width clamped to 0..1;
     * a move of half the width gives 300 + 0.5 * 300 = 450 ms.
     */
    private fun Float.calculateDuration(): Long {
        val min = 0L
        val default = 300L
        val max = 300L
        val divider = MathUtils.clamp(this / width, 0f, 1f)
        return (min + (default + divider * max)).toLong()
    }
}
