/*
 * What the device and its data offer to the settings screens. isRecapAvailable tells the statistics
 * section whether to show the yearly recap row: the first commit's ValueFetchCoroutine runs
 * RecapEarlyCheck off the main thread (the recap is due in December, or once the early marker
 * exists, when this year has words typed) and publishes its answer; until it answers, and when it
 * fails, the row stays hidden.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext

object DeviceFeatures {
    @JvmStatic
    fun isRecapAvailable(composer: Composer): Boolean {
        val context = LocalContext.current.applicationContext
        val due = produceState<Any?>(null) { ValueFetchCoroutine(this, context) }
        return due.value == true
    }
}
