/*
 * Renders the small cycle widget: the hero value and its label, plus one status line built from
 * the phase and days-until-period fields. onUpdate calls the companion's updateAppWidget once for
 * each id. Each call loads the WidgetDataStore snapshot, builds new views, hides the status line
 * when nothing applies, and makes the whole widget open the Period screen. Errors are logged and
 * swallowed.
 */
package com.pelnotec.aram.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.pelnotec.aram.R

class CompactCycleWidget : AppWidgetProvider() {

    companion object {
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            try {
                val data = WidgetDataStore.load(context)
                val views = RemoteViews(context.packageName, R.layout.widget_compact_cycle)

                // heroPrimary is set as stored, so an empty value leaves the hero text blank; only
                // the label has a fallback.
                WidgetFonts.setText(context, views, R.id.widget_compact_hero, data.heroPrimary, WidgetFonts.Face.DEMIBOLD)
                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_compact_label,
                    data.heroLabel.ifEmpty { context.getString(R.string.widget_cycle_day_label) },
                    WidgetFonts.Face.REGULAR
                )

                // Checks run in order. A cycle day of 0 or below gives the setup prompt.
                // Otherwise, when both phase and days are present they are joined with a middle
                // dot: "Luteal" and "5 days" become "Luteal · 5 days". Otherwise whichever one is
                // present is shown, and with neither the row is hidden.
                val statusText = when {
                    data.cycleDay <= 0 -> context.getString(R.string.widget_setup_cycle)
                    data.phase.isNotEmpty() && data.daysUntilPeriod.isNotEmpty() -> {
                        "${data.phase} \u00B7 ${data.daysUntilPeriod}"
                    }
                    data.daysUntilPeriod.isNotEmpty() -> data.daysUntilPeriod
                    data.phase.isNotEmpty() -> data.phase
                    else -> ""
                }
                if (statusText.isNotEmpty()) {
                    WidgetFonts.setText(context, views, R.id.widget_compact_status, statusText, WidgetFonts.Face.REGULAR)
                } else {
                    views.setViewVisibility(R.id.widget_compact_status, View.GONE)
                }

                // Request code 200 keeps this intent apart from the other widgets' intents that
                // also open Period.
                views.setOnClickPendingIntent(
                    R.id.widget_compact_container,
                    WidgetIntents.openApp(context, 200, "Period")
                )

                appWidgetManager.updateAppWidget(appWidgetId, views)
            } catch (error: Throwable) {
                Log.e("CompactCycleWidget", "update failed", error)
            }
        }
    }

    /**
     * Called by the system for each id that needs drawing; each id is handled on its own.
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
