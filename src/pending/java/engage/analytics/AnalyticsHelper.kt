/*
 * Routes analytics calls (events, alias, status, unique id and user attributes) to the
 * per-instance handler obtained from DataStore. Each public method resolves an SDK instance,
 * either the default one from InstanceRegistry.instance or one looked up by app id, and returns
 * silently when none exists. It then calls a send or forInstance method that does the work.
 * Attribute setters wrap the value in a UserAttribute whose value type comes from
 * AttributeType.getType.
 */
package engage.analytics

import android.content.Context
import app.utils.DateUtils
import app.utils.isValidIsoDate
import attribute.AttributeType
import core.DataStore
import core.InstanceRegistry
import java.util.Date
import java.util.Locale
import json.pair.SdkInstance
import json.pair.UserAttribute
import logging.Logger
import model.EventType
import model.Gender
import model.GeoLocation
import resources.EventProperties
import text.StringUtils

object AnalyticsHelper {

    fun trackEvent(context: Context, eventName: String, properties: EventProperties, appId: String) {
        // An unknown app id makes this a silent no-op.
        val sdkInstance = InstanceRegistry.getInstance(appId) ?: return
        trackEventForInstance(context, eventName, properties, sdkInstance)
    }

    /**
     * Shared endpoint for both the app-id and the default-instance event paths; it forwards the
     * event unchanged to the instance's handler.
     */
    fun trackEventForInstance(
        context: Context,
        eventName: String,
        properties: EventProperties,
        sdkInstance: SdkInstance
    ) {
        DataStore.instance.get(sdkInstance).trackEvent(context, eventName, properties)
    }

    fun setAlias(context: Context, alias: Any, appId: String) {
        val sdkInstance = InstanceRegistry.getInstance(appId) ?: return
        sendAlias(context, alias, sdkInstance)
    }

    /**
     * The alias goes out under the same attribute name as sendUniqueId, but through the handler's
     * setAlias rather than setUniqueId.
     */
    fun sendAlias(context: Context, alias: Any, sdkInstance: SdkInstance) {
        DataStore.instance.get(sdkInstance).setAlias(
            context = context,
            attribute = UserAttribute(
                attributeName = "USER_ATTRIBUTE_UNIQUE_ID",
                value = alias,
                attributeValueType = AttributeType.getType(alias)
            )
        )
    }

    /**
     * Uses the default instance only; this object offers no app-id variant for status.
     */
    fun setStatus(context: Context, status: EventType) {
        val sdkInstance = InstanceRegistry.instance ?: return
        sendStatus(context, status, sdkInstance)
    }

    fun sendStatus(context: Context, status: EventType, sdkInstance: SdkInstance) {
        DataStore.instance.get(sdkInstance).setStatus(context, status)
    }

    /**
     * Gender is sent as its toString lowercased with Locale.ROOT, so a value whose toString is
     * "MALE" is sent as "male" whatever the device locale.
     */
    fun setGender(context: Context, gender: Gender) {
        setAttribute(
            context,
            "USER_ATTRIBUTE_USER_GENDER",
            gender.toString().lowercase(Locale.ROOT)
        )
    }

    fun setGenderWithAppId(context: Context, gender: Gender, appId: String) {
        setAttributeWithAppId(
            context,
            "USER_ATTRIBUTE_USER_GENDER",
            gender.toString().lowercase(Locale.ROOT),
            appId
        )
    }

    fun setLastKnownLocation(
        context: Context,
        latitude: Double,
        longitude: Double,
        appId: String
    ) {
        // The coordinates travel as a GeoLocation object, so their attribute type is whatever
        // AttributeType.getType reports for it.
        setAttributeWithAppId(
            context, "last_known_location", GeoLocation(latitude, longitude), appId
        )
    }

