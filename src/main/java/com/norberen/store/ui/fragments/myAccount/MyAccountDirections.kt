/*
 * Builds the NavDirections that the account screens pass to the NavController, each bundling one
 * action id with the keys its target reads. The OTP action is the only one with optional
 * arguments, which are added by chained setters after creation.
 */
package com.norberen.store.ui.fragments.myAccount

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norberen.store.R

/** The actions the edit profile screen takes: OTP for a new mobile, success, privacy page, delete account. */
object MyAccountDirections {
    /**
     * arguments is built once, so each setter writes into the same Bundle. A setter that is not
     * called leaves its key absent, and calling one twice keeps the last value.
     */
    class ActionToConfirmOtpFragment(verifyId: String, mobileNumber: String) : NavDirections {
        override val actionId = R.id.action_to_confirm_otp_fragment
        override val arguments: Bundle = bundleOf("verifyId" to verifyId, "mobileNumber" to mobileNumber)

        /**
         * apply returns this action, so the setters chain onto actionToConfirmOtpFragment(...)
         * before it is navigated.
         */
        fun setDob(dob: String) = apply { arguments.putString("dob", dob) }
        fun setGender(gender: String) = apply { arguments.putString("gender", gender) }
        fun setFirstName(firstName: String) = apply { arguments.putString("firstName", firstName) }
        fun setLastName(lastName: String) = apply { arguments.putString("lastName", lastName) }
        fun setEmail(email: String) = apply { arguments.putString("email", email) }
        fun setIsMarketingViaMobileEnabled(enabled: Boolean) = apply { arguments.putBoolean("isMarketingViaMobileEnabled", enabled) }
        fun setIsMarketingViaEmailEnabled(enabled: Boolean) = apply { arguments.putBoolean("isMarketingViaEmailEnabled", enabled) }
    }

    /**
     * Shared by the single-argument actions below; it only carries the id and Bundle it is given.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    fun actionToConfirmOtpFragment(verifyId: String, mobileNumber: String) = ActionToConfirmOtpFragment(verifyId, mobileNumber)

    fun actionToAccountSuccess(successMessage: String): NavDirections =
        Action(R.id.action_to_account_success, bundleOf("success_message" to successMessage))

    fun actionMyAccountToWebview(url: String): NavDirections =
        Action(R.id.action_myAccount_to_webview, bundleOf("url" to url))

    /**
     * Takes no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
     */
    fun actionMyAccountBottomSheetToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountBottomSheet_to_deleteAccountFragment)
}
