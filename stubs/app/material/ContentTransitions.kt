// Invented name app.material.ContentTransitions for androidx.compose.animation.AnimatedContentKt.
package app.material

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ContentTransitions {
    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content)
     * in its compiled form; the content is the Java code's composable lambda (scope, state, composer, changed).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedContent(targetState: Any?, modifier: Modifier?, transitionSpec: Function1<*, *>?, contentAlignment: Any?,
                        label: String?, contentKey: Function1<*, *>?, content: Function4<*, *, *, *, *>, composer: Any?,
                        changed: Int, defaults: Int) {
        // The contentKey, changed and defaults arguments are ignored, and a null transitionSpec
        // gives a plain fade, while the library's default also scales the entering content in.
        val spec = transitionSpec as Function1<AnimatedContentTransitionScope<Any?>, ContentTransform>?
        AnimatedContent(
            targetState, modifier ?: Modifier,
            transitionSpec = { spec?.invoke(this) ?: ContentTransform(androidx.compose.animation.fadeIn(), androidx.compose.animation.fadeOut()) },
            contentAlignment = contentAlignment as? Alignment ?: Alignment.TopStart,
            label = label ?: "AnimatedContent",
        ) { state -> U0.FunctionCasts.f4<Any?, Any?, Any?, Any?, Any?>(content).invoke(this, state, currentComposer, 0) }
    }
}
