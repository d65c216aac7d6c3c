/*
 * Shows filter values in a RecyclerView with one data-binding layout for the whole list, chosen by
 * the filter's view type string. Multi-select rows are checkboxes that write isActive and report
 * each toggle. Single-select rows can hold a nested FilterAdapter of child values, and their taps
 * go through FilterItemClickListener. Every nested adapter shares the parent's
 * onItemClickListener.
 */
package app.filter2

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import app.listeners.ViewClickListener
import app.ui.adapters.BaseListAdapter
import app.util2.setVisibleGone
import com.norberen.store.BR
import app.databinding.FilterMultiSelectionItemBinding
import app.databinding.FilterSingleSelectionBinding
import com.norberen.store.pojo.models.FilterValue

class FilterAdapter(private val viewType: String) : BaseListAdapter<FilterValue>() {

    /**
     * It is copied into each nested adapter when a single-select row binds, so it must be set
     * before binding to reach child rows.
     */
    var onItemClickListener: ViewClickListener<FilterValue>? = null

    /**
     * The type depends only on the constructor string, so every row in one adapter has the same
     * layout; any other string gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (viewType == "single_select") SINGLE_SELECT
        else if (viewType == "multi_select")
            MULTI_SELECT
        else
            0
    }


    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<FilterValue> {
        return when (viewType) {
            SINGLE_SELECT -> {
                val cartLayoutViewBinding = FilterSingleSelectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BindingViewHolder(cartLayoutViewBinding)
            }
            MULTI_SELECT -> {

                val cartLayoutViewBinding = FilterMultiSelectionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BindingViewHolder(cartLayoutViewBinding)
            }
            else -> {
                val cartLayoutViewBinding = FilterMultiSelectionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BindingViewHolder(cartLayoutViewBinding)
            }

        }
    }

    override fun onBindData(
        holder: BindingViewHolder<FilterValue>,
        data: FilterValue,
        position: Int,
        viewType: Int,
    ) {
        when (viewType) {
            SINGLE_SELECT -> onBindSingleSelectItem(holder, data)
            MULTI_SELECT -> onBindMultiSelectItem(holder, data)
        }
    }

    private fun onBindMultiSelectItem(holder: BindingViewHolder<FilterValue>, value: FilterValue) {
        holder.binding.setVariable(BR.filter, value)
        val binding = holder.binding as FilterMultiSelectionItemBinding
        // Each toggle writes the new state into the FilterValue itself, so the model holds the
        // selection; the name turns bold before the listener is told.
        binding.cbValue.setOnCheckedChangeListener { compoundButton, isChecked ->
            value.isActive = isChecked
            val typeface = if (isChecked) Typeface.BOLD else Typeface.NORMAL
            binding.tvName.setTypeface(null, typeface)
            onItemClickListener?.onClick(compoundButton, value)
        }
    }

    private fun onBindSingleSelectItem(holder: BindingViewHolder<FilterValue>, value: FilterValue) {
        val binding = holder.binding as FilterSingleSelectionBinding
        binding.setVariable(BR.filter, value)
        binding.setVariable(
            BR.onClickListener,
            FilterItemClickListener(value, binding, this, holder)
        )
        // Nested adapter for the child values of this filter
        val adapter = FilterAdapter(viewType)
        // Children are copied into a new list and get the same viewType string, so children of a
        // single-select row are single-select rows too and can nest further.
        adapter.items = value.values.toMutableList()
        adapter.onItemClickListener = onItemClickListener
        binding.rvFilters.adapter = adapter
        // An expanded value with no children still keeps its list hidden.
        binding.rvFilters.setVisibleGone(value.isExpanded && value.values.isNotEmpty())
    }

    companion object {
        private const val SINGLE_SELECT = 1
        private const val MULTI_SELECT = 2
    }
}
