/*
 * Renders Filter items in a data-bound list. getViewHolder inflates one FilterItemBinding per row.
 * onBindData pushes the item and the shared click listener into that binding. notifyItems hands
 * the current and new lists to a FilterDiffCallback so the base adapter can update the rows by
 * diffing.
 */
package app.filter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.FilterItemBinding
import app.diff.FilterDiffCallback
import app.listeners.ViewClickListener
import app.ui.adapters.BaseListAdapter
import com.norberen.store.BR
import com.norberen.store.pojo.models.Filter

class FilterListAdapter : BaseListAdapter<Filter>() {

    /**
     * One listener is shared by every row. It is read at bind time, so rows bound before it is
     * assigned get null.
     */
    var onItemClickListener: ViewClickListener<Filter>? = null

    override fun onBindData(holder: BindingViewHolder<Filter>, value: Filter, dataPosition: Int, position: Int) {
        // data binding variable ids for the item and its click listener
        holder.binding.apply {
            setVariable(BR.filter, value)
            setVariable(BR.onItemClickListener, onItemClickListener)
        }

    }

    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<Filter>,
        function: (() -> Unit)?
    ) {
        // Compares the adapter's current items with newList.
        val filterDiffCallback = FilterDiffCallback(items, newList)
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, filterDiffCallback)
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<Filter> {
        // Passing false uses parent for layout params without attaching the view, since the list
        // attaches rows itself.
        val binding = FilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BindingViewHolder(binding)

    }
}
