/*
 * Extends Fragment with a lazily created Koin view model whose owner is a navigation graph's back
 * stack entry, not the fragment itself.
 */
package koin.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * A Koin view model scoped to the navigation graph navGraphId: every screen of that graph gets the
 * same instance, kept until the graph leaves the back stack. The graph's back stack entry is looked
 * up on first use, so the fragment must be attached to a NavController by then.
 */
inline fun <reified VM : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<VM> {
    // The lazy delegate defers the NavController lookup until the view model is first read. If
    // navGraphId is not on the back stack then, getBackStackEntry throws IllegalArgumentException.
    val backStackEntry: NavBackStackEntry by lazy { findNavController().getBackStackEntry(navGraphId) }
    // The owner and the creation extras both come from the same entry, so the factory builds the
    // view model with that entry's saved state.
    return viewModel(
        qualifier = qualifier,
        ownerProducer = { backStackEntry },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        parameters = parameters
    )
}
