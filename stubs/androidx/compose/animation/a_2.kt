// R8 name of androidx.compose.animation.AnimatedVisibilityKt in its compiled form:
// b = ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content),
// c = AnimatedVisibility(visible, modifier, enter, exit, label, content). The content is the
// composable lambda of the Java code: (scope, composer, changed).
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun b(scope: Any?, visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
          content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        c(visible, modifier, enter, exit, label, content, composer, changed, 0)
    }

    @JvmStatic
    fun c(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
          content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        if (!visible) return
        LayoutNode.emit("AnimatedVisibility", modifier ?: Modifier, {
            U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(AnimatedVisibilityScopeImpl(), composer, 0)
        })
    }
}
