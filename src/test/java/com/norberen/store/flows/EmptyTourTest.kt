/*
 * Sets intro_screens to an empty JSON array and starts from the splash. The app must go straight
 * to landing and store the first-launch flag as false, so later starts skip the tour too.
 */
package com.norberen.store.flows

import app.repository2.PreferencesRepository
import com.norberen.store.R
import com.norberen.store.ui.activities.splash.SplashActivity
import network.Result2
import org.junit.Assert.assertEquals
import org.junit.Test

/** With no intro pages configured the tour is skipped for good. */
class EmptyTourTest : FlowTest() {

    @Test
    fun emptyIntroClearsTheFirstLaunchFlag() {
        shop.setConfig("intro_screens", "[]")
        launch(SplashActivity::class.java)
        val auth = next()
        waitFor(auth, R.id.landingFragment)
        assertEquals(Result2.Success(false), blocking { koin<PreferencesRepository>().isAppFirstTimeLaunch() })
    }
}
