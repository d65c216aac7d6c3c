/*
 * Suspend calls that report one tracking URL or a list of them.
 */
package app.repository2

interface TrackingRepository {
    suspend fun trackUrl(url: String)
    suspend fun trackUrls(urls: List<String>)
}
