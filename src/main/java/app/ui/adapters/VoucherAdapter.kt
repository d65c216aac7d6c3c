/*
 * Shows voucher rows in one of two layouts, online or in-store, chosen once per adapter by the
 * constructor's viewType, and draws entries that are not Items as a progress-bar row.
 * getItemViewType turns that choice into a layout id, getViewHolder inflates the matching binding,
 * and onBindData binds the voucher and click listener on Item rows only. New lists go through
 * updateWithDiffUtil with a VoucherDiffCallback and the caller's onComplete.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.ListItemOnlineVoucherBinding
import app.databinding.ProgressBarItemBinding
import app.databinding.VoucherItemBinding
import app.diff.VoucherDiffCallback
import app.listeners.ViewClickListener
import app.model2.VoucherListItem
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.Voucher

class VoucherAdapter(private val viewType: Int) : BaseListAdapter<VoucherListItem>() {

    /**
     * Values for the constructor's viewType. They select a layout and are not themselves
     * RecyclerView view types.
     */
    companion object {
        const val VIEW_TYPE_ONLINE = 1
        const val VIEW_TYPE_IN_STORE = 2
    }

    var onItemClickListener: ViewClickListener<Voucher>? = null

    override fun getItemViewType(position: Int): Int {
        // Any other constructor value throws only when the first Item is laid out, not when
        // the adapter is built.
        return if (items[position] is VoucherListItem.Item) {
            // Example: VoucherAdapter(VIEW_TYPE_IN_STORE) gives every Item row
            // list_item_in_store_voucher, which getViewHolder inflates as VoucherItemBinding.
            when (viewType) {
                VIEW_TYPE_ONLINE -> R.layout.list_item_online_voucher
                VIEW_TYPE_IN_STORE -> R.layout.list_item_in_store_voucher
                else -> throw IllegalArgumentException("Unknown viewType $viewType")
            }
        } else {
            // Every entry that is not an Item is drawn as the loading row.
            R.layout.list_item_progress_bar
        }
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<VoucherListItem> {
        // Here viewType is the parameter, a layout id from getItemViewType, and it shadows the
        // constructor property of the same name.
        return when (viewType) {
            R.layout.list_item_in_store_voucher -> BindingViewHolder(VoucherItemBinding.inflate(inflater, parent, false))
            R.layout.list_item_online_voucher -> BindingViewHolder(ListItemOnlineVoucherBinding.inflate(inflater, parent, false))
            R.layout.list_item_progress_bar -> BindingViewHolder(ProgressBarItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindData(holder: BindingViewHolder<VoucherListItem>, value: VoucherListItem, position: Int, viewType: Int) {
        // Progress rows bind nothing.
        if (value is VoucherListItem.Item) {
            holder.binding.setVariable(BR.listItem, value.voucher)
            holder.binding.setVariable(BR.onItemClickListener, onItemClickListener)
        }
    }

    override fun notifyItems(lifeCycleCoroutineScope: LifecycleCoroutineScope, newList: List<VoucherListItem>, onComplete: (() -> Unit)?) {
        // onComplete is handed on to updateWithDiffUtil, which decides when it runs.
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, VoucherDiffCallback(items, newList), onComplete)
    }
}
