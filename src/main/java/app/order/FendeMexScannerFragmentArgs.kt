/*
 * Navigation arguments of the scanner: a required Parcelable ScannerState and a toolbar view type
 * defaulting to 3. fromBundle reads the state through BundleCompat, which uses the typed
 * getParcelable where the platform offers it, and throws IllegalArgumentException when the state
 * is absent.
 */
package app.order

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.norberen.store.ui.fragments.fendeMex.scanner.ScannerState

data class FendeMexScannerFragmentArgs(val state: ScannerState, val toolBarViewType: Int = 3) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FendeMexScannerFragmentArgs(
            requireNotNull(BundleCompat.getParcelable(bundle, "state", ScannerState::class.java)) { "Required argument \"state\" is missing" },
            bundle.getInt("toolBarViewType", 3)
        )
    }
}
