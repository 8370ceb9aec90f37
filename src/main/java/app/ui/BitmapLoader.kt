/*
 * Fetches a bitmap for a non-null path with ApiFetchCoroutine on u3.N_2.a, then publishes it as an
 * ImageBitmap.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.withContext

suspend fun ProduceStateScope<ImageBitmap?>.BitmapLoader(path: String?, context: Context) {
    // A null path leaves the produced value unchanged.
    if (path == null) return
    val bitmap = withContext(u3.N_2.a) {
        (ApiFetchCoroutine(context, null, path) as suspend kotlinx.coroutines.CoroutineScope.() -> android.graphics.Bitmap?)(this)
    }
    // A null fetch result publishes null.
    this.value = bitmap?.asImageBitmap()
}
