/*
 * Sets a ConstraintLayout Measurer as the design info provider on a semantics receiver. This can
 * be done through the function-object class or through the lambda returned by setupSemantics, and
 * both make the same single assignment each time they run.
 */
package app.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class DesignInfoSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}

internal fun setupSemantics(measurer: Measurer): (SemanticsPropertyReceiver) -> Unit = { semantics ->
    // Attach the measurer as the design info provider of the layout.
    semantics.designInfoProvider = measurer
}
