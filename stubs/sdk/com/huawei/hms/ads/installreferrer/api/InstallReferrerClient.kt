// Stand-in for Huawei Ads Kit install referrer (read by the Branch SDK), not the vendor's code.
// No AppGallery is on this device, so a connection reports the service as unavailable.
package com.huawei.hms.ads.installreferrer.api

import android.content.Context

abstract class InstallReferrerClient {
    abstract fun startConnection(listener: InstallReferrerStateListener)
    abstract fun endConnection()
    abstract fun getInstallReferrer(): ReferrerDetails

    class Builder internal constructor(private val context: Context) {
        fun build(): InstallReferrerClient = object : InstallReferrerClient() {
            // This stub calls the listener synchronously inside startConnection, unlike the real
            // client, which answers only after its service binding settles. The disconnect
            // callback never fires.
            override fun startConnection(listener: InstallReferrerStateListener) =
                listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE)

            override fun endConnection() {}

            override fun getInstallReferrer(): ReferrerDetails = throw IllegalStateException("Service not connected")
        }
    }

    object InstallReferrerResponse {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(
    private val installReferrer: String,
    private val referrerClickTimestampSeconds: Long,
    private val installBeginTimestampSeconds: Long,
) {
    fun getInstallReferrer() = installReferrer
    fun getReferrerClickTimestampSeconds() = referrerClickTimestampSeconds
    fun getInstallBeginTimestampSeconds() = installBeginTimestampSeconds
}
