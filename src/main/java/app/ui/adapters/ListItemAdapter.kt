/*
 * Binds each click-and-collect service to a single item layout, whatever the viewType, passing
 * both the item and onItemClickListener to its binding.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ClickCollectServiceItemBinding
import app.listeners.ViewClickListener
import app.model2.ClickCollectService
import com.norberen.store.BR

class ListItemAdapter : BaseListAdapter<ClickCollectService>() {

    /**
     * lateinit, so it must be assigned before the first row is bound, or the bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: ViewClickListener<ClickCollectService>

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<ClickCollectService> {
        return BindingViewHolder(ClickCollectServiceItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindData(
        holder: BindingViewHolder<ClickCollectService>,
        value: ClickCollectService,
        position: Int,
        itemViewType: Int
    ) {
        holder.binding.apply {
            setVariable(BR.onItemClickListener, onItemClickListener)
            setVariable(BR.listItem, value)
        }
    }
}
