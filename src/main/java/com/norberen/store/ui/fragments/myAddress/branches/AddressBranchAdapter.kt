/*
 * Turns a list of Branch items into data-bound rows. Each row gets its branch and the one shared
 * click listener. List changes go through updateWithDiffUtil on a lifecycle coroutine scope, with
 * a diff callback built from the current and new lists.
 */
package com.norberen.store.ui.fragments.myAddress.branches

import app.ui.adapters.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import com.norberen.store.BR
import app.databinding.BranchItemBinding
import app.diff.ItemDiffCallback
import app.model2.Branch

class AddressBranchAdapter(private val clickListener: BranchClickListener) :
    BaseListAdapter<Branch>() {

    /**
     * Implemented by the host screen and handed to each row binding as the clickListener variable.
     */
    interface BranchClickListener {
        fun onItemClick(branch: Branch)
        fun onDirectionClick(lat: Double, lng: Double, destCountry: String)
    }

    override fun onBindData(
        holder: BaseListAdapter.BindingViewHolder<Branch>,
        value: Branch,
        position: Int,
        count: Int,
    ) {
        holder.binding.apply {
            setVariable(BR.branch, value)
            setVariable(BR.clickListener, clickListener)
        }
    }

    /**
     * Inflates from the parent's context rather than the supplied inflater, without attaching,
     * since the RecyclerView adds the row.
     */
    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseListAdapter.BindingViewHolder<Branch> = BaseListAdapter.BindingViewHolder(
        BranchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    )

    /**
     * The callback may be null.
     */
    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<Branch>,
        function: (() -> Unit)?,
    ) {
        // The callback is built from items and newList, and function is passed on unchanged even
        // when it is null.
        updateWithDiffUtil(
            lifeCycleCoroutineScope,
            newList,
            ItemDiffCallback(items, newList),
            function
        )
    }
}
