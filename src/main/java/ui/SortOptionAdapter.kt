/*
 * Inflates one SortItemBinding per row and hands it the option and the click listener as
 * data-binding variables.
 */
package ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SortItemBinding
import app.listeners.ViewClickListener
import app.ui.adapters.BaseListAdapter
import com.norberen.store.BR
import com.norberen.store.pojo.models.SortOption

/**
 * Rows of the sort sheet; each row binds its option and the click listener.
 */
class SortOptionAdapter : BaseListAdapter<SortOption>() {

    /**
     * The listener is read at bind time, so rows bound before it is set keep a null listener until
     * they are rebound.
     */
    var onItemClickListener: ViewClickListener<SortOption>? = null

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<SortOption> {
        return BindingViewHolder(SortItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindData(holder: BindingViewHolder<SortOption>, value: SortOption, position: Int, itemViewType: Int) {
        // setVariable by BR id lets the row layout's own expressions show the option and route its
        // click. Both variables are set on every bind, so a recycled row never keeps a stale
        // option.
        holder.binding.setVariable(BR.sort, value)
        holder.binding.setVariable(BR.onItemClickListener, onItemClickListener)
    }
}
