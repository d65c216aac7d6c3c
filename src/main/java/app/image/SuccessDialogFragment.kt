/*
 * A bottom sheet that reads its message from navigation arguments, shows it as the header and,
 * when its button is tapped, leaves by popping the back stack.
 */
package app.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EmptyStateSheet
import app.databinding.BottomSheetSuccessBinding

/** The success sheet of action_to_account_success: shows the server's message until dismissed. */
class SuccessDialogFragment : EmptyStateSheet() {
    /**
     * navArgs reads the fragment's arguments lazily, on first access in onCreateView.
     */
    private val args: SuccessDialogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the returned root view is added to the container by the
        // fragment system.
        val binding = BottomSheetSuccessBinding.inflate(inflater, container, false)
        binding.tvSuccessHeader.text = args.successMessage
        binding.btnSuccessDismiss.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }
}
