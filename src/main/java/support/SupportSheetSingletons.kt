/*
 * Four composable lambdas each call SupportSheet with a fixed SupportSheetUiSheet and three empty
 * callbacks, so the sheet can render without a network or real handlers.
 */
package support

import androidx.compose.runtime.Composable
import app.model2.Support
import network.ApiError

// Preview content for SupportSheet in its different states
internal object SupportSheetSingletons {
    /**
     * Not loading, with two Support entries that differ only in their third field.
     */
    val lambda1: @Composable () -> Unit = {
        SupportSheet(
            SupportSheetUiSheet(
                false,
                Support(true, "", "Email", "", "5550100123", "Daily 10:20 Am to 7:00 Pm"),
                Support(true, "", "WhatsApp", "", "5550100123", "Daily 10:20 Am to 7:00 Pm")
            ),
            {
            },
            {
            },
            {
            }
        )
    }

    /**
     * Not loading, carrying ApiError(1).
     */
    val lambda2: @Composable () -> Unit = {
        SupportSheet(
            SupportSheetUiSheet(loading = false, error = ApiError(1)),
            {
            },
            {
            },
            {
            }
        )
    }

    /**
     * Sets only the first constructor argument, to true, and leaves the rest at their defaults.
     */
    val lambda3: @Composable () -> Unit = {
        SupportSheet(
            SupportSheetUiSheet(true),
            {
            },
            {
            },
            {
            }
        )
    }

    /**
     * Same as above, but with false.
     */
    val lambda4: @Composable () -> Unit = {
        SupportSheet(
            SupportSheetUiSheet(false),
            {
            },
            {
            },
            {
            }
        )
    }
}
