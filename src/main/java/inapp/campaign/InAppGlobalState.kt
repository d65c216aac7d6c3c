/*
 * Carries the global delay, last show time and current device time as longs; toString prints all
 * three.
 */
package inapp.campaign

internal class InAppGlobalState(
    val globalDelay: Long,
    val lastShowTime: Long,
    val currentDeviceTime: Long
) {
    override fun toString(): String {
        return "InAppGlobalState(globalDelay=$globalDelay, lastShowTime=$lastShowTime, currentDeviceTime=$currentDeviceTime)"
    }
}
