/*
 * Declares the app's stored settings and session values as read-write properties. A caller reads
 * or assigns a property, removes single entries by key from either backing store, or wipes
 * everything with clearAll.
 */
package app.preferences

import app.model2.ActionItem
import app.model2.GeoLocation
import app.model2.User
import com.norberen.store.pojo.models.Address
import com.norberen.store.pojo.models.ApiKey

interface AppPreferences2 {

    @Deprecated(":D")
    var authToken: String

    var keepScannerOpen: Boolean

    var hasSeenFendeMexTutorial: Boolean

    var promotionNotificationEnabled: Boolean

    var customerAddressDetail: Address?

    var userAddressSection: ActionItem?

    var branchPickUpLocation: GeoLocation?

    var currentServiceName: String

    var accessToken: ApiKey?

    var user: User?

    var isAddressSelectionServiceSelected: Boolean

    fun removeEncryptedValue(key: String)

    fun removeValue(key: String)

    fun clearAll()

    fun shouldEnablePromotionNotificationDefault(): Boolean
}
