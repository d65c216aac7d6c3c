/*
 * Implements LocalRepository by forwarding every property read and save call unchanged to the
 * wrapped repository. Property getters read through on each access, so nothing is cached here.
 */
package local.storage

class DelegatingLocalRepository(private val localRepository: LocalRepository) : LocalRepository {
    override val isServiceEnabled: Boolean
        get() = localRepository.isServiceEnabled
    override val pushToken: String?
        get() = localRepository.pushToken

    override fun saveServiceName(serviceName: String) {
        localRepository.saveServiceName(serviceName)
    }

    override fun savePushToken(token: String) {
        localRepository.savePushToken(token)
    }

}
