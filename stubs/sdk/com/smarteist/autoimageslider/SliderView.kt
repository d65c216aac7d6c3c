// Stand-in for the smarteist auto image slider (SliderView, SliderViewAdapter, SliderAnimations), not the vendor's code.
// A ViewPager shows the adapter's pages; auto cycling moves to the next page every scrollTimeInSec seconds.
package com.smarteist.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager(context).also { it.id = generateViewId(); addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private val handler = Handler(Looper.getMainLooper())
    private val cycle = object : Runnable {
        override fun run() {
            val count = pager.adapter?.count ?: 0
            if (count > 1) pager.currentItem = when (autoCycleDirection) {
                AUTO_CYCLE_DIRECTION_LEFT -> (pager.currentItem - 1 + count) % count
                else -> (pager.currentItem + 1) % count
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L)
        }
    }

    /** The page indicator shown under the pages. */
    val pagerIndicator = View(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, 0)) }
    var autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT
    var scrollTimeInSec = 2
    var isAutoCycle = false

    /** The pager showing the pages. */
    val sliderPager: ViewPager get() = pager

    var currentPagePosition: Int
        get() = pager.currentItem
        set(value) {
            pager.currentItem = value
        }

    fun interface OnSliderPageListener {
        fun onSliderPageChanged(position: Int)
    }

    fun setCurrentPageListener(listener: OnSliderPageListener) {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = listener.onSliderPageChanged(position)
        })
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        pager.adapter = adapter
    }

    /**
     * This stub ignores the chosen animation, so the indicator never animates. The library's
     * SliderView animates its page indicator with the given type.
     */
    fun setIndicatorAnimation(animation: IndicatorAnimationType) {}

    /**
     * This stub ignores the chosen animation, so pages change with the ViewPager's default slide.
     * The library's SliderView installs a page transformer matching the given animation.
     */
    fun setSliderTransformAnimation(animation: SliderAnimations) {}

    fun startAutoCycle() {
        handler.removeCallbacks(cycle)
        isAutoCycle = true
        handler.postDelayed(cycle, scrollTimeInSec * 1000L)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(cycle)
        super.onDetachedFromWindow()
    }

    companion object {
        const val AUTO_CYCLE_DIRECTION_RIGHT = 0
        const val AUTO_CYCLE_DIRECTION_LEFT = 1
    }
}

/** Pages made from view holders: one holder is created and bound for each page shown. */
abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> : PagerAdapter() {
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(viewHolder: VH?, position: Int)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = onCreateViewHolder(container)
        container.addView(holder.itemView)
        onBindViewHolder(holder, position)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView((item as ViewHolder).itemView)
    }

    override fun isViewFromObject(view: View, item: Any) = (item as ViewHolder).itemView === view

    override fun getItemPosition(item: Any) = POSITION_NONE

    abstract class ViewHolder(val itemView: View)
}

enum class SliderAnimations { SIMPLETRANSFORMATION }
