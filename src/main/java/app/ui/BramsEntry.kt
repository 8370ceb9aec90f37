/*
 * Transition specs of the settings screens' animated content, merged into one class whose kind
 * picks the body: 25 is the change of screen in ThemeScreenContent, which slides forward when the
 * new screen lies under the one left (resolveSection's hierarchy) and back otherwise, fading as it
 * goes.
 */
package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

class BramsEntry(@JvmField val kind: Int) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val transition = scope as AnimatedContentTransitionScope<*>
        val from = transition.initialState as? SettingCategory
        val to = transition.targetState as? SettingCategory
        val forward = from != null && to != null && resolveSection(to, from) == from
        val sign = if (forward) 1 else -1
        return (slideInHorizontally { width -> sign * width / 4 } + fadeIn()) togetherWith
            (slideOutHorizontally { width -> -sign * width / 4 } + fadeOut())
    }
}
