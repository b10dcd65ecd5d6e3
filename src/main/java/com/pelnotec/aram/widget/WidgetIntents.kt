/*
 * Creates PendingIntents that launch MainActivity. The "openTab" and "action" extras are added
 * only when non-null.
 */
package com.pelnotec.aram.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.pelnotec.aram.MainActivity

/** Builds PendingIntents that open MainActivity, optionally with a tab and an action. */
object WidgetIntents {
    fun openApp(
        context: Context,
        requestCode: Int,
        openTab: String? = null,
        action: String? = null
    ): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TOP
            // reuses an existing MainActivity and clears whatever sits above it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            if (openTab != null) putExtra("openTab", openTab)
            if (action != null) putExtra("action", action)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent. Because
        // extras don't distinguish intents, each button needs its own requestCode to keep its own
        // extras.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
