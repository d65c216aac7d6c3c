/*
 * Handles taps on single-select rows: a parent value opens or closes its child list, and any other
 * value goes to the adapter's item click listener.
 */
package app.filter2

import android.view.View
import app.ui.adapters.BaseListAdapter
import app.util2.setVisibleGone
import app.databinding.FilterSingleSelectionBinding
import com.norberen.store.pojo.models.FilterValue
import com.norberen.store.pojo.models.SelectionState

class FilterItemClickListener(
    private val value: FilterValue,
    private val binding: FilterSingleSelectionBinding,
    private val adapter: FilterAdapter,
    private val holder: BaseListAdapter.BindingViewHolder<FilterValue>,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Parent filters toggle their child list; leaf filters notify the listener
        if (value.isParentFilter) {
            (value as SelectionState).isExpanded = !value.isExpanded
            // Visibility changes at once, then rebinding the row makes FilterAdapter hide the list
            // again if the value has no children.
            binding.rvFilters.setVisibleGone(value.isExpanded)
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
        } else {
            adapter.onItemClickListener?.onClick(v, value)
        }
    }
}
