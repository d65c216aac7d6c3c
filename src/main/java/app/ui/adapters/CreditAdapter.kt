/*
 * Shows a list of CreditState entries, with each Item drawn as a credit row and each CreditEmpty
 * as a progress-bar row. getItemViewType returns a layout resource id, getViewHolder inflates the
 * binding for that id, and onBindData fills only credit rows. New lists go through
 * updateWithDiffUtil with a CreditDiffCallback built from the current items and the new list.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.ListItemCreditBinding
import app.databinding.ProgressBarItemBinding
import app.diff.CreditDiffCallback
import app.model2.CreditState
import com.norberen.store.BR
import com.norberen.store.R

class CreditAdapter : BaseListAdapter<CreditState>() {


    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every CreditState subtype, and a new
        // subtype will not compile until it is mapped to a layout.
        return when (items[position]) {
            is CreditState.Item -> R.layout.list_item_credit
            is CreditState.CreditEmpty -> R.layout.list_item_progress_bar
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CreditState> {
        // Matches the layout ids returned by getItemViewType. Any other id throws, so a new kind
        // of row needs a branch here too.
        return when (viewType) {
            R.layout.list_item_credit -> BindingViewHolder(
                ListItemCreditBinding.inflate(
                    inflater, parent, false
                )
            )
            R.layout.list_item_progress_bar -> BindingViewHolder(
                ProgressBarItemBinding.inflate(
                    inflater, parent, false
                )
            )
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindData(
        holder: BindingViewHolder<CreditState>,
        value: CreditState,
        position: Int,
        viewType: Int
    ) {
        // CreditEmpty rows set no variables, so the progress-bar layout is shown as inflated.
        if(value is CreditState.Item){
            holder.binding.setVariable(BR.listItem,value.credit)
        }
    }

    override fun notifyItems(lifeCycleCoroutineScope: LifecycleCoroutineScope, newList: List<CreditState>, onComplete: (() -> Unit)?) {
        // The callback is built from items as they stand before the call, which gives the old side
        // of the comparison.
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, CreditDiffCallback(items, newList))
    }
}
