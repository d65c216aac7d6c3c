/*
 * Holds Gson-mapped archive confirmation texts; title and description take the
 * archive_confirmation_text keys, and every field defaults to null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AccountArchiveMessageEntity(@SerializedName("archive_confirmation_text") val title: String? = null,
                                 @SerializedName("archive_confirmation_text_bold") val description: String? = null,
                                 @SerializedName("archive_schedule_dialog_message") val scheduleMessage: String? = null)
