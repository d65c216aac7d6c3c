/*
 * Shows search suggestions as a mixed list of headers, suggestion rows and a progress row, using
 * each layout id as the view type. getItemViewType picks the layout from the SearchItem subtype at
 * that position, and getViewHolder inflates the binding for that id. onBindData then fills the
 * binding by the same subtype. List updates run through a diff built on SuggestionDiffCallback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import app.databinding.ListItemSearchSuggestionBinding
import app.databinding.ListItemSearchSuggestionHeaderBinding
import app.databinding.ProgressBarItemBinding
import app.diff.SuggestionDiffCallback
import app.listeners.ViewClickListener
import app.model2.SearchItem
import app.model2.SearchItem.Footer
import app.model2.SearchItem.Header
import app.model2.SearchItem.Item
import app.model2.Suggestion
import com.norberen.store.BR
import com.norberen.store.R

class SearchSuggestionAdapter : BaseListAdapter<SearchItem>() {

  var onItemClickListener: ViewClickListener<Suggestion>? = null

  /**
   * The when has no else, so Header, Item and Footer cover every SearchItem. A new subtype fails
   * to compile here and in onBindData until it is handled.
   */
  override fun getItemViewType(position: Int): Int = when (items[position]) {
    is Header -> {
      R.layout.list_item_search_suggestion_header
    }
    is Item -> {
      R.layout.list_item_search_suggestion
    }
    is Footer -> {
      R.layout.list_item_progress_bar
    }
  }

  override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<SearchItem> {
    val binding = when (viewType) {
      R.layout.list_item_search_suggestion_header -> {
        ListItemSearchSuggestionHeaderBinding.inflate(inflater, parent, false)
      }
      R.layout.list_item_search_suggestion -> {
        ListItemSearchSuggestionBinding.inflate(inflater, parent, false)
      }
      R.layout.list_item_progress_bar -> {
        ProgressBarItemBinding.inflate(inflater, parent, false)
      }
      else -> throw IllegalArgumentException("unknown viewType")
    }
    return BindingViewHolder(binding)
  }

  override fun onBindData(holder: BindingViewHolder<SearchItem>, value: SearchItem, position: Int, viewType: Int) {
    holder.binding.run {
      when (value) {
        is Header -> setVariable(BR.title, value.name)
        is Item -> {
          // Item rows get the suggestion, the typed keyword and the listener. The listener
          // receives the inner Suggestion, not the wrapping SearchItem.
          setVariable(BR.listItem, value.suggestion)
          setVariable(BR.keyword, value.keyword)
          setVariable(BR.onItemClickListener, onItemClickListener)
        }
        is Footer -> Unit
      }
    }
  }

  override fun notifyItems(lifeCycleCoroutineScope: LifecycleCoroutineScope, newList: List<SearchItem>, onComplete: (() -> Unit)?) {
    // The current items and newList are given to SuggestionDiffCallback, and the diff is run by
    // updateWithDiffUtil in the given lifecycle scope.
    updateWithDiffUtil(lifeCycleCoroutineScope, newList, SuggestionDiffCallback(items, newList))
  }
}
