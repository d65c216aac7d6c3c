/*
 * ScaleGestureDetector receives every touch and, on each pinch step, scales the whole view about
 * the fingers' focus point.
 */
package com.norberen.store.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can pinch to zoom, between its own size and four times that.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            pivotX = detector.focusX
            pivotY = detector.focusY
            // The scale is multiplied and then clamped: 3.5 times a factor of 1.5 gives 5.25,
            // which is held at 4, and pinching in stops at 1.
            scaleX = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
            // Y follows X, so the image keeps its proportions.
            scaleY = scaleX
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // While a pinch is in progress the event is consumed; otherwise the normal image view
        // handling runs.
        return scaleDetector.isInProgress || super.onTouchEvent(event)
    }
}
