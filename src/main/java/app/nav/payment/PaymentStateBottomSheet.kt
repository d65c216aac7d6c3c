/*
 * Picks one of two layouts from the PaymentState argument, filling the image, title, description
 * and button label. Both branches end in the same pop, so only the button's label differs, not its
 * action.
 */
package app.nav.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.EmptyStateSheet
import app.databinding.PaymentStateBottomSheetBinding
import com.norberen.store.R
import com.norberen.store.pojo.models.PaymentState

/**
 * The outcome of a payment: success, or the failure with its message. The button closes the sheet
 * (back on success; on failure the order can be paid again from the screen below).
 */
class PaymentStateBottomSheet : EmptyStateSheet() {

    private lateinit var binding: PaymentStateBottomSheetBinding
    private val arg: PaymentStateBottomSheetArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentStateBottomSheetBinding.inflate(inflater, container, false)
        when (val state = arg.state) {
            is PaymentState.Succeeded -> {
                // Success plays a raw animation resource, failure shows a static drawable in the
                // same view.
                binding.ivImage.setAnimation(R.raw.success_lottie_animation)
                binding.tvTitle.setText(R.string.payment_succeeded)
                // Success clears the description, so any text the layout sets is not shown.
                binding.tvDescription.text = ""
                binding.btnBackRetry.setText(R.string.back)
            }
            is PaymentState.Failed -> {
                binding.ivImage.setImageResource(R.drawable.ic_icon_alert_wrong)
                binding.tvTitle.setText(R.string.failedPayment)
                // The failure message is shown as passed; an empty message leaves the description
                // blank.
                binding.tvDescription.text = state.message
                binding.btnBackRetry.setText(R.string.retry)
            }
        }
        // Only pops; what happens next is up to the screen below.
        binding.btnBackRetry.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }
}
