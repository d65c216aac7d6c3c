/*
 * Koin factory that builds VoucherListUseCase from one dependency resolved by its type and one
 * dispatcher picked by qualifier.
 */
package app.di

import app.usecase.VoucherListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VoucherListUseCaseFactory : (Scope, ParametersHolder) -> VoucherListUseCase {
    /**
     * The params argument is never read; both collaborators come from the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): VoucherListUseCase {
        // The second argument takes the Default-qualified dispatcher; the first is unqualified.
        return VoucherListUseCase(scope.get(), scope.get(DispatcherQualifiers.Default))
    }
}
