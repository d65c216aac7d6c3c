/*
 * Paints a moving light-gray gradient band behind a composable. The element's measured size is
 * kept in remembered state and fed back into the animation, whose offset sweeps from -2 to +2
 * widths every 1000 ms and then restarts.
 */
package app.ui.views

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

fun Modifier.shimmerEffect(): Modifier = composed {
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition(label = "")
    // Until the first layout pass the size is zero, so both ends are 0 and the band stays still.
    // With a width of 300 px, the start moves from -600 to 600 and the band spans start to
    // start+300.
    val startOffsetX by transition.animateFloat(
            initialValue = -2 * size.width.toFloat(),
            targetValue = 2 * size.width.toFloat(),
            animationSpec = infiniteRepeatable(tween(1000)), label = "")
    background(
            brush = Brush.linearGradient(
                    colors = listOf(
                            Color.LightGray.copy(alpha = 0.6f),
                            Color.LightGray.copy(alpha = 0.2f),
                            Color.LightGray.copy(alpha = 0.6f)
                    ),
                    start = Offset(startOffsetX, 0f),
                    end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
            )
    )
            .onGloballyPositioned {
                // Writing the size here triggers a recomposition that uses the real bounds.
                size = it.size
            }

}
