/*
 * Builds the Koin wiring that turns one Retrofit instance into the app's typed store API services.
 * Requests go through an OkHttp client whose interceptors add headers, handle responses and log,
 * with an authenticator for credential challenges; on Android before API 24 the client also gets
 * its own TLS setup and pinning. Retrofit is a single, so the base URL, client, Gson converter and
 * call adapter behind it are resolved once, when the first API service is requested, while each
 * API service is a factory. Only networkModule is public, and it includes the two private modules.
 */
package app.di

import android.os.Build
import app.error.ConnectivityChecker
import app.error.SystemConnectivityChecker
import reporting.ErrorReportHelper
import app.security.SslConfig
import com.google.gson.GsonBuilder
import com.norberen.store.model.repositories.AddressesApi
import com.norberen.store.model.repositories.AnalyticsApi
import com.norberen.store.model.repositories.AppApi
import com.norberen.store.model.repositories.BranchApi
import com.norberen.store.model.repositories.CartApi
import com.norberen.store.model.repositories.CategoryApi
import com.norberen.store.model.repositories.CheckoutApi
import com.norberen.store.model.repositories.ClickCollectApi
import com.norberen.store.model.repositories.CollectionApi
import com.norberen.store.model.repositories.ConfigApi
import com.norberen.store.model.repositories.DeviceApi
import com.norberen.store.model.repositories.ImageAPI
import com.norberen.store.model.repositories.OrderApi
import com.norberen.store.model.repositories.PaymentApi
import com.norberen.store.model.repositories.ProductApi
import com.norberen.store.model.repositories.RateOrderApi
import com.norberen.store.model.repositories.ServicesAPI
import com.norberen.store.model.repositories.ShoppingListApi
import com.norberen.store.model.repositories.SupportAPI
import com.norberen.store.model.repositories.UserApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import network.AppAuthenticator
import network.ApiCallAdapterFactory
import network.RequestHeaderInterceptor
import network.ResponseInterceptor
import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * All three interceptors share the Interceptor type, so each factory gets its own qualifier; an
 * unqualified get() could not tell them apart.
 */
private val interceptorModule = module {
    factory<Interceptor>(InterceptorQualifiers.httpLogging) { provideHttpLoggingInterceptor() }
    // The lazy arguments delay resolving those dependencies until the interceptor first reads
    // them, so building the interceptor does not build them too.
    factory<Interceptor>(InterceptorQualifiers.header) { RequestHeaderInterceptor(get(), lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }, lazy { get() }) }
    factory<Interceptor>(InterceptorQualifiers.response) { ResponseInterceptor(get(), lazy { get() }, lazy { get() }, get()) }
}

/**
 * Every entry is a factory, so each injection calls Retrofit.create again and returns a new proxy;
 * all proxies share the single Retrofit and its client.
 */
private val apiServiceModule = module {
    factory { provideApiService(get(), CartApi::class.java) }
    factory { provideApiService(get(), CategoryApi::class.java) }
    factory { provideApiService(get(), AppApi::class.java) }
    factory { provideApiService(get(), DeviceApi::class.java) }
    factory { provideApiService(get(), UserApi::class.java) }
    factory { provideApiService(get(), CollectionApi::class.java) }
    factory { provideApiService(get(), ServicesAPI::class.java) }
    factory { provideApiService(get(), ProductApi::class.java) }
    factory { provideApiService(get(), AddressesApi::class.java) }
    factory { provideApiService(get(), BranchApi::class.java) }
    factory { provideApiService(get(), OrderApi::class.java) }
    factory { provideApiService(get(), ImageAPI::class.java) }
    factory { provideApiService(get(), ShoppingListApi::class.java) }
    factory { provideApiService(get(), CheckoutApi::class.java) }
    factory { provideApiService(get(), PaymentApi::class.java) }
    factory { provideApiService(get(), RateOrderApi::class.java) }
    factory { provideApiService(get(), SupportAPI::class.java) }
    factory { provideApiService(get(), ConfigApi::class.java) }
    factory { provideApiService(get(), ClickCollectApi::class.java) }
    factory { provideApiService(get(), AnalyticsApi::class.java) }
}

