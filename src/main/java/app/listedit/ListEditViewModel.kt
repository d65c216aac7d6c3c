/*
 * Validates and submits shopping-list creation and edits, and uploads a bitmap, each as a
 * getResult call on viewModelScope. Results reach the screen as one-shot Events: a validation
 * error as a pair of view id and string resource, the uploaded file record, a Unit once a list is
 * created or updated, and progress or error states through the inherited _uiState. Validation runs
 * before any request, so an invalid name sends nothing.
 */
package app.listedit

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.Event
import app.model2.UploadedFile
import app.repository.ImageRepository
import app.repository2.ShoppingListService
import com.norberen.store.R
import com.norberen.store.ui.base.BaseViewModel
import com.norberen.store.ui.base.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiError
import java.io.ByteArrayOutputStream

class ListEditViewModel(private val imageRepository: ImageRepository, private val shoppingListRepository: ShoppingListService) : BaseViewModel() {
    private val dispatcherIO = Dispatchers.IO
    /**
     * The first value in each pair is the view that failed and the second is the message resource
     * to show on it.
     */
    private val _formValidation = MutableLiveData<Event<Pair<Int, Int>>>()
    private var _imageID = MutableLiveData<Event<UploadedFile>>()
    private val _listCreateUpdate: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Only null or empty names fail. A name of spaces passes, and each failure posts a new
     * validation Event.
     */
    private fun isValid(name: String?): Boolean {
        var result = true
        if(name.isNullOrEmpty()) {
            _formValidation.value = Event(Pair(R.id.etName, R.string.error_field_required))
            result = false
        }
        return result
    }

    fun create(name: String, isPrivate: Boolean) {
        if (isValid(name))
            getResult(viewModelScope, { shoppingListRepository.createList(name, isPrivate) }, {
                _listCreateUpdate.value = Event(Unit)
            }, true, 21)
    }

    /**
     * Unlike CartViewModel, this handler reacts to every failure, including those with apiId 0.
     */
    override fun onFailure(apiError: ApiError) {
        showAPIProgress(false, apiError.apiId)
        _uiState.value = Event(UiState.ErrorState(apiError))
    }

    fun update(id: Int, hashedId: String, name: String, isPrivate: Boolean) {
        if (isValid(name))
            getResult(viewModelScope, { shoppingListRepository.editList(id, hashedId, isPrivate, name) }, {
                _listCreateUpdate.value = Event(Unit)
            }, true, 23)
    }

    fun getFormValidation() = _formValidation
    fun getImageID() = _imageID
    fun getListCreateUpdate() = _listCreateUpdate

    override fun showAPIProgress(show: Boolean, apiId: Int) {
        _uiState.value = Event(UiState.ProgressState(show, apiId))
    }

    fun uploadImage(bitmap: Bitmap) {
        getResult(viewModelScope, { getBytes(bitmap).let { imageRepository.uploadImage(it) } }, {
            _imageID.value = Event(it)
        }, true, 19)
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 on the IO dispatcher, so the encoding stays off
     * the main thread. The filled stream is then passed to uploadImage.
     */
    private suspend fun getBytes(bitmap: Bitmap) = withContext(dispatcherIO) {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        stream
    }
}
