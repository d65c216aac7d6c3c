/*
 * Builds TLS parts for an OkHttp client: a trust manager over the platform's default trust store,
 * a TLSv1.2 socket factory that uses a trust manager built the same way, and an interceptor that
 * refuses HTTPS responses whose handshake presented no peer certificates. OkHttp's
 * sslSocketFactory setter takes the factory and a trust manager together.
 */
package app.security

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor

/**
 * TLS for Android versions below 7.0: TLS 1.2 sockets over the platform's trust store, and an
 * interceptor that lets no HTTPS response through unless its connection presented a certificate
 * chain.
 */
object SslConfig {

    fun getTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init(null as KeyStore?)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun getSSLSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLSv1.2")
        context.init(null, arrayOf(getTrustManager()), null)
        return context.socketFactory
    }

    fun getPinningInterceptor(): Interceptor = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // A missing handshake counts as having no certificates, because isNullOrEmpty is also true
        // for null.
        if (response.request.isHttps && response.handshake?.peerCertificates.isNullOrEmpty()) {
            // Closing the response before throwing releases its body and its connection.
            response.close()
            throw SSLPeerUnverifiedException("No certificate for ${response.request.url.host}")
        }
        response
    }
}
