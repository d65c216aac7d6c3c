/*
 * Shows a list of Address rows, each inflated from MyAddressItemBinding and bound through data
 * binding to its address and to one AddressClickListener given at construction and shared by every
 * row. List changes go through notifyItems, which passes the base updateWithDiffUtil a diff
 * callback built over the current items and the new list.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.MyAddressItemBinding
import app.diff.AddressDiffCallback
import com.norberen.store.BR
import com.norberen.store.pojo.models.Address

class AddressListAdapter(private val clickListener: AddressClickListener) :
    BaseListAdapter<Address>() {


    override fun onBindData(holder: BindingViewHolder<Address>, value: Address, position: Int, viewType: Int) {

        // Data binding variable ids for the address and its click listener
        holder.binding.setVariable(BR.address, value)
        holder.binding.setVariable(BR.clickListener, clickListener)


    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<Address> {
        // Builds its own inflater from the parent's context rather than using the inflater
        // argument. attachToParent is false because RecyclerView attaches the row itself.
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding: MyAddressItemBinding = MyAddressItemBinding.inflate(layoutInflater, parent, false)
        return BindingViewHolder<Address>(binding)

    }

    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<Address>,
        function: (() -> Unit)?
    ) {
        updateWithDiffUtil(
            lifeCycleCoroutineScope,
            newList,
            AddressDiffCallback(items, newList),
            function
        )
    }


    interface AddressClickListener {
        fun onEditClick(address: Address)
        fun onItemClick(address: Address)

    }

}
