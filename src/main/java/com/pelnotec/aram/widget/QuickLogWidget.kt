/*
 * Renders a shortcut widget with three labelled buttons (period log, journal and breathing) and a
 * tap area that opens Home. It reads no stored data, so every update produces the same views, with
 * only the string resources and fonts varying. onUpdate calls the companion's updateAppWidget once
 * for each id; failures are logged and not rethrown.
 */
package com.pelnotec.aram.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import com.pelnotec.aram.R

class QuickLogWidget : AppWidgetProvider() {

    companion object {
        /**
         * Does not call WidgetDataStore, so data changes do not alter this widget's content when
         * it is redrawn.
         */
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            try {
                val views = RemoteViews(context.packageName, R.layout.widget_quick_log)

                // Labels go through WidgetFonts like the other widgets, so all widgets use the
                // same typefaces.
                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_quick_period_label,
                    context.getString(R.string.widget_quick_period),
                    WidgetFonts.Face.MEDIUM
                )
                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_quick_journal_label,
                    context.getString(R.string.widget_quick_journal),
                    WidgetFonts.Face.MEDIUM
                )
                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_quick_breathe_label,
                    context.getString(R.string.widget_quick_breathe),
                    WidgetFonts.Face.MEDIUM
                )

                // The period and journal buttons pass the same action names as the matching
                // buttons on the main widget. Codes 400 to 403 keep each target's PendingIntent
                // separate.
                views.setOnClickPendingIntent(
                    R.id.widget_quick_period,
                    WidgetIntents.openApp(context, 400, "Period", "logSymptom")
                )
                views.setOnClickPendingIntent(
                    R.id.widget_quick_journal,
                    WidgetIntents.openApp(context, 401, "Stories", "createStory")
                )
                views.setOnClickPendingIntent(
                    R.id.widget_quick_breathe,
                    WidgetIntents.openApp(context, 402, "Breathing")
                )
                // The container click covers taps outside the three buttons, which have their own
                // intents set above.
                views.setOnClickPendingIntent(
                    R.id.widget_quick_log_container,
                    WidgetIntents.openApp(context, 403, "Home")
                )

                appWidgetManager.updateAppWidget(appWidgetId, views)
            } catch (error: Throwable) {
                Log.e("QuickLogWidget", "update failed", error)
            }
        }
    }

    /**
     * Called by the system for each id that needs drawing; each id gets the same layout.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}
