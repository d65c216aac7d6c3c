/*
 * Lists VehicleType entries in VehicleTypeItemBinding rows, one layout for all, and wraps the
 * layout's click so that onItemPositionClickListener receives the row's adapter position along
 * with the clicked value.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.VehicleTypeItemBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.VehicleType

class VehicleTypeAdapter : BaseListAdapter<VehicleType>() {
    
    /**
     * Must be assigned before any row is clicked, because the lateinit property throws if it is
     * read while unset.
     */
    lateinit var onItemPositionClickListener: PositionClickListener<VehicleType>
    override fun onBindData(
        holder: BindingViewHolder<VehicleType>,
        value: VehicleType,
        position: Int,
        viewType: Int,
    ) {
        val binding: ViewDataBinding = holder.binding
        binding.setVariable(BR.listItem, value)
        // A new listener object is made on each bind and captures this holder, so the position is
        // looked up when the click happens. It may be NO_POSITION if the row is leaving the list.
        binding.setVariable(
            BR.onItemClickListener,
            object : ViewClickListener<VehicleType> {
                override fun onClick(view: View, value: VehicleType) {
                    onItemPositionClickListener.onClick(view,holder.bindingAdapterPosition,value)
                }
            },
        )

    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<VehicleType> {
        val dataBinding = VehicleTypeItemBinding
            .inflate(inflater, parent, false)
        return BindingViewHolder(dataBinding)
    }

}
