// Stand-in for Huawei HMS base (ResolvableApiException), not the vendor's code.
package com.huawei.hms.common

import android.app.PendingIntent

/** A failure the user can resolve by launching [resolution]. */
class ResolvableApiException(val resolution: PendingIntent) : Exception("Resolution required")
