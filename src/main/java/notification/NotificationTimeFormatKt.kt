package notification

import app.listeners.DateUtils
import java.util.Calendar

val NotificationEntity.formattedTime: String
    /*
     * Getter to retrieve the formatted time
     */
    get() {
        // The year is read in the device's default time zone; a timestamp from a later year gets
        // the short format.
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        val notificationCalYear = cal.get(Calendar.YEAR)

        // Notifications from an earlier year also show the year
        return if (Calendar.getInstance().get(Calendar.YEAR) > notificationCalYear)
            DateUtils.getDateStringFromMillis(timestamp, "dd/MM/yyyy h:mm a")
        else
            DateUtils.getDateStringFromMillis(timestamp, "dd MMM, h:mm a")
    }
