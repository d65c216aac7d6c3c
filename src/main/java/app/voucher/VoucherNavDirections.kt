/*
 * Builds NavDirections for the voucher screens by pairing an action id with its argument bundle;
 * each call makes a fresh bundle.
 */
package app.voucher

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norberen.store.R
import com.norberen.store.pojo.models.Voucher

/** The actions the voucher tabs take: the terms of use sheet and the voucher detail. */
object VoucherNavDirections {
    private class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    fun actionToTermsOfUseVoucher(termsOfUse: String): NavDirections =
        Action(R.id.action_to_terms_of_use_voucher, bundleOf("termsOfUse" to termsOfUse))

    /**
     * toolBarViewType is the key BaseActivity.setToolbar reads to choose the toolbar layout.
     */
    fun actionToVoucherDetailFragment(voucher: Voucher): NavDirections =
        Action(R.id.action_to_voucher_detail_fragment, bundleOf("voucher" to voucher, "toolBarViewType" to 8))
}
