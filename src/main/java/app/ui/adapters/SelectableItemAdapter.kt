/*
 * Shows ProductWeight rows. A tap reaches the external PositionClickListener only while selection
 * is enabled, and the callback also carries the row's current adapter position.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WeightKgItemBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import app.model2.ProductWeight
import com.norberen.store.BR

class SelectableItemAdapter : BaseListAdapter<ProductWeight>() {
    var listener: PositionClickListener<ProductWeight>? = null
    private var enableSelection = false

    /**
     * Sets the gate and rebinds every row. The click wrapper reads enableSelection at tap time, so
     * the change applies from the next tap on.
     */
    fun setEnable(x: Boolean) {
        enableSelection = x
        this@SelectableItemAdapter.notifyDataSetChanged()
    }

    override fun onBindData(
        holder: BindingViewHolder<ProductWeight>,
        value: ProductWeight,
        position: Int,
        viewType: Int
    ) {
        val binding = holder.binding
        binding.setVariable(BR.listItem, value)
        binding.setVariable(BR.onItemClickListener, object : ViewClickListener<ProductWeight> {
            override fun onClick(view: View, value: ProductWeight) {
                if (enableSelection)
                    // bindingAdapterPosition is read at tap time, not at bind time, so the
                    // position stays right even if rows moved after binding.
                    listener?.onClick(view, holder.bindingAdapterPosition, value)
            }
        })
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ProductWeight> {
        val binding = WeightKgItemBinding.inflate(
            inflater, parent, false
        )
        return BindingViewHolder(binding)
    }
}
