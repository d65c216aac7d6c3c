/*
 * Collects extension helpers used across screens: bottom-bar badges, dialog and showcase builders
 * for activities, fragments and dialogs, a guest-mode check that can open the auth screen, inbox
 * message helpers, Compose hosting in fragments, a load-more scroll listener and conversion of a
 * map to ContentMetadata. The functions keep no shared state. Each works only on its receiver and
 * arguments, except that the login state is read from the application singleton.
 */
package app.util2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.ImageViewCompat
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norberen.store.R
import com.norberen.store.application.PandaClickApplication
import com.norberen.store.ui.activities.authentication.AuthActivity
import com.norberen.store.ui.base.BottomNavigationBehavior
import com.norberen.store.ui.views.BottomNavigationBar
import com.norberen.store.ui.views.CustomTextView
import com.norberen.store.ui.views.MultiShowCase
import io.branch.referral.util.ContentMetadata
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import app.listeners.DateUtils
import app.listeners.ShowCaseBuilder
import app.base.DialogBuilder
import app.callbacks.EmptyRecyclerScrollListener
import app.ui.theme.PandaAppTheme
import app.navigation2.NavigationAction
import push.action.LinkKind
import inbox.InboxMessage
import okhttp3.ResponseBody


/**
 * The badge is found or inflated inside the item's view; when itemId matches no view, nothing
 * happens.
 */
