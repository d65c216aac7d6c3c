package app.di

import org.koin.core.qualifier.named

/** Koin qualifiers for the network interceptors. */
object InterceptorTags {
    /**
     * Each name must stay distinct, or interceptors of the same type would share one qualifier.
     */
    val httpLogging = named("HttpLoggingInterceptor")

    val header = named("HeaderInterceptor")

    val response = named("ResponseInterceptor")
}
