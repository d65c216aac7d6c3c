/*
 * Holds an advertising identifier and its ad-tracking limit flag as an integer.
 */
package advertising

class AdvertisingId(
    val advertisingId: String,
    val limitAdTracking: Int
)
