package com.fenrolia.air

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun appResourcesReachTheHost() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Air", context.getString(R.string.app_name))
    }
}
