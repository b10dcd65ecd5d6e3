/*
 * Keeps the values the home-screen widgets display in one private SharedPreferences file. save
 * writes every field in a single edit, and load reads them back into a Snapshot whose fallbacks
 * match the Snapshot defaults. updateBreathingStreak changes only the streak by loading the stored
 * snapshot and saving it again. The cycle length is kept at least 1 both when it is written and
 * when it is read, so cycleProgress never divides by zero.
 */
package com.pelnotec.aram.widget

import android.content.Context

object WidgetDataStore {
    private const val PREFS = "AramWidgetData"
    const val KEY_CYCLE_DAY = "cycleDay"
    const val KEY_CYCLE_LENGTH = "cycleLength"
    const val KEY_DAYS_UNTIL = "daysUntilPeriod"
    const val KEY_PHASE = "phase"
    const val KEY_HERO_PRIMARY = "heroPrimary"
    const val KEY_HERO_LABEL = "heroLabel"
    const val KEY_BREATHING_STREAK = "breathingStreak"
    const val KEY_MOOD_LABEL = "moodLabel"
    const val KEY_ON_PERIOD = "isOnPeriod"

    fun save(
        context: Context,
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
        // apply() writes asynchronously. A null moodLabel is stored as an empty string, so load
        // cannot tell null from empty.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putInt(KEY_CYCLE_DAY, cycleDay)
            .putInt(KEY_CYCLE_LENGTH, cycleLength.coerceAtLeast(1))
            .putString(KEY_DAYS_UNTIL, daysUntilPeriod)
            .putString(KEY_PHASE, phase)
            .putString(KEY_HERO_PRIMARY, heroPrimary)
            .putString(KEY_HERO_LABEL, heroLabel)
            .putInt(KEY_BREATHING_STREAK, breathingStreak)
            .putString(KEY_MOOD_LABEL, moodLabel ?: "")
            .putBoolean(KEY_ON_PERIOD, isOnPeriod)
            .apply()
    }

    /**
     * A key that is absent from the file gets the same default as the matching Snapshot field. A
     * null from getString is mapped to that default too.
     */
    fun load(context: Context): Snapshot {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return Snapshot(
            cycleDay = prefs.getInt(KEY_CYCLE_DAY, 0),
            cycleLength = prefs.getInt(KEY_CYCLE_LENGTH, 28).coerceAtLeast(1),
            daysUntilPeriod = prefs.getString(KEY_DAYS_UNTIL, "") ?: "",
            phase = prefs.getString(KEY_PHASE, "") ?: "",
            heroPrimary = prefs.getString(KEY_HERO_PRIMARY, "—") ?: "—",
            heroLabel = prefs.getString(KEY_HERO_LABEL, "") ?: "",
            breathingStreak = prefs.getInt(KEY_BREATHING_STREAK, 0),
            moodLabel = prefs.getString(KEY_MOOD_LABEL, "") ?: "",
            isOnPeriod = prefs.getBoolean(KEY_ON_PERIOD, false)
        )
    }

    fun updateBreathingStreak(context: Context, streak: Int) {
        // Every field is rewritten with the currently stored values. Only the streak is replaced.
        val snap = load(context)
        save(
            context,
            cycleDay = snap.cycleDay,
            cycleLength = snap.cycleLength,
            daysUntilPeriod = snap.daysUntilPeriod,
            phase = snap.phase,
            heroPrimary = snap.heroPrimary,
            heroLabel = snap.heroLabel,
            breathingStreak = streak,
            moodLabel = snap.moodLabel,
            isOnPeriod = snap.isOnPeriod
        )
    }

    data class Snapshot(
        val cycleDay: Int = 0,
        val cycleLength: Int = 28,
        val daysUntilPeriod: String = "",
        val phase: String = "",
        val heroPrimary: String = "—",
        val heroLabel: String = "",
        val breathingStreak: Int = 0,
        val moodLabel: String = "",
        val isOnPeriod: Boolean = false
    ) {
        /**
         * This is the percentage of the cycle elapsed. For example, day 14 of 28 gives 14 * 100 /
         * 28 = 50. A day of 0 or less gives 0.
         */
        val cycleProgress: Int
            get() {
                if (cycleDay <= 0 || cycleLength <= 0) return 0
                // Days past the cycle length are capped, so day 35 of 28 yields 100.
                val capped = cycleDay.coerceAtMost(cycleLength)
                return (capped * 100f / cycleLength).toInt().coerceIn(0, 100)
            }
    }
}
