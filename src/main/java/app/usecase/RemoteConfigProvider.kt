/*
 * Returns the preferences repository's getRCS result unchanged when invoked.
 */
package app.usecase

import app.repository2.PreferencesRepository
import network.Result2

class RemoteConfigProvider(
    private val appRepository: PreferencesRepository
) {
    operator fun invoke(): Result2<String> = appRepository.getRCS()
}
