package app.profile

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Applies constraints to align the element with the top, bottom, and end of its parent.
 */
internal val ParentEdgesConstraints: (ConstrainScope) -> Unit = { constraintSet ->
    constraintSet.top.linkTo(constraintSet.parent.top)
    constraintSet.bottom.linkTo(constraintSet.parent.bottom)
    constraintSet.end.linkTo(constraintSet.parent.end)
}