fun BottomNavigationBar.setBadge(itemId: Int, tabCount: Int) {
    getOrCreateBadge(this, itemId)?.apply {
        // A count of zero or less hides the badge.
        if (tabCount > 0) {
            // The count is shown as it is, with no upper cap, so 120 shows as 120.
            text = "$tabCount"
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}

/**
 * The badge layout is inflated into the item only the first time and reused after that. Returns
 * null when itemId is not found in this view.
 */
private fun getOrCreateBadge(bottomNavigationView: View, itemId: Int): TextView? {
    var badge: TextView? = null
    // The view with itemId must be a ViewGroup, because the lookup is typed that way and the badge
    // is inflated into it; any other view type fails the cast.
    val target = bottomNavigationView.findViewById<ViewGroup?>(itemId)
    if (target != null) {
        badge = target.findViewById(R.id.menuItemBadge)
        if (badge == null) {
            LayoutInflater.from(target.context)
                .inflate(R.layout.layout_badge, target, true)
            badge = target.findViewById(R.id.menuItemBadge)
        }
    }
    return badge
}

fun Activity.showAlertDialog(block: DialogBuilder.() -> Unit){
    // The block sets up the builder before the dialog is created and shown.
    DialogBuilder(this).apply(block).create().show()
}

fun Fragment.showAlertDialog(block: DialogBuilder.() -> Unit) {
    // requireContext throws when the fragment is not attached.
    DialogBuilder(requireContext()).apply(block).create().show()
}

fun Fragment.showShowCase(block: ShowCaseBuilder.() -> Unit): MultiShowCase? {
    // A fragment that is not added builds nothing and returns null, since it has no activity to
    // show in.
    return if(isAdded){
        ShowCaseBuilder(requireActivity()).apply(block).build()
    } else {
        null
    }
}

fun Activity.showShowCase(block: ShowCaseBuilder.() -> Unit){
    // A finishing activity gets no showcase, and unlike the fragment version, nothing is returned.
    if(!this.isFinishing){
        ShowCaseBuilder(this).apply(block).build()
    }

}

fun Dialog.showShowCase(block: ShowCaseBuilder.() -> Unit) {
    ShowCaseBuilder(this).apply(block).build()
}

/**
 * Method to get the user mode. If it is guest returning false
 */
fun Context?.isUserNotInGuestMode(): Boolean {
    // The login state comes from the application singleton, not from the receiver.
    val isUser =
        PandaClickApplication.instance.isUserAuthenticated()

    // A guest also gets sent to the auth screen when a context is given; the result is still
    // false.
    if (!isUser && this != null) {
        startActivity(AuthActivity.getInstance(this, true))
    }
    return isUser
}

fun InboxMessage.getNavigationAction(): String {
    // Only the first NavigationAction counts. If it is not a deep link, the result is "".
    val uriNavigation = this.action.filterIsInstance<NavigationAction>().firstOrNull()
    if (uriNavigation != null) {
        if (uriNavigation.navigationType == LinkKind.DEEP_LINK) {
            // The link's value is returned as given, without parsing.
            return uriNavigation.value
        }
    }
    // This is also returned when the message has no NavigationAction at all.
    return ""
}

/**
 * Formats the message time, adding the year when it is from a previous year
 */
fun InboxMessage.formattedTime(): String {
    // createdAt is read as GMT. A result of 0 is treated as a parse failure and gives an empty
    // string.
    val millis = DateUtils.getMillisFromDateString(receivedTime, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("GMT"))
    return if (millis != 0L) {
        // Calendar.getInstance uses the device's default time zone, so the year is judged in local
        // time rather than GMT, and near a year boundary the two can differ.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        val year = calendar.get(Calendar.YEAR)
        // Only messages from an earlier calendar year show the year; current-year dates use the
        // shorter pattern.
        if (Calendar.getInstance().get(Calendar.YEAR) > year) {
            DateUtils.getDateStringFromMillis(millis, "dd/MM/yyyy h:mm a")
        } else {
            DateUtils.getDateStringFromMillis(millis, "dd MMM, h:mm a")
        }
    } else {
        ""
    }
}

fun BottomNavigationBar.setScrollEnabled(isScrollEnabled: Boolean) {
    // Throws unless the bar's parent is a CoordinatorLayout and its behavior is a
    // BottomNavigationBehavior; a null behavior also fails the cast.
    val params = layoutParams as CoordinatorLayout.LayoutParams
    (params.behavior as BottomNavigationBehavior<View>).enableScroll(isScrollEnabled)
    // Assigning the same params object again makes the view request a new layout.
    layoutParams = params
}

fun CustomTextView.setDrawableTintColor(color: Int) {
    // color is a colour resource id, resolved with the view's context; every relative drawable
    // that is present is tinted, and empty slots are skipped.
    compoundDrawablesRelative.forEach { drawable ->
        drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Hosts the given composable content inside the app theme
 */
fun Fragment.setComposeContent(
    strategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    content: @Composable () -> Unit
): ComposeView {
    return ComposeView(this.requireContext()).apply {
        // By default the composition is disposed when the fragment view's lifecycle is destroyed.
        setViewCompositionStrategy(strategy)
        setContent {
            // Every hosted composable gets the app theme, so callers do not wrap their own content
            // in it.
            PandaAppTheme(content)
        }
    }
}

/**
 * Calls [EmptyRecyclerScrollListener.onLoadMore] when the last visible item is within [visibleThreshold] of the end
 */
fun RecyclerView.setLoadMoreListener(loadMoreListener: EmptyRecyclerScrollListener, visibleThreshold: Int = 5) {
    // Each call adds one more listener, so calling this twice on one RecyclerView runs the check
    // twice on every scroll.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The wrapped listener gets every scroll event, before the threshold check runs.
            loadMoreListener.onScrolled(recyclerView, dx, dy)
            // The layout manager must be a LinearLayoutManager or a subclass; any other type makes
            // this cast throw.
            val layoutManager = recyclerView.layoutManager!! as LinearLayoutManager
            // Fires when the last visible position is within the threshold of the end. For
            // example, itemCount 20, last visible 15 and threshold 5 gives 20 <= 20. It runs on
            // every scroll event while this holds, so onLoadMore can be called several times in a
            // row.
            if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + visibleThreshold) {
                loadMoreListener.onLoadMore()
            }
        }
    })
}
/**
 * Each map entry becomes one custom metadata pair, and an empty map gives an empty
 * ContentMetadata.
 */
fun HashMap<String, String>.toContentMetaData(): ContentMetadata {
    return ContentMetadata().apply {
        // this@toContentMetaData refers to the map, because inside apply plain this is the
        // ContentMetadata.
        this@toContentMetaData.forEach {
            addCustomMetadata(it.key, it.value)
        }
    }
}
