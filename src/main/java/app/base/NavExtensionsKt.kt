/*
 * Navigation and LiveData helpers that fetch a ViewModel scoped to a navigation graph, look up the
 * graph holding the current destination and its back stack entry, and observe plain or one-shot
 * Event LiveData with a lifecycle owner.
 */
package app.base

import androidx.annotation.NavigationRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

inline fun <reified T : ViewModel> NavController.getNavGraphViewModel(
    @NavigationRes navGraphId: Int
): T {
    val owner = this.getViewModelStoreOwner(navGraphId)
    return ViewModelProvider(owner).get(T::class.java)
}

fun NavController.getCurrentGraphId(): Int? {
    val destination = this.currentDestination
    val parent = destination?.parent
    return parent?.id
}

fun NavController.getCurrentNavGraphBackStackEntry(): NavBackStackEntry {
    val currentNavGraphId = getCurrentGraphId()
    // Throws when there is no current destination or it has no parent graph, because the id is
    // forced non-null.
    return getBackStackEntry(currentNavGraphId!!)
}

fun <Type, L : LiveData<Type>> LifecycleOwner.observe(
    liveData: L,
    observer: (Type) -> Unit
) {
    liveData.observe(this, observer)
}

fun <Type, L : LiveData<Event<Type>>> LifecycleOwner.observeEvent(
    eventLiveData: L,
    observer: (Type) -> Unit = { }
) {
    eventLiveData.observe(this, EventObserver(observer))
}

/**
 * The JvmName keeps this apart from the extension observeEvent, which compiles to a static method
 * with the same erased parameters.
 */
@JvmName("observeEventOf")
fun <T> observeEvent(lifecycleOwner: LifecycleOwner, flowData: LiveData<Event<T>>, onEvent: (T) -> Unit) {
    flowData.observe(lifecycleOwner, EventObserver(onEvent))
}
