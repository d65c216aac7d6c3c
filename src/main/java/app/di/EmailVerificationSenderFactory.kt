/*
 * Builds EmailVerificationSender from the AccountService found in the Koin scope, passed
 * positionally as its only constructor argument. The ParametersHolder is not consulted.
 */
package app.di

import app.repository2.AccountService
import app.usecase.EmailVerificationSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registered as single: one EmailVerificationSender is built on first lookup with that
 * AccountService and then reused.
 */
object EmailVerificationSenderFactory : Function2<Scope, ParametersHolder, EmailVerificationSender> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): EmailVerificationSender {
        // Koin throws here if AccountService has no definition.
        return EmailVerificationSender(
            scope.get<AccountService>()
        )
    }
}
