/*
 * Reports whether a lazy list is scrolling toward its start by comparing its first visible item
 * and offset with the values seen on the last read, and adds a click handler that shows no press
 * indication.
 */
package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // Both previous values are keyed on the list state, so a new state object restarts tracking
    // from its own current position.
    var previousIndex by remember(this) { mutableStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // A change of first visible index decides on its own, and the pixel offset counts only
            // within the same item: index 5 to 3 gives true, while offset 40 to 60 at the same
            // index gives false.
            val result = if (previousIndex != firstVisibleItemIndex) {
                previousIndex > firstVisibleItemIndex
            } else {
                // Using >= makes an unchanged position report true, so the first read counts as
                // scrolling up.
                previousScrollOffset >= firstVisibleItemScrollOffset
            }
            // Storing the position inside the derived block makes each recalculation compare
            // against the previous one, not the first composition.
            previousIndex = firstVisibleItemIndex
            previousScrollOffset = firstVisibleItemScrollOffset
            result
        }
    }.value
}

// Make clicking without ripple effect
fun Modifier.noRippleClickable(
    onClick: () -> Unit
): Modifier = composed {

    val interactionSource = remember { MutableInteractionSource() }

    // Passing null as indication removes the ripple while clicks still reach onClick.
    clickable(
        indication = null,
        interactionSource = interactionSource
    ) {
        onClick()
    }
}
