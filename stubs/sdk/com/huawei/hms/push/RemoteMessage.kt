// Stand-in for Huawei HMS Push (RemoteMessage), not the vendor's code.
package com.huawei.hms.push

/** A data message: its key/value data. */
class RemoteMessage(private val data: Map<String, String>) {
    val dataOfMap: Map<String, String> get() = data
}
