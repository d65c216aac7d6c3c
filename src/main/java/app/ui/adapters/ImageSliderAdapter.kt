/*
 * Feeds a fixed list of image URL strings to an auto image slider, one page per URL.
 * onCreateViewHolder inflates an ImageSliderItemBinding, and onBindViewHolder passes that page's
 * URL and the current listener to it.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ImageSliderItemBinding
import app.listeners.ViewClickListener
import com.smarteist.autoimageslider.SliderViewAdapter
import com.norberen.store.BR

class ImageSliderAdapter(
    val context: Context,
    private val imageUrlList: List<String>
) : SliderViewAdapter<ImageSliderAdapter.ImageViewHolder>() {
    private var listener: ViewClickListener<String>? = null

    /**
     * The holder may be null under this slider's signature, and then nothing is bound.
     * executePendingBindings applies the variables at once instead of on the next frame.
     */
    override fun onBindViewHolder(holder: ImageViewHolder?, position: Int) {
        holder?.binding?.apply {
            setVariable(BR.listItem, imageUrlList[position])
            setVariable(BR.onItemClickListener, listener)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ImageViewHolder {
        return ImageViewHolder(
            ImageSliderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getCount(): Int {
        return imageUrlList.size
    }

    /**
     * Only stored here: pages that are already bound keep the listener they had, so this must be
     * set before the slider shows.
     */
    fun setListener(imageSliderListener: ViewClickListener<String>) {
        listener = imageSliderListener
    }

    class ImageViewHolder(val binding: ImageSliderItemBinding) : SliderViewAdapter.ViewHolder(binding.root)
}
