/*
 * Builds the list of config groups to sync and passes it to the config repository in a single
 * call. "general" and "products" are always sent. A successful account lookup adds "payments" and
 * "orders", plus one group that depends on the account's delivery type.
 */
package app.usecase

import app.error.UiState as Resource
import app.repository2.AccountService
import app.repository2.ConfigRepository
import network.getValue
import network.isSuccess

class InitialSyncUseCase(
    private val userRepository: AccountService,
    private val configRepository: ConfigRepository,
) {
    suspend fun execute() {
        val modulesToSync = mutableListOf("general", "products")
        val userResponse = userRepository.getUserDetails(Resource.Ready)
        if (userResponse.isSuccess) {
            modulesToSync.add("payments")
            modulesToSync.add("orders")
            val user = userResponse.getValue()
            // Any other delivery type adds no extra group.
            when (user.currentDeliveryType) {
                "express_delivery" -> modulesToSync.add("express_delivery")
                "branch_pickup" -> modulesToSync.add("click_and_collect")
            }
        }
        configRepository.syncConfigGroups(modulesToSync)
    }
}
