package app.listeners

import android.app.Activity
import android.content.Context
import android.net.Uri

/**
 * getSharingUrl returns nothing itself; the link arrives later through onComplete, so callers must
 * act on the URL inside that callback. getInAppLink may return null, so callers must handle a
 * missing link. setSessionInitialized and isSessionInitialized only store and read a flag; the
 * flag changes only when a caller sets it, so code must update it after branchSessionInit or
 * branchSessionReInit.
 */
interface BranchService {
    /**
     * Function used to initialize branch io
     */
    fun initialise()

    /**
     * Function used to initialize particular activity screen using branchIO
     * @param [activity] A Activity
     * @param [uri] A Uri Path
     */
    fun branchSessionInit(activity: Activity, uri: Uri?)

    /**
     * Function used to re-initialize particular activity screen using branchIO
     * @param [activity] A Activity
     * @param [uri] A Uri Path
     */
    fun branchSessionReInit(activity: Activity, uri: Uri?)

    /**
     * Function used to set the user identity in branchIO
     * @param [uid] A string to session user's uid
     */
    fun setUserIdentity(uid: String)

    /**
     * Function used to handle user logout
     */
    fun logout()

    /**
     * Function used to create deep linking based on screen
     * @param context A context
     * @param params A hash-map to handle additional data for screen
     * @param screenName A string to handle screen name
     * @param activity A string to handle activity name
     * @param actionType A string to handle action type
     * @param index A string to handle index
     * @param title A string to handle title
     * @param src A string to handle source
     * @param extra An optional extra string
     * @param onComplete A function to handle deep linking url path/url
     */
    fun getSharingUrl(
        context: Context,
        params: HashMap<String, String>,
        screenName: String,
        activity: String,
        actionType: String,
        index: String,
        title: String,
        src: String,
        extra:String?=null,
        onComplete: (url: String?) -> Unit,
    )

    /**
     * Function used to get the in-app link of an activity
     * @param activity A activity
     */
    fun getInAppLink(activity: Activity):String?

    /**
     * Function used to update status of session initialized
     * @param status the status to update
     */
    fun setSessionInitialized(status:Boolean)

    /**
     * Function used to check status of session initialized
     */
    fun isSessionInitialized():Boolean

}
