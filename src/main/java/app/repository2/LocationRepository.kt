/*
 * Suspend location lookups: the current GeoLocation, and an Address for a coordinate pair, both in
 * Result2.
 */
package app.repository2

import app.model2.GeoLocation
import com.norberen.store.pojo.models.Address
import network.Result2

interface LocationRepository {
    suspend fun getCurrentLocation(): Result2<GeoLocation>
    suspend fun getAddress(latitude: Double, longitude: Double): Result2<Address>
}
