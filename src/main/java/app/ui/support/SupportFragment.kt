/*
 * Builds the support screen from a SupportViewModel. The ViewModel-backed SupportScreen collects
 * SupportUiState, starts the three loads once, and passes the state to the stateless
 * SupportScreen, which shows loading, content, error or empty. Content is a LazyColumn of FAQ
 * categories, each a card of expandable question rows, followed by contact options for email,
 * WhatsApp and toll support. A tap on an option sends the tapped Support to the caller through
 * onClickSupport; the screen does nothing else with it. Each question row keeps its own expanded
 * flag, and the error screen's retry reruns the same three loads that first composition started.
 */
package app.ui.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norberen.store.R
import app.model2.FAQ
import app.model2.FAQ.SubFAQ
import app.model2.Support
import app.ui.views.HtmlText
import app.ui.empty.EmptyScreen
import app.ui.empty.ErrorScreen
import app.util2.noRippleClickable
import app.ui.theme.PandaAppTheme
import app.ui.theme.black
import app.ui.theme.darkGrey
import app.ui.theme.h7
import app.ui.theme.lightGrey
import app.ui.theme.white
import kotlinx.coroutines.launch
import network.ApiError
import app.ui.image.RemoteImage

/**
 * Each of the three options may be null and is shown independently: the email/WhatsApp row appears
 * only if at least one of those two exists, and the toll card only if tollSupport exists. With all
 * three null only the two heading texts remain, which is what ContactSupportPreview shows.
 */
