/*
 * Turns a deep-link string into a Navigation made of an action id and an argument bundle, then
 * fires it only when the current destination defines that action. The string overload picks the
 * action by uri host, merges the caller's bundle into it and passes it to the private overload,
 * which adds the action's default arguments before navigating. Unknown hosts, guarded hosts and
 * missing actions all end with no navigation.
 */
package app.util2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.branch.selection.BranchesFragmentArgs
import app.cart.WebViewFragmentArgs
import app.checkout.ProductDetailFragmentArgs
import app.nav.sectionList.SectionListFragmentArgs
import app.navargs.ProductsListFragmentArgs
import app.product.detail.ProductDetailSheetFragmentArgs
import com.norberen.store.R
import com.norberen.store.ui.fragments.order.OrderDetailFragmentArgs
import navigation2.DetailsFragmentArgs

/**
 * Runs navigate only when the current destination declares this action id; otherwise, or when
 * there is no current destination, nothing happens instead of navigate throwing.
 */
fun NavController.safeNavigate(navDirection: NavDirections) {
    currentDestination?.getAction(navDirection.actionId)?.run {
        navigate(navDirection)
    }
}

/**
 * The id is looked up as an action of the current destination, so an id without a matching action
 * there is ignored.
 */
fun NavController.safeNavigate(@IdRes resId: Int, arg: Bundle? = null) {
    currentDestination?.getAction(resId)?.run {
        navigate(resId, arg)
    }
}

fun NavController.safeNavigate(context: Context, deeplink: String, arg: Bundle? = null) {
    val uri = Uri.parse(deeplink)
    // Hosts below the guest check are built only when isUserNotInGuestMode is true, and any
    // unmatched host gives null so the elvis return ends the call; for example, "branch" with an
    // empty delivery_type falls back to branch_pickup.
    val action = when (uri.host) {
        "plp", "plus" -> {
            // No navigation happens when isNeedAuthorisation is true and isUserNotInGuestMode is
            // false.
            if (uri.isNeedAuthorisation() && !context.isUserNotInGuestMode()) null
            else {
                // For "plus", fixed promo_type and collection parameters are appended and the list
                // opens as a brand list with toolbar type 14; "plp" passes the original string
                // with type 5.
                val isPandaPlus = uri.host == "plus"
                val url = if (isPandaPlus) uri.append {
                    appendQueryParameter("promo_type", "3")
                    appendQueryParameter("collection", "discounted")
                }.toString() else deeplink
                Navigation(
                    R.id.action_to_product_list_fragment,
                    ProductsListFragmentArgs.Builder(url).setIsBrandPLP(isPandaPlus)
                        .setToolBarViewType(if (isPandaPlus) 14 else 5).build()
                        .toBundle()
                )
            }
        }
        "interactive_leaflet" -> Navigation(
            R.id.action_to_webview,
            WebViewFragmentArgs.Builder(uri.getQuery("url")).setIsLeaflet(true).setIsInteractive(true).build().toBundle()
        )
        "pdf_viewer", "webview" -> Navigation(
            R.id.action_to_webview,
            WebViewFragmentArgs.Builder(uri.getQuery("url")).setIsLeaflet(true).build().toBundle()
        )
        "pdp" -> Navigation(
            R.id.action_to_product_detail_fragment,
            ProductDetailFragmentArgs.Builder().setVarietyId(uri.getQuery("id").toSafeInt()).build().toBundle()
        )
        "pdp_sheet" -> Navigation(
            R.id.action_to_product_detail_sheet_fragment,
            ProductDetailSheetFragmentArgs.ProductDetailSheetFragmentArgsBuilder()
                .setVarietyId(uri.getQuery("id").toSafeInt()).build().toBundle()
        )
        "collections" -> Navigation(
            R.id.action_to_section_list_fragment,
            SectionListFragmentArgs.Builder(deeplink).build().toBundle()
        )
        "support" -> Navigation(R.id.action_to_support_fragment)
        "cart" -> Navigation(R.id.action_to_cart_fragment)
        // The remaining destinations are only reachable for signed-in users
        else -> if (!context.isUserNotInGuestMode()) null
        else when (uri.host) {
            "address" -> Navigation(R.id.action_to_address_activity)
            "profile" -> Navigation(R.id.action_to_my_account)
            "orders" -> Navigation(R.id.action_to_order_list_fragment)
            "order" -> Navigation(
                R.id.action_to_order_detail_fragment,
                OrderDetailFragmentArgs.Builder(uri.getQuery("id")).build().toBundle()
            )
            "list", "recipe" -> Navigation(
                R.id.action_to_shopping_list_details_fragment,
                DetailsFragmentArgs.DetailsArgsBuilder(
                    context.getString(if (uri.host == "list") R.string.list_details else R.string.shoppingListDetails),
                    uri.getQuery("id")
                ).build().toBundle()
            )
            "branch" -> Navigation(
                R.id.action_to_branches_fragment,
                BranchesFragmentArgs.Builder(uri.getQuery("delivery_type").ifEmpty { "branch_pickup" }).build()
                    .toBundle()
            )
            else -> null
        }
    } ?: return
    // Caller keys replace equal keys in the action bundle; when the action has no bundle, the
    // caller's bundle object becomes the argument itself.
    if (arg != null) {
        action.arg?.let { it.putAll(arg) } ?: let { action.arg = arg }
    }
    safeNavigate(action)
}

private fun NavController.safeNavigate(action: Navigation) {
    currentDestination?.getAction(action.actionId)?.run {
        // Default arguments are copied over the bundle, replacing same-named keys, and are skipped
        // when the action has no bundle.
        defaultArguments?.let { action.arg?.let { bundle -> bundle.putAll(it) } }
        navigate(action.actionId, action.arg)
    }
}
