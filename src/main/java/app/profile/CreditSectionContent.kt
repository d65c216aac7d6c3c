/*
 * Lays out a credit header inside the caller's ConstraintLayout: two icons using the same drawable
 * are pinned to the start and end edges, a bold greeting with the user's name sits at the top, and
 * a credit line sits beneath it. Both texts are constrained between the inner edges of the two
 * icons, so the text column only gets the width the icons leave free.
 */
package app.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.theme.black
import com.norberen.store.R

@Composable
internal fun ConstraintLayoutScope.CreditSectionContent(name: String, credit: Double) {
        val scope = this
        // Runs the body with the layout scope as receiver, so createRefs and constrainAs resolve
        // against the caller's ConstraintLayout.
        with(scope) {
            // The four references are taken by position, and each one is bound by exactly one
            // constrainAs below.
            val (ivCreditStart, tvUserName, tvCreditTitle, ivCreditEnd) = createRefs()
            val ivCreditImagePainter = painterResource(id = R.drawable.ic_credit)
            // Padding comes before size, so the 48dp icon takes 16+48=64dp across and 12+48=60dp
            // down; linking both top and bottom to the parent centres it vertically.
            Image(
                painter = ivCreditImagePainter, contentDescription = stringResource(
                    R.string.cd_credit_start
                ),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp).size(48.dp).constrainAs(
                    ref = ivCreditStart,
                    constrainBlock = {
                        start.linkTo(anchor = parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
            )
            // Mirrors the start icon on the end edge with the end padding, and uses its own
            // content description.
            val ivCreditEndImagePainter = painterResource(id = R.drawable.ic_credit)
            Image(
                painter = ivCreditEndImagePainter, contentDescription = stringResource(
                    R.string.cd_credit_end
                ),
                modifier = Modifier.padding(top = 12.dp, end = 16.dp).size(48.dp).constrainAs(
                    ref = ivCreditEnd,
                    constrainBlock = {
                        end.linkTo(anchor = parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
            )

            // With start and end both linked, the greeting is centred between the icons and kept
            // at the top by its 12dp top padding.
            Text(
                text = stringResource(R.string.hello_name, name),
                color = MaterialTheme.colors.black,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 12.dp).constrainAs(
                    ref = tvUserName,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        start.linkTo(ivCreditStart.end)
                        end.linkTo(ivCreditEnd.start)
                    }
                )
            )
            // Joins three strings through one placeholder format; the credit goes in as the
            // Double's default text, so 10.0 shows as "10.0". Linking the top to the greeting and
            // the bottom to the parent places this line in the space between them.
            Text(
                text = stringResource(
                    R.string.placeholder_three_item_space,
                    stringResource(R.string.your_credit_is),
                    stringResource(R.string.unicode, "$credit"),
                    stringResource(R.string.SR)
                ),
                color = MaterialTheme.colors.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle2,
                modifier = Modifier.padding(all = 8.dp).constrainAs(
                    ref = tvCreditTitle,
                    constrainBlock = {
                        start.linkTo(anchor = ivCreditStart.end)
                        end.linkTo(anchor = ivCreditEnd.start)
                        top.linkTo(anchor = tvUserName.bottom)
                        bottom.linkTo(anchor = parent.bottom)
                    }
                )
            )
        }
}
