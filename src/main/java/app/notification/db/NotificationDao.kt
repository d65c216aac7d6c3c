/*
 * Room data access for stored notifications: count the unclicked ones, list all newest first,
 * insert with replace, delete one or all, and set the clicked flag. Every call suspends, so it
 * must run from a coroutine.
 */
package app.notification.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import notification.NotificationEntity

@Dao
interface NotificationDao {
    /**
     * Counts only the notifications not yet clicked.
     */
    @Query("SELECT COUNT(*) FROM notification WHERE clicked = 0")
    suspend fun getCount(): Long

    /**
     * Newest first by timestamp; an empty table gives an empty list.
     */
    @Query("SELECT * FROM notification ORDER BY timestamp DESC")
    suspend fun getNotifications(): List<NotificationEntity>

    /**
     * REPLACE: a row clashing on a key is overwritten, so inserting a notification again resets
     * its clicked flag to the new entity's value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notification: NotificationEntity)

    @Query("DELETE FROM notification WHERE nId = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM notification")
    suspend fun deleteAll()

    /**
     * Room stores the Boolean as 1 or 0, which is what the clicked = 0 test in getCount relies on.
     */
    @Query("UPDATE notification SET clicked = :isSeen WHERE nId = :id")
    suspend fun updateNotificationClick(id: Long, isSeen: Boolean)
}
