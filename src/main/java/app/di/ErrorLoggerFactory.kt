/*
 * Registers how ErrorLogger is built for Koin, passing one dependency resolved by type from the
 * scope.
 */
package app.di

import app.errors.ErrorLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ErrorLoggerFactory {
    inline fun create(): (Scope, ParametersHolder) -> ErrorLogger = { scope: Scope, _: ParametersHolder -> ErrorLogger(scope.get()) }
}
