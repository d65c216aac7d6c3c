/*
 * Provides the Koin builder for BranchLocationUseCase from AccountService and BranchRepository,
 * both resolved unqualified from the given scope.
 */
package app.di

import app.repository2.AccountService
import app.repository2.BranchRepository
import app.usecase.BranchLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BranchLocationUseCaseFactory {
    /**
     * Call-site parameters are ignored, and each call constructs a new use case.
     */
    operator fun invoke(scope: Scope, params: ParametersHolder): BranchLocationUseCase {
        val service = scope.get<AccountService>()
        val branchRepository = scope.get<BranchRepository>()
        // AccountService goes first and BranchRepository second, matching BranchLocationUseCase's
        // positional parameters.
        return BranchLocationUseCase(service, branchRepository)
    }
}
