/*
 * Drives the AramWidget module as the JavaScript side would, then checks what it stores and how it
 * redraws. Each call saves a full snapshot through WidgetDataStore at once, but the redraw waits.
 * Widgets change only after HomeScreen.settle lets the 750 ms refresh run, which sends explicit
 * update broadcasts to providers that have placed widgets.
 */
package com.pelnotec.aram.widget

import android.appwidget.AppWidgetManager
import android.os.Looper
import com.pelnotec.aram.HomeScreen
import com.pelnotec.aram.R
import com.pelnotec.aram.text
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AramWidgetModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = HomeScreen(app)
    private val module = home.module()

    /**
     * Class names of the providers that received update broadcasts, in delivery order.
     */
    private fun deliveredTo() = home.delivered.map { it.component!!.className }

    @Test
    fun updateWidgetDataStoresEveryFieldAndRedrawsEachPlacedWidgetOnce() {
        val aram = home.place(AramWidget::class.java, R.layout.widget_aram)
        val compact = home.place(CompactCycleWidget::class.java, R.layout.widget_compact_cycle)
        val breathing = home.place(BreathingWidget::class.java, R.layout.widget_breathing)
        val quick = home.place(QuickLogWidget::class.java, R.layout.widget_quick_log)

        module.updateWidgetData(10, 30, "4 days", "Follicular", "10", "Day", 3, "Happy", true)

        assertEquals(
            WidgetDataStore.Snapshot(10, 30, "4 days", "Follicular", "10", "Day", 3, "Happy", true),
            WidgetDataStore.load(app)
        )
        // Right after the call the store is already updated, but the view still shows the dash
        // because the redraw waits for the delayed refresh.
        assertEquals("\u2014", home.view(aram).text(R.id.widget_hero_primary))
        home.settle()
        assertEquals("10", home.view(aram).text(R.id.widget_hero_primary))
        // The ring shows day over length as a whole percentage: 10 of 30 gives 33.
        assertEquals("33\u066A", home.view(aram).text(R.id.widget_cycle_ring_text))
        assertEquals("Follicular \u00B7 4 days", home.view(compact).text(R.id.widget_compact_status))
        assertEquals("3", home.view(breathing).text(R.id.widget_breathing_streak))
        // Exactly one broadcast goes to each placed provider, in this order, and none repeats.
        assertEquals(
            listOf(AramWidget::class, CompactCycleWidget::class, BreathingWidget::class, QuickLogWidget::class).map { it.java.name },
            deliveredTo()
        )
        // Each broadcast carries only its own provider's widget ids, here the single quick-log
        // widget.
        assertArrayEquals(intArrayOf(quick), home.delivered.last().getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
    }

    @Test
    fun legacyUpdateFillsDefaultsAndRedraws() {
        val aram = home.place(AramWidget::class.java, R.layout.widget_aram)

        // The legacy call passes no cycle length, hero value, hero label or last flag. The store
        // fills in 28, the cycle day as text, an empty label and false, so 12 of 28 then shows 42.
        module.updateWidgetDataLegacy(12, "3 days", "Luteal", 4, "Calm")
        assertEquals(
            WidgetDataStore.Snapshot(12, 28, "3 days", "Luteal", "12", "", 4, "Calm", false),
            WidgetDataStore.load(app)
        )
        home.settle()
        assertEquals("12", home.view(aram).text(R.id.widget_hero_primary))
        assertEquals("42\u066A", home.view(aram).text(R.id.widget_cycle_ring_text))

        // A cycle day of 0 stores the dash as the hero value and makes the widget prompt for
        // setup.
        module.updateWidgetDataLegacy(0, "", "", 0, "Calm")
        assertEquals("\u2014", WidgetDataStore.load(app).heroPrimary)
        home.settle()
        assertEquals("Set up your cycle", home.view(aram).text(R.id.widget_status))
    }

    @Test
    fun breathingStreakUpdateKeepsEveryOtherFieldAndRedraws() {
        val breathing = home.place(BreathingWidget::class.java, R.layout.widget_breathing)
        module.updateWidgetData(10, 30, "4 days", "Follicular", "10", "Day", 3, "Happy", true)
        home.settle()

        // Only the streak changes, from 3 to 9, and every other stored field is kept.
        module.updateBreathingStreak(9)
        assertEquals(
            WidgetDataStore.Snapshot(10, 30, "4 days", "Follicular", "10", "Day", 9, "Happy", true),
            WidgetDataStore.load(app)
        )
        home.settle()
        assertEquals("9", home.view(breathing).text(R.id.widget_breathing_streak))
    }

    @Test
    fun callsWithin750MsCoalesceAndUnplacedProvidersGetNoBroadcast() {
        val aram = home.place(AramWidget::class.java, R.layout.widget_aram)

        // The second call comes 500 ms after the first, inside the 750 ms window, so only one
        // broadcast is expected. The three unplaced providers get none.
        module.updateWidgetData(5, 28, "", "", "5", "", 0, "", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        module.updateBreathingStreak(2)
        home.settle()
        home.settle()

        assertEquals(listOf(AramWidget::class.java.name), deliveredTo())
        assertArrayEquals(intArrayOf(aram), home.delivered.single().getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
        assertEquals("5", home.view(aram).text(R.id.widget_hero_primary))
    }

    @Test
    fun nullMoodIsStoredEmptyAndCycleLengthAtLeastOne() {
        // A null mood is stored as empty text, and a cycle length of 0 is raised to 1, so day 5 of
        // 1 caps progress at 100.
        module.updateWidgetData(5, 0, "", "", "5", "", 0, null, false)
        home.settle()

        val stored = WidgetDataStore.load(app)
        assertEquals("", stored.moodLabel)
        assertEquals(1, stored.cycleLength)
        assertEquals(100, stored.cycleProgress)
    }
}
