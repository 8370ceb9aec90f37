/*
 * Loads kaomoji categories inside withContext(u3.N_2.b), then replaces listState wholesale with
 * the result.
 */
package app.ui

import android.content.Context
import kotlinx.coroutines.withContext

suspend fun loadListEffect(listState: L.X_2<List<Any?>>, context: Context) {
    val categories = withContext(u3.N_2.b, LoadKaomojiCategories(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<Any?>)
    listState.value = categories
}
