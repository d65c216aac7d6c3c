/*
 * Stores the given rcs value in the preferences repository, unchanged.
 */
package app.usecase

import app.repository2.PreferencesRepository

class UpdateRcsUseCase(
    private val appRepository: PreferencesRepository,
) {
    fun update(rcs: String) {
        appRepository.setRCS(rcs)
    }
}
