/*
 * Shows a bottom-sheet form that creates a new list or edits an existing one, depending on the
 * state passed in the navigation arguments. Saving works as a chain of events. If the user picked
 * an image, it is uploaded first, and the image-ID event then calls submit. Otherwise submit runs
 * at once. When the create or update event arrives, the screen pops itself and sets a Refresh flag
 * for the previous screen. Progress and error states for the save requests lock the save button or
 * report the error.
 */
package com.norberen.store.ui.fragments.myList.form

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.listedit.ListEditViewModel
import app.listedit.MyListFormFragmentArgs
import app.base.observeEvent
import app.callbacks.ImagePickerListener
import app.databinding.ListFormBinding
import app.error.ErrorHandler
import app.image.ImagePickerFragment
import app.listeners.ImageLoader
import app.listeners.UiHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norberen.store.R
import com.norberen.store.ui.base.UiState
import com.norberen.store.ui.fragments.myList.form.MyListFormState.Create
import com.norberen.store.ui.fragments.myList.form.MyListFormState.Update
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyListFormFragment : ImagePickerFragment() {

    private var _binding: ListFormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!
    private val viewModel: ListEditViewModel by viewModel()
    private val bundle: MyListFormFragmentArgs by lazy { MyListFormFragmentArgs.fromBundle(requireArguments()) }
    private val navigation: NavController by lazy { findNavController() }
    /**
     * Set only by updateImagePreview. A null value means there is no pending upload, so saving
     * goes straight to submit.
     */
    private var selectedImage: Bitmap? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            // Open the bottom sheet fully expanded
            dialog.setOnShowListener {
                // Runs on show, once the sheet view exists. The non-null assertion fails if the
                // dialog layout has no design_bottom_sheet view.
                BottomSheetBehavior.from(dialog.findViewById<View>(R.id.design_bottom_sheet)!!).state =
                    BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ListFormBinding.inflate(inflater, container, false)
        // The views are set up before the observers are attached, so any event handler that
        // touches the views finds them ready.
        initViews()
        observeLiveData()
        return binding.root
    }


    private fun initViews() {
        with(binding) {
            // In Update mode the fields are pre-filled from the list in the arguments. In Create
            // mode they stay empty.
            when (val state = bundle.state) {
                Create -> {
                    tvTitle.text = getString(R.string.newList)
                }
                is Update -> {
                    tvTitle.text = getString(R.string.updateList)
                    etName.setText(state.list.name)
                    ImageLoader.showImageWithColor(
                        requireContext(),
                        state.list.imageURL, ivImage,
                        centerCrop = true
                    )
                    // Clears padding so the loaded image fills the view, as in updateImagePreview.
                    ivImage.setPadding(0, 0, 0, 0)
                    sPrivate.isChecked = state.list.isPrivate
                    ivAddEditImage.setImageDrawable(resources.getDrawable(R.drawable.ic_baseline_edit_24))
                }
            }
            ivImage.setOnClickListener {
                showImageOptionDialog()
            }

            ivCancel.setOnClickListener {
                navigateBack()
            }

            btnSave.setOnClickListener {
                // With an image picked, saving only starts the upload. The form is submitted
                // later, when the getImageID observer fires.
                selectedImage?.let {
                    viewModel.uploadImage(it)
                } ?: submit()
            }

        }
    }

    /**
     * Cancel passes the default false, so the previous screen sees Refresh=false. After a save it
     * sees true.
     */
    private fun navigateBack(refresh: Boolean = false) {
        with(navigation) {
            // If there is no previous entry, the flag is skipped but the screen still pops.
            previousBackStackEntry?.savedStateHandle?.apply {
                set("Refresh", refresh)
            }
            popBackStack()
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            observeEvent(viewLifecycleOwner, uiState) { handleUIState(it) }
            // Each event is a pair of a field view ID and a string resource ID for the error
            // message.
            observeEvent(viewLifecycleOwner, getFormValidation()) {
                onShowFieldError(it.first, it.second)
            }
            // The value emitted here is ignored. submit reads the name and privacy fields straight
            // from the views.
            observeEvent(viewLifecycleOwner, getImageID()) {
                submit()
            }
            observeEvent(viewLifecycleOwner, getListCreateUpdate()) {
                navigateBack(true)
            }
        }
    }

    private fun handleUIState(uiState: UiState<Unit>) {
        when (uiState) {
            is UiState.ProgressState -> {
                // Only the list save requests affect this screen
                when (uiState.apiId) {
                    // Requests with any other apiId never change the button, even while they are
                    // loading.
                    21, 23 -> {
                        if (uiState.isLoading) showLoading() else hideLoading()
                    }
                    else -> Unit
                }
            }
            is UiState.ErrorState -> {
                when (uiState.errorData.apiId) {
                    // Errors from other requests are left for other handlers to deal with, or
                    // dropped.
                    21, 23 -> {
                        ErrorHandler.handleError(context, uiState.errorData)
                    }
                    else -> Unit
                }
            }
            else -> {
                //do nothing
            }
        }

    }

    private fun hideLoading() {
        with(binding.btnSave) {
            isEnabled = true
            backgroundTintList = AppCompatResources.getColorStateList(
                requireContext(),
                R.color.colorPrimary
            )
            text = context.getString(R.string.save)
        }

    }

    private fun showLoading() {
        with(binding.btnSave) {
            isEnabled = false
            backgroundTintList =
                AppCompatResources.getColorStateList(requireContext(), R.color.dark_gray)
            text = context.getString(R.string.please_wait)
        }

    }

    /**
     * Only etName is handled, so errors for any other field ID are silently ignored.
     */
    private fun onShowFieldError(filed: Int, error: Int) {
        when (filed) {
            R.id.etName -> {
                binding.etName.showError(getString(error))
            }
        }
    }

    private fun showImageOptionDialog() {
        UiHelper.showCameraGalleryChooser(requireContext(), object : ImagePickerListener {
            override fun onCamera() {
                cameraIntent()
            }

            override fun onGallery() {
                galleryIntent()
            }

        })
    }

    /**
     * Keeps the bitmap, even a null one, so the next save uploads whatever was last picked.
     */
    override fun updateImagePreview(selectedImage: Bitmap?) {
        with(binding) {
            ImageLoader.showImage(requireContext(), selectedImage, ivImage, centerCrop = true)
            ivImage.setPadding(0, 0, 0, 0)
            this@MyListFormFragment.selectedImage = selectedImage
        }
    }

    private fun submit() {
        when (val state = bundle.state) {
            Create -> {
                // Passes the raw text of the field. Checking it is left to the view model, which
                // reports problems through getFormValidation.
                viewModel.create(
                    binding.etName.text,
                    binding.sPrivate.isChecked
                )
            }
            is Update -> {
                // Both id and hashedId come from the list in the arguments, not from anything
                // edited on screen.
                viewModel.update(
                    state.list.id,
                    state.list.hashedId,
                    binding.etName.text, binding.sPrivate.isChecked
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment does not keep the destroyed views alive.
        _binding = null
    }
}
