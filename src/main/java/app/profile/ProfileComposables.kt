/*
 * Provides Compose UI pieces for a profile screen: two bold text items for use inside a lazy list,
 * and three previews that render the profile list, email verification and credit sections with
 * fixed sample values. Each text item sets a test tag so UI tests can find it.
 */
package app.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.black
import app.theme.mediumGrey
import com.norberen.store.R

object ProfileComposables {

    @Composable
    fun LazyItemScope.SettingsTitle() {
        // The resolved string also serves as the test tag, so the tag changes with the locale.
        val settings = stringResource(id = R.string.settings)
        Text(
            text = settings,
            color = MaterialTheme.colors.mediumGrey,
            style = MaterialTheme.typography.subtitle2,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.testTag(settings)
        )
    }

    @Composable
    fun LazyItemScope.VersionName() {
        // Fills a two-item placeholder resource with the localized "v" string and a fixed version
        // literal. The test tag stays constant.
        Text(
            text = stringResource(id = R.string.placeholder_two_item_space, stringResource(id = R.string.v), "1.220"),
            color = MaterialTheme.colors.black,
            style = MaterialTheme.typography.caption,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .testTag("App Version")
        )
    }

    @Composable
    fun ProfileListPreview() {
        // Renders the list with a sample state and seven no-op callbacks.
        ProfileListScreen(ProfileUiState("Jane Doe", 100.0, false), {}, {}, {}, {}, {}, {}, {})
    }

    @Composable
    fun VerifyEmailPreview() {
        VerifyEmailSection {}
    }

    @Composable
    fun CreditPreview() {
        // Previews the credit section with a negative sample amount.
        CreditSection("Jane Doe", -10.00) {}
    }
}
