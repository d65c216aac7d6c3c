/*
 * Converts between date strings, Date objects and epoch milliseconds, and measures elapsed
 * seconds. Each call builds its own SimpleDateFormat through getSimpleDateFormat, with English as
 * the default locale, so no formatter is shared between calls. Parsing failures are caught, their
 * message is logged through ErrorHandler, and a fallback is returned instead of an exception.
 */
package app.listeners

import app.error.ErrorHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {

    fun getDateFromString(dateString: String, format: String): Date? {
        var date: Date? = null
        try {
            val dateFormat = getSimpleDateFormat(format)
            date = dateFormat.parse(dateString)
        } catch (ex: Exception) {
            ErrorHandler.printLog(ex.message)
        }
        return date
    }

    fun getDateStringFromMillis(
        timeInMillis: Long,
        format: String,
        locale: Locale = Locale.ENGLISH
    ): String {
        return getSimpleDateFormat(format, locale).format(Date(timeInMillis))
    }

    fun getMillisFromDateString(
        dateString: String,
        format: String,
        timeZone: TimeZone = TimeZone.getDefault()
    ): Long {
        // Stays 0 when the pattern or the string fails to parse, so a failure returns the epoch
        // instant.
        var dateInMillis: Long = 0
        try {
            val simpleDateFormat = getSimpleDateFormat(format)
            simpleDateFormat.timeZone = timeZone
            dateInMillis = simpleDateFormat.parse(dateString)!!.time
        } catch (ex: Exception) {
            ErrorHandler.printLog(ex.message)
        }
        return dateInMillis
    }

    private fun getSimpleDateFormat(
        format: String,
        locale: Locale = Locale.ENGLISH
    ): SimpleDateFormat {
        return SimpleDateFormat(format, locale)
    }

    val currentMillis: Long
        get() = Calendar.getInstance().timeInMillis

    /**
     * Truncates toward zero: 1000 and 3500 give 2500 ms, so 2; a millis2 earlier than millis1
     * gives a negative result.
     */
    fun getNumberOfSecs(millis1: Long, millis2: Long): Long {
        val difference = millis2 - millis1
        return TimeUnit.MILLISECONDS.toSeconds(difference)
    }
}
