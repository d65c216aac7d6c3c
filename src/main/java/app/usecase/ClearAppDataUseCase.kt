/*
 * Wipes user-specific state in one suspending call by calling each repository in turn, never in
 * parallel. Each call completes before the next starts.
 */
package app.usecase

import app.repository2.AccountService
import app.repository2.CartRepository
import app.repository2.NotificationRepository
import app.repository2.PreferencesRepository
import app.repository2.TimeSlotService

class ClearAppDataUseCase(
    private val userRepository: AccountService,
    private val cartRepository: CartRepository,
    private val appRepository: PreferencesRepository,
    private val timeSlotRepository: TimeSlotService,
    private val notificationRepository: NotificationRepository,
) {
    /**
     * Clears any user specific data
     */
    suspend fun execute() {
        userRepository.clearCache()
        cartRepository.clearCartCache()
        timeSlotRepository.clearSelectedTimeSlot()
        // Stored notifications are deleted before their id counter is reset.
        notificationRepository.deleteAllNotifications()
        notificationRepository.resetNotificationId()
        // Unlike the clears above, these last two steps write fixed values: shake-to-report is
        // switched on and address-service selection is switched off.
        appRepository.setShakeToReport(true)
        userRepository.setAddressSelectionServiceSelected(false)
    }
}
