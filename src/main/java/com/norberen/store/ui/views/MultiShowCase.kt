/*
 * Dims an activity's or dialog's whole window with an overlay and cuts a highlight out of it for
 * each ShowCaseTarget. The constructor used decides whether the activity's or the dialog's decor
 * view hosts the overlay; build then takes the targets and attaches the view to that decor. onDraw
 * fills the overlay and has each target's shape drawn with a clearing paint. The first finished
 * touch detaches the view and then notifies the listener set with addCallback.
 */
package com.norberen.store.ui.views

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import showcase.ShowCaseTarget

@StabilityInferred(parameters = 0)
class MultiShowCase : RelativeLayout {
    interface OnClickShowCaseListener {
        fun onClick()
    }

    private var list: ArrayList<ShowCaseTarget>? = null
    private val overlayColor = Color.parseColor("#E6000000")

    private var onClickShowCaseLister: OnClickShowCaseListener? = null
    private var activity: Activity? = null
    /**
     * Holds the activity or dialog context, which is passed to each shape when it draws.
     */
    private var mContext: Context
    private var dialog: Dialog? = null

    /**
     * Each constructor sets exactly one of activity and dialog and leaves the other null.
     */
    constructor(activity: Activity) : super(activity) {
        this.activity = activity
        mContext = activity
        init()
    }

    constructor(dialog: Dialog) : super(dialog.context) {
        this.dialog = dialog
        mContext = dialog.context
        init()
    }

    private fun init() {
        list = ArrayList()
        // A hardware layer makes the CLEAR paint erase pixels in this view's own layer, so the
        // window beneath shows through the holes.
        this.setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun build(list: ArrayList<ShowCaseTarget>?): MultiShowCase {
        this.list = list
        // ViewGroups skip onDraw by default, so without this the overlay would never be painted.
        setWillNotDraw(false)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        isClickable = false
        // Detaching first lets build be called again, since addView throws for a view that already
        // has a parent.
        if (this.parent != null) {
            if (activity != null) {
                val decor =
                    activity!!.window.decorView as ViewGroup
                decor.removeView(this)
            } else if (dialog != null) {
                val decor = dialog!!.window!!.decorView as ViewGroup
                decor.removeView(this)
            }
        }

        if (activity != null) {
            val decor = activity!!.window.decorView as ViewGroup
            decor.addView(this)
        } else if (dialog != null) {
            val decor = dialog!!.window!!.decorView as ViewGroup
            decor.addView(this)
        }

        // A null or empty list still attaches the overlay, only with no holes in it.
        if (this.list != null) {
            if (this.list!!.size > 0) {
                invalidate()
            }
        }
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The overlay goes down first so the shapes drawn after it can clear through it.
        canvas.drawColor(overlayColor)
        if (list != null) {
            if (list!!.size > 0) {
                for (showCaseTarget in list!!) {
                    val view = showCaseTarget.view
                    val paint = Paint()
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    paint.textSize = 60f
                    paint.typeface = Typeface.create("Arial", Typeface.NORMAL)
                    val location = IntArray(2)
                    view.getLocationInWindow(location)
                    val x1 = view.x
                    val x2 = view.width.toFloat()
                    val y1 = view.y
                    val y2 = view.height.toFloat()
                    // Each shape is placed at the target's x and y, which are relative to the
                    // target's own parent, not to the window.
                    showCaseTarget.shape
                        .draw(
                            canvas,
                            mContext,
                            PointF(view.x, view.y),
                            0f,
                            showCaseTarget, paint
                        )
                }
            }
        }
    }

    /**
     * Returning true consumes every event, so nothing under the overlay receives touches while it
     * is shown.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // Detaching comes before the listener runs, so the overlay is already gone when
            // onClick is called.
            removeView()
            if (onClickShowCaseLister != null) onClickShowCaseLister!!.onClick()
        }
        return true
    }

    fun removeView() {
        // Does nothing when the view is already detached, so it may be called more than once.
        if (activity != null && parent != null) {
            val decor = activity!!.window.decorView as ViewGroup
            decor.removeView(this)
        } else if (dialog != null && parent != null) {
            val decor = dialog!!.window!!.decorView as ViewGroup
            decor.removeView(this)
        }
    }

    fun addCallback(onClickShowCaseLister: OnClickShowCaseListener?) {
        this.onClickShowCaseLister = onClickShowCaseLister
    }

    companion object Direction {
        const val BOTTOM = 'b'
        const val TOP = 't'
        const val RIGHT = 'r'
        const val LEFT = 'l'
    }
}
