/*
 * Shows the signed-in user's profile as an editable form and saves changes through
 * UserProfileViewModel. Layout clicks arrive in onClick through the data-binding click variable,
 * and the save button runs validate and then either updates the profile directly or, when the
 * mobile number changed, asks for a verification id and moves on to the OTP screen carrying every
 * form value. The fields gender and dob hold state that no view keeps: the loaded user fills them,
 * and the gender checkboxes and the date picker overwrite them. Loading states of the save
 * requests lock the form, and errors go to ErrorHandler.
 */
package com.norberen.store.ui.fragments.myAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.base.BaseStateFragment
import app.base.observe
import app.base.observeEvent
import app.databinding.MyAccountFragmentBinding
import app.datepicker.DatePickerFragment
import app.datepicker.DateSharedViewModel
import app.error.ErrorHandler
import app.listeners.UiHelper
import app.profile3.UserProfileViewModel
import app.util2.safeNavigate
import app.util2.setEnabled
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.ui.base.UiState as UIState
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for the layout, set in onCreateView, and for the date field's inner
 * edit text, set in setListener.
 */
class MyAccountFragment : BaseStateFragment(), View.OnClickListener {

    private lateinit var binding: MyAccountFragmentBinding

    private val myAccountViewModel : UserProfileViewModel by viewModel()

    private val dateSharedViewModel : DateSharedViewModel by activityViewModel()

    private val navController : NavController by lazy { findNavController() }

    /**
     * Both stay empty strings until the user loads, a gender box is checked or a date is picked,
     * and onSave and the OTP navigation send them as they are.
     */
    private var gender = ""
    private var dob = ""

    /**
     * The argument is passed straight through, so true enables the fields and false disables them;
     * handleUIState passes the inverse of isLoading.
     */
    private fun disableAllFields(enable: Boolean) {
        binding.edFirstName.setEditTextEnabled(enable)
        binding.edLastName.setEditTextEnabled(enable)
        binding.edMobileNo.setEditTextEnabled(enable)
        binding.edDob.setEditTextEnabled(enable)
        binding.checkboxF.isEnabled = enable
        binding.checkboxM.isEnabled = enable
        binding.tvFemale.isEnabled = enable
        binding.tvMale.isEnabled = enable
    }

    private fun handleUIState(uiState: UIState<Unit>) {
        when(uiState) {
            is UIState.ProgressState -> {
                when(uiState.apiId) {
                    // API ids of the requests started by the save button
                    12, 13 -> {
                        // While a save request loads, the button is disabled and greyed and reads
                        // please_wait; when loading ends the button and fields are restored.
                        // Progress for any other apiId is ignored.
                        binding.btnSave.setEnabled(!uiState.isLoading, R.color.colorPrimary, R.color.dark_gray)
                        binding.btnSave.text = getString(if (uiState.isLoading) R.string.please_wait else R.string.save)
                        disableAllFields(!uiState.isLoading)
                    }
                }
            }
            is UIState.ErrorState -> {
                ErrorHandler.handleError(context, uiState.errorData)
                // Every error is shown, but only apiId 12 is tracked, with its error code and the
                // user id, which is null if the user has not loaded.
                if (uiState.errorData.apiId == 12) {
                    analytics.trackUpdateProfile(uiState.errorData.errorCode, myAccountViewModel.userLiveData.value?.id)
                }
            }
        }
    }

    private fun observeLiveData() {
        with(viewLifecycleOwner) {
            observeEvent(myAccountViewModel.uiState, ::handleUIState)
            observeEvent(myAccountViewModel.userUpdateLiveData, ::onUserDetailUpdated)
            // The loaded user's date of birth and gender are kept unless the user picks others.
            observe(myAccountViewModel.userLiveData) { dob = it.birthdate; gender = it.gender }
            // A picked date updates both the stored value and the visible field.
            observeEvent(dateSharedViewModel.onDateSetLiveData) {
                dob = it
                binding.edDob.setText(it)
            }
            // A verify id means the mobile number changed; the current form, checkbox and
            // marketing values travel to the OTP screen with it.
            observeEvent(myAccountViewModel.verifyIdLiveData) { verifyId ->
                navController.safeNavigate(
                    MyAccountDirections.actionToConfirmOtpFragment(verifyId, binding.edMobileNo.text)
                        .setDob(dob)
                        .setGender(gender)
                        .setFirstName(binding.edFirstName.text)
                        .setLastName(binding.edLastName.text)
                        .setEmail(binding.edEmail.text)
                        .setIsMarketingViaMobileEnabled(binding.lMarketingCommunication.cbMobile.isChecked)
                        .setIsMarketingViaEmailEnabled(binding.lMarketingCommunication.cbEmail.isChecked)
                )
            }
        }
    }

