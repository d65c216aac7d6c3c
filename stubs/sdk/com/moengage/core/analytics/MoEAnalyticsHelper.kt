// Stand-in for the MoEngage SDK core (MoEAnalyticsHelper), not the vendor's code.
// It records what the app tracks: events in order, and the user's attributes by name.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.model.AppStatus
import com.moengage.core.model.UserGender
import resources.EventProperties
import java.util.Date

object MoEAnalyticsHelper {
    val events = mutableListOf<Pair<String, EventProperties>>()
    val userAttributes = linkedMapOf<String, Any?>()
    var appStatus: AppStatus? = null
        private set

    internal fun clearUser() = userAttributes.clear()

    fun setAppStatus(context: Context, status: AppStatus) {
        appStatus = status
    }

    fun setUniqueId(context: Context, uniqueId: String) = setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId)
    fun setEmailId(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value)
    fun setFirstName(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value)
    fun setLastName(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value)
    fun setFullName(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_NAME", value)
    fun setMobileNumber(context: Context, value: String) = setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value)
    fun setGender(context: Context, gender: UserGender) = setUserAttribute(context, "USER_ATTRIBUTE_USER_GENDER", gender.name.lowercase())
    fun setBirthDate(context: Context, birthDate: Date) = setUserAttribute(context, "USER_ATTRIBUTE_USER_BDAY", birthDate)

    /**
     * Only keeps the value in memory, replacing any earlier one of that name, where MoEngage
     * tracks it for the user and syncs it to its servers.
     */
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any?) {
        userAttributes[attributeName] = attributeValue
    }

    /**
     * Only appends to this list, where MoEngage records the event and sends it to its servers.
     */
    fun trackEvent(context: Context, eventName: String, properties: EventProperties) {
        events += eventName to properties
    }
}
