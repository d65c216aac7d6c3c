package notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A received push kept for the inbox; nId and timestamp are the column names the migration uses.
 */
@Entity(tableName = "notification")
data class NotificationEntity(
    @PrimaryKey @ColumnInfo(name = "nId") val notificationId: Long,
    val title: String?,
    val message: String?,
    @ColumnInfo(name = "timestamp") val receivedAt: Long,
    val type: String?,
    val action: String?,
    val isClicked: Boolean? = false,
)

/**
 * Adds the year only for a message from an earlier year, as the inbox does for its other messages.
 */
fun NotificationEntity.getFormattedTime(): String {
    val year = Calendar.getInstance().apply { timeInMillis = receivedAt }.get(Calendar.YEAR)
    val pattern = if (Calendar.getInstance().get(Calendar.YEAR) > year) "dd/MM/yyyy h:mm a" else "dd MMM, h:mm a"
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(receivedAt))
}
