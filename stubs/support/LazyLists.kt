// Invented name support.LazyLists for androidx.compose.foundation.lazy.LazyDslKt: lazyColumn(modifier,
// content) = LazyColumn.
package support

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

object LazyLists {
    /**
     * Ignores composer and changed; other LazyColumn parameters default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(modifier: Modifier?, content: Function1<*, *>, composer: Any?, changed: Int) =
        LazyColumn(modifier ?: Modifier) { U0.FunctionCasts.f1<LazyListScope, Any?>(content).invoke(this) }
}
