/*
 * Stores the given locale string in app preferences, invoked as a function call.
 */
package app.usecase

import app.repository2.PreferencesRepository

class SetAppLocaleUseCase constructor(private val appRepository: PreferencesRepository) {
    operator fun invoke(locale: String) {
        appRepository.setAppLocale(locale)
    }
}
