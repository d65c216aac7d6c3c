// Stand-in for Huawei HMS Map Kit (model classes), not the vendor's code.
package com.huawei.hms.maps.model

import android.content.Context

data class LatLng(val latitude: Double, val longitude: Double)

/** Where the camera looks: [target] at [zoom]. */
data class CameraPosition(val target: LatLng?, val zoom: Float)

/** A map style: the JSON it was made from. */
class MapStyleOptions(val json: String) {
    companion object {
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int) =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}
