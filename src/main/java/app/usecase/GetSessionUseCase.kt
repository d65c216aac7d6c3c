/*
 * Returns the stored session, or a newly generated one once the stored session's expiry is
 * reached; a failed lookup is returned as it is.
 */
package app.usecase

import app.listeners.DateUtils
import app.model2.UserSession
import app.repository2.PreferencesRepository
import network.Result2

class GetSessionUseCase(private val appRepository: PreferencesRepository) {
    operator fun invoke(): Result2<UserSession> {
        val result = appRepository.getSession()

        when (result) {
            is Result2.Success -> {

                val now = DateUtils.currentMillis
                val createdAt = result.data.createdAt
                // This value is compared below with expiry in seconds.
                val nowInSecs = DateUtils.getNumberOfSecs(createdAt, now)
                val expiryInSecs = result.data.expiry.toLong()


                // An expiry of zero skips the check, so such a session is never regenerated here.
                if (expiryInSecs != 0L) {
                    if (nowInSecs >= expiryInSecs) {
                        // The generated session's result replaces the stored one.
                        return appRepository.generateSession()
                    }
                }

            }

            is Result2.Failure -> {
                // do nothing
            }

        }


        return result
    }
}
