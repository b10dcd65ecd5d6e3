/*
 * Renders the main home-screen widget from the snapshot that WidgetDataStore holds: hero number
 * and label, phase, a cycle progress ring, a status line and a mood line, plus three tap targets
 * into the app. onUpdate calls the companion's updateAppWidget once for each widget id. Each call
 * loads the data, builds a new RemoteViews, sets all text through WidgetFonts, hides rows whose
 * source value is empty, and pushes the result to AppWidgetManager. Any failure is caught and
 * logged instead of escaping to the caller.
 */
package com.pelnotec.aram.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.pelnotec.aram.R

class AramWidget : AppWidgetProvider() {

    companion object {
        private const val COLOR_BRAND = 0xFFC77DA0.toInt()
        private const val COLOR_MUTED = 0xFF6B7280.toInt()
        private const val COLOR_TEXT = 0xFF2D2D2D.toInt()
        private const val COLOR_MOOD = 0xFFBA90C6.toInt()
        private const val COLOR_WHITE = 0xFFFFFFFF.toInt()

        /**
         * Lives in the companion object, so code holding a context and an id can redraw one widget
         * without an instance of the provider.
         */
        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            try {
                // The snapshot is loaded again for every id, so redrawing several ids reads the
                // store several times.
                val data = WidgetDataStore.load(context)
                val views = RemoteViews(context.packageName, R.layout.widget_aram)

                WidgetFonts.setText(context, views, R.id.widget_brand, context.getString(R.string.app_name), WidgetFonts.Face.DISPLAY)
                WidgetFonts.setText(context, views, R.id.widget_hero_primary, data.heroPrimary, WidgetFonts.Face.DEMIBOLD)
                // An empty stored label falls back to the generic cycle-day label, so the hero
                // number never appears without a caption.
                WidgetFonts.setText(
                    context,
                    views,
                    R.id.widget_hero_label,
                    data.heroLabel.ifEmpty { context.getString(R.string.widget_cycle_day_label) },
                    WidgetFonts.Face.REGULAR
                )

                // Optional rows are hidden instead of set to "", so the layout collapses around
                // them.
                if (data.phase.isNotEmpty()) {
                    WidgetFonts.setText(context, views, R.id.widget_phase, data.phase, WidgetFonts.Face.MEDIUM)
                } else {
                    views.setViewVisibility(R.id.widget_phase, View.GONE)
                }

                // Progress uses a max of 100, so cycleProgress is read as a percent; for example,
                // 42 fills the ring to 42 and shows "42" followed by the Arabic percent sign
                // U+066A.
                if (data.cycleDay > 0) {
                    views.setProgressBar(R.id.widget_cycle_progress, 100, data.cycleProgress, false)
                    WidgetFonts.setText(
                        context,
                        views,
                        R.id.widget_cycle_ring_text,
                        data.cycleProgress.toString() + "\u066A",
                        WidgetFonts.Face.MEDIUM
                    )
                } else {
                    // A cycle day of 0 or below means no cycle data yet, so the ring is drawn
                    // empty with an em dash in place of a percent.
                    views.setProgressBar(R.id.widget_cycle_progress, 100, 0, false)
                    WidgetFonts.setText(context, views, R.id.widget_cycle_ring_text, "\u2014", WidgetFonts.Face.MEDIUM)
                }

                // The setup prompt takes priority: while cycleDay is 0 or below it is shown even
                // if daysUntilPeriod is set; otherwise daysUntilPeriod is shown, and if that is
                // empty the row is hidden.
                val statusText = when {
                    data.cycleDay <= 0 -> context.getString(R.string.widget_setup_cycle)
                    data.daysUntilPeriod.isNotEmpty() -> data.daysUntilPeriod
                    else -> ""
                }
                if (statusText.isNotEmpty()) {
                    WidgetFonts.setText(context, views, R.id.widget_status, statusText, WidgetFonts.Face.REGULAR)
                } else {
                    views.setViewVisibility(R.id.widget_status, View.GONE)
                }

                if (data.moodLabel.isNotEmpty()) {
                    WidgetFonts.setText(context, views, R.id.widget_mood, data.moodLabel, WidgetFonts.Face.REGULAR)
                } else {
                    views.setViewVisibility(R.id.widget_mood, View.GONE)
                }

                WidgetFonts.setText(context, views, R.id.widget_journal_button, context.getString(R.string.widget_action_journal), WidgetFonts.Face.MEDIUM)
                WidgetFonts.setText(context, views, R.id.widget_log_button, context.getString(R.string.widget_action_log), WidgetFonts.Face.MEDIUM)

                // Each target gets its own request code (100, 101, 102); the system shares
                // PendingIntents whose request code and intent match, so reusing a code could send
                // two targets to the same place.
                views.setOnClickPendingIntent(
                    R.id.widget_container,
                    WidgetIntents.openApp(context, 100, "Period")
                )
                views.setOnClickPendingIntent(
                    R.id.widget_log_button,
                    WidgetIntents.openApp(context, 101, "Period", "logSymptom")
                )
                views.setOnClickPendingIntent(
                    R.id.widget_journal_button,
                    WidgetIntents.openApp(context, 102, "Stories", "createStory")
                )

                // Sends the complete view set for this id; nothing from an earlier push is merged
                // in.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } catch (error: Throwable) {
                Log.e("AramWidget", "update failed", error)
            }
        }
    }

    /**
     * Called by the system for each id that needs drawing; every id gets the same data.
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
