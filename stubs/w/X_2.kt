// R8 name of a merge of androidx.compose.foundation.gestures ForEachGestureKt, ScrollExtensionsKt and
// OverscrollKt: f = awaitEachGesture, i = scrollBy, c = animateScrollBy, h = rememberOverscrollEffect.
package w

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope

object X_2 {
    /** awaitEachGesture: no pointer events come, so no gesture starts. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun f(scope: PointerInputScope, block: Function2<*, *, *>) =
        scope.awaitEachGesture(block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)

    /** awaitEachGesture on a scope held under its R8 name n0.D_2 (the real scope extends it). */
    @JvmStatic
    suspend fun f(scope: n0.D_2, block: Function2<*, *, *>) = f(scope as PointerInputScope, block)

    @JvmStatic suspend fun i(state: lists.ListState, value: Int): Float = (state as ScrollableState).scrollBy(value.toFloat())

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun c(state: lists.ListState, value: Int, animationSpec: AnimationSpec<*>): Float =
        (state as ScrollableState).animateScrollBy(value.toFloat(), animationSpec as AnimationSpec<Float>)

    @JvmStatic fun h(composer: Composer?): v.u0 = NoOverscroll

    /** The overscroll effect of a screen that draws none. */
    private object NoOverscroll : v.u0 {
        override fun c(): Modifier = Modifier
    }
}
