/*
 * Constraint block linking top, start and bottom to the parent's same edges; end stays unlinked.
 */
package app.profile

import androidx.constraintlayout.compose.ConstrainScope

private object ParentEdgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