@Composable
private fun ContactSupport(
    emailSupport: Support? = null,
    whatsAppSupport: Support? = null,
    tollSupport: Support? = null,
    onClickSupport: (Support) -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("contactOptions"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.didnt_get_help),
            color = MaterialTheme.colors.black,
            style = MaterialTheme.typography.subtitle2
        )
        Text(
            stringResource(R.string.click_below_for_support),
            Modifier.padding(top = 4.dp),
            color = MaterialTheme.colors.darkGrey,
            style = MaterialTheme.typography.caption
        )
        //email and whatsapp
        if (emailSupport != null || whatsAppSupport != null) {
            // Only weighted children share the leftover width. With both email and WhatsApp
            // present, each gets half of the row minus the 8dp spacer. With only one present, that
            // one fills the whole row.
            Row(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                if (emailSupport != null) {
                    Column(
                        Modifier
                            .weight(1f)
                            .background(MaterialTheme.colors.white, RoundedCornerShape(6.dp))
                            .noRippleClickable { onClickSupport.invoke(emailSupport) },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // size is applied before padding, so the icon's slot stays 40dp square
                        // while the 12dp top inset comes out of it. The image itself is drawn in a
                        // 40 by 28 dp area.
                        RemoteImage(
                            emailSupport.iconPath,
                            null,
                            Modifier
                                .size(40.dp)
                                .padding(top = 12.dp),
                        ) { it }
                        Text(
                            text = emailSupport.name,
                            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                            color = MaterialTheme.colors.black,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
                // The spacer goes in only when both tiles are present, so a lone tile has no stray
                // gap beside it.
                if (emailSupport != null && whatsAppSupport != null) {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                if (whatsAppSupport != null) {
                    Column(
                        Modifier
                            .weight(1f)
                            .background(MaterialTheme.colors.white, RoundedCornerShape(6.dp))
                            .noRippleClickable { onClickSupport.invoke(whatsAppSupport) },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        RemoteImage(
                            whatsAppSupport.iconPath,
                            null,
                            Modifier
                                .size(40.dp)
                                .padding(top = 12.dp),
                        ) { it }
                        Text(
                            text = whatsAppSupport.name,
                            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                            color = MaterialTheme.colors.black,
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
        }
        // Unlike the email and WhatsApp tiles, this card is not clickable as a whole; only the
        // icon at its bottom end forwards the click.
        if (tollSupport != null) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .background(MaterialTheme.colors.white, RoundedCornerShape(6.dp))
            ) {
                Text(
                    text = tollSupport.name,
                    modifier = Modifier.padding(start = 16.dp,top = 16.dp, end = 16.dp),
                    color = MaterialTheme.colors.darkGrey,
                    style = MaterialTheme.typography.subtitle2
                )
                Row(
                    Modifier.padding(start = 16.dp,top = 8.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.contact_us),
                        color = MaterialTheme.colors.black,
                        style = MaterialTheme.typography.subtitle1
                    )
                    // The toll value is rendered as HTML rather than plain text, in the primary
                    // colour, beside the contact label.
                    HtmlText(
                       modifier = Modifier.padding(horizontal = 8.dp),
                       html = tollSupport.value,
                       style = MaterialTheme.typography.subtitle2.copy(color = MaterialTheme.colors.primary)
                    )
                }
                Row(Modifier.fillMaxWidth().padding(start = 16.dp,top = 8.dp, end = 16.dp, bottom = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The weighted Box takes all width the icon does not need, so the timings text
                    // wraps on its left and the 30dp icon stays at the end of the row.
                    Box(Modifier.weight(1f)) {
                        HtmlText(
                           modifier = Modifier.padding(end = 12.dp),
                           html = tollSupport.timings,
                           style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.darkGrey)
                        )
                    }
                    RemoteImage(
                        tollSupport.iconPath,
                        null,
                        Modifier
                            .size(30.dp)
                            .noRippleClickable {
                                onClickSupport.invoke(tollSupport)
                            },
                    ) { it }
                }
            }
        }
    }
}

/**
 * Passes null for all three options, so only the headings render.
 */
@Preview
@Composable
private fun ContactSupportPreview() {
    PandaAppTheme {
        ContactSupport(null, null, null, {})
    }
}

/**
 * Shows a category title above a card of its questions. Every question gets a divider except the
 * last: with two subFAQs, index 0 is drawn with a divider and index 1 (lastIndex) without. With no
 * subFAQs, lastIndex is -1 and the card is empty.
 */
@Composable
private fun FAQListItem(faq: FAQ) {
    Column(
        Modifier
            .testTag("faqItem"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = faq.categoryName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            color = MaterialTheme.colors.black,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h7
        )
        Card(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = MaterialTheme.colors.white,
            elevation = 0.dp
        ) {
            Column {
                faq.subFAQs.forEachIndexed { index, subFAQ ->
                    FAQQuestionItem(
                        subFAQ.question,
                        subFAQ.answer,
                        index != faq.subFAQs.lastIndex
                    )
                }
            }
        }
    }
}

@Composable
private fun FAQQuestionItem(question: String, answer: String, showDivider: Boolean) {
    // rememberSaveable keeps the expanded flag across configuration changes and while the lazy
    // item is scrolled out of view. The rotation uses plain remember but starts from that restored
    // flag, so a re-created row shows the arrow already turned.
    val expandedState = rememberSaveable { mutableStateOf(false) }
    val rotation = remember { Animatable(if (expandedState.value) -180f else 0f) }
    // The coroutine scope is tied to this row's composition, so a running arrow animation stops
    // when the row leaves composition.
    val scope = rememberCoroutineScope()
    // toggles the answer and turns the arrow to match
    val expandClickable = {
        expandedState.value = !expandedState.value
        scope.launch { rotation.animateTo(if (expandedState.value) -180f else 0f) }
    }
    Column(
        modifier = Modifier.background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding drops from 12dp to 8dp when expanded, because the answer below then
        // supplies the rest of the spacing.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = if (expandedState.value) 8.dp else 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the question text and the arrow call the same toggle; the padding around them
            // is not clickable.
            Text(
                text = question,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
                    .noRippleClickable {
                        expandClickable()
                    },
                color = MaterialTheme.colors.black.copy(alpha = 0.8f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle2
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_baseline_keyboard_arrow_down_24),
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        expandClickable()
                    }
                    .rotate(rotation.value)
            )
        }
        // Bottom padding is 8dp only for an expanded row without a divider, that is, the last
        // question; other rows get their gap from the divider's top padding. A collapsed row gets
        // 0, so the hidden answer adds no height.
        AnimatedVisibility(visible = expandedState.value, modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = if (expandedState.value && !showDivider) 8.dp else 0.dp)) {
            HtmlText(
                html = answer,
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.darkGrey)
            )
        }
        // The divider's 8dp top padding applies only while the answer is open, keeping collapsed
        // rows tight.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (expandedState.value) 8.dp else 0.dp),
                color = MaterialTheme.colors.lightGrey,
                thickness = 0.5.dp
            )
        }
    }
}

