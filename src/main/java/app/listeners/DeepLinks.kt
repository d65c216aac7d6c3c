/*
 * Builds and recognises in-app URIs that use IN_APP_SCHEME. The authority names the destination,
 * and query parameters carry the data under the shared keys in the companion. The builders
 * assemble links with Uri.Builder. The checks test an incoming string or Uri for the scheme, the
 * email_verification host, or a reset token.
 */
package app.listeners

import android.net.Uri
import androidx.core.net.toUri
import app.util2.isNotNullOrEmpty

class DeepLinks {

    companion object {
        const val IN_APP_SCHEME = "norberen"
        const val URL = "url"
        const val BRANCH_ID = "branch_id"
        const val RESET_TOKEN_QUERY = "reset_password_token"
        const val ACTION = "action"
        const val MESSAGE = "message"
        const val ID = "id"
        const val STATUS = "status"
        const val DELIVERY_TYPE = "delivery_type"
        const val QTY = "qty"
        const val DESCRIPION = "description"
        const val DESCRIPTION_EN = "description_en"
        const val DESCRIPTION_AR = "description_ar"
        const val IMAGE_PATH = "image_path"
        const val CODE = "code"

        /**
         * The pair is appended only when both key and value are non-empty, so the default call
         * yields a link with a scheme and authority but no query.
         */
        fun buildInAppLink(
            authority: String,
            queryKey: String = "",
            queryValue: String = ""
        ): String {
            val uri = Uri.Builder()
                .scheme(IN_APP_SCHEME)
                .authority(authority)
            if (queryKey.isNotEmpty() && queryValue.isNotEmpty()) {
                uri.appendQueryParameter(queryKey, queryValue)
            }
            return uri.toString()
        }

        /**
         * Always targets the pdp authority and appends the variety id under ID, even when the id
         * is empty.
         */
        fun buildPDPLink(
            varietyId: String
        ): String {
            val uri = Uri.Builder()
                .scheme(IN_APP_SCHEME)
                .authority("pdp")
            uri.appendQueryParameter(ID, varietyId)
            return uri.toString()
        }

        fun isInAppLink(
            uri: String?
        ): Boolean {
            // A null string, or one that parses with no scheme, gives false.
            return uri?.toUri()?.scheme == IN_APP_SCHEME
        }

        /**
         * Every map entry becomes a query parameter, using toString on its value, in the map's
         * iteration order. A null map gives a link with only a scheme and authority.
         */
        fun buildInAppLink(
            authority: String,
            data: HashMap<String, Any>?
        ): String {
            val uri = Uri.Builder()
                .scheme(IN_APP_SCHEME)
                .authority(authority)
            data?.forEach {
                uri.appendQueryParameter(it.key, it.value.toString())
            }
            return uri.toString()
        }

        fun isEmailVerifyLink(uri: Uri?): Boolean {
            return uri?.scheme == IN_APP_SCHEME && uri.host == "email_verification"
        }

        /**
         * Checks only for a non-empty reset_password_token value, not the scheme or host, so any
         * URI carrying that parameter counts.
         */
        fun isResetPasswordLink(uri: Uri?): Boolean {
            val token = uri?.getQueryParameter(RESET_TOKEN_QUERY)
            return token.isNotNullOrEmpty()
        }
    }
}
