/*
 * Koin factory function that supplies VoucherMapper2, a class built with no constructor arguments.
 */
package app.di

import app.mapper.VoucherMapper2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new instance on each call; the scope and parameters play no part.
 */
object VoucherMapper2Factory : (Scope, ParametersHolder) -> VoucherMapper2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VoucherMapper2 =
        VoucherMapper2()
}
