package com.pelnotec.aram

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.pelnotec.aram.widget.AramWidgetModule
import com.pelnotec.aram.widget.AramWidgetPackage
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launcher's and Android's part, for the tests and the start: places widgets as a launcher
 * would, reads their views and taps, and delivers each explicit update broadcast to the one
 * provider that it names, as Android does (Robolectric delivers it to every provider).
 */
class HomeScreen(private val app: Application) : ContextWrapper(app) {
    val delivered = mutableListOf<Intent>()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    override fun getApplicationContext(): Context = this

    override fun sendBroadcast(intent: Intent) {
        delivered += intent
        val receiver = Class.forName(intent.component!!.className).getDeclaredConstructor().newInstance()
        (receiver as BroadcastReceiver).onReceive(this, intent)
    }

    fun place(provider: Class<out AppWidgetProvider>, layout: Int): Int = widgets.createWidget(provider, layout)

    fun view(widgetId: Int): View = widgets.getViewFor(widgetId)

    /** Lets the 750 ms refresh run. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(750))

    /** The module as React Native creates it: from the packages that MainApplication's host lists. */
    fun module(): AramWidgetModule {
        val modules = packages().filterIsInstance<AramWidgetPackage>().single().createNativeModules(ReactApplicationContext(this))
        return modules.single { it.name == "AramWidget" } as AramWidgetModule
    }

    /** The packages of MainApplication's React Native host (getPackages is protected). */
    @Suppress("UNCHECKED_CAST")
    fun packages(): List<ReactPackage> {
        val getPackages = ReactNativeHost::class.java.getDeclaredMethod("getPackages").apply { isAccessible = true }
        return getPackages.invoke((app as ReactApplication).reactNativeHost) as List<ReactPackage>
    }

    /** Taps a view and returns the activity that the tap starts. */
    fun tap(widgetId: Int, viewId: Int): Intent {
        view(widgetId).findViewById<View>(viewId)!!.performClick()
        return shadowOf(app).nextStartedActivity
    }
}

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

fun View.shown(id: Int): Boolean = findViewById<View>(id)!!.visibility == View.VISIBLE
