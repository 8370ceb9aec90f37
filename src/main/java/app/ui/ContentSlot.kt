/*
 * Runs the column content of a settings screen inside the stretch local its container provides:
 * kind 0 is the body of AppComponents.TopBar (under LocalStretchState), kind 1 the body of a
 * stretchable ContentCard (under LocalStretchBackground). Either way the content is a column's.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScopeInstance

class ContentSlot(@JvmField val content: T.b_2, @JvmField val kind: Int) : k3.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(ColumnScopeInstance, composer, 0)
        return Unit
    }
}
