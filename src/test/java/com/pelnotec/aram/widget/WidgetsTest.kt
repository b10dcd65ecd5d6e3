/*
 * Places each of the four widgets on the Robolectric home screen, reads what they render from the
 * stored snapshot, and taps their views to see which MainActivity tab and action each opens. Data
 * is written straight through WidgetDataStore before placing, because a widget draws from the
 * store when placed. Tests that store nothing see the empty-store state. Fonts are checked as the
 * typeface of the span on each text, compared by identity with the cached resource font.
 */
package com.pelnotec.aram.widget

import android.content.Intent
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.pelnotec.aram.HomeScreen
import com.pelnotec.aram.MainActivity
import com.pelnotec.aram.R
import com.pelnotec.aram.shown
import com.pelnotec.aram.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = HomeScreen(app)

    /**
     * Saves a snapshot with a fixed cycle length of 28, the cycle day's digits as the hero value
     * and the last flag false, so each test varies only the fields it names.
     */
    private fun store(
        cycleDay: Int = 14,
        daysUntilPeriod: String = "5 days",
        phase: String = "Luteal",
        heroLabel: String = "",
        breathingStreak: Int = 0,
        moodLabel: String? = "Calm"
    ) = WidgetDataStore.save(app, cycleDay, 28, daysUntilPeriod, phase, cycleDay.toString(), heroLabel, breathingStreak, moodLabel, false)

    /**
     * A tap must start MainActivity with openTab set to the given tab and the action extra equal
     * to the given one, or absent when null.
     */
    private fun assertOpens(intent: Intent, tab: String, action: String?) {
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(tab, intent.getStringExtra("openTab"))
        assertEquals(action, intent.getStringExtra("action"))
    }

    /**
     * Reads the typeface of the one TypefaceSpan over the first character. The cast fails if the
     * text is plain rather than spanned.
     */
    private fun View.face(id: Int) =
        (findViewById<TextView>(id)!!.text as Spanned).getSpans(0, 1, TypefaceSpan::class.java).single().typeface

    @Test
    fun cycleWidgetShowsStoredCycleAndOpensTheApp() {
        store()
        val id = home.place(AramWidget::class.java, R.layout.widget_aram)
        val view = home.view(id)

        assertEquals("Aram", view.text(R.id.widget_brand))
        assertSame(ResourcesCompat.getFont(app, R.font.lalezar_regular), view.face(R.id.widget_brand))
        assertSame(ResourcesCompat.getFont(app, R.font.dana_demibold), view.face(R.id.widget_hero_primary))
        // With the default store, day 14 of 28 gives 50 on both the bar and the ring, and an empty
        // hero label falls back to Cycle day.
        assertEquals("14", view.text(R.id.widget_hero_primary))
        assertEquals("Cycle day", view.text(R.id.widget_hero_label))
        assertSame(ResourcesCompat.getFont(app, R.font.dana_regular), view.face(R.id.widget_hero_label))
        assertEquals("Luteal", view.text(R.id.widget_phase))
        assertSame(ResourcesCompat.getFont(app, R.font.dana_medium), view.face(R.id.widget_phase))
        assertEquals(50, view.findViewById<ProgressBar>(R.id.widget_cycle_progress)!!.progress)
        assertEquals("50\u066A", view.text(R.id.widget_cycle_ring_text))
        assertEquals("5 days", view.text(R.id.widget_status))
        assertEquals("Calm", view.text(R.id.widget_mood))
        assertEquals("Journal", view.text(R.id.widget_journal_button))
        assertEquals("Log", view.text(R.id.widget_log_button))

        // The container opens the Period tab with no action, while the two buttons add an action
        // for logging or for writing a story.
        assertOpens(home.tap(id, R.id.widget_container), "Period", null)
        assertOpens(home.tap(id, R.id.widget_log_button), "Period", "logSymptom")
        assertOpens(home.tap(id, R.id.widget_journal_button), "Stories", "createStory")
    }

    @Test
    fun cycleWidgetWithoutCycleShowsDashAndSetupPromptAndHidesEmptyViews() {
        // Nothing is stored, so the widget shows the dash, zero progress and the setup prompt, and
        // hides phase and mood.
        val view = home.view(home.place(AramWidget::class.java, R.layout.widget_aram))

        assertEquals("\u2014", view.text(R.id.widget_hero_primary))
        assertEquals(0, view.findViewById<ProgressBar>(R.id.widget_cycle_progress)!!.progress)
        assertEquals("\u2014", view.text(R.id.widget_cycle_ring_text))
        assertEquals("Set up your cycle", view.text(R.id.widget_status))
        assertFalse(view.shown(R.id.widget_phase))
        assertFalse(view.shown(R.id.widget_mood))
    }

    @Test
    fun cycleWidgetHidesStatusWithoutDaysAndKeepsAGivenLabel() {
        // Day 35 of 28 caps progress at 100, empty days-until text hides the status line, and a
        // non-empty hero label replaces the default.
        store(cycleDay = 35, daysUntilPeriod = "", heroLabel = "Day of cycle")
        val view = home.view(home.place(AramWidget::class.java, R.layout.widget_aram))

        assertEquals("Day of cycle", view.text(R.id.widget_hero_label))
        assertEquals(100, view.findViewById<ProgressBar>(R.id.widget_cycle_progress)!!.progress)
        assertFalse(view.shown(R.id.widget_status))
    }

    @Test
    fun compactWidgetShowsHeroAndPhaseWithDaysAndOpensPeriod() {
        store(heroLabel = "Day")
        val id = home.place(CompactCycleWidget::class.java, R.layout.widget_compact_cycle)
        val view = home.view(id)

        assertEquals("14", view.text(R.id.widget_compact_hero))
        assertEquals("Day", view.text(R.id.widget_compact_label))
        // Phase and days until period are joined with a separator dot.
        assertEquals("Luteal \u00B7 5 days", view.text(R.id.widget_compact_status))
        assertOpens(home.tap(id, R.id.widget_compact_container), "Period", null)
    }

    @Test
    fun compactStatusFollowsItsOrder() {
        // A cycle day of 0 shows the setup prompt whatever else is stored. Otherwise the status
        // shows whichever of days and phase is present, and it is hidden when both are empty.
        val cases = listOf(
            Triple(0, "5 days", "Luteal") to "Set up your cycle",
            Triple(3, "5 days", "") to "5 days",
            Triple(3, "", "Luteal") to "Luteal",
            Triple(3, "", "") to null
        )
        for ((data, expected) in cases) {
            store(cycleDay = data.first, daysUntilPeriod = data.second, phase = data.third)
            // A new widget is placed for each case so that it draws from the snapshot just stored.
            val view = home.view(home.place(CompactCycleWidget::class.java, R.layout.widget_compact_cycle))
            if (expected == null) assertFalse(view.shown(R.id.widget_compact_status))
            else assertEquals(expected, view.text(R.id.widget_compact_status))
        }
    }

    @Test
    fun breathingWidgetShowsStreakAndOpensBreathing() {
        store(breathingStreak = 7)
        val id = home.place(BreathingWidget::class.java, R.layout.widget_breathing)
        val view = home.view(id)

        assertEquals("Breathing", view.text(R.id.widget_breathing_title))
        assertEquals("7", view.text(R.id.widget_breathing_streak))
        assertEquals("Day streak", view.text(R.id.widget_breathing_subtitle))
        assertEquals("Start", view.text(R.id.widget_breathing_action))
        // Both the card and its Start button open the Breathing tab with no action.
        assertOpens(home.tap(id, R.id.widget_breathing_container), "Breathing", null)
        assertOpens(home.tap(id, R.id.widget_breathing_action), "Breathing", null)
    }

    @Test
    fun breathingWidgetWithoutStreakShowsPersianZeroAndEmptyText() {
        store(breathingStreak = 0)
        val view = home.view(home.place(BreathingWidget::class.java, R.layout.widget_breathing))

        // A zero streak shows the Persian zero digit, and the subtitle says no sessions yet in
        // place of Day streak.
        assertEquals("\u06F0", view.text(R.id.widget_breathing_streak))
        assertEquals("No breathing sessions yet", view.text(R.id.widget_breathing_subtitle))
    }

    @Test
    fun quickLogWidgetShowsThreeButtonsAndOpensTheirScreens() {
        val id = home.place(QuickLogWidget::class.java, R.layout.widget_quick_log)
        val view = home.view(id)

        assertEquals("Period", view.text(R.id.widget_quick_period_label))
        assertEquals("Journal", view.text(R.id.widget_quick_journal_label))
        assertEquals("Breathe", view.text(R.id.widget_quick_breathe_label))
        assertOpens(home.tap(id, R.id.widget_quick_period), "Period", "logSymptom")
        assertOpens(home.tap(id, R.id.widget_quick_journal), "Stories", "createStory")
        assertOpens(home.tap(id, R.id.widget_quick_breathe), "Breathing", null)
        // This container opens Home, while the cycle widgets' containers open Period.
        assertOpens(home.tap(id, R.id.widget_quick_log_container), "Home", null)
    }
}
