/*
 * Koin bindings for location: a Geocoder fixed to the English locale, and LocationProviderImpl
 * behind LocationService, both recreated on each lookup.
 */
package app.di

import android.location.Geocoder
import app.listeners.LocationProviderImpl
import app.listeners.LocationService
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val locationModule = module {
    factory { Geocoder(androidContext(), Locale.ENGLISH) }
    factory<LocationService> {
        LocationProviderImpl()
    }
}
