package app.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint for the email text in Compose UI.
 * - Constrains the email text to be between the email icon and verify button.
 * - Top of email text is constrained to the top of the email icon.
 * - Start of email text is constrained to the end of the email icon.
 * - Bottom of email text is constrained to the top of the email subtitle text.
 */
internal class EmailTextConstraints(
    private val ivEmail: ConstrainedLayoutReference,
    private val tvEmailSubTitle: ConstrainedLayoutReference,
    private val btnVerify: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Implemented as a function type so one instance can be remembered and handed to constrainAs
     * in place of a lambda.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(ivEmail.top)
            bottom.linkTo(tvEmailSubTitle.top)
            start.linkTo(ivEmail.end)
            end.linkTo(btnVerify.start)
            // Width fills the space between the icon's end and the button's start, so long text
            // wraps instead of running under the verify button.
            width = Dimension.fillToConstraints
        }
    }
}
