/*
 * Binding adapters for category screens: one colours a category name by its selection state, the
 * other fills a two-column subcategory grid. The grid path goes through getOrCreateAdapter, which
 * keeps one GridCategoryAdapter per RecyclerView across repeated binds.
 */
package app.binding

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norberen.store.R
import com.norberen.store.pojo.models.Category
import com.norberen.store.ui.views.CustomTextView
import app.listeners.SpaceItemDecoration
import app.listeners.ViewClickListener
import app.ui.adapters.GridCategoryAdapter

object CategoryBindingAdapters {
    // Reuses the attached adapter; only a new adapter sets up the grid layout
    private fun getOrCreateAdapter(view: RecyclerView): GridCategoryAdapter {
        val adapter: GridCategoryAdapter = if (view.adapter is GridCategoryAdapter) {
            view.adapter as GridCategoryAdapter
        } else {
            val lm = GridLayoutManager(view.context, 2, RecyclerView.VERTICAL, false)
            val newAdapter = GridCategoryAdapter()
            view.layoutManager = lm
            // Added only when a new adapter is created; RecyclerView stacks item decorations, so
            // adding one on every bind would widen the spacing each time.
            view.addItemDecoration(SpaceItemDecoration(10, 10, 10, 10))
            newAdapter.viewType = 2
            view.adapter = newAdapter
            newAdapter
        }
        return adapter;
    }

    @JvmStatic
    @BindingAdapter("bindCategoryName")
    fun setCategoryName(customTextView: CustomTextView, category: Category) {
        customTextView.text = category.name
        // Selected categories use their own hex colour, passed together with the primary colour;
        // unselected ones are black.
        if (category.isSelected) {
            customTextView.setTextHexColor(
                category.color,
                ContextCompat.getColor(customTextView.context, R.color.colorPrimary)
            )
        } else {
            customTextView.setTextColor(
                ContextCompat.getColor(
                    customTextView.context, R.color.black
                )
            )
        }

    }


    @JvmStatic
    @BindingAdapter("subCategoryList", "onItemClickListener")
    fun setSubCategoryAdapter(
        recyclerView: RecyclerView, category: Category, onItemClickListener: ViewClickListener<Category>
    ) {
        // Categories without subcategories leave the list untouched; otherwise the click listener
        // is replaced on every bind before the items are pushed.
        if (category.hasSubCategory) {
            val adapter = getOrCreateAdapter(recyclerView)
            adapter.onItemClickListener = onItemClickListener
            adapter.notifyItems(category.subcategories)
        }
    }
}
