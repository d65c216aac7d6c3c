package app.di

import app.repository3.AddressChangeSource
import app.repository3.AddressChangeSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores call-site parameters; the dispatcher is looked up by the IO qualifier.
 */
val RemoteCheckoutFactory:(Scope, ParametersHolder) ->AddressChangeSource = { factory, params ->
    AddressChangeSourceImpl(
    remoteConfig = factory.get(),
    dispatcher = factory.get(DispatcherQualifiers.io)
)
}
