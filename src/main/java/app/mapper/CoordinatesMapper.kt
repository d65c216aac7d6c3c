/*
 * Converts click-and-collect coordinates to store Coordinates, and null input gives null.
 */
package app.mapper

import app.request.ClickCollectMeta
import com.norberen.store.pojo.models.Coordinates

class CoordinatesMapper {

    fun mapFrom(coordinate : ClickCollectMeta.Coordinates?) =
        coordinate?.let {
        // A missing latitude or longitude becomes 0.0.
        Coordinates(latitude = it.latitude?.toDouble() ?: 0.0, longitude = it.longitude?.toDouble() ?: 0.0)
    }
}
