/*
 * Checks the app's wiring under Robolectric with its real manifest. The launcher intent must
 * resolve to MainActivity in single-task mode, and the React host's settings and package list must
 * match MainApplication.
 */
package com.pelnotec.aram

import android.content.pm.ActivityInfo
import com.facebook.react.ReactNativeHost
import com.facebook.react.shell.MainReactPackage
import com.pelnotec.aram.widget.AramWidgetPackage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    @Test
    fun appLaunchesMainActivityOnTheAramComponentAndItsReactHostListsTheWidgetPackage() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = app.packageManager.resolveActivity(launch, 0)!!.activityInfo

        assertEquals(MainActivity::class.java.name, activity.name)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.launchMode)
        val host = (app as MainApplication).reactNativeHost
        assertFalse(host.useDeveloperSupport)
        // getJSMainModuleName and getMainComponentName are protected, so both are called through
        // reflection with access turned on.
        assertEquals("index", ReactNativeHost::class.java.getDeclaredMethod("getJSMainModuleName").run { isAccessible = true; invoke(host) })
        assertEquals("Aram", MainActivity::class.java.getDeclaredMethod("getMainComponentName").run { isAccessible = true; invoke(MainActivity()) })
        val home = HomeScreen(app)
        // Order matters here: the stock package is expected first and the widget package second.
        // The module is then found by its exported name.
        assertEquals(listOf(MainReactPackage::class.java, AramWidgetPackage::class.java), home.packages().map { it.javaClass })
        assertEquals("AramWidget", home.module().name)
    }
}
