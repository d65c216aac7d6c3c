/*
 * Reads the sheet's single required string from a Bundle. requireNotNull throws
 * IllegalArgumentException with the given message when the key is absent or its value is null.
 */
package terms

import android.os.Bundle
import androidx.navigation.NavArgs

/** Args of the terms of use sheet: its required "termsOfUse" string. */
data class TermsOfUseVoucherSheetArgs(val termsOfUse: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsOfUseVoucherSheetArgs = TermsOfUseVoucherSheetArgs(
            requireNotNull(bundle.getString("termsOfUse")) { "Required argument \"termsOfUse\" is missing" }
        )
    }
}
