/*
 * Sealed banner type whose one subtype wraps app-update metadata.
 */
package app.model2

sealed class HomeBanner {
    data class AppUpdateBanner(
        val appUpdateMetaData: AppUpdateMetaData
    ) : HomeBanner()
}
