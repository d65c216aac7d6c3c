/*
 * When invoked on a Module, binds CrashLogs to a new NoLogs instance for each injection.
 */
package app.di

import app.crash.log.CrashLogs
import app.crash.log.presentation.ui.setup.NoLogs
import org.koin.core.module.Module

internal object ServicesModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<CrashLogs> {
            NoLogs()
        }
    }
}
