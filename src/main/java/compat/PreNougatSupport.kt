/*
 * init asks ProviderInstaller to install the provider asynchronously, so the caller's thread is
 * not held while the install runs.
 */
package compat

import android.content.Context
import android.content.Intent
import com.google.android.gms.security.ProviderInstaller

/**
 * Setup needed only below Android 7.0: the platform's security provider there lacks current TLS
 * versions and roots, so the up-to-date provider from Google Play services is installed. Where
 * it cannot be installed, the platform provider stays in use.
 */
object PreNougatSupport {
    fun init(context: Context) {
        // Both callbacks are empty, so the result is neither reported nor retried, and
        // recoveryIntent goes unused.
        ProviderInstaller.installIfNeededAsync(context, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {}
            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {}
        })
    }
}
