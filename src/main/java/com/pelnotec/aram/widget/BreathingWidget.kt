/*
 * Renders the breathing widget: a title, the stored breathing streak with a subtitle that depends
 * on it, and a start action. onUpdate calls the companion's updateAppWidget once for each id. Each
 * call loads the WidgetDataStore snapshot, builds a new RemoteViews, sets all text through
 * WidgetFonts and pushes the views. Both the whole widget and the action button open the Breathing
 * screen. Failures are logged and not rethrown.
 */
package com.pelnotec.aram.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import com.pelnotec.aram.R

class BreathingWidget : AppWidgetProvider() {

    companion object {
        /**
         * Reads only breathingStreak from the snapshot; the other stored fields have no effect
         * here.
         */
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            try {
                val data = WidgetDataStore.load(context)
                val views = RemoteViews(context.packageName, R.layout.widget_breathing)

                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_breathing_title,
                    context.getString(R.string.widget_breathing_title),
                    WidgetFonts.Face.DISPLAY
                )

                // A streak of 0 or below shows U+06F0, the extended Arabic-Indic digit zero. A
                // positive streak is shown with toString, so 5 becomes "5" in ASCII digits.
                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_breathing_streak,
                    if (data.breathingStreak > 0) data.breathingStreak.toString() else "\u06F0",
                    WidgetFonts.Face.DEMIBOLD
                )

                // The same streak test picks the subtitle, so a zero or negative streak shows the
                // empty-state text instead of the streak label.
                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_breathing_subtitle,
                    if (data.breathingStreak > 0) {
                        context.getString(R.string.widget_breathing_streak_label)
                    } else {
                        context.getString(R.string.widget_breathing_empty)
                    },
                    WidgetFonts.Face.REGULAR
                )

                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_breathing_action,
                    context.getString(R.string.widget_breathing_start),
                    WidgetFonts.Face.MEDIUM
                )

                // The container and the button both go to Breathing but use request codes 300 and
                // 301, so each target keeps its own PendingIntent.
                views.setOnClickPendingIntent(
                    R.id.widget_breathing_container,
                    WidgetIntents.openApp(context, 300, "Breathing")
                )
                views.setOnClickPendingIntent(
                    R.id.widget_breathing_action,
                    WidgetIntents.openApp(context, 301, "Breathing")
                )

                appWidgetManager.updateAppWidget(appWidgetId, views)
            } catch (error: Throwable) {
                Log.e("BreathingWidget", "update failed", error)
            }
        }
    }

    /**
     * Called by the system for each id that needs drawing; every id is drawn from the same
     * snapshot.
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
