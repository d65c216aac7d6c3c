/*
 * Wraps the Branch SDK behind BranchService: SDK setup, starting or re-running a session for an
 * activity, turning the latest referring params into an in-app link, user identity and logout, and
 * short share-link generation. Two flags tie the deep-link path together.
 * isBranchSessionInitialized lets the session builder's init() run once until
 * setSessionInitialized resets it. isLatestReferral records that the last session call carried a
 * uri, so getInAppLink reads those params once. Share links are built from a universal object plus
 * link properties, and the result is handed to onResult on the main thread.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.analytics2.AnalyticsTracker
import app.error.ErrorHandler
import app.util2.isNotNullOrEmpty
import app.util2.toContentMetaData
import com.norberen.store.application.PandaClickApplication
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

/**
 * Implementation to access branch.io service
 */
class BranchDeepLinkManager(private val analytics: AnalyticsTracker) : BranchService {

    /**
     * Becomes true on the first branchSessionInit and stays true until setSessionInitialized
     * changes it; while true, later branchSessionInit calls skip init().
     */
    private var isBranchSessionInitialized = false
    /**
     * True when the most recent session call had a non-null uri; getInAppLink clears it after
     * reading, so one referral yields at most one link.
     */
    private var isLatestReferral = false
    private val baseDomain = "https://links.shop.example/"
    /**
     * Created on first use; it is used only when the short-URL callback arrives off the main
     * thread.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }


    /**
     * Initialize branch.io SDK
     */
    override fun initialise() {
        // The JVM property store.branch.url, when set, replaces Branch's API host (Branch takes an https url only).
        Branch.setAPIUrl(System.getProperty("store.branch.url"))
        // Binds Branch to the application instance; the other methods reach the SDK through
        // Branch.getInstance().
        Branch.getAutoInstance(PandaClickApplication.instance)
    }

    /**
     * Initialize the branch session
     */
    override fun branchSessionInit(activity: Activity, uri: Uri?) {
        ErrorHandler.printLog("isBranchSessionInitialized $isBranchSessionInitialized", 4)
        if (!isBranchSessionInitialized) {
            isBranchSessionInitialized = true
            Branch.sessionBuilder(activity).withData(uri).init()
        }
        // Updated even when init() was skipped, so a later getInAppLink reflects this call's uri.
        isLatestReferral = uri != null
    }

    /**
     * Unlike branchSessionInit there is no guard here: reInit() runs on every call, and the
     * referral flag is set before it.
     */
    override fun branchSessionReInit(activity: Activity, uri: Uri?) {
        isLatestReferral = uri != null
        Branch.sessionBuilder(activity).withData(uri).reInit()
    }


    /**
     * Get the in-app deep link from the latest branch.io referring params
     */
    override fun getInAppLink(activity: Activity): String? {
        val latestParams = Branch.getInstance().latestReferringParams
        var inAppLink: String? = null
        // If the activity is finishing, no uri arrived, or there are no params, the method returns
        // null and leaves isLatestReferral unchanged.
        if (activity.isFinishing.not() && isLatestReferral && latestParams != null) {
            val isClickedBranchLink =
                latestParams.optBoolean("+clicked_branch_link")

            // Params that are not from a clicked Branch link produce no link and no analytics
            // event, but the flag is still cleared below.
            if (isClickedBranchLink) {
                val screenAction = latestParams.optString("nav_to")
                // Maps nav_to to an in-app link; for example nav_to "pdp" with id "42" gives
                // DeepLinks.buildPDPLink("42"). "search" and "plp" return the action param
                // unchanged. An unknown or missing nav_to gives null.
                inAppLink = when (screenAction) {
                    "search" -> {
                        latestParams.optString("action")
                    }

                    "plp" -> {
                        latestParams.optString("action")
                    }

                    "pdp" -> {
                        val productId = latestParams.optString("id")
                        DeepLinks.buildPDPLink(productId)
                    }

                    "cart" -> {
                        DeepLinks.buildInAppLink("cart")
                    }

                    "webview" -> {
                        val url = latestParams.optString("url")
                        DeepLinks.buildInAppLink("webview", "url", url)
                    }

                    "profile" -> {
                        DeepLinks.buildInAppLink("profile")
                    }

                    "support" -> {
                        DeepLinks.buildInAppLink("support")
                    }

                    "list" -> {
                        val listId = latestParams.optString("id")
                        DeepLinks.buildInAppLink("list", "id", listId)
                    }

                    "recipe" -> {
                        val id = latestParams.optString("id")
                        DeepLinks.buildInAppLink("recipe", "id", id)
                    }

                    "change_service" -> {
                        DeepLinks.buildInAppLink(
                            "change_service",
                            hashMapOf(
                                "branch_id" to latestParams.optString("branch_id"),
                                "delivery_type" to latestParams.optString("delivery_type"),
                                "action" to latestParams.optString("action"),
                            )
                        )
                    }

                    "external_link" -> {
                        val url = latestParams.optString("url")
                        DeepLinks.buildInAppLink("external_link", "url", url)
                    }

                    "interactive_leaflet" -> {
                        val url = latestParams.optString("url")
                        DeepLinks.buildInAppLink("interactive_leaflet", "url", url)
                    }

                    "promocode" -> {
                        // Only the locale "en" picks description_en; every other locale gets
                        // description_ar.
                        val message = if (AppLocaleManager.currentAppLocale == "en") {
                            latestParams.optString("description_en")
                        } else {
                            latestParams.optString("description_ar")
                        }
                        DeepLinks.buildInAppLink(
                            "promocode",
                            hashMapOf(
                                "code" to latestParams.optString("code"),
                                "message" to message
                            )
                        )
                    }

                    "orders" -> {
                        DeepLinks.buildInAppLink("orders")
                    }

                    else -> {
                        null
                    }
                }
                val referringLink = latestParams.optString("~referring_link")
                // Tracked for every clicked link, including nav_to values that mapped to null.
                analytics.trackDeepLink(referringLink, screenAction)
            }
            // Cleared so that the same referring params are not turned into a link again on the
            // next call.
            isLatestReferral = false
        }
        return inAppLink
    }

