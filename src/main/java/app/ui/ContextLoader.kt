/*
 * Runs ThumbnailLoader with the context, a null argument and the key on Dispatchers.Default, then
 * stores its result in the produceState holder.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContextLoader(
    holder: ProduceStateScope<Any?>,
    context: Context,
    key: String,
) {
    val result = withContext(Dispatchers.Default, ThumbnailLoader(context, null, key) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    holder.value = result
}
