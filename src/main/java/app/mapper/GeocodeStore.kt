/*
 * Copies an Android Location's latitude and longitude into a GeoLocation.
 */
package app.mapper

import android.location.Location
import app.model2.GeoLocation

class GeocodeStore {
    fun mapFrom(location: Location): GeoLocation = GeoLocation(location.latitude, location.longitude)
}
