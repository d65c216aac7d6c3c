/*
 * Applies a saved language to an Android Context and saves any language that is set through it.
 * onAttach reads the stored code and hands it to setLocale. setLocale first saves the code through
 * the set use case, then localizes: on API 24 and above it builds a new configuration context, and
 * below that it changes the existing resources in place. switchLocale toggles between "ar" and
 * "en". Both use cases are injected lazily through Koin, so a Koin graph that provides them must
 * be running before any member is first used.
 */
package app.listeners

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import app.usecase.GetAppLocaleUseCase
import app.usecase.SetAppLocaleUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

object AppLocaleManager : KoinComponent {

    private val getAppLocaleUseCase: GetAppLocaleUseCase by inject()
    private val updateAppLocaleUseCase: SetAppLocaleUseCase by inject()

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        // Locale.setDefault changes the process-wide default locale, not just this context's
        // locale.
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        // Callers must use the returned context, because the locale lives on this new context and
        // not on the one passed in.
        return context.createConfigurationContext(configuration)
    }

    fun onAttach(context: Context): Context {
        // setLocale always persists, so this call writes back the same value it just read.
        val lang: String = getAppLocaleUseCase.invoke()
        return setLocale(context, lang)
    }

    fun setLocale(context: Context, language: String): Context {
        // The language is saved before the resources change, even when the code is then applied to
        // the configuration.
        persist(language)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else updateResourcesLegacy(context, language)
    }

    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources: Resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        // The configuration was changed in place on the original resources, so the same context is
        // returned.
        return context
    }

    fun switchLocale(context: Context) {
        // Any stored value other than "ar", such as "en" or "fr", switches to "ar"; only "ar"
        // switches to "en".
        val isArabic = "ar" == getAppLocaleUseCase.invoke()
        setLocale(context, if (isArabic) "en" else "ar")
    }

    private fun persist(lang: String) {
        updateAppLocaleUseCase.invoke(lang)
    }

    val currentAppLocale: String
        get() = getAppLocaleUseCase.invoke()

}
