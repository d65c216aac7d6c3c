/*
 * Suspends while rotating an expand indicator over 500 ms, to -180 degrees when expanded is true
 * or back to 0 when it is false.
 */
package app.profile

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun animateExpandRotation(
    rotation: Animatable<Float, AnimationVector1D>,
    expanded: MutableState<Boolean>
) {
    // The expanded state is read once at the start, so a later toggle needs a new call.
    rotation.animateTo(
        targetValue = if (expanded.value) {
            -180f
        } else {
            0f
        },
        animationSpec = tween(
            durationMillis = 500
        )
    )
}