    private fun onSave() {
        val firstName = binding.edFirstName.text
        val lastName = binding.edLastName.text
        val mobile = binding.edMobileNo.text
        val email = binding.edEmail.text
        if (validate(firstName, lastName, mobile, email)) {
            // Only a changed mobile number needs OTP verification. Otherwise the profile is saved
            // directly. Nothing is saved if the user has not loaded yet.
            val user = myAccountViewModel.userLiveData.value ?: return
            // Plain string equality, so any character difference from the stored mobile leads to
            // OTP verification.
            if (user.mobile == binding.edMobileNo.text)
                myAccountViewModel.updateUser(
                    binding.edFirstName.text,
                    binding.edLastName.text,
                    binding.edEmail.text,
                    binding.edMobileNo.text,
                    dob,
                    gender,
                    binding.lMarketingCommunication.cbMobile.isChecked,
                    binding.lMarketingCommunication.cbEmail.isChecked
                )
            else
                myAccountViewModel.generateMobileVerification(binding.edMobileNo.text)
        }
    }

    private fun onUserDetailUpdated(message: String) {
        navController.safeNavigate(MyAccountDirections.actionToAccountSuccess(message))
        // Tracked with code 200 on success; the !! throws if the user value is null at this point.
        analytics.trackUpdateProfile(200, myAccountViewModel.userLiveData.value!!.id)
    }

    private fun setListener() {
        // The two boxes exclude each other: checking one unchecks the other. Unchecking a box
        // leaves gender at its last value.
        binding.checkboxF.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                gender = "female"
                binding.checkboxM.isChecked = false
            }
        }

        binding.checkboxM.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                gender = "male"
                binding.checkboxF.isChecked = false
            }
        }
        binding.edDob.editText.setOnClickListener(this)
    }

    private fun validate(
        firstName: String,
        lastName: String,
        mobile: String,
        email: String
    ): Boolean {
        var isValid = true
        // The else-if chain stops at the first failing field, so only one error shows per save
        // attempt.
        if (firstName.isEmpty()) {
            binding.edFirstName.showError(getString(R.string.error_field_required))
            isValid = false
        } else if (lastName.isEmpty()) {
            binding.edLastName.showError(getString(R.string.error_field_required))
            isValid = false
        } else if (mobile.isEmpty() || !Regex("^5[0-9]{8}$").matches(mobile)) {
            binding.edMobileNo.showError(getString(R.string.phone_number_is_in_correct))
            isValid = false
        } else if (email.isEmpty()) {
            binding.edEmail.showError(getString(R.string.error_field_required))
            isValid = false
        } else if (!UiHelper.isEmailValid(email)) {
            binding.edEmail.showError(getString(R.string.error_invalid_email))
            isValid = false
        }
        return isValid
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSave -> onSave()
            // The id of the date field's inner edit text; the picker opens seeded with the current
            // dob, and its result comes back through DateSharedViewModel.
            R.id.editText -> {
                DatePickerFragment.newInstance(dob).show(childFragmentManager, "datePicker")
            }
            R.id.tvFemale -> {
                // Setting isChecked fires the checkbox listeners, which also set gender.
                binding.checkboxM.isChecked = false
                binding.checkboxF.isChecked = true
            }
            R.id.tvMale -> {
                binding.checkboxM.isChecked = true
                binding.checkboxF.isChecked = false
            }
            R.id.tvPrivacyPolicy -> {
                navController.safeNavigate(MyAccountDirections.actionMyAccountToWebview("https://retailer.example/privacy"))
            }
            R.id.btnDeleteAccount -> {
                navController.safeNavigate(MyAccountDirections.actionMyAccountBottomSheetToDeleteAccountFragment())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyAccountFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // data binding variable ids of the layout's view model and click handler
        binding.setVariable(BR.myAccountViewModel, myAccountViewModel)
        binding.setVariable(BR.onClickListener, this)
        // The load starts here, before onViewCreated attaches the observers that fill gender and
        // dob.
        myAccountViewModel.getUser()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are attached here, once the view exists.
        observeLiveData()
        setListener()
    }
}
