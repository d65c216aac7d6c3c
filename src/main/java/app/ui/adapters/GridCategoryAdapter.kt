/*
 * Shows categories that can expand into subcategories, using one layout for every row, picked by
 * the viewType field (VERTICAL_TYPE or GRID_TYPE). Full binds attach a GridCategoryClickListener
 * per holder, which toggles the item's isSelected flag in place. When subcategories still have to
 * be loaded, that listener shows a shimmer and forwards the click to onItemClickListener. New data
 * coming through notifyItems is diffed with ProductDiffCallback, and a partial bind with a Boolean
 * payload switches the shimmer and then rebinds the row.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.ListItemSubCategoryBinding
import app.databinding.SubCategoryGridItemBinding
import app.diff.ProductDiffCallback
import app.listeners.ViewClickListener
import app.util2.setVisibleGone
import com.norberen.store.BR
import com.norberen.store.pojo.models.Category

class GridCategoryAdapter : BaseListAdapter<Category>() {

    companion object {
        const val VERTICAL_TYPE = 1
        const val GRID_TYPE = 2
    }

    var viewType = VERTICAL_TYPE

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<Category> {
        // Values other than these two fall through to the throw below.
        when (viewType) {
            VERTICAL_TYPE -> {
                return BindingViewHolder(
                    ListItemSubCategoryBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
            GRID_TYPE -> {
                return BindingViewHolder(
                    SubCategoryGridItemBinding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
        throw IllegalArgumentException("Unknown viewType:: $viewType")
    }

    /**
     * Both notifyItems overrides ignore shouldScrollTop and diff the current items against
     * newList.
     */
    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<Category>, shouldScrollTop: (() -> Unit)?
    ) {
        updateWithDiffUtil(lifeCycleCoroutineScope, newList, ProductDiffCallback(items, newList))
    }

    override fun notifyItems(newList: List<Category>, shouldScrollTop: (() -> Unit)?) {
        updateWithDiffUtil(newList, ProductDiffCallback(items, newList))
    }

    override fun onBindData(
        holder: BindingViewHolder<Category>, value: Category, position: Int, itemViewType: Int,
    ) {
        holder.binding.apply {
            setVariable(BR.category, value)
            setVariable(
                BR.showDivider, items.size - 1 != holder.bindingAdapterPosition
            )
            setVariable(
                BR.onItemClickListener,
                GridCategoryClickListener(this, holder, this@GridCategoryAdapter)
            )
            // Read at bind time, so the listener has to be set before rows are bound to reach
            // them.
            setVariable(BR.onGridItemClickListener, onGridCategoryListener)
        }
    }

    override fun onBindData(
        holder: BindingViewHolder<Category>, value: Category, position: Int, itemViewType: Int,
        payloads: List<Any>
    ) {
        // Expects a non-empty payload list whose first element is a Boolean; anything else throws.
        val show = payloads[0] as Boolean
        showGridShimmer(holder.binding, show)
        super.onBindViewHolder(holder, position)
    }

    /**
     * Only the ListItemSubCategoryBinding layout has the shimmer, and other bindings are left
     * unchanged.
     */
    internal fun showGridShimmer(binding: ViewDataBinding, show: Boolean) {
        when (binding) {
            is ListItemSubCategoryBinding -> {
                binding.shimmerSubGridCategories.root.setVisibleGone(show)
            }
        }
    }

    var onGridCategoryListener: ViewClickListener<Category>? = null

    /**
     * Returns the field itself, so VERTICAL_TYPE or GRID_TYPE reaches getViewHolder unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    var onItemClickListener: ViewClickListener<Category>? = null

    /**
     * binding and holder.binding are the same object when built in onBindData, so changes made
     * through either one show on the row.
     */
    class GridCategoryClickListener(
        private val binding: ViewDataBinding,
        private val holder: BindingViewHolder<Category>, private val adapter: GridCategoryAdapter,
    )
        : ViewClickListener<Category> {

        override fun onClick(view: View, value: Category) {
            // Items with subcategories toggle open and closed. For example, a first click on one
            // with empty subcategories shows the shimmer and asks onItemClickListener to load
            // them, and a second click hides the shimmer. Items that already hold subcategories
            // expand without forwarding the click.
            if (value.hasSubCategory) {

                value.isSelected = !value.isSelected
                binding.setVariable(BR.category, value)
                // Applies the new isSelected state at once instead of waiting for the next frame.
                holder.binding.executePendingBindings()

                if (value.isSelected) {
                    if (value.hasSubCategory && value.subcategories.isEmpty()) {
                        adapter.showGridShimmer(holder.binding, true)
                        adapter.onItemClickListener?.onClick(view, value)
                    }
                } else {
                    adapter.showGridShimmer(holder.binding, false)
                }
            }
            else {
                adapter.onItemClickListener?.onClick(view, value)
            }
        }
    }
}