/**
 * Renders a single question with no divider, as the last item of a card would appear.
 */
@Preview
@Composable
private fun FAQQuestionItemPreview() {
    PandaAppTheme {
        FAQQuestionItem("Before you use the Acme ?", "You are required to register for an account by following the below steps", false)
    }
}

/**
 * collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
 * LaunchedEffect(Unit) runs the loads when this composable enters composition and not on
 * recomposition; it runs again only if the composable leaves and re-enters. Retry goes through the
 * same getSupport.
 */
@Composable
fun SupportScreen(viewModel: SupportViewModel, onClickSupport: (Support) -> Unit) {
    val uiState = viewModel.supportUiState.collectAsStateWithLifecycle().value
    LaunchedEffect(Unit) {
        getSupport(viewModel)
    }
    SupportScreen(uiState, onClickSupport, onClickRetry = { getSupport(viewModel) })
}

/**
 * The nested-scroll interop connection passes this list's scroll to an enclosing View-based
 * scrolling parent. FAQ categories come first, then an optional divider and the contact block, all
 * spaced 16dp apart.
 */
@Composable
private fun SupportScreenContent(uiState: SupportUiState, onClickSupport: (Support) -> Unit) {
    LazyColumn(
        Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .testTag("supportContent"),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(items = uiState.faqs) { item: FAQ ->
            FAQListItem(faq = item)
        }
        // The divider is added only when there are FAQs and at least one contact option, so it
        // always separates two sections and never stands alone at the top or bottom.
        if (uiState.faqs.isNotEmpty() && (uiState.emailSupport != null || uiState.whatsAppSupport != null || uiState.tollSupport != null)) {
            item {
                Divider(modifier = Modifier.padding(top = 8.dp))
            }
        }
        // This is the same any-option check ContactSupport relies on, so the list never holds an
        // empty contact item.
        if (uiState.emailSupport != null || uiState.whatsAppSupport != null || uiState.tollSupport != null) {
            item {
                ContactSupport(
                    uiState.emailSupport, uiState.whatsAppSupport, uiState.tollSupport,
                    onClickSupport = onClickSupport
                )
            }
        }
    }
}

/**
 * Builds three identical categories of two questions each, with an HTML list answer. This
 * exercises both the divider between questions and the divider before the contact block.
 */
