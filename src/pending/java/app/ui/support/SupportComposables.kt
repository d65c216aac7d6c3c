/*
 * Holds composable lambdas that render support-screen pieces with fixed inputs and no-op
 * callbacks, each independent of the others.
 */
package app.ui.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model2.Support
import app.ui.theme.lightGrey
import network.ApiError

/**
 * As a LazyItemScope extension it can be emitted as a list item; it draws a full-width half-dp
 * divider 16dp below the item above.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = { Divider(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), color = MaterialTheme.colors.lightGrey, thickness = 0.5.dp) }

/**
 * This and the next two lambdas render the same screen in error, progress-dialog and default
 * states, changing only the SupportUiState.
 */
internal val lambda2 = @Composable { SupportScreen(SupportUiState(errorState = ApiError(1)), {}, {}) }

internal val lambda3 = @Composable { SupportScreen(SupportUiState(showProgressDialog = true), {}, {}) }

internal val lambda4 = @Composable { SupportScreen(SupportUiState(), {}, {}) }

internal val lambda5 = @Composable { FAQQuestionItem("Getting Started", "Northwind Registration", true) }

/**
 * The three Support values differ only in their third argument.
 */
internal val lambda6 = @Composable { ContactSupport(Support(true, "", "Email", "", "5550100199", "Daily 10:20 Am to 7:00 Pm"), Support(true, "", "WhatsApp", "", "5550100199", "Daily 10:20 Am to 7:00 Pm"), Support(true, "", "Call us on Service", "", "5550100199", "Daily 10:20 Am to 7:00 Pm")) }
