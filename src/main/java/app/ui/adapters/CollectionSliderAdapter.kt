/*
 * Feeds an auto image slider with one page for each entry of the collection's values, inflating a
 * SliderBannerItemBinding for each page. Each page binds its value, a fixed corner radius of 12
 * and the shared click listener through data binding variables. The page count comes straight from
 * the size of the values list.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SliderBannerItemBinding
import app.listeners.ViewClickListener
import app.model2.CollectionValue
import app.model2.ProductCollection
import com.norberen.store.BR
import com.smarteist.autoimageslider.SliderViewAdapter

class CollectionSliderAdapter(
    val collection: ProductCollection,
    var context: Context
) : SliderViewAdapter<CollectionSliderAdapter.SliderViewHolder>() {

    /**
     * Read on every bind, so pages bound before it is set receive null.
     */
    var onItemClickListener: ViewClickListener<CollectionValue>? = null
    lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup): SliderViewHolder {
        val binding = SliderBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SliderViewHolder(binding)
    }

    /**
     * The position must be within collection.values, as getCount reports that list's size.
     */
    private fun bind(binding: SliderBannerItemBinding, position: Int) {
        // ids of the generated data binding variables
        binding.setVariable(BR.listItem, collection.values[position])
        binding.setVariable(BR.radius, 12)
        binding.setVariable(BR.onBannerItemClickListener, onItemClickListener)
        binding.executePendingBindings()
    }

    override fun onBindViewHolder(holder: SliderViewHolder?, position: Int) {
        // A null holder is skipped and nothing is bound.
        holder?.let {
           bind(it.binding , position)
        }
    }

    override fun getCount(): Int = collection.values.size

    class SliderViewHolder(val binding : SliderBannerItemBinding) : SliderViewAdapter.ViewHolder(binding.root) {
    }
}
