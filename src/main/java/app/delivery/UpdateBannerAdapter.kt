/*
 * Shows home banners in a list through data-binding view holders, where the only case today is the
 * app-update banner. The view type is the layout resource id, so getItemViewType and getViewHolder
 * must use the same ids. onBindData binds the banner's metadata and a click listener that forwards
 * to onItemClickListener. notifyItems updates the list through a diff between the current items
 * and the new list.
 */
package app.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.UpdateVersionBannerItemBinding
import app.diff.AppUpdateDiffCallback
import app.listeners.ViewClickListener
import app.model2.HomeBanner
import app.ui.adapters.BaseListAdapter
import com.norberen.store.BR
import com.norberen.store.R

class UpdateBannerAdapter : BaseListAdapter<HomeBanner>() {

    /**
     * Read when a click happens, not at bind time, so setting it after binding still takes effect;
     * while it is null, clicks are ignored.
     */
    var onItemClickListener: ViewClickListener<HomeBanner>? = null

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it only compiles while every HomeBanner subtype is
        // mapped to a layout here.
        return when (items[position]) {
            is HomeBanner.AppUpdateBanner -> R.layout.update_version_banner_item
        }
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<HomeBanner> {
        // Any viewType other than a layout id returned by getItemViewType throws.
        return when (viewType) {
            R.layout.update_version_banner_item -> BindingViewHolder(
                UpdateVersionBannerItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("unknown viewType: $viewType")
        }
    }

    override fun onBindData(
        holder: BindingViewHolder<HomeBanner>,
        value: HomeBanner,
        position: Int,
        binderId: Int
    ) {
        when (value) {
            is HomeBanner.AppUpdateBanner -> {
                holder.binding.setVariable(BR.appUpdateMetaData, value.appUpdateMetaData)
            }
        }

        // The listener captures value, so a click reports the banner bound to this holder at this
        // point.
        holder.binding.setVariable(
            BR.onClickListener,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    onItemClickListener?.onClick(v, value)
                }
            }
        )
    }

    override fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<HomeBanner>,
        function: (() -> Unit)?
    ) {
        // The old list passed to the diff is the adapter's current items, before they are replaced
        // by newList.
        updateWithDiffUtil(
            lifeCycleCoroutineScope,
            newList,
            AppUpdateDiffCallback(items, newList),
            function
        )
    }

}
