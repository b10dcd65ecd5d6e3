/*
 * Exposes a native module named "AramWidget" to JavaScript, whose methods write widget data
 * through WidgetDataStore and then have WidgetRefresh redraw all widgets. Each method saves before
 * it refreshes, so the redraw reads the values just written. The application context is used for
 * both calls, not the React context.
 */
package com.pelnotec.aram.widget

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class AramWidgetModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String = "AramWidget"

    /**
     * Full update path: every stored field is replaced, and moodLabel may be null.
     */
    @ReactMethod
    fun updateWidgetData(
        cycleDay: Int,
        cycleLength: Int,
        daysUntilPeriod: String,
        phase: String,
        heroPrimary: String,
        heroLabel: String,
        breathingStreak: Int,
        moodLabel: String?,
        isOnPeriod: Boolean
    ) {
        val context = reactApplicationContext.applicationContext
        WidgetDataStore.save(
            context,
            cycleDay,
            cycleLength,
            daysUntilPeriod,
            phase,
            heroPrimary,
            heroLabel,
            breathingStreak,
            moodLabel,
            isOnPeriod
        )
        WidgetRefresh.refreshAll(context)
    }

    /**
     * Uses a cycle length of 28. The hero text is the cycle day, or an em dash when the day is 0
     * or below. The hero label is empty, so widgets show their default label, and isOnPeriod is
     * false.
     */
    @ReactMethod
    fun updateWidgetDataLegacy(
        cycleDay: Int,
        daysUntilPeriod: String,
        phase: String,
        breathingStreak: Int,
        moodLabel: String?
    ) {
        val context = reactApplicationContext.applicationContext
        // Older callers send no cycle length or hero fields, so defaults are filled in here.
        WidgetDataStore.save(
            context,
            cycleDay,
            28,
            daysUntilPeriod,
            phase,
            if (cycleDay > 0) cycleDay.toString() else "\u2014",
            "",
            breathingStreak,
            moodLabel,
            false
        )
        WidgetRefresh.refreshAll(context)
    }

    /**
     * Changes only the stored streak and leaves the cycle fields as they are, then redraws every
     * widget.
     */
    @ReactMethod
    fun updateBreathingStreak(streak: Int) {
        val context = reactApplicationContext.applicationContext
        WidgetDataStore.updateBreathingStreak(context, streak)
        WidgetRefresh.refreshAll(context)
    }
}
