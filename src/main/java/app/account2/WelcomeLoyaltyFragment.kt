/*
 * Shows a welcome screen with a continue button that clears the onboarding flag in UserViewModel.
 * It then routes by the address flag of the most recently loaded user.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseStateFragment
import app.databinding.WelcomeLoyaltyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import user.UserViewModel

/**
 * Last step of signing up or confirming details: ends the onboarding and goes on to choose an
 * address, or home when the user has one.
 */
class WelcomeLoyaltyFragment : BaseStateFragment() {

    private lateinit var binding: WelcomeLoyaltyBinding
    private val userViewModel: UserViewModel by viewModel()
    /**
     * Defaults to true, so a tap before the user has loaded goes to address selection.
     */
    private var isAddressSelectionRequired = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WelcomeLoyaltyBinding.inflate(inflater, container, false)
        binding.btnWelcomeLoyaltyContinue.setOnClickListener {
            // The flag is cleared before either navigation, on both paths.
            userViewModel.setIsFromOnBoard(false)
            if (isAddressSelectionRequired) navigateToAddress() else navigateToHomeScreen()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before getUser() so the loaded user updates the flag. It is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        userViewModel.userLiveData.observe(viewLifecycleOwner) { isAddressSelectionRequired = it.isAddressSelectionRequired }
        userViewModel.getUser()
    }
}
