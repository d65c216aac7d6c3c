/*
 * Draws a showcase callout for a target view: a rounded rectangle over the view's window bounds,
 * the message in white text on one side, and a white dashed line from that edge toward the text.
 * The side comes from target.position ('b', 'l', 'r' or 't'), and any other value draws only the
 * rectangle. Distances are in units multiplied by display density, so at density 2 a 22f step is
 * 44 pixels.
 */
package app.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import showcase.ShowCaseShape
import showcase.ShowCaseTarget

/**
 * Keeps only the corner radius. Width and height report 0, and the drawn extent comes from the
 * target view on each draw.
 */
class CalloutDrawer : ShowCaseShape {

    private val radius: Float

    constructor(radius: Float) {
        this.radius = radius
    }

    override val width: Int
        get() = 0

    override val height: Int
        get() = 0

    /**
     * Overwrites point with the target's window position and, for 'b' and 't', moves it to the
     * view's horizontal centre, so the caller's point is changed. The passed paint draws the
     * rectangle and is then left white with a text size of 15 units.
     */
    override fun draw(canvas: Canvas, context: Context, point: PointF, yPoint: Float, target: ShowCaseTarget, paint: Paint) {
        context.let { context ->
            val scale = context.resources.displayMetrics.density

            val screenPos = IntArray(2)
            target.view.getLocationInWindow(screenPos)
            point.x = screenPos[0].toFloat()
            point.y = screenPos[1].toFloat()

            canvas.drawRoundRect(point.x, point.y, point.x + target.view.width, point.y + target.view.height,
                    radius,
                    radius, paint)

            paint.let {
                it.textSize = 15 * scale
                // An empty message yields no lines, and a trailing newline adds no blank line.
                val lines = target.message.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                paint.let {
                    it.color = Color.WHITE
                }
                val painttext = Paint()
                painttext.let {
                    it.color = Color.WHITE
                    it.textSize = 15 * scale
                }

                lines.size.toString()
                // The target's position marks the side of the view the callout is drawn on: b, l, r or t
                val position = target.position
                if (position == 'b') {
                    point.x += (target.view.width / 2)
                    painttext.textAlign = Paint.Align.CENTER
                    // The first baseline is 68 units below the bottom edge, past the dashes, and
                    // each further line is 22 units lower.
                    var textYPosition = point.y + target.view.height + (52f + 16) * scale
                    for (line in lines.indices) {
                        textYPosition.toString()
                        canvas.drawText(lines[line], point.x, textYPosition, painttext)
                        textYPosition += 22f * scale
                    }
                    var startX = point.y + target.view.height
                    var stopX = startX + 10f * scale
                    // Four 10-unit dashes with 3-unit gaps run down from the edge; at density 2
                    // they cover 0-20, 26-46, 52-72 and 78-98 pixels below it.
                    for (a in 0..3) {
                        canvas.drawLine(point.x, startX, point.x, stopX, painttext)
                        startX = stopX + 3f * scale
                        stopX = startX + 10f * scale
                    }

                } else if (position == 'l') {
                    painttext.textAlign = Paint.Align.RIGHT
                    var textYPosition = point.y + target.view.height / 2 + 6f * scale
                    if (lines.isNotEmpty()) {
                        // Integer division centres the block only roughly: with 3 lines the shift
                        // is 1 × 22, so the baselines fall 16 units above, 6 below and 28 below
                        // the vertical centre.
                        textYPosition -= (lines.size / 2) * 22 * scale
                    }
                    for (line in lines.indices) {
                        textYPosition.toString()
                        canvas.drawText(lines[line], point.x - 52f * scale, textYPosition, painttext)
                        textYPosition += 22f * scale
                    }
                    var startX = point.x
                    var stopX = startX - 10f * scale
                    for (a in 0..3) {
                        canvas.drawLine(startX, point.y + target.view.height / 2, stopX, point.y + target.view.height / 2, painttext)
                        startX = stopX - 3f * scale
                        stopX = startX - 10f * scale
                    }
                } else if (position == 'r') {
                    var textYPosition = point.y + target.view.height / 2 + 6f * scale
                    if (lines.isNotEmpty()) {
                        textYPosition -= (lines.size / 2) * 22 * scale
                    }
                    for (line in lines.indices) {
                        textYPosition.toString()
                        canvas.drawText(lines[line], point.x + target.view.width + (52f + 8f) * scale, textYPosition, painttext)
                        textYPosition += 22f * scale
                    }
                    var startX = point.x + target.view.width
                    var stopX = startX + 10f * scale
                    for (a in 0..3) {
                        canvas.drawLine(startX, point.y + target.view.height / 2, stopX, point.y + target.view.height / 2, painttext)
                        startX = stopX + 3f * scale
                        stopX = startX + 10f * scale
                    }
                } else if (position == 't') {
                    point.x += (target.view.width / 2)
                    painttext.textAlign = Paint.Align.CENTER
                    // Lifting the text by the full block height puts the last baseline 62 units
                    // above the top edge; with two lines the baselines sit 84 and 62 units above
                    // it.
                    var textYPosition = point.y - (52f - 12f) * scale
                    if (lines.isNotEmpty()) {
                        textYPosition -= lines.size * 22 * scale
                    }
                    for (line in lines.indices) {
                        textYPosition.toString()
                        canvas.drawText(lines[line], point.x, textYPosition, painttext)
                        textYPosition += 22f * scale
                    }
                    var startX = point.y
                    var stopX = startX - 10f * scale
                    for (a in 0..3) {
                        canvas.drawLine(point.x, startX, point.x, stopX, painttext)
                        startX = stopX - 3f * scale
                        stopX = startX - 10f * scale
                    }
                }
            }
        }
    }

}
