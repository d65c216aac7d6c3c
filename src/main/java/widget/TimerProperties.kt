package widget

/**
 * Holds two Long values, duration and expiry, and prints both in toString.
 */
open class TimerProperties(
    val duration: Long,
    val expiry: Long,
) {

    override fun toString(): String {
        return "TimerProperties(" +
                "duration=$duration, " +
                "expiry=$expiry" +
                ")"
    }

}
