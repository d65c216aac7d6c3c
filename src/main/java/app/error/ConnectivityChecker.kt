/*
 * Abstracts the internet check; SystemConnectivityChecker implements it from system network state.
 */
package app.error

interface ConnectivityChecker {
    fun isConnectingToInternet(): Boolean
}
