/*
 * Pairs a latitude and a longitude as one immutable value compared by content.
 */
package app.model2

data class GeoLocation(val latitude: Double, val longitude: Double)
