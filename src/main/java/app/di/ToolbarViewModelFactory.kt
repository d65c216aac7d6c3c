/*
 * Supplies a Koin definition lambda for ToolbarViewModel, built from one scope lookup without
 * reading any parameters.
 */
package app.di

import com.norberen.store.ui.base.ToolbarViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ToolbarViewModelFactory {
    /**
     * Builds ToolbarViewModel, and its single dependency resolves by declared type.
     */
    inline fun create(): (Scope, ParametersHolder) -> ToolbarViewModel = { scope: Scope, _: ParametersHolder -> ToolbarViewModel(scope.get()) }
}
