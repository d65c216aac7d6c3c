package app.profile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Returns a semantics block that exposes the measurer as the layout's design info provider.
 */
internal fun setupSemantics(measurer: Measurer): (SemanticsPropertyReceiver) -> Unit = { semantics ->
    // Attach the measurer as the design info provider of the layout.
    semantics.designInfoProvider = measurer
}
