// Stand-in for the MoEngage SDK core (configuration classes), not the vendor's code.
package com.moengage.core.config

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean,
)

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean = false)

class PushKitConfig(val isTokenRegistrationEnabled: Boolean)

class FcmConfig(val isRegistrationEnabled: Boolean)
