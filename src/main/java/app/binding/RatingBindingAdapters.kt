/*
 * Binds rating choices into a horizontal RecyclerView through a new SingleSelectAdapter, then
 * passes each value's selectedIconUrl to ImageLoader.preLoadImage.
 */
package app.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ImageLoader
import app.listeners.ViewClickListener
import app.ui.adapters.SingleSelectAdapter
import com.norberen.store.pojo.models.OrderRateExperience

object RatingBindingAdapters {

    /**
     * Both attributes are required. Each binding replaces the layout manager and the adapter, so
     * selection held by an earlier adapter is not carried over. A null list changes nothing.
     */
    @BindingAdapter(value = ["bindRatingValues", "bindRatingListener"])
    @JvmStatic
    fun setRatingValues(recyclerView: RecyclerView, values: List<OrderRateExperience.Value>?, onItemClickListener: ViewClickListener<OrderRateExperience.Value>) {
        if (values == null) return

        val adapter = SingleSelectAdapter()
        adapter.onItemClickListener = onItemClickListener
        adapter.items = values.toMutableList()

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter

        values.forEach {
            ImageLoader.preLoadImage(recyclerView.context, it.selectedIconUrl)
        }
    }
}