    override fun isSessionInitialized() = isBranchSessionInitialized

    /**
     * Setting false makes the next branchSessionInit call init() again.
     */
    override fun setSessionInitialized(isBranchSessionInitialized: Boolean) {
        this.isBranchSessionInitialized = isBranchSessionInitialized
    }


    /**
     * Logout current user from the branch service
     */
    override fun logout() {
        Branch.getInstance().logout()
    }

    /**
     * Set the current authenticated user to the branch service
     * @param userId User id of the authenticated user
     */
    override fun setUserIdentity(userId: String) {
        Branch.getInstance().setIdentity(userId)
    }

    /**
     * Generate branch.io sharing url
     */
    override fun getSharingUrl(
        context: Context,
        contentMap: java.util.HashMap<String, String>,
        id: String,
        name: String,
        description: String,
        imageUrl: String,
        feature: String,
        channel: String,
        shareUrl: String?,
        callback: (String?) -> Unit
    ) {
        // The canonical identifier is the id prefixed with "item"; for example id "17" becomes
        // "item17".
        val bUO = getBranchUniversalObject(
            "item$id",
            name,
            description,
            imageUrl,
            contentMap.toContentMetaData()
        )

        val linkProperties = getLinkProperties(channel, feature, shareUrl)
        // Branch may call this callback on any thread. The result is delivered directly when
        // already on the main looper; otherwise it is posted through the handler, so callback
        // always runs on the main thread.
        bUO.generateShortUrl(
            context,
            linkProperties
        ) { branchUrl: String?, error: BranchError? ->
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onResult(shareUrl, branchUrl, error, callback)
            } else {
                handler.post {
                    onResult(shareUrl, branchUrl, error, callback)
                }
            }
        }
    }

    /**
     * Deliver the generated link, falling back to the alias on the base domain for error -105
     */
    private fun onResult(
        shareUrl: String?,
        branchUrl: String?,
        error: BranchError?,
        callback: (String?) -> Unit
    ) {
        if (error == null) {
            callback(branchUrl)
        } else {
            // With a non-empty alias and error code -105, the caller gets the alias on baseDomain
            // instead. Any other error gives an empty string rather than null, and the message is
            // logged.
            if (shareUrl.isNotNullOrEmpty() && error.errorCode == -105) {
                callback("$baseDomain$shareUrl")
            } else {
                callback("")
                ErrorHandler.printLog(error.message)
            }
        }
    }

    /**
     * Create branch.io universal object
     */
    private fun getBranchUniversalObject(
        contentIdentifier: String = "",
        contentTitle: String = "",
        contentDesc: String = "",
        contentUrl: String = "",
        contentMetaData: ContentMetadata? = null
    ): BranchUniversalObject {
        val bUo =
            BranchUniversalObject().setCanonicalIdentifier(contentIdentifier).setTitle(contentTitle).setContentDescription(contentDesc)
                .setContentImageUrl(contentUrl)
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
        // Metadata is attached only when supplied; getSharingUrl always passes one, built from
        // contentMap.
        contentMetaData?.let {
            bUo.setContentMetadata(it)
        }
        return bUo
    }

    /**
     * Create branch.io link properties
     */
    private fun getLinkProperties(
        channel: String,
        feature: String,
        shareUrl: String? = null
    ): LinkProperties {
        val linkProperties =
            LinkProperties().setChannel(channel).setFeature(feature)
        // The alias is set only for a non-null, non-empty shareUrl; an empty string leaves Branch
        // to choose the path.
        shareUrl?.let {
            if (shareUrl.isNotNullOrEmpty()) linkProperties.setAlias(
                it
            )
        }
        return linkProperties
    }

}
