/*
 * Defers building a layout node until invoked, then creates a fresh CroutineHost from the captured
 * arguments and returns that host's layoutNode.
 */
package compose.coroutines

import android.content.Context
import android.view.View
import app.frame.CompositionContext
import node.ItemBounds
import state.DensityScale

class LayoutNodeFactoryLambda(
    private val context: Context,
    private val bridgeFactory: (Any?) -> Any?,
    private val compositionContext: CompositionContext,
    private val density: DensityScale,
    private val key: Int,
    private val view: View?
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Throws if view is null or not an ItemBounds.
        val owner = view as ItemBounds
        return CroutineHost(
            context,
            bridgeFactory,
            compositionContext,
            density,
            key,
            owner
        ).layoutNode
    }
}
