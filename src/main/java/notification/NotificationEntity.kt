/*
 * Room entity for the "notification" table, holding a notification's text, type, action,
 * timestamp, clicked flag and nId, with every column defaulted. id sits outside the constructor,
 * so data-class equals and copy ignore it.
 */
package notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification")
data class NotificationEntity(
    @ColumnInfo(name = "title") val title: String ="",
    @ColumnInfo(name = "message") val message: String="",
    @ColumnInfo(name = "timestamp") val timestamp: Long = 0,
    @ColumnInfo(name = "type") val type: String="",
    @ColumnInfo(name = "action") val action: String="",
    @ColumnInfo(name = "clicked") val isClicked: Boolean = false,
    @ColumnInfo(name = "nId") val notificationId: Long = 0

){
    /**
     * With a value of 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
