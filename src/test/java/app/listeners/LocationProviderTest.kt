/*
 * Sets Robolectric's shadows of the application and LocationManager (granted permissions, GPS
 * provider state, last known fix), then asks the LocationService held by Koin for the current
 * location. It reads either the Success data or the Failure's error type.
 */
package app.listeners

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.runBlocking
import network.Result2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The current location comes from the host's location settings, after the permission and GPS checks. */
@RunWith(RobolectricTestRunner::class)
class LocationProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * runBlocking waits on the test thread, so each assertion sees a finished lookup.
     */
    private fun currentLocation() = runBlocking { GlobalContext.get().get<LocationService>().getCurrentLocation() }

    /**
     * Casts to Failure, so a Success here ends the test with a ClassCastException rather than a
     * wrong number.
     */
    private fun errorType(result: Result2<Location>) = (result as Result2.Failure).apiError.errorType

    @Test
    fun theHostsLocationIsReturnedOnceAllowedAndGpsIsOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A fixed GPS fix, compared later with zero tolerance, so the latitude and longitude must
        // come back exactly as set.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 24.7136
            longitude = 46.6753
            time = 1_000L
        })

        val location = (currentLocation() as Result2.Success).data

        assertEquals(24.7136, location.latitude, 0.0)
        assertEquals(46.6753, location.longitude, 0.0)
    }

    @Test
    fun withoutPermissionItFailsWith9AndWithGpsOffWith8() {
        // Nothing is granted yet, so the permission check fails first. With only coarse permission
        // the lookup gets past that check and fails on GPS instead, which shows coarse access is
        // enough.
        assertEquals(9, errorType(currentLocation()))

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertEquals(8, errorType(currentLocation()))
    }
}
