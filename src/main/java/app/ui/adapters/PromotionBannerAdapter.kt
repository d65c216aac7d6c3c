/*
 * Lists promotion CollectionValue items in a layout fixed by the constructor's viewType. It
 * reports a view-promotion analytics event whenever a row with a non-empty promotion name is
 * attached to the window. Binding only sets the item and the click listener. Tracking reads the
 * item back from items by the holder's current adapter position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics2.AnalyticsTracker
import app.databinding.CollectionGridItemBinding
import app.databinding.HomeCategoryItemBinding
import app.listeners.ViewClickListener
import app.model2.CollectionValue
import com.norberen.store.BR
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PromotionBannerAdapter(
  private val viewType: Int = 1
) : BaseListAdapter<CollectionValue>(), KoinComponent {

  var onItemClickListener: ViewClickListener<CollectionValue>? = null

  /**
   * Koin resolves this lazily, on its first use in onViewAttachedToWindow.
   */
  private val analytics: AnalyticsTracker by inject()

  /**
   * The same value is returned at every position. A value of 1 selects the category layout and 2
   * the collection grid layout; any other value makes getViewHolder throw NotImplementedError.
   */
  override fun getItemViewType(position: Int): Int = viewType

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<CollectionValue> {
    return when (viewType) {
      1 -> {
        val binding = HomeCategoryItemBinding.inflate(inflater, parent, false)
        BindingViewHolder(binding)
      }
      2 -> {
        val binding = CollectionGridItemBinding.inflate(inflater, parent, false)
        BindingViewHolder(binding)
      }
      else -> throw NotImplementedError("unknown viewType $viewType")
    }
  }

  override fun onBindData(holder: BindingViewHolder<CollectionValue>, value: CollectionValue, position: Int, viewType: Int) {
    holder.binding.run {
      setVariable(BR.listItem, value)
      setVariable(BR.onItemClickListener, onItemClickListener)
    }
  }

  override fun onViewAttachedToWindow(holder: BindingViewHolder<CollectionValue>) {
    // While an update is pending the position is NO_POSITION (-1), so getOrNull yields null and
    // nothing is tracked. Re-attaching a scrolled-back row fires the event again.
    items.getOrNull(holder.bindingAdapterPosition)?.let {
      if (it.promotionName.isNotEmpty()) {
        analytics.trackViewPromotion(it.creativeSlot, it.promotionId, it.promotionName, it.creativeName, it.locationId)
      }
    }
  }
}
