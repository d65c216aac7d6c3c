/*
 * Shows categories either as a list or a grid, chosen by the mutable viewType field (1 or 2).
 * getItemViewType turns that field into a layout resource ID, and getViewHolder turns the ID back
 * into the matching binding. In list mode, onBindData installs its own click handler, which keeps
 * at most one item selected through notifySelection before forwarding to onItemClickListener. It
 * also picks each row's background from the item's selection and position. In grid mode the outer
 * listener is bound directly and a pattern resource is added, and every bind reads the field
 * again, so it should be set before rows are bound.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.databinding.ListItemCategoryBinding
import app.databinding.ListItemCategoryGridBinding
import app.listeners.UiHelper
import app.listeners.ViewClickListener
import com.norberen.store.BR
import com.norberen.store.R
import com.norberen.store.pojo.models.Category

class CategoryAdapter(private val context: Context) : BaseListAdapter<Category>() {

    /**
     * Receives clicks in both modes; in list mode it is reached only for items that are not
     * already selected.
     */
    var onItemClickListener: ViewClickListener<Category>? = null

    // 1 selects the list layout, 2 the grid layout
    var viewType = 1

    /**
     * The viewType received here is a layout resource ID from getItemViewType, not the 1 or 2
     * field value, and any other ID throws.
     */
    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BindingViewHolder<Category> {
        return when (viewType) {
            R.layout.list_item_category -> {
                BindingViewHolder(ListItemCategoryBinding.inflate(inflater, parent, false))
            }
            R.layout.list_item_category_grid -> {
                BindingViewHolder(ListItemCategoryGridBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    /**
     * Every position returns the same layout, so all rows share one mode; a field value other than
     * 1 or 2 throws here on the first layout pass.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            2 -> R.layout.list_item_category_grid
            1 -> R.layout.list_item_category
            else -> throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    /**
     * Each lazy drawable is built once on first use, and that same instance is then reused by
     * every row that needs it.
     */
    private val topDrawable: Drawable by lazy {
        getDrawable(context, 16F, 0F)
    }

    private val bottomDrawable: Drawable by lazy {
        getDrawable(context, 0F, 16.0F)
    }

    private val selectedDrawable: Drawable by lazy {
        getDrawable(context, 0F, 0F)
    }

    /**
     * Passes transparent plus the window background color twice, two zeros, and the given top and
     * bottom values on to UiHelper.getDrawable.
     */
    private fun getDrawable(context: Context, top: Float, bottom: Float): GradientDrawable {
        return UiHelper.getDrawable(
            Color.TRANSPARENT,
            ContextCompat.getColor(context, R.color.colorWindowBackground),
            ContextCompat.getColor(context, R.color.colorWindowBackground),
            0F,
            0F,
            top,
            bottom
        )
    }

    /**
     * Clears and redraws the first item flagged as selected, then flags and redraws the new one,
     * leaving at most one selected item; throws if selectedPosition is outside items.
     */
    private fun notifySelection(selectedPosition: Int) {
        items.indexOfFirst { it.isSelected }.takeIf { it != -1 }?.let { index ->
            items[index].isSelected = false
            notifyItemChanged(index)
        }
        items[selectedPosition].isSelected = true
        notifyItemChanged(selectedPosition)
    }

    override fun onBindData(
        holder: BindingViewHolder<Category>, value: Category, position: Int, itemViewType: Int
    ) {
        holder.binding.apply {
            setVariable(BR.listItem, value)
            when (viewType) {
                1 -> {
                    // False only for the last row, so no divider is drawn below it.
                    setVariable(BR.showDivider, items.size - 1 != holder.bindingAdapterPosition)
                    setVariable(BR.onItemClickListener, object : ViewClickListener<Category> {
                        override fun onClick(view: View, value: Category) {
                            if (value.isSelected) {
                                return
                            }
                            // Only items with subcategories become selected; others just forward
                            // the click.
                            if (value.hasSubCategory) {
                                notifySelection(position)
                            }
                            onItemClickListener?.onClick(view, value)
                        }
                    })
                    val binding = holder.binding as ListItemCategoryBinding
                    // Selection is tested before position: with three unselected items, row 0 gets
                    // topDrawable, row 2 bottomDrawable and row 1 selectedDrawable, while a
                    // one-item list gets topDrawable because position 0 is checked first.
                    when {
                        value.isSelected -> {
                            binding.parentLayout.setBackgroundColor(
                                ContextCompat.getColor(context, R.color.white)
                            )
                        }
                        position == 0 -> {
                            binding.parentLayout.background = topDrawable
                        }
                        position == items.size - 1 -> {
                            binding.parentLayout.background = bottomDrawable
                        }
                        else -> {
                            binding.parentLayout.background = selectedDrawable
                        }
                    }
                }
                else -> {
                    setVariable(BR.patterResId, UiHelper.getPatternResId(value.patternType))
                    setVariable(BR.onItemClickListener, onItemClickListener)
                }
            }
        }
    }
}
