// R8 name of Jetpack Compose's androidx.compose.ui.node.LayoutNodeDrawScope (stand-in in
// stubs/androidx/compose/ui/graphics/drawscope): the ContentDrawScope of drawWithContent, with its
// CanvasDrawScope as field h and drawContent as b(). It hands every DrawScope call on to h.
package s0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

open class E_2(@JvmField val h: f0.b_2 = f0.b_2(), private val content: () -> Unit = {}) :
    ContentDrawScope, DrawScope by h {
    override fun drawContent() = content()

    /** drawContent. */
    fun b() = drawContent()
}
