/*
 * Encodes a coupon code as a Code 128 barcode bitmap on the injected dispatcher and publishes the
 * latest image through read-only LiveData that a screen observes.
 */
package app.barcode

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BarcodeViewModel(
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val _barcodeBitmap by lazy { MutableLiveData<Bitmap>() }

    val barcodeBitmap: LiveData<Bitmap>
        get() = _barcodeBitmap

    fun generateBarCode(couponCode: String) {
        viewModelScope.launch {
            // Encoding runs off the main thread; the result is posted back on the main thread
            _barcodeBitmap.value = withContext(ioDispatcher) {
                // The bitmap is 1000 pixels wide and 200 high; if encoding throws, the exception
                // leaves the launched coroutine and barcodeBitmap keeps its previous value.
                BarcodeEncoder().encodeBitmap(couponCode, BarcodeFormat.CODE_128, 1000, 200)
            }
        }
    }
}
