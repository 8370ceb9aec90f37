/*
 * What the device and its data offer to the settings screens. isRecapAvailable tells the statistics
 * section whether to show the yearly recap row: RecapEarlyCheck decides it off the main thread (the
 * recap is due in December, or once the early marker exists, when this year has words typed); until
 * it answers, and when it fails, the row stays hidden.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DeviceFeatures {
    @JvmStatic
    fun isRecapAvailable(composer: Composer): Boolean {
        val context = LocalContext.current.applicationContext
        val due = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            due.value = withContext(Dispatchers.IO) { RecapEarlyCheck(context, null).invokeSuspend(Unit) } == true
        }
        return due.value
    }
}
