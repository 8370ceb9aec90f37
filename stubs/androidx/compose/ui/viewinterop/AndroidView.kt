// Stand-in for Jetpack Compose's androidx.compose.ui.viewinterop.AndroidView: makes the Android view
// once (kept across recompositions), runs update on it each composition, and puts a node for it in
// the screen tree (the view is the node's value).
@file:JvmName("AndroidView_androidKt")
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext

val NoOpUpdate: View.() -> Unit = {}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    LayoutNode.emit("AndroidView", modifier) { value = view }
}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, onReset: ((T) -> Unit)? = null,
                           onRelease: (T) -> Unit = {}, update: (T) -> Unit = {}) =
    AndroidView(factory, modifier, update)
