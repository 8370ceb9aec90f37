/*
 * Runs RecapEarlyCheck inside withContext(N_2.b) and publishes its result as the produced state
 * value.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.withContext
import u3.N_2

suspend fun ValueFetchCoroutine(
    out: ProduceStateScope<Any?>,
    context: Context,
) {
    val enabled =
        withContext(N_2.b) {
            (RecapEarlyCheck(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
        }
    out.value = enabled
}
