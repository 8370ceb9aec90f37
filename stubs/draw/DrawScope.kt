// Invented name draw.DrawScope for Jetpack Compose's androidx.compose.ui.graphics.drawscope.DrawScope
// (stand-in in stubs/androidx/compose/ui/graphics/drawscope/DrawScope.kt), with size() = the packed
// size and drawContext() = its DrawContext, whose items is the transform under helpers.Scaler.
package draw

import androidx.compose.ui.graphics.drawscope.DrawContext

interface DrawScope : androidx.compose.ui.graphics.drawscope.DrawScope {
    /** getSize, packed. */
    fun size(): Long = size.packedValue

    /** getDrawContext. */
    fun drawContext(): Context = Context(drawContext)

    /** A DrawContext; items is its transform. */
    class Context(val context: DrawContext) {
        val items: Any get() = helpers.Scaler(context.transform)
    }
}
