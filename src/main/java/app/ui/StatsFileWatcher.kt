/*
 * Polls stats.tsv in the app's files directory by comparing its modification time on each pass of
 * a loop with no exit of its own. When the time differs it builds a fresh StatsStore, loads it,
 * and passes the word total and the PromoWindow day count to onCountChanged and onDaysChanged.
 */
package app.ui

import L.b0_2
import android.content.Context
import app.theme.PromoWindow
import app.theme.ResourceSupplier
import app.theme.StatsStore
import java.io.File

suspend fun watchStatsFile(
    context: Context,
    onCountChanged: b0_2,
    onDaysChanged: b0_2
) {
    val statsFile = File(context.filesDir, "stats.tsv")
    // The baseline is read before the first wait, so a file that is unchanged at start triggers no
    // reload. A missing file reads as 0, so creating it later counts as a change.
    var lastModified = statsFile.lastModified()

    // Poll every 2 seconds and reload the stats once the file has changed.
    while (true) {
        u3.h(2000L)
        val currentModified = statsFile.lastModified()
        if (currentModified != lastModified) {
            val store = StatsStore(context.filesDir, ResourceSupplier(15))
            store.load()
            onCountChanged.i(StatsStore.getSummary(store).totals.wordCount)
            onDaysChanged.i(PromoWindow.countDays(store))
            lastModified = currentModified
        }
    }
}
