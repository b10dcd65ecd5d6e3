package com.pelnotec.aram

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.pelnotec.aram.widget.AramWidget
import com.pelnotec.aram.widget.BreathingWidget
import com.pelnotec.aram.widget.CompactCycleWidget
import com.pelnotec.aram.widget.QuickLogWidget
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start (README): a home screen under Robolectric with the app's own manifest, MainApplication
 * and resources. It places the four widgets, calls the AramWidget module as the JavaScript side
 * would, and prints what each widget shows and where each tap leads. Not one of the tests: its
 * name matches none of Surefire's test patterns, so it runs only when named.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    private val app = RuntimeEnvironment.getApplication()
    private val home = HomeScreen(app)
    private val placed = listOf(
        "Cycle widget" to home.place(AramWidget::class.java, R.layout.widget_aram),
        "Compact cycle widget" to home.place(CompactCycleWidget::class.java, R.layout.widget_compact_cycle),
        "Breathing widget" to home.place(BreathingWidget::class.java, R.layout.widget_breathing),
        "Quick-log widget" to home.place(QuickLogWidget::class.java, R.layout.widget_quick_log)
    )

    @Test
    fun run() {
        show("Placed, before any call")
        val module = home.module()
        module.updateWidgetData(14, 28, "5 days", "Luteal", "14", "", 3, "Calm", false)
        home.settle()
        show("After updateWidgetData(14, 28, \"5 days\", \"Luteal\", \"14\", \"\", 3, \"Calm\", false)")
        module.updateWidgetDataLegacy(20, "", "Luteal", 3, null)
        home.settle()
        show("After updateWidgetDataLegacy(20, \"\", \"Luteal\", 3, null)")
        module.updateBreathingStreak(0)
        home.settle()
        show("After updateBreathingStreak(0)")
    }

    private fun show(title: String) {
        println("\n== $title")
        for ((name, widgetId) in placed) {
            println(name)
            print(home.view(widgetId), widgetId)
        }
    }

    private fun print(view: View, widgetId: Int) {
        if (view.visibility != View.VISIBLE) return
        if (view.id != View.NO_ID) {
            val name = app.resources.getResourceEntryName(view.id)
            when (view) {
                is TextView -> println("  $name: ${view.text}")
                is ProgressBar -> println("  $name: ${view.progress} of ${view.max}")
            }
            if (view.hasOnClickListeners()) {
                val opened = home.tap(widgetId, view.id)
                val extras = listOf("openTab", "action").mapNotNull { key -> opened.getStringExtra(key)?.let { "$key=$it" } }
                println("  tap $name -> ${opened.component!!.shortClassName} ${extras.joinToString(" ")}")
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), widgetId)
    }
}
