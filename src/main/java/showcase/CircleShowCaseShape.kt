/*
 * Draws a circle over the target with the given paint, then lets CalloutDrawer place the message
 * beside it.
 */
package showcase

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import app.ui.views.CalloutDrawer

/**
 * Clears a circle around the target, [radius] wider than its larger side, with the message beside it.
 */
class CircleShowCaseShape(private val radius: Float) : ShowCaseShape {
    /**
     * Width and height are always 0. The circle's size comes from the target view instead.
     */
    override val width: Int
        get() = 0

    override val height: Int
        get() = 0

    override fun draw(canvas: Canvas, context: Context, point: PointF, yPoint: Float, target: ShowCaseTarget, paint: Paint) {
        val screenPos = IntArray(2)
        target.view.getLocationInWindow(screenPos)
        // The centre is the view's window position plus half its size. For a 100 by 40 view and
        // radius 8, the circle's radius is 50 + 8 = 58.
        canvas.drawCircle(
            screenPos[0] + target.view.width / 2f, screenPos[1] + target.view.height / 2f,
            maxOf(target.view.width, target.view.height) / 2f + radius, paint
        )
        CalloutDrawer(radius).draw(canvas, context, point, yPoint, target, paint)
    }
}
