// Stand-in for Huawei HMS Map Kit (map, camera, fragment), not the vendor's code.
// The map keeps its camera and style; every camera move ends by reporting the camera idle.
package com.huawei.hms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MapStyleOptions

class HuaweiMap internal constructor() {
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    val uiSettings = UiSettings()
    private var cameraIdleListener: OnCameraIdleListener? = null
    private var mapClickListener: OnMapClickListener? = null

    /**
     * Ignores the style and always reports success; Map Kit applies it and returns false when it
     * cannot be parsed.
     */
    fun setMapStyle(style: MapStyleOptions?): Boolean = true

    /**
     * The camera jumps at once and the idle listener is called inside this call; Map Kit animates
     * first.
     */
    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.applyTo(cameraPosition)
        cameraIdleListener?.onCameraIdle()
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    internal fun click(point: LatLng) {
        mapClickListener?.onMapClick(point)
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnMapClickListener {
        fun onMapClick(latLng: LatLng)
    }
}

class UiSettings internal constructor() {
    var isScrollGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true

    fun setAllGesturesEnabled(enabled: Boolean) {
        isScrollGesturesEnabled = enabled
        isZoomGesturesEnabled = enabled
        isRotateGesturesEnabled = enabled
        isTiltGesturesEnabled = enabled
    }
}

class CameraUpdate internal constructor(internal val applyTo: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }
}

fun interface OnMapReadyCallback {
    fun onMapReady(map: HuaweiMap?)
}

object MapsInitializer {
    var apiKey: String? = null
        private set

    @JvmStatic
    fun setApiKey(key: String?) {
        apiKey = key
    }

    @JvmStatic
    fun initialize(context: Context) {}
}

/** Hosts one map; getMapAsync hands it over on the main thread. A tap on the view clicks the map at the camera target. */
class SupportMapFragment : Fragment() {
    private val map = HuaweiMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setOnClickListener { map.cameraPosition.target?.let(map::click) } }

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
