package app.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint for the "Please verify your email" text in Compose UI.
 * - Top of text is constrained to the bottom of the email text.
 * - Start of text is constrained to the end of the email icon.
 * - Bottom of text is constrained to the bottom of the email icon.
 * - End of text is constrained to the start of the verify button.
 */
internal class PleaseVerifyConstraints(
    private val tvEmailTitle: ConstrainedLayoutReference,
    private val ivEmail: ConstrainedLayoutReference,
    private val btnVerify: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Implemented as a function type so one remembered instance can be passed to constrainAs.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(tvEmailTitle.bottom)
            // With top on the title's bottom and bottom on the icon's bottom, the subtitle takes
            // the lower part of the icon's height.
            bottom.linkTo(ivEmail.bottom)
            start.linkTo(ivEmail.end)
            end.linkTo(btnVerify.start)
            width = Dimension.fillToConstraints
        }
    }
}
