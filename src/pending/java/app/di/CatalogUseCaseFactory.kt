package app.di

import app.repository3.CheckoutRepository
import app.repository3.ClickCollectConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Bound as CheckoutRepository, so callers never see the concrete source type.
 */
val RemoteVerificationFactory:(Scope, ParametersHolder) ->CheckoutRepository = { factory, params ->
    ClickCollectConfigSource(
    remoteConfig = factory.get(),
    dispatcher = factory.get(DispatcherQualifiers.io)
)
}
