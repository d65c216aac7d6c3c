/*
 * Binds VehicleColor rows into one layout and passes clicks on to a position-aware listener, with
 * the position read from the holder when the click happens.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ListItemVehicleColorBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.VehicleColor

class VehicleColorAdapter : BaseListAdapter<VehicleColor>() {

  /**
   * A click before this is assigned throws UninitializedPropertyAccessException; binding alone
   * never reads it.
   */
  lateinit var onItemPositionClickListener: PositionClickListener<VehicleColor>

  override fun onBindData(holder: BindingViewHolder<VehicleColor>, value: VehicleColor, position: Int, viewType: Int) {
    holder.binding.run {
      setVariable(BR.listItem, value)
      setVariable(BR.onItemClickListener, object : ViewClickListener<VehicleColor> {
        override fun onClick(view: View, color: VehicleColor) {
          // The reported position is -1 (NO_POSITION) if the row is clicked while an adapter
          // update is pending.
          onItemPositionClickListener.onClick(view, holder.bindingAdapterPosition, color)
        }
      })
    }
  }

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<VehicleColor> {
    val binding = ListItemVehicleColorBinding.inflate(inflater, parent, false)
    return BindingViewHolder(binding)
  }
}
