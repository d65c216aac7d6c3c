/*
 * Maps a ServiceItem's serviceType string to a drawable, tinted white for the current service and
 * with the primary color for any other service.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.model2.ServiceItem
import app.util2.setGone
import app.util2.setTint
import app.util2.setVisible
import com.norberen.store.R

object ServiceIconBindingAdapters {

    @BindingAdapter(value = ["bindServiceIcon"])
    @JvmStatic
    fun setServiceIcon(imageView: ImageView, service: ServiceItem) {
        // Unknown types map to 0, which is not a valid resource id, and that value is the signal
        // to hide the icon.
        val icon = when (service.serviceType) {
            "home_delivery" -> R.drawable.ic_home_delivery
            "branch_pickup" -> R.drawable.ic_click_collect
            "glow" -> R.drawable.ic_glow
            "express_delivery" -> R.drawable.ic_express_delivery
            "digital_product" -> R.drawable.ic_evoucher
            else -> 0
        }

        if (icon != 0) {
            imageView.setVisible()
            imageView.setTint(if (service.isCurrentService) R.color.white else R.color.colorPrimary)
            imageView.setImageResource(icon)
        } else {
            imageView.setGone()
            // The tint is cleared on the hidden view, so a reused view does not keep the previous
            // color.
            imageView.imageTintList = null
        }
    }
}
