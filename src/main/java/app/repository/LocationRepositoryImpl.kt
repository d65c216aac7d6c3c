package app.repository

import android.location.Geocoder
import app.listeners.LocationService
import app.mapper.AddressMapper
import app.mapper.GeocodeStore
import app.model2.GeoLocation
import app.repository2.LocationRepository
import com.norberen.store.pojo.models.Address
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.ApiError
import network.Result2
import java.io.IOException
import app.error.ErrorHandler

/**
 * This class fetches the user's current location and resolves addresses from coordinates
 * @param locationHelper provider of the current user location
 * @param locationMapper maps a location to a geolocation
 * @param geocoder resolves addresses from latitude and longitude
 * @param addressMapper formatter and domain model mapper for address model
 * @param ioDispatcher coroutine context
 */
class LocationRepositoryImpl(
    private val locationHelper: LocationService,
    private val locationMapper: GeocodeStore,
    private val geocoder: Geocoder,
    private val addressMapper: AddressMapper,
    private val ioDispatcher: CoroutineDispatcher
) : LocationRepository {

    /**
     * Fetches the current location of the user
     * @return Result<GeoLocation> success with geolocation or failure
     */
    override suspend fun getCurrentLocation(): Result2<GeoLocation> {
        // Only a success is mapped to a GeoLocation. A failure from the location service is passed
        // through unchanged.
        return when (val result = locationHelper.getCurrentLocation()) {
            is Result2.Success -> Result2.Success(locationMapper.mapFrom(result.data))
            is Result2.Failure -> result
        }
    }

    /**
     * Get user address based on latitude and longitude parameters provided
     * @param latitude of the address
     * @param longitude of the address
     * @return Result<Address?> success with location and a failure
     */
    override suspend fun getAddress(latitude: Double, longitude: Double): Result2<Address> {
        // The Geocoder lookup blocks, so it runs on the io dispatcher.
        return withContext(ioDispatcher) {
            try {
                // Without a Geocoder on the device, no lookup is attempted and code 3 is returned.
                if (Geocoder.isPresent()) {
                // Geocoder can return null values
                    val addresses =
                        geocoder.getFromLocation(latitude, longitude, 1)?.toList() ?: emptyList()
                    // At most one result is requested, and only the first address is mapped.
                    if (addresses.isNotEmpty())
                        Result2.Success(
                            addressMapper.mapFrom(addresses[0])
                        )
                    else Result2.Failure(ApiError(4)) // no address
                } else Result2.Failure(ApiError(3)) // Geocoder not present in device
            } catch (exception: Exception) {
                // Only an IOException is logged with its coordinates and mapped to code 1. Any
                // other exception gives code 3, the same code as a missing Geocoder.
                if (exception is IOException) {
                    ErrorHandler.printLog(
                        "IOException for $latitude and $longitude -> ${exception.message}"
                    )
                    Result2.Failure(ApiError(1))
                } else Result2.Failure(ApiError(3))
            }
        }
    }
}
