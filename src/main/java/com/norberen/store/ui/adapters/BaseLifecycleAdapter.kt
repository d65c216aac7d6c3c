/*
 * Base RecyclerView adapter that binds items of type T into subclass-supplied view holders and
 * tracks each holder's lifecycle. Holders are marked from window attach and detach, and also from
 * the start and stop events of whatever lifecycle this observer is registered with. Every holder
 * created is kept in a list so these events can reach holders that are off screen. The item list
 * changes by setter, append, or a DiffUtil result computed on a background dispatcher. Both diff
 * overloads share one job field, so a newer diff cancels a pending older one.
 */
package com.norberen.store.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.CollectionViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseLifecycleAdapter<T> : RecyclerView.Adapter<CollectionViewHolder<T>>(), LifecycleObserver {
    /**
     * Holds every holder made by onCreateViewHolder; onStop, onStart and setLifecycleDestroyed
     * walk this list.
     */
    private val viewHolders = ArrayList<CollectionViewHolder<T>>()
    /**
     * The SupervisorJob keeps one failed diff coroutine from cancelling the scope's other
     * children.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val dispatcher = Dispatchers.Default
    /**
     * The most recent diff coroutine; each diff update cancels and replaces it.
     */
    private var job: Job? = null

    var items: MutableList<T> = mutableListOf()
        set(value) {
            field = value
            // A new list has no diff, so every row is rebound.
            notifyDataSetChanged()
        }

    fun addItem(item: T) {
        items.add(item)
        // After the add, lastIndex is the new row: 3 items become 4, so row 3 is inserted.
        notifyItemInserted(items.lastIndex)
    }

    abstract fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): CollectionViewHolder<T>

    abstract fun onBindData(holder: CollectionViewHolder<T>, item: T, position: Int, viewType: Int)

    open fun onBindData(holder: CollectionViewHolder<T>, item: T, position: Int, viewType: Int, payloads: MutableList<Any>) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = getViewHolder(inflater, parent, viewType)
        // The holder itself is the binding's lifecycle owner, so the holder's marks govern the
        // binding.
        viewHolder.binding.lifecycleOwner = viewHolder
        viewHolder.markCreated()
        viewHolders.add(viewHolder)
        return viewHolder
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        setAttachOfDetachedViewHolders()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        setDetachOfAttachedViewHolders()
    }

    private fun setAttachOfDetachedViewHolders() {
        // Only holders that onStop detached are reattached; holders detached by leaving the window
        // stay detached.
        viewHolders.filter {
            it.isManualDetach
        }.forEach {
            it.markAttach()
            it.isManualDetach = false
        }
    }

    private fun setDetachOfAttachedViewHolders() {
        viewHolders.filter {
            it.isResumedState
        }.forEach {
            // The flag is set so onStart can tell these holders apart from ones detached by
            // scrolling.
            it.isManualDetach = true
            it.markDetach()
        }
    }

    open fun notifyItems(newList: List<T>, function: (() -> Unit)? = null) {
    }

    open fun notifyItems(lifeCycleCoroutineScope: LifecycleCoroutineScope, newList: List<T>, function: (() -> Unit)? = null) {
    }

    override fun onViewAttachedToWindow(holder: CollectionViewHolder<T>) {
        super.onViewAttachedToWindow(holder)
        holder.markAttach()
    }

    override fun onViewDetachedFromWindow(holder: CollectionViewHolder<T>) {
        super.onViewDetachedFromWindow(holder)
        holder.markDetach()
    }

    override fun onBindViewHolder(holder: CollectionViewHolder<T>, position: Int) {
        // The item and position come from bindingAdapterPosition, but the view type comes from the
        // position argument.
        onBindData(holder, items[holder.bindingAdapterPosition], holder.bindingAdapterPosition, getItemViewType(position))
        // Runs pending binding updates now rather than on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun
            onBindViewHolder(holder: CollectionViewHolder<T>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind. Otherwise the payload overload runs, which does
        // nothing unless a subclass overrides it.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            onBindData(holder, items[position], holder.bindingAdapterPosition, holder.itemViewType, payloads)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setLifecycleDestroyed() {
        viewHolders.forEach {
            it.markDestroyed()
        }
    }

    private suspend fun awaitDiffUtilCallback(diffCallback: DiffUtil.Callback) = withContext(dispatcher) {
        // The diff runs on the Default dispatcher, and its result returns to the caller's Main
        // context.
        DiffUtil.calculateDiff(diffCallback)
    }

    fun updateList(list: List<T>) {
        val start = items.size
        items.addAll(list)
        // New rows start at the old size: 5 items plus 3 gives notifyItemRangeInserted(5, 3).
        notifyItemRangeInserted(start, list.size)
    }

    fun updateWithDiffUtil(lifeCycleCoroutineScope: LifecycleCoroutineScope, newList: List<T>, diffUtilCallback: DiffUtil.Callback, callback: (() -> Unit)? = null) {
       // With no current items, there is nothing to diff, so the setter assigns the list and
       // refreshes everything.
       if (items.isNotEmpty()) {
           lifeCycleCoroutineScope.launch {
               job?.cancel()
               if (lifeCycleCoroutineScope.isActive) {
                   job = scope.launch {
                       val diffResult = awaitDiffUtilCallback(diffUtilCallback)
                       // The owning scope is checked again because it may have ended during the
                       // background diff.
                       if (lifeCycleCoroutineScope.isActive) {
                           // Apply the result only while this diff job is still the active one
                           job?.let { if (it.isActive) {
                               // The list must hold newList before the dispatch, since the
                               // dispatched moves describe the change to it.
                               items.clear()
                               items.addAll(newList)
                               diffResult.dispatchUpdatesTo(this@BaseLifecycleAdapter)
                               callback?.invoke()
                           } }
                       }

                   }
               }
           }

       } else {
           items = newList.toMutableList()
       }
    }

    /**
     * Same as the overload above, but only this adapter's own scope bounds the work.
     */
    fun updateWithDiffUtil(newList: List<T>, diffUtilCallback: DiffUtil.Callback, callback: (() -> Unit)? = null) {
        if (items.isNotEmpty()) {
            job?.cancel()
            job = scope.launch {
                val diffResult = awaitDiffUtilCallback(diffUtilCallback)
                // Apply the result only while this diff job is still the active one
                job?.let { if (it.isActive) {
                    items.clear()
                    items.addAll(newList)
                    diffResult.dispatchUpdatesTo(this@BaseLifecycleAdapter)
                    callback?.invoke()
                } }

            }
        } else {
            items = newList.toMutableList()
        }
    }


}
