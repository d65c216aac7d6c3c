/*
 * Shows OrderVariety rows in a RecyclerView, inflating an OrderVarietyItemBinding for each row and
 * filling it through data binding variables. A load-more entry also passes a view-more flag and a
 * count taken from its any value. Other rows get a count of 0. New lists arrive through
 * notifyItems, which diffs them against the current items with VarietyDiffCallback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.OrderVarietyItemBinding
import app.diff.VarietyDiffCallback
import com.norberen.store.BR
import com.norberen.store.pojo.models.OrderVariety

class LoadMoreAdapter : BaseListAdapter<OrderVariety>() {

    var onClickListener: View.OnClickListener? = null

    override fun onBindData(
        holder: BindingViewHolder<OrderVariety>,
        value: OrderVariety,
        position: Int,
        itemViewType: Int
    ) {
        val binding: ViewDataBinding = holder.binding

        // ids of the generated data binding variables
        binding.setVariable(BR.listItem, value)
        // For a load-more entry, any must hold an Int or the cast throws ClassCastException. For
        // example, any = 5 shows 5, while ordinary rows always get 0.
        binding.setVariable(BR.viewMoreCount, if (value.isLoadMore) value.any as Int else 0)
        binding.setVariable(BR.imageUrl, value.imageUrl)
        binding.setVariable(BR.isViewMore, value.isLoadMore)
        // Every row receives the same listener, read at bind time.
        binding.setVariable(BR.onClickListener, onClickListener)

    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<OrderVariety> {
        val binding = OrderVarietyItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * The diff callback takes the current items list before updateWithDiffUtil runs. When that
     * list is empty, the base adapter assigns the new list directly without diffing.
     */
    override fun notifyItems(newList: List<OrderVariety>, onUpdated: (() -> Unit)?) =
        updateWithDiffUtil(
            newList = newList,
            diffUtilCallback = VarietyDiffCallback(items, newList)
        )
}
