/*
 * Lays out the email row inside a ConstraintLayout scope that the caller supplies. It places an
 * icon at the parent's start, a bold title over a red subtitle between the icon and the verify
 * button, and the button at the parent's end. Because the four references are created up front,
 * each constraint block can point at siblings declared further down. Tapping the button only calls
 * onClickVerify.
 */
package app.profile

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.views.OutlinedButton
import app.ui.theme.black
import app.ui.theme.red
import com.norberen.store.R

@Composable
internal fun VerifyEmailContent(
    scope: ConstraintLayoutScope,
    onClickVerify: () -> Unit,
) {
    with(scope) {
        // The destructuring is positional, so the names take the references in the order listed.
        val (ivEmail, tvEmailTitle, tvEmailSubTitle, btnVerify) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.ic_icon_email_outline),
            contentDescription = stringResource(id = R.string.cd_profile_menu_icon),
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
                .constrainAs(ivEmail) {
                    // Linking both top and bottom to the parent centres the icon vertically.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            tint = MaterialTheme.colors.black
        )
        Text(
            text = stringResource(id = R.string.email),
            modifier = Modifier
                .constrainAs(
                    tvEmailTitle,
                    remember(ivEmail, tvEmailSubTitle, btnVerify) {
                        // The title's bottom links to the subtitle's top, and the subtitle's top
                        // links to the title's bottom. Together the two texts span from the icon's
                        // top to its bottom.
                        EmailTextConstraints(ivEmail, tvEmailSubTitle, btnVerify)
                    }
                )
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.black,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle2,
        )
        // With width fillToConstraints, the subtitle is bounded by the icon and the button.
        Text(
            text = stringResource(id = R.string.please_verify_your_email),
            modifier = Modifier
                .constrainAs(
                    ref = tvEmailSubTitle,
                    constrainBlock = remember(tvEmailTitle, ivEmail, btnVerify) {
                        PleaseVerifyConstraints(
                            tvEmailTitle,
                            ivEmail,
                            btnVerify
                        )
                    }
                )
                .padding(start = 16.dp, end = 16.dp, top = 4.dp),
            color = MaterialTheme.colors.red,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.caption,
        )
        // ParentEdgesConstraints is one shared top-level lambda, so it needs no remember.
        OutlinedButton(
            modifier = Modifier
                .constrainAs(btnVerify, ParentEdgesConstraints)
                .height(32.dp)
                .padding(end = 12.dp)
                .testTag("verifyEmailButton"),
            buttonHint = stringResource(id = R.string.verify),
            buttonHintStyle = MaterialTheme.typography.caption,
            buttonHintFontWeight = FontWeight.Bold,
        ) { onClickVerify() }
    }
}
