/*
 * Lists Day entries in TimeSlotDailyItemBinding rows and turns the layout's item click into a
 * PositionClickListener call that also carries the row's adapter position. onBindData also sets a
 * divider flag that is false only for the last row.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.TimeSlotDailyItemBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.Day

class ItemAdapter : BaseListAdapter<Day>() {

    /**
     * This is lateinit, so a click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: PositionClickListener<Day>
    override fun onBindData(
        holder: BindingViewHolder<Day>,
        value: Day,
        position: Int,
        viewType: Int,
    ) {
        val binding: ViewDataBinding = holder.binding
        binding.setVariable(BR.listItem, value)
        // True for every row but the last. With 3 items, positions 0 and 1 show a divider and
        // position 2 does not.
        binding.setVariable(BR.showDivider, items.size - 1 != position)
        binding.setVariable(
            BR.onItemClickListener,
            object : ViewClickListener<Day> {
                override fun onClick(view: View, value: Day) {
                    // Reads bindingAdapterPosition at click time instead of the bound position, so
                    // the index stays current after moves. It can be NO_POSITION (-1) while the
                    // row is being removed.
                    onItemClickListener.onClick(view, holder.bindingAdapterPosition, value)
                }
            },
        )
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<Day> {
        val dataBinding = TimeSlotDailyItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder(dataBinding)
    }

}
