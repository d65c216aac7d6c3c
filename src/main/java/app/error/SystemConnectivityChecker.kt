/*
 * Answers the connectivity check from the system ConnectivityManager, fetched once at
 * construction, by inspecting the currently active network.
 */
package app.error

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class SystemConnectivityChecker(context: Context): ConnectivityChecker {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    override fun isConnectingToInternet() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isNetworkCapabilitiesValid(connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork))
        } else {
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    private fun isNetworkCapabilitiesValid(networkCapabilities: NetworkCapabilities?): Boolean {
        // Null capabilities, as when there is no active network, yield false.
        return networkCapabilities?.run {
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false
    }
}
