/*
 * Registers Koin definitions that give each preference-backed store a SharedPreferences file
 * opened from the Android context. Most stores share the "preferences" file, so singles and
 * factories alike read and write the same data under one name. AppPreferences2 also receives an
 * encrypted store opened under that same file name and the SecurePreferences single, which Koin
 * resolves through get when AppPreferences2 is first built.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.preferences.AppPreferences
import app.preferences.AppPreferences2
import app.preferences.AppPreferencesImpl
import app.preferences.AppSettingsStore
import app.preferences.BooleanPrefs
import app.preferences.LocaleStore
import app.preferences.RemoteConfig
import app.preferences.RecentSearchStore
import app.preferences.RecentSearchStoreImpl
import app.preferences.SecurePreferences
import app.preferences.SharedPrefsLocaleStore
import app.preferences.SharedPreferencesStore
import app.preferences.ShownStatusStore
import app.preferences.ShownStatusStoreImpl
import app.preferences.PreferenceSecurityImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Builds an AES256_GCM master key each time it is called, so every encrypted preference request
 * goes through the builder again.
 */
private fun getMainKeyAlias(context: Context): MasterKey {
    val masterKey: MasterKey
    masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    return masterKey
}

val preferenceModule: Module = module {
    single<AppPreferences2> {
        AppPreferencesImpl(providePreference(androidContext(), "preferences"), provideEncryptedPreference(androidContext(), "preferences"), get<SecurePreferences>())
    }

    single<RemoteConfig> {
        AppSettingsStore(providePreference(androidContext(), "config.preference"))
    }

    single<SecurePreferences> {
        PreferenceSecurityImpl(providePreference(androidContext(), "preferences"))
    }

    single<ShownStatusStore> {
        ShownStatusStoreImpl(providePreference(androidContext(), "app.showcase.preference"))
    }

    single<LocaleStore> {
        SharedPrefsLocaleStore(providePreference(androidContext(), "app.locale.preference"))
    }

    // Factory gives a new wrapper per injection, but Android returns one cached SharedPreferences
    // per file name in a process, so state is shared.
    factory<BooleanPrefs> {
        BooleanPrefs(providePreference(androidContext(), "preferences"))
    }

    factory<RecentSearchStore> {
        RecentSearchStoreImpl(providePreference(androidContext(), "preferences"))
    }

    factory<AppPreferences> {
        SharedPreferencesStore(providePreference(androidContext(), "preferences"))
    }
}

private fun providePreference(context: Context, prefFileName: String): SharedPreferences {
    // Mode 0 is Context.MODE_PRIVATE, limiting the file to this app's user id.
    return context.getSharedPreferences(prefFileName, 0)
}

private fun provideEncryptedPreference(context: Context, prefFileName: String): SharedPreferences {
    // Keys use AES256_SIV, which is deterministic so a key can be looked up by name, while values
    // use AES256_GCM.
    return EncryptedSharedPreferences.create(context, prefFileName, getMainKeyAlias(context), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
}
