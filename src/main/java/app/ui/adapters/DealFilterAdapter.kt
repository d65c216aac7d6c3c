/*
 * Binds each DealFilter to a DealFilterItemBinding row, using one layout for every position, and
 * passes the filter and the shared click listener to the layout.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DealFilterItemBinding
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.pojo.models.DealFilter

class DealFilterAdapter() : BaseListAdapter<DealFilter>() {

    /**
     * Read at bind time, so a listener set later reaches only rows bound after that; null leaves
     * the layout with no listener.
     */
    var onItemClickListener: ViewClickListener<DealFilter>? = null
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<DealFilter> {
        val dataBinding = DealFilterItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder(dataBinding)
    }

    override fun onBindData(holder: BindingViewHolder<DealFilter>, value: DealFilter, position: Int, viewType: Int) {
        holder.binding.setVariable(BR.listItem, value)
        holder.binding.setVariable(BR.onItemClickListener, onItemClickListener)
    }
}
