/*
 * Shows a list of CollectionValue banners in one of two layouts. The layout is picked once, from
 * the bannerType given at construction, not per item. getItemViewType maps that type to a layout
 * id, and getViewHolder inflates the matching binding for that id. onBindData then pushes the
 * item, the shared click listener and a corner radius of 8 into the binding.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListItemScrollBannerBinding
import app.databinding.VerticalBannerItemBinding
import app.listeners.ViewClickListener
import app.model2.CollectionValue
import com.norberen.store.BR
import com.norberen.store.R

class BannerAdapter(
  private val bannerType: Int,
) : BaseListAdapter<CollectionValue>() {

  companion object {
    const val HORZ_BANNER = 1
    const val PORTRAIT_HORZ_BANNER = 2
  }

  /**
   * Every position returns the same layout id, so the whole list shares one layout. An unknown
   * bannerType throws here when the list first asks for a view type.
   */
  override fun getItemViewType(position: Int): Int = when (bannerType) {
    HORZ_BANNER -> R.layout.list_item_scroll_banner
    PORTRAIT_HORZ_BANNER -> R.layout.list_item_vertical_banner
    else -> throw IllegalArgumentException("unknown viewType: $bannerType")
  }

  /**
   * This is read at bind time, so assigning it later reaches only rows bound after that.
   */
  var onItemClickListener: ViewClickListener<CollectionValue>? = null

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<CollectionValue> {
    return when (viewType) {
      R.layout.list_item_scroll_banner -> {
        val binding = ListItemScrollBannerBinding.inflate(inflater, parent, false)
        BindingViewHolder(binding)
      }
      R.layout.list_item_vertical_banner -> {
        val binding = VerticalBannerItemBinding.inflate(inflater, parent, false)
        BindingViewHolder(binding)
      }
      else -> throw IllegalArgumentException("unknown viewType: $bannerType")
    }
  }

  override fun onBindData(holder: BindingViewHolder<CollectionValue>, value: CollectionValue, position: Int, viewType: Int) {
    holder.binding.run {
      setVariable(BR.onItemClickListener, onItemClickListener)
      setVariable(BR.listItem, value)
      setVariable(BR.cornerRadius, 8)
    }
  }
}
