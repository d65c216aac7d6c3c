/*
 * Lists recent searches and reports clicks together with the row's position, by wrapping each
 * row's click in a listener that adds holder.bindingAdapterPosition; new lists are diffed with
 * TitleDiffCallback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.RecentSearchItemBinding
import app.diff.TitleDiffCallback
import app.listeners.PositionClickListener
import app.listeners.ViewClickListener
import app.model2.RecentSearch
import com.norberen.store.BR

class PositionClickAdapter : BaseListAdapter<RecentSearch>() {

    var onItemClickPositionListener: PositionClickListener<RecentSearch>? = null

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<RecentSearch> {
        return BindingViewHolder(RecentSearchItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindData(
        holder: BindingViewHolder<RecentSearch>, value: RecentSearch, position: Int, itemViewType: Int
    ) {
        holder.binding.apply {
            setVariable(BR.listItem, value)
            setVariable(BR.onItemClickListener, object : ViewClickListener<RecentSearch> {
                override fun onClick(view: View, value: RecentSearch) {
                    // The position is read when the click happens, not at bind time, so it follows
                    // later moves; it can be RecyclerView.NO_POSITION while the row is being
                    // removed.
                    onItemClickPositionListener?.onClick(
                        view, holder.bindingAdapterPosition, value
                    )
                }
            })
        }
    }

    /**
     * Only the coroutine-scoped overload is replaced here, and shouldScrollTop is not used.
     */
    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<RecentSearch>, shouldScrollTop: (() -> Unit)?
    ) {
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, TitleDiffCallback(items, newList))
    }
}