    fun setMobileNumber(context: Context, value: String) {
        // Empty numbers are dropped before any instance lookup.
        if (!StringUtils.isNullOrEmpty(value)) setAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value)
    }

    fun setMobileNumberWithAppId(context: Context, value: String, appId: String) {
        // Same empty check as setMobileNumber, applied before the app-id lookup.
        if (!StringUtils.isNullOrEmpty(value)) setAttributeWithAppId(
            context,
            "USER_ATTRIBUTE_USER_MOBILE",
            value,
            appId
        )
    }

    fun setUniqueId(context: Context, uniqueId: Any) {
        val sdkInstance = InstanceRegistry.instance ?: return
        sendUniqueId(context, uniqueId, sdkInstance)
    }

    fun setUniqueIdWithAppId(context: Context, uniqueId: Any, appId: String) {
        val sdkInstance = InstanceRegistry.getInstance(appId) ?: return
        sendUniqueId(context, uniqueId, sdkInstance)
    }

    /**
     * Shared by both unique-id setters, which differ only in how the instance is found.
     */
    fun sendUniqueId(context: Context, uniqueId: Any, sdkInstance: SdkInstance) {
        DataStore.instance.get(sdkInstance).setUniqueId(
            context = context,
            attribute = UserAttribute(
                attributeName = "USER_ATTRIBUTE_UNIQUE_ID",
                value = uniqueId,
                attributeValueType = AttributeType.getType(uniqueId)
            )
        )
    }

    /**
     * Default-instance attribute setter; any exception while building or sending is logged through
     * the instance's own logger and not rethrown.
     */
    fun setAttribute(context: Context, attributeName: String, attributeValue: Any) {
        val sdkInstance = InstanceRegistry.instance ?: return

        try {
            val userAttribute = UserAttribute(
                attributeName = attributeName,
                value = attributeValue,
                attributeValueType = AttributeType.getType(attributeValue)
            )

            sendAttribute(context, userAttribute, sdkInstance)
        } catch (e: Exception) {
            sdkInstance.logger.print(1, e) {
                "Core_MoEAnalyticsHelper setUserAttribute() : "
            }
        }
    }

    /**
     * App-id variant; unlike setAttribute it has no catch, so exceptions from type detection or
     * sending reach the caller.
     */
    fun setAttributeWithAppId(
        context: Context,
        name: String,
        value: Any,
        appId: String
    ) {
        val sdkInstance = InstanceRegistry.getInstance(appId) ?: return
        val userAttribute = UserAttribute(
            attributeName = name,
            value = value,
            attributeValueType = AttributeType.getType(value)
        )

        sendAttribute(context, userAttribute, sdkInstance)
    }

    fun setAttributeIsoDate(
        context: Context,
        attributeName: String,
        attributeValue: String,
        appId: String
    ) {
        try {
            // Empty or invalid strings return before parsing, so DateUtils.parse only sees values
            // that isValidIsoDate accepted.
            if (StringUtils.isNullOrEmpty(attributeValue) || !isValidIsoDate(attributeValue)) {
                return
            }
            val date = DateUtils.parse(attributeValue)
            // The parsed Date, not the string, is stored, so the attribute type follows from
            // AttributeType.getType for a Date.
            setAttributeWithAppId(context, attributeName, date, appId)
        } catch (e: Exception) {
            Logger.log(1, e) {
                "Core_MoEAnalyticsHelper setUserAttributeISODate() : "
            }
        }
    }

    fun setUserName(context: Context, value: String) {
        setAttribute(context, "USER_ATTRIBUTE_USER_NAME", value)
    }

    fun setUserNameWithAppId(context: Context, value: String, appId: String) {
        setAttributeWithAppId(context, "USER_ATTRIBUTE_USER_NAME", value, appId)
    }

    /**
     * Same as trackEvent but for the default instance.
     */
    fun trackEventDefault(context: Context, eventName: String, properties: EventProperties) {
        val sdkInstance = InstanceRegistry.instance ?: return
        trackEventForInstance(context, eventName, properties, sdkInstance)
    }

    /**
     * The Date is passed as is; unlike setAttributeIsoDate, no parsing or validation happens.
     */
    fun setBirthDate(context: Context, birthDate: Date) {
        setAttribute(context, "USER_ATTRIBUTE_USER_BDAY", birthDate)
    }

    fun setEmail(context: Context, value: String) {
        setAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value)
    }

    fun setEmailWithAppId(context: Context, value: String, appId: String) {
        setAttributeWithAppId(context, "USER_ATTRIBUTE_USER_EMAIL", value, appId)
    }

    fun setFirstName(context: Context, value: String) {
        setAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value)
    }

    fun setFirstNameWithAppId(context: Context, value: String, appId: String) {
        setAttributeWithAppId(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value, appId)
    }

    fun setLastName(context: Context, value: String) {
        setAttribute(context, "USER_ATTRIBUTE_USER_LAST_NAME", value)
    }

    fun setLastNameWithAppId(context: Context, value: String, appId: String) {
        setAttributeWithAppId(context, "USER_ATTRIBUTE_USER_LAST_NAME", value, appId)
    }

    /**
     * Every setter that goes through setAttribute or setAttributeWithAppId ends here, at the
     * instance handler's setAttribute.
     */
    fun sendAttribute(context: Context, attribute: UserAttribute, sdkInstance: SdkInstance) {
        DataStore.instance.get(sdkInstance).setAttribute(context, attribute)
    }
}
