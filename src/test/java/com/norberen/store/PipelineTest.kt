package com.norberen.store

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PipelineTest {
    @Test
    fun appNameResolves() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Norberen", app.getString(R.string.app_name))
    }
}
