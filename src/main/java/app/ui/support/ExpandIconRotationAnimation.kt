/*
 * Turns an expand icon to match an expanded flag, suspending until the animation finishes.
 */
package app.ui.support

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

private suspend fun ExpandIconRotationAnimation(rotation: Animatable<Float, AnimationVector1D>, expandedState: MutableState<Boolean>) {
    // True targets -180, false returns to 0; each turn takes 500 ms.
    rotation.animateTo(
        targetValue = if (expandedState.value) -180f else 0f,
        animationSpec = tween(durationMillis = 500),
    )
}
