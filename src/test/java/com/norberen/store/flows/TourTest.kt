/*
 * Walks the intro pager on first launch. The first page's title comes from the backend's configs,
 * and the button reads "skip". One click jumps to the last page, where the same button reads "get
 * started". A second click leaves for the landing screen and clears the first-launch flag.
 */
package com.norberen.store.flows

import app.repository2.PreferencesRepository
import com.norberen.store.R
import com.norberen.store.ui.activities.splash.SplashActivity
import network.Result2
import org.junit.Assert.assertEquals
import org.junit.Test

/** The first launch shows the configured intro pages, then the landing screen. */
class TourTest : FlowTest() {

    @Test
    fun tourPagesComeFromTheConfigsAndEndOnLanding() {
        launch(SplashActivity::class.java)
        val auth = next()
        waitFor(auth, R.id.tourFragment)
        val tour = shown(auth).requireView()
        // This waits because the page texts arrive asynchronously from the configs, not from
        // resources.
        waitUntil("the first intro page") { "Fresh groceries" in switcherTexts(tour, R.id.tvTitle) }
        assertEquals(app.getString(R.string.skip), text(tour, R.id.btnSkip))

        click(tour, R.id.btnSkip)
        waitUntil("the last intro page") { "Pick your slot" in switcherTexts(tour, R.id.tvTitle) }
        assertEquals(app.getString(R.string.get_started), text(tour, R.id.btnSkip))

        click(tour, R.id.btnSkip)
        waitFor(auth, R.id.landingFragment)
        // The stored first-launch flag is now false, so the next start skips the tour.
        assertEquals(Result2.Success(false), blocking { koin<PreferencesRepository>().isAppFirstTimeLaunch() })
    }
}
