/*
 * Sets up the whole app at process start: onCreate starts Koin with every listed module, then sets
 * the Huawei ML Kit key on devices that have HMS but not GMS, then starts the engagement, branch
 * and error-report helpers. Those helpers are lazy and resolved from the Koin scope, so Koin must
 * be running before any of them is first read. The static instance also points at this object once
 * onCreate runs.
 */
package com.norberen.store.application

import android.app.Application
import android.os.Build
import app.di.appModule
import app.di.cacheModule
import app.di.dataSourceModule
import app.di.deviceModule
import app.di.helperModule
import app.di.locationModule
import app.di.mapperModule
import app.di.networkModule
import app.di.preferenceModule
import app.di.repoModule
import app.di.roomModule
import app.di.useCaseModule
import app.di.viewModelModule
import app.listeners.BranchService
import app.listeners.EngagementTracker
import app.listeners.ServiceAvailability
import reporting.ErrorReportHelper
import app.usecase.IsUserLoggedInUseCase
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.google.firebase.FirebaseApp
import com.huawei.hms.mlsdk.common.MLApplication
import compat.PreNougatSupport
import koin.ext.getScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

class PandaClickApplication : Application(), KoinComponent {

    /**
     * Stays true unless initHms finds an HMS-only device and sets it to false.
     */
    var isGMSAvailable = true

    /**
     * Resolved from the Koin scope on first read, so the first access must come after startKoin in
     * onCreate.
     */
    private val branchHelper: BranchService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getScope().get()
    }

    private val moEngageHelper: EngagementTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getScope().get()
    }

    private val errorReportHelper: ErrorReportHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getScope().get()
    }

    private val getLoginStateUseCase : IsUserLoggedInUseCase  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getScope().get()
    }

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the others, and the work
     * runs on the main thread.
     */
    val applicationScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    /**
     * Read from the AGConnect config only on first access, which happens in initHms on HMS-only
     * devices.
     */
    val hmsApiKey : String by lazy {
        AGConnectOptionsBuilder().build(this)
            .getString("client/api_key")
    }

    // Devices with HMS only get the Huawei ML Kit API key
    private fun initHms(){
        if (ServiceAvailability.isOnlyHms(applicationContext)){
            isGMSAvailable = false
            MLApplication.getInstance().apiKey = hmsApiKey
        }
    }
    companion object {
        /**
         * Reading this before onCreate assigns it throws, because it is lateinit.
         */
        lateinit var instance: PandaClickApplication
    }
    /**
     * Each helper is resolved from Koin on its first use here, so this must run after startKoin.
     */
    private fun initRequiredSDK() {
        moEngageHelper.initialize()
        branchHelper.initialise()
        errorReportHelper.init(this@PandaClickApplication)
        // Extra setup needed only below Android 7.0
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            PreNougatSupport.init(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@PandaClickApplication)
            modules(
                listOf(
                    appModule,
                    repoModule,
                    dataSourceModule,
                    viewModelModule,
                    mapperModule,
                    useCaseModule,
                    preferenceModule,
                    networkModule,
                    locationModule,
                    deviceModule,
                    helperModule,
                    cacheModule,
                    roomModule,
                )
            )
        }
        // Runs after Koin has started and before the SDK helpers are initialized.
        initHms()
        initRequiredSDK()
    }

    /**
     * Called only where the process is emulated (never on a device), e.g. when a Robolectric test
     * ends: the Koin context is process-wide, so it goes with this Application and the next one
     * can start its own.
     */
    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
    }

    /**
     * The first call resolves the use case from Koin.
     */
    fun isUserAuthenticated() = getLoginStateUseCase.invoke()
}
