/*
 * Holds a read-only string-to-string asset map for in-app use.
 */
package inapp.campaign

internal class InAppAssets(
    val assets: Map<String, String>
)
