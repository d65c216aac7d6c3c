/*
 * Binds VarietyOptionValue rows into one layout. It turns each row's plain item click into a click
 * that also carries the row's adapter position, which VarietyOptionAdapter uses to update
 * selection.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.VarietyOptionValueItemBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.VarietyOptionValue

class SelectableOptionAdapter : BaseListAdapter<VarietyOptionValue>() {

  var onItemClickPositionListener: PositionClickListener<VarietyOptionValue>? = null

  override fun onBindData(holder: BindingViewHolder<VarietyOptionValue>, value: VarietyOptionValue, position: Int, viewType: Int) {
    holder.binding.run {
      setVariable(BR.listItem, value)
      setVariable(BR.onItemClickListener, object : ViewClickListener<VarietyOptionValue> {
        override fun onClick(view: View, value: VarietyOptionValue) {
          // The position is read at click time, so it follows moves and is -1 mid-update. The
          // click is dropped when no listener is set.
          onItemClickPositionListener?.onClick(view, holder.bindingAdapterPosition, value)
        }
      })
    }
  }

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<VarietyOptionValue> {
    val binding = VarietyOptionValueItemBinding.inflate(inflater, parent, false)
    return BindingViewHolder(binding)
  }
}
