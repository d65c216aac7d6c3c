/*
 * Binds CollectionValue items into a single grid-image layout with no per-position view type. Each
 * row gets the item, the click listener and a pattern resource looked up from the item's
 * patternType.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SpanGridImageItemBinding
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.model2.CollectionValue
import com.norberen.store.BR

class PatternAdapter : BaseListAdapter<CollectionValue>() {
  var onItemClickListener: ViewClickListener<CollectionValue>? = null

  override fun onBindData(holder: BindingViewHolder<CollectionValue>, value: CollectionValue, position: Int, viewType: Int) {
    holder.binding.run {
      // The resource is looked up again on every bind, so a changed patternType shows once that
      // row is rebound.
      setVariable(BR.patterResId, UiHelper.getPatternResId(value.patternType))
      setVariable(BR.listItem, value)
      setVariable(BR.onItemClickListener, onItemClickListener)
    }
  }

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<CollectionValue> {
    val binding = SpanGridImageItemBinding.inflate(inflater, parent, false)
    return BindingViewHolder(binding)
  }
}
