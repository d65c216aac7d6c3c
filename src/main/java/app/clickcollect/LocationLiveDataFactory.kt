/*
 * Creates an empty MutableLiveData for GeoLocation, serving as a lazy initializer.
 */
package app.clickcollect

import androidx.lifecycle.MutableLiveData
import app.model2.GeoLocation

internal object LocationLiveDataFactory : Function0<MutableLiveData<GeoLocation>> {
    override fun invoke() = MutableLiveData<GeoLocation>()
}
