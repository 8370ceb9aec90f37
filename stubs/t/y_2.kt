// R8 name of androidx.compose.animation.EnterExitTransitionKt in its compiled form (the int
// "defaults" are Kotlin's default-argument bits; bit 0 = the spec): b = fadeIn, c = fadeOut,
// a = expandVertically, d = shrinkVertically, e = slideInHorizontally, f = slideOutHorizontally. A spec may
// come under its R8 type (u.f0_2 for TweenSpec).
package t

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

@Suppress("UNCHECKED_CAST")
object y_2 {
    private fun <T> spec(spec: Any?, defaults: Int): FiniteAnimationSpec<T> =
        if (defaults and 1 != 0 || spec == null) androidx.compose.animation.core.spring() else spec as FiniteAnimationSpec<T>

    @JvmStatic fun b(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): D_2 = fadeIn(spec(animationSpec, defaults)) as D_2

    @JvmStatic fun c(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): E_2 = fadeOut(spec(animationSpec, defaults)) as E_2

    @JvmStatic fun a(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): D_2 =
        expandVertically(spec(animationSpec, defaults)) as D_2

    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): E_2 =
        shrinkVertically(spec(animationSpec, defaults)) as E_2

    @JvmStatic fun e(initialOffsetX: Function1<*, *>, animationSpec: Any): D_2 =
        slideInHorizontally(animationSpec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) {
            (U0.FunctionCasts.f1<Any?, Any?>(initialOffsetX).invoke(it) as Number).toInt()
        } as D_2

    @JvmStatic fun f(targetOffsetX: Function1<*, *>, animationSpec: Any): E_2 =
        slideOutHorizontally(animationSpec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) {
            (U0.FunctionCasts.f1<Any?, Any?>(targetOffsetX).invoke(it) as Number).toInt()
        } as E_2
}