val networkModule = module {
    includes(interceptorModule)
    includes(apiServiceModule)
    // Single, so every consumer reuses one checker bound to the application context.
    single<ConnectivityChecker> { SystemConnectivityChecker(androidContext()) }
    factory<Authenticator> {
        AppAuthenticator(get(), lazy { get() }, lazy { get() }, lazy { get() }, get())
    }
    // The qualifiers pick the matching interceptor for each parameter; the unqualified get()
    // resolves the Authenticator factory above.
    factory { provideOkHttpClient(get(InterceptorQualifiers.httpLogging), get(InterceptorQualifiers.header), get(InterceptorQualifiers.response), get()) }
    factory<Converter.Factory> { provideConvertAdapterFactory() }
    // Passes the connectivity checker, the error reporter and the dispatcher registered under the
    // io qualifier.
    factory<CallAdapter.Factory> { provideCallAdapterFactory(get(), get(), get(DispatcherQualifiers.io)) }
    // Retrofit, being a single, takes this value once; a later change to store.base.url does not
    // reach the Retrofit already built.
    factory<HttpUrl> { provideBaseUrl() }
    single { provideRetrofit(get(), get(), get(), get()) }
}

/**
 * Koin matches arguments by type, so the CallAdapter.Factory parameter receives the
 * ApiCallAdapterFactory and the Converter.Factory parameter receives the Gson converter.
 */
private fun provideRetrofit(
    baseUrl: HttpUrl,
    okHttpClient: OkHttpClient,
    convertAdapterFactory: CallAdapter.Factory,
    callAdapterFactory: Converter.Factory,
): Retrofit = Retrofit.Builder().apply {
    baseUrl(baseUrl).build()
    client(okHttpClient)
    addCallAdapterFactory(convertAdapterFactory)
    addConverterFactory(callAdapterFactory)
}.build()

/**
 * Application interceptors run in the order added, so a request passes the header interceptor,
 * then the response interceptor, then logging, which therefore sees the added headers; on older
 * devices the pinning interceptor comes last. OkHttp calls the authenticator when a response
 * demands credentials, such as a 401.
 */
private fun provideOkHttpClient(
    mHttpLoggingInterceptor: Interceptor,
    mAuthInterceptor: Interceptor,
    mResponseInterceptor: Interceptor,
    authenticator: Authenticator
): OkHttpClient {
    val builder = OkHttpClient.Builder().apply {
        // Connect, read and write may each take up to 60 seconds before the call fails with a
        // timeout.
        connectTimeout(60L, TimeUnit.SECONDS)
        readTimeout(60L, TimeUnit.SECONDS)
        writeTimeout(60L, TimeUnit.SECONDS)
        addInterceptor(mAuthInterceptor)
        addInterceptor(mResponseInterceptor)
        addInterceptor(mHttpLoggingInterceptor)
        authenticator(authenticator)
        // Older Android versions get a custom TLS setup with certificate pinning
        if (Build.VERSION.SDK_INT < 24) {
            sslSocketFactory(SslConfig.getSSLSocketFactory(), SslConfig.getTrustManager())
            addInterceptor(SslConfig.getPinningInterceptor())
            // With redirects off, a 3xx response reaches the caller as it is instead of being
            // followed.
            followRedirects(false)
            followSslRedirects(false)
        }
    }
    return builder.build()
}

private fun provideCallAdapterFactory(
    connectivityChecker: ConnectivityChecker,
    errorReportHelper: ErrorReportHelper,
    dispatcher: CoroutineDispatcher
) = ApiCallAdapterFactory(connectivityChecker, errorReportHelper, dispatcher)

/**
 * Gson reads and writes Date fields with this pattern, with the time in 24-hour form such as
 * 14:05:09 followed by a numeric zone such as +0100; a date string in another shape fails to
 * parse.
 */
private fun provideConvertAdapterFactory() =
    GsonConverterFactory.create(
        GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss Z")
            .create()
    )

private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    // Level NONE makes the interceptor pass every request through without logging anything.
    httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    return httpLoggingInterceptor
}

/**
 * The JVM property store.base.url, when set, replaces the server address. Retrofit requires the
 * base URL to end in "/"; toHttpUrl throws on a malformed string.
 */
private fun provideBaseUrl(): HttpUrl =
    (System.getProperty("store.base.url") ?: "https://api.shop.example/").toHttpUrl()

/**
 * Retrofit.create requires an interface and returns a proxy whose annotated methods become HTTP
 * calls resolved against the base URL.
 */
private fun <T> provideApiService(retrofit: Retrofit, service: Class<T>): T {
    return retrofit.create(service)
}
