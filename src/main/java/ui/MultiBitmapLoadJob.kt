/*
 * The effect behind ActionRenderer.rememberPriceMap: renders a keyboard preview of each listed theme,
 * size pixels wide, with the saved keyboard settings, off the main thread, and puts the map of theme
 * to image into the state. A theme whose preview fails to render is left out.
 */
package ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.keyboard.KeyboardHelpers
import app.ui.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiBitmapLoadJob(
    private val themes: List<*>,
    private val context: Context,
    private val size: Int,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : functions.BinaryFunction<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::load as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun load() {
        val images = withContext(Dispatchers.Default) {
            val settings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context))
            val result = LinkedHashMap<String, ImageBitmap>()
            for (theme in themes) {
                val name = theme as String
                val bitmap = ComposeHelpers.renderThemePreview(context, name, settings, size) ?: continue
                result[name] = d0.f_2(bitmap)
            }
            result
        }
        (state as MutableState<Any?>).value = images
    }
}
