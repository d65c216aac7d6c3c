/*
 * Binds Day.TimeSlot rows into one layout and reports each click together with the row's current
 * adapter position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TimeSlotItemBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.Day

class TimeSlotAdapter : BaseListAdapter<Day.TimeSlot>() {

  /**
   * This must be assigned before any row is clicked; an earlier click throws
   * UninitializedPropertyAccessException.
   */
  lateinit var timeSlotListener: PositionClickListener<Day.TimeSlot>

  override fun onBindData(holder: BindingViewHolder<Day.TimeSlot>, value: Day.TimeSlot, position: Int, viewType: Int) {
    holder.binding.run {
      setVariable(BR.listItem, value)
      setVariable(BR.onItemClickListener, object : ViewClickListener<Day.TimeSlot> {
        override fun onClick(view: View, value: Day.TimeSlot) {
          // bindingAdapterPosition is read at click time, so it stays correct after items move and
          // is -1 while the row is mid-update.
          timeSlotListener.onClick(view, holder.bindingAdapterPosition, value)
        }
      })
    }
  }

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<Day.TimeSlot> {
    val binding = TimeSlotItemBinding.inflate(inflater, parent, false)
    return BindingViewHolder(binding)
  }
}
