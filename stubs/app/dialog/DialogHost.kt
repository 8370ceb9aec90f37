// Invented name for Jetpack Compose's androidx.compose.ui.window.AndroidDialog_androidKt.Dialog
// (stand-in in stubs/androidx/compose/ui/window/Window.kt): show(onDismissRequest, properties,
// content, composer, changed, default) runs the composable content (which takes the composer) in a
// dialog node of the screen tree.
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object DialogHost {
    @JvmStatic
    fun show(onDismissRequest: () -> Unit, properties: DialogProperties?, content: (Composer, Int) -> Unit,
             composer: Composer?, changed: Int, default: Int) {
        Dialog(onDismissRequest, properties ?: DialogProperties()) { content(ComposerImpl.current()!!, 0) }
    }
}
