/*
 * Binding adapters that adapt delivery-related views to the current delivery type string or an
 * integer type code. Type strings are matched literally, so a null or unknown type falls into each
 * when's else branch: the branch row is shown, the time group is hidden, or the generic time-slot
 * title is used.
 */
package app.binding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import com.norberen.store.R
import com.norberen.store.ui.views.CustomTextView
import app.model2.User
import app.util2.isNotNullOrEmpty
import app.util2.setGone
import app.util2.setVisible

object DeliveryBindingAdapters {
    @JvmStatic
    @BindingAdapter("bindBranchName", "bindCurrentDeliveryType", "bindBranchParent")
    fun bindBranchName(
        customTextView: CustomTextView,
        branchName: String?,
        deliveryType: String?,
        branchParent: ConstraintLayout
    ) {
        // These delivery types show no branch
        when (deliveryType) {
            "digital_product", "express_delivery", "scan_and_go" -> {
                branchParent.setGone()
            }
            else -> {
                branchParent.setVisible()
                // A null deliveryType lands here too, so the branch row stays visible.
                customTextView.text = branchName
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        "bindDeliveryTimeSlot",
        "bindDeliveryTimeSlotDate",
        "bindDeliveryTimeUser",
        "bindDeliveryTimeGroup",
        "bindChangeTimeText",
        "bindExpressDeliveryTime",
        "bindExpressDeliveryTimeTextView"
    )
    fun bindDeliveryTime(
        customTextView: CustomTextView,
        timeSlot: String?,
        date: String?,
        user: User?,
        deliveryTimeGroup: Group,
        changeTimeText: CustomTextView,
        expressDeliveryTime: String?,
        expressDeliveryTimeTextView: CustomTextView
    ) {
        // A null user gives a null type, which hides the time group and the change link in the
        // else branch.
        val deliveryType = user?.currentDeliveryType
        when (deliveryType) {
            "home_delivery", "glow", "branch_pickup" -> {
                deliveryTimeGroup.setVisible()
                changeTimeText.setVisible()
                // Both date and slot must be present; if either is missing the action reads select
                // and the no-slot message is shown instead.
                if (timeSlot.isNotNullOrEmpty() && date.isNotNullOrEmpty()) {
                    customTextView.text = customTextView.context.getString(
                        R.string.placeholder_two_item_bracket_space, date, timeSlot
                    )
                    changeTimeText.setText(R.string.change)
                } else {
                    changeTimeText.setText(R.string.select)
                    customTextView.text =
                        customTextView.context.getString(R.string.no_available_timeslot)

                }
            }
            "express_delivery" -> {
                // Express delivery hides the slot text and change link and shows its own time view
                // instead; the group's visibility is not touched here.
                changeTimeText.setGone()
                customTextView.setGone()
                expressDeliveryTimeTextView.setVisible()
                expressDeliveryTimeTextView.text = expressDeliveryTime
            }
            else -> {
                changeTimeText.setGone()
                deliveryTimeGroup.setGone()
            }
        }
    }

    /**
     * Maps the integer type to a title: 1 gives the pickup-time string, 4 the delivery-time string
     * wrapped in the colon placeholder, and anything else the delivery-date string.
     */
    @JvmStatic
    @BindingAdapter("setCheckoutSuccessDeliveryTimeTitle")
    fun setCheckoutSuccessDeliveryTimeTitle(customTextView: CustomTextView, type: Int) {
        customTextView.text = when (type) {
            1 -> {
                customTextView.context.getString(R.string.pickup_time)
            }
            4 -> {
                customTextView.context
                    .getString(
                        R.string.placeholder_colon, customTextView.context.getString(R.string.delivery_time)
                    )
            }
            else -> {
                customTextView.context.getString(R.string.delivery_date)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindDeliveryTimeTitle")
    fun setDeliveryTimeTitle(customTextView: CustomTextView, deliveryType: String?) {
        // Picks a label by type, with null or unknown types getting the time-slot label; every
        // choice is then wrapped in the colon placeholder.
        val type = when (deliveryType) {
            "branch_pickup" -> {
                customTextView.context.getString(R.string.time_of_receive)
            }
            "express_delivery" -> {
                customTextView.context.getString(R.string.delivery_time)
            }
            else -> {
                customTextView.context.getString(R.string.time_slot)
            }
        }
        customTextView.text = customTextView.context.getString(R.string.placeholder_colon, type)
    }
}
