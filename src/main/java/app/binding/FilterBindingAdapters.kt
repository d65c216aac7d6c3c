/*
 * Chooses the icon for a filter row: parent filters switch between minus and plus boxes by
 * expansion, and child filters between a check circle and an unchecked icon by selection.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.norberen.store.R
import com.norberen.store.pojo.models.FilterValue

object FilterBindingAdapters {
    @JvmStatic
    @BindingAdapter("bindFilterSelection")
    fun setFilterSelection(imageView: ImageView, filterValue: FilterValue) {
        // isParentFilter is checked first, so a parent's isSelected never affects its icon.
        if (filterValue.isParentFilter) {
            imageView.setImageResource(
                if (filterValue.isExpanded) {
                    R.drawable.ic_outline_minus_box
                } else {
                    R.drawable.ic_outline_add_box
                }
            )
        } else {
            imageView.setImageResource(
                if (filterValue.isSelected) {
                    R.drawable.ic_baseline_check_circle_24
                } else {
                    R.drawable.ic_baseline_unchecked_24
                }
            )
        }
    }
}
