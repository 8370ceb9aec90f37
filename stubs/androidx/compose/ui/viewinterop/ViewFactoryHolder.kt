// Stand-in for Jetpack Compose's androidx.compose.ui.viewinterop.ViewFactoryHolder, which AndroidView's
// node factory builds: it makes the Android view with the factory and holds the node for it in the
// screen tree (the view is the node's value), as the AndroidView stand-in does.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class ViewFactoryHolder(
    context: Context,
    factory: (Any?) -> Any?,
    val parentContext: Any?,
    val density: Any?,
    val compositeKeyHash: Int,
    val owner: Owner,
) {
    val typedView: View = factory(context) as View
    val layoutNode: LayoutNode = LayoutNode("AndroidView").also { it.value = typedView }
}