@Preview(showSystemUi = true)
@Composable
private fun SupportScreenContentPreview() {
    val faqs = mutableListOf<FAQ>().apply {
        repeat(3) {
            add(
                FAQ(
                    categoryName = "Getting Started Acme Registration",
                    subFAQs = mutableListOf<SubFAQ>().apply {
                        repeat(2) {
                            add(
                                SubFAQ(
                                    answer = "Before you use the Acme application and website, you are required to register for an account by following the below steps:\n" +
                                            "\n" +
                                            "<ol>\n" +
                                            "    <li style=\\\"font-weight: 400;\\\">\n" +
                                            "        <span style=\\\"font-weight: 400;\\\">Access Apple Store / Google Play</span>\n" +
                                            "    </li>              \n" +
                                            "    <li style=\\\"font-weight: 400;\\\">\n" +
                                            "        <span style=\\\"font-weight: 400;\\\">Download Acme App</span>\n" +
                                            "    </li>                                      \n" +
                                            "    <li style=\\\"font-weight: 400;\\\">\n" +
                                            "        <span style=\\\"font-weight: 400;\\\">Click on\u201d Register\u201d button located in the middle of the page</span>\n" +
                                            "    </li>                    \n" +
                                            "    <li style=\\\"font-weight: 400;\\\">\n" +
                                            "        <span style=\\\"font-weight: 400;\\\">&nbsp;The browser will ask for your approval to locate where you are (use this option if you are at the location where you want us to deliver), or you can use the map to pin your location manually.\n" +
                                            "        </span>\n" +
                                            "    </li>\n" +
                                            "    <li style=\\\"font-weight: 400;\\\">\n" +
                                            "        <span style=\\\"font-weight: 400;\\\">&nbsp;Fill in the information in the field then click on \u201cRegister\u201d\n" +
                                            "    </span>\n" +
                                            "    </li>\n" +
                                            "</ol> ",
                                    question = "Acme Service Coverage"
                                )
                            )
                        }
                    }
                )
            )
        }
    }
    PandaAppTheme {
        // The trailing empty lambda is onClickRetry.
        SupportScreen(
            uiState = SupportUiState(
                faqs = faqs,
                emailSupport = Support(true, "", "Email","","5550100100", "Daily 10:20 Am to 7:00 Pm"),
                whatsAppSupport = Support(true, "", "WhatsApp","","5550100100", "Daily 10:20 Am to 7:00 Pm"),
                tollSupport = Support(true, "", "Call us on Service", "","5550100100", "Daily 10:20 Am to 7:00 Pm"),
            ),
            onClickSupport = {}){}
    }
}

/**
 * A default SupportUiState, with the trailing lambda again standing in for onClickRetry.
 */
@Preview(showSystemUi = true)
@Composable
private fun SupportScreenEmptyPreview() {
    PandaAppTheme {
        SupportScreen(
            uiState = SupportUiState(),
            onClickSupport = {}
        ) {

        }
    }
}

/**
 * Only the error field is set, so this preview drives the screen through its error branch when
 * canShowErrorScreen accepts that state.
 */
@Preview(showSystemUi = true)
@Composable
private fun SupportScreenErrorPreview() {
    PandaAppTheme {
        SupportScreen(uiState = SupportUiState(error = ApiError(errorMessage = "Error Message")), onClickSupport = {}) {

        }
    }
}

/**
 * loading is checked first in SupportScreen, so this preview always shows the loading screen.
 */
@Preview(showSystemUi = true)
@Composable
private fun SupportScreenLoadingPreview() {
    PandaAppTheme {
        SupportScreen(uiState = SupportUiState(loading = true), onClickSupport = {}) {

        }
    }
}

/**
 * Issues the FAQ, support-option and toll-number requests in that order. First composition and
 * retry both use it, so the two paths always request the same data.
 */
private fun getSupport(viewModel: SupportViewModel) {
    viewModel.getFAQ()
    viewModel.getSupportOptions()
    viewModel.getTollNumber()
}

/**
 * The order of the when branches sets priority. loading wins over everything; if hasContent and
 * canShowErrorScreen are both true, content is shown and the error is not. The empty screen
 * appears only when none of the three conditions holds.
 */
@Composable
fun SupportScreen(
    uiState: SupportUiState,
    onClickSupport: (Support) -> Unit,
    onClickRetry: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        when {
            uiState.loading -> {
                SupportListLoadingScreen()
            }
            uiState.hasContent -> {
                SupportScreenContent(uiState, onClickSupport)
            }
            uiState.canShowErrorScreen -> {
                ErrorScreen(modifier = Modifier.fillMaxSize(), apiError = uiState.error, onClickRetry = onClickRetry)
            }
            else -> {
                EmptyScreen(
                    modifier = Modifier.fillMaxSize(),
                    title = stringResource(R.string.no_faqs_found),
                    iconResId = R.drawable.ic_list,
                )
            }
        }
    }
}
