package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Base adapter whose rows hold a data binding; subclasses create holders and bind values.
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<BaseListAdapter.BindingViewHolder<T>>() {

    private val defaultDispatcher = Dispatchers.Default
    /**
     * SupervisorJob keeps one failed update from cancelling later updates launched on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Serialises diff updates so that two overlapping calls cannot clear and refill items at the
     * same time.
     */
    private val listMutex: Mutex by lazy { Mutex() }

    /**
     * Generating possible [BindingViewHolder] if needed
     *
     **/
    abstract fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<T>

    /**
     * Binding [T] Data
     *
     * @param holder [BindingViewHolder]
     * @param value [T]
     * @param position [Int]
     * @param itemViewType [Int]
     **/
    abstract fun onBindData(holder: BindingViewHolder<T>, value: T, position: Int, itemViewType: Int)

    /**
     * Custom Binding Data
     *
     * @param holder [BindingViewHolder]
     * @param value [T]
     * @param position [Int]
     * @param itemViewType [Int]
     * @param payloads [List]
     *
     **/
    open fun onBindData(
        holder: BindingViewHolder<T>,
        value: T,
        position: Int,
        itemViewType: Int,
        payloads: List<Any>
    ) = Unit

    /**
     * Update this Adapter
     * with [DiffUtil]
     *
     * @param lifeCycleCoroutineScope [LifecycleCoroutineScope]
     * @param newList [List]
     * @param onUpdated added block after diffUtil update
     */
    open fun notifyItems(
        lifeCycleCoroutineScope: LifecycleCoroutineScope,
        newList: List<T>,
        onUpdated: (() -> Unit)? = null
    ) = Unit

    /**
     * Update this Adapter
     * with [DiffUtil]
     *
     * @param newList [List]
     * @param onUpdated added block after diffUtil update
     */
    open fun notifyItems(newList: List<T>, onUpdated: (() -> Unit)? = null) = Unit

    /**
     * Assigning a new list redraws every row with no diff or animation.
     */
    var items: MutableList<T> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Update With DiffUtil
     *
     * @param newList [MutableList] or [List] of [T] items
     * @param diffUtilCallback [DiffUtil.Callback]
     * @param onUpdated added block after diffUtil update
     * */
    fun updateWithDiffUtil(
        newList: List<T>,
        diffUtilCallback: DiffUtil.Callback,
        onUpdated: (() -> Unit)? = null
    ) = updateWithDiffUtil(
        coroutineScope = scope,
        newList = newList,
        diffUtilCallback = diffUtilCallback,
        onUpdated = onUpdated
    )

    /**
     * Update With DiffUtil
     *
     * @param coroutineScope [CoroutineScope]
     * @param newList [MutableList] or [List] of [T] items
     * @param diffUtilCallback [DiffUtil.Callback]
     * @param onUpdated added block after diffUtil update
     * */
    fun updateWithDiffUtil(
        coroutineScope: CoroutineScope = scope,
        newList: List<T>,
        diffUtilCallback: DiffUtil.Callback,
        onUpdated: (() -> Unit)? = null
    ) {

        // With no current rows a diff has nothing to compare, so the list is swapped in directly
        // through the setter.
        if (items.isNotEmpty()) {
            coroutineScope.launch {
                // Callers queue on the lock, so each diff is applied only after the one before it
                // has finished.
                listMutex.withLock {
                    val diffList = awaitDiffUtilResult(diffUtilCallback)
                    // If the coroutine was cancelled while the diff ran, the old list and rows are
                    // left untouched.
                    if (isActive) {
                        // Items are replaced in place before dispatch, so the counts the adapter
                        // reports match the diff's new list.
                        items.clear()
                        items.addAll(newList)
                        diffList.dispatchUpdatesTo(this@BaseListAdapter)
                        onUpdated?.invoke()
                    }
                }
            }
        } else {
            // Copied into a fresh mutable list, so later clear and add calls do not touch the
            // caller's list.
            items = newList.toMutableList()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<T> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return getViewHolder(
            inflater = inflater,
            parent = parent,
            viewType = viewType
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<T>, position: Int) {
        onBindData(
            holder = holder,
            value = items[position],
            position = holder.bindingAdapterPosition,
            itemViewType = holder.itemViewType,
        )
        // Applies bindings now, so the row has its data before it is measured instead of on the
        // next frame.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<T>, position: Int, payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, so it falls back to the plain overload.
        if (payloads.isNotEmpty()) {
            onBindData(
                holder = holder,
                value = items[position],
                position = holder.bindingAdapterPosition,
                itemViewType = holder.itemViewType,
                payloads = payloads,
            )
        } else onBindViewHolder(holder, position)
    }


    /**
     * Diffing runs on the default dispatcher to keep it off the main thread.
     */
    private suspend fun awaitDiffUtilResult(diffUtilCallback: DiffUtil.Callback) =
        withContext(defaultDispatcher) {
            return@withContext DiffUtil.calculateDiff(diffUtilCallback)
        }

    class BindingViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
