// R8 name of Jetpack Compose's androidx.compose.ui.viewinterop.AndroidView_androidKt (stand-in in
// stubs/androidx/compose/ui/viewinterop/AndroidView.kt): a is AndroidView(factory, modifier, update).
package P0

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

object k_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(factory: Any, modifier: Modifier?, update: Any?, composer: Composer?, changed: Int) {
        AndroidView(factory as (Context) -> View, modifier ?: Modifier, (update as? (View) -> Unit) ?: {})
    }
}
