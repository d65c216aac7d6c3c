/*
 * Shows each variety option as a row holding its own nested list of values, and keeps the values'
 * isSelected flags in step with taps. Options of fieldType 1 or 2 get a new
 * SelectableOptionAdapter on every bind. Its position-aware clicks update selection, refresh the
 * affected nested rows and then forward the value to onItemClickListener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ListItemVarietyOptionBinding
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import app.model2.VarietyOptionUiState
import com.norberen.store.BR
import com.norberen.store.pojo.models.VarietyOptionValue

class VarietyOptionAdapter : BaseListAdapter<VarietyOptionUiState>() {

  var onItemClickListener: ViewClickListener<VarietyOptionValue>? = null

  override fun onBindData(holder: BindingViewHolder<VarietyOptionUiState>, value: VarietyOptionUiState, position: Int, viewType: Int) {
    holder.binding.run {
      setVariable(BR.listItem, value)
      if (value.fieldType == 1 || value.fieldType == 2) {
        // The cast holds because getViewHolder only inflates ListItemVarietyOptionBinding. Other
        // fieldTypes get no nested adapter here.
        bindValueAdapter(this as ListItemVarietyOptionBinding, value)
      }
    }
  }

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<VarietyOptionUiState> {
    val binding = ListItemVarietyOptionBinding.inflate(inflater, parent, false)
    return BindingViewHolder(binding)
  }

  private fun bindValueAdapter(binding: ListItemVarietyOptionBinding, varietyOption: VarietyOptionUiState) {
    val adapter = SelectableOptionAdapter().apply {
      onItemClickPositionListener = object : PositionClickListener<VarietyOptionValue> {
        // Inside apply, notifyItemChanged targets the nested adapter. onItemClickListener resolves
        // to this outer adapter's property.
        override fun onClick(view: View, position: Int, value: VarietyOptionValue) {
          when (varietyOption.fieldType) {
            // This is single choice. With values [A selected, B, C], tapping C clears A and
            // refreshes index 0, then selects C and refreshes index 2.
            1 -> {
              val selectedOptionPosition = varietyOption.values.indexOfFirst { it.isSelected }
              if (selectedOptionPosition != -1) {
                varietyOption.values[selectedOptionPosition].isSelected = false
                notifyItemChanged(selectedOptionPosition)
              }
              value.isSelected = true
              notifyItemChanged(position)
            }
            2 -> {
              value.isSelected = value.isSelected.not()
              notifyItemChanged(position)
            }
          }
          onItemClickListener?.onClick(view, value)
        }
      }
    }
    // The list copy holds the same value objects, so the flags set above show in
    // varietyOption.values, and their indexes match the nested rows.
    adapter.items = varietyOption.values.toMutableList()
    binding.rvOptionValues.adapter = adapter
  }
}
