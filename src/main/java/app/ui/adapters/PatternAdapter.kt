package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SpanGridImageItemBinding
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import app.model2.CollectionValue

class PatternAdapter : BaseListAdapter<CollectionValue>() {
  var onItemClickListener: ViewClickListener<CollectionValue>? = null

  override fun onBindData(holder: BindingViewHolder<CollectionValue>, value: CollectionValue, position: Int, viewType: Int) {
    holder.binding.run {
      // The pattern resource is resolved from patternType on every bind, so a recycled holder
      // never keeps another item's pattern.
      setVariable(90, UiHelper.getPatternResId(value.patternType))
      setVariable(69, value)
      setVariable(83, onItemClickListener)
    }
  }

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<CollectionValue> {
    val binding = SpanGridImageItemBinding.inflate(inflater, parent, false)
    return BindingViewHolder(binding)
  }
}
