/*
 * Holds state for a barcode screen: it renders a barcode string to a bitmap, fetches an image URL
 * from the order repository, and asks the repository to save a bitmap under a file name to get a
 * shareable Uri. Each result is set on its own LiveData for the view to observe.
 */
package app.barcode.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.error.UiState
import app.repository2.OrderRepository
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.norberen.store.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BarcodeViewModel(
    private val orderRepository: OrderRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {


    private val _barcodeBitmap by lazy { MutableLiveData<Bitmap>() }
    val barcodeBitmap: LiveData<Bitmap>
        get() = _barcodeBitmap

    private val _sallatiImage by lazy { MutableLiveData<String>() }
    /**
     * Observers are not notified again when the same URL string is set twice in a row.
     */
    val sallatiImage: LiveData<String>
        get() = _sallatiImage.distinctUntilChanged()

    private val _shareFileUri by lazy { MutableLiveData<Event<Uri>>() }
    val shareFileUri: LiveData<Event<Uri>>
        get() = _shareFileUri


    fun generateBarCodeBitmap(barcodeNumber: String) {
        viewModelScope.launch {
            // Encoding runs on the injected dispatcher, and the value is set after withContext
            // returns, back on the scope's main-thread context, which setValue requires.
            val bitmap = withContext(ioDispatcher) {
                val barcode = BarcodeEncoder()
                // Renders the string as CODE_128 into a 1000 by 200 pixel bitmap.
                barcode.encodeBitmap(barcodeNumber, BarcodeFormat.CODE_128, 1000, 200)
            }
            _barcodeBitmap.value = bitmap
        }
    }

    fun getSallatiImageUrl() {
        collect(
            viewModelScope,
            { orderRepository.getSallatiImageUrl(UiState.AllSupportTypes) },
            { _sallatiImage.value = it }
        )
    }


    fun getShareFilePath(fileName: String, bitmap: Bitmap) {
        getResult(
            viewModelScope,
            {
                orderRepository.saveVoucherPinBarcodeBitmap(
                    bitmap, fileName
                )
            },
            { _shareFileUri.value = Event(it) }
        )
    }
}
