/*
 * Batches widget refreshes. refreshAll schedules a single task on the main looper 750 ms ahead and
 * ignores further calls while that task is pending. When the task runs, it sends each of the four
 * widget providers the standard update broadcast carrying all of its widget ids. Errors are caught
 * and logged for each provider, so one provider's failure does not stop the others.
 */
package com.pelnotec.aram.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Debounced widget refresh.
 *
 * Calls arriving within 750 ms are coalesced into a single update broadcast
 * per widget provider.
 */
object WidgetRefresh {
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var pending = false

    fun refreshAll(context: Context) {
        // The delayed task holds the application context, not the caller's, for the 750 ms wait.
        val appContext = context.applicationContext
        // The delay is not extended. A call at 700 ms is covered by the update at 750 ms.
        if (pending) return
        pending = true
        mainHandler.postDelayed({
            // The flag is cleared before broadcasting, so a call made during the refresh schedules
            // another one.
            pending = false
            try {
                refreshProvider(appContext, AramWidget::class.java)
                refreshProvider(appContext, CompactCycleWidget::class.java)
                refreshProvider(appContext, BreathingWidget::class.java)
                refreshProvider(appContext, QuickLogWidget::class.java)
            } catch (t: Throwable) {
                Log.e("WidgetRefresh", "refreshAll failed", t)
            }
        }, 750L)
    }

    private fun refreshProvider(context: Context, provider: Class<*>) {
        try {
            val mgr = AppWidgetManager.getInstance(context)
            val ids = mgr.getAppWidgetIds(ComponentName(context, provider))
            // With no placed widgets for this provider, nothing is sent.
            if (ids.isEmpty()) return
            // An explicit update broadcast to the provider class reaches its onUpdate with these
            // ids.
            val intent = Intent(context, provider).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            }
            context.sendBroadcast(intent)
        } catch (t: Throwable) {
            Log.e("WidgetRefresh", "refreshProvider ${provider.simpleName}", t)
        }
    }
}
