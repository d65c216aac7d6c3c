/*
 * Contract for shapes drawn on the show-case overlay: a fixed width and height, and a draw call
 * that receives the target, anchor point and paint.
 */
package showcase

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * Draws a show-case target on the overlay; the paint clears the highlighted area.
 */
interface ShowCaseShape {
    val width: Int
    val height: Int

    fun draw(canvas: Canvas, context: Context, point: PointF, yPoint: Float, target: ShowCaseTarget, paint: Paint)
}
