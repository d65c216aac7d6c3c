/*
 * Gives each RecyclerView row its own lifecycle, which the mark methods move between RESUMED,
 * CREATED and DESTROYED. After markDestroyed, markAttach and markDetach leave the state alone, so
 * a destroyed row stays destroyed. isResumedState lets callers ask whether the row is currently in
 * the attached state.
 */
package app.ui.adapters

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holding a data binding and its own lifecycle: resumed while attached to the window,
 * created while detached, destroyed with the adapter's host.
 */
class CollectionViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    /** Set when the host stopped, not a scroll, detached this row. */
    var isManualDetach = false

    val isResumedState: Boolean
        get() = lifecycleRegistry.currentState == Lifecycle.State.RESUMED

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun markCreated() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun markAttach() {
        // This check keeps a destroyed row from becoming active again.
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun markDetach() {
        // Same guard as markAttach: detaching after destruction changes nothing.
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun markDestroyed() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
