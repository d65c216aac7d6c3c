/*
 * Abstracts storage of the service flag, push token and service name.
 */
package local.storage

interface LocalRepository {
    val isServiceEnabled: Boolean
    val pushToken: String?
    fun saveServiceName(serviceName: String)
    fun savePushToken(token: String)
}
