/*
 * Koin factory function that supplies VoucherMapper, a class built with no constructor arguments.
 */
package app.di

import app.mapper.VoucherMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new instance on each call; the scope and parameters go unread.
 */
object VoucherMapperFactory : (Scope, ParametersHolder) -> VoucherMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VoucherMapper =
        VoucherMapper()
}
