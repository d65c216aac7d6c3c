/*
 * Shows ServiceItem rows in ListItemServiceBinding views for a BaseListAdapter list. Each bind
 * pushes the item and the current click listener into the layout's data binding variables.
 */
package app.services

import android.view.LayoutInflater
import android.view.ViewGroup
import app.listeners.ViewClickListener
import app.model2.ServiceItem
import app.databinding.ListItemServiceBinding
import app.ui.adapters.BaseListAdapter
import com.norberen.store.BR

class ExpressItemAdapter : BaseListAdapter<ServiceItem>() {

    /**
     * Read at bind time, so a listener set later reaches only rows bound after the change. A null
     * value is handed to the binding as it is.
     */
    var onItemClickListener: ViewClickListener<ServiceItem>? = null

    override fun onBindData(
        holder: BaseListAdapter.BindingViewHolder<ServiceItem>,
        value: ServiceItem,
        position: Int,
        extra: Int
    ) {
        with(holder.binding) {
            // Set objects by their generated data binding variable ids
            setVariable(BR.service, value)
            setVariable(BR.onItemClickListener, onItemClickListener)
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseListAdapter.BindingViewHolder<ServiceItem> {
        // attachToParent is false because the list attaches each row view itself.
        val binding = ListItemServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseListAdapter.BindingViewHolder(binding)
    }
}
