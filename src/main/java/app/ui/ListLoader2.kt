/*
 * Runs ContextListSuspendLambda with the items, the context and a null argument on Dispatchers.IO,
 * then stores its result in the produceState holder.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ListLoader2(
    items: List<Any>,
    context: Context,
    holder: ProduceStateScope<Any?>,
) {
    val result = withContext(Dispatchers.IO, ContextListSuspendLambda(items, context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    holder.value = result
}
