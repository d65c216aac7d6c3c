/*
 * Binds each NutritionItem into the product information item layout and picks which binding
 * variables to set based on the item's subtype. Description items set only their text.
 * NutritionFacts items set the image URL and the adapter's click listener, then report their
 * variety id to the injected analytics tracker. getViewHolder inflates the same binding for every
 * view type.
 */
package app.productinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics2.AnalyticsTracker
import app.databinding.ProductInformationItemBinding
import app.listeners.ViewClickListener
import app.ui.adapters.BaseListAdapter
import com.norberen.store.BR
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NutritionAdapter : BaseListAdapter<NutritionItem>(), KoinComponent {

    private val analytics: AnalyticsTracker by inject()

    /**
     * This is read at bind time, so assign it before items are bound; rows already on screen keep
     * the old listener until they are rebound.
     */
    var clickListener: ViewClickListener<String>? = null

    override fun onBindData(
        holder: BindingViewHolder<NutritionItem>,
        value: NutritionItem,
        position: Int,
        count: Int
    ) {
        // Raw data-binding variable ids of the item layout
        holder.binding.run {
            when (value) {
                is NutritionItem.Description -> setVariable(BR.description, value.text)
                is NutritionItem.NutritionFacts -> {
                    setVariable(BR.imageURL, value.imageUrl)
                    setVariable(BR.clickListener, clickListener)
                    // This runs on every bind, so a facts row scrolled back into view is tracked
                    // again.
                    analytics.trackNutritionFacts(value.varietyID)
                }
            }
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<NutritionItem> {
        val binding = ProductInformationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }
}
