/*
 * Two parcelable states that tell the scanner screen whether to read QR codes or barcodes.
 */
package com.norberen.store.ui.fragments.fendeMex.scanner

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScannerState : Parcelable {
    @Parcelize
    object QRCode : ScannerState()

    @Parcelize
    object Barcode : ScannerState()
}
