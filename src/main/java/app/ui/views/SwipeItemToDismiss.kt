/*
 * Limits Material's SwipeToDismiss to the end-to-start direction, so only that swipe can dismiss
 * the row. The caller owns dismissState and reads from it whether the row has been dismissed.
 */
package app.ui.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A row that is swiped toward the start to dismiss it; [background] shows under the moving row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeItemToDismiss(
    modifier: Modifier,
    dismissState: DismissState,
    dismissContent: @Composable RowScope.() -> Unit,
    background: @Composable RowScope.() -> Unit
) {
    SwipeToDismiss(
        state = dismissState,
        modifier = modifier,
        directions = setOf(DismissDirection.EndToStart),
        background = background,
        dismissContent = dismissContent
    )
}
