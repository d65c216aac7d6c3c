/*
 * Immutable user profile record whose constructor fields all default to empty, zero, false or
 * null, with a few values derived from those fields.
 */
package app.model2

import com.norberen.store.pojo.models.ClickCollectMetaData

data class User(
    val id: String = "",
    val email: String = "",
    val firstname: String="",
    val lastname: String= "",
    val mobile : String = "",
    val isMobileVerified : Boolean = false,
    val gender : String = "",
    val allowSubstitute : Boolean = false,
    val isServiced : Boolean = false,
    val birthdate : String = "",
    val currentDeliveryType : String = "",
    val currentAddressId : Int = 0,
    val requestUserAddress : Boolean = false,
    val currentBranchId: Int = 0,
    val requestUserService : Boolean = false,
    val credit: Double = 0.0,
    val currentBranchName: String = "",
    val headerServiceMessage: String = "",
    val minimumOrderValue:Int = 0,
    val profileNote:String = "",
    val loyalty: LoyaltyInfo? = null,
    val isEmailVerified : Boolean = false,
    val isMarketingViaMobileEnabled : Boolean = false,
    val isMarketingViaEmailEnabled: Boolean = false,
    val isTermsAccepted: Boolean = false,
    val clickCollectMetaData: ClickCollectMetaData? = null,
    val accountDeleteScheduleAt: Long = 0L,
) {

    /**
     * Computed once from the constructor fields and kept outside them, so copy() rebuilds it, e.g.
     * "Ann" and "Lee" give "Ann Lee".
     */
    val fullName: String = "$firstname $lastname"
    /**
     * Any nonzero deletion schedule marks the account archived; the default 0L means it is not
     * archived.
     */
    val isArchivedAccount: Boolean = accountDeleteScheduleAt != 0L

    val isAddressSelectionRequired: Boolean
        get() {
            // Recomputed on each read and true if any one check holds, so a serviced user with
            // branch 3 still needs selection when the delivery type is "scan_and_go".
            return !isServiced || requestUserService || requestUserAddress || (currentBranchId== 0) || currentDeliveryType.isEmpty() || (currentDeliveryType == "scan_and_go")
        }


}
