/*
 * Plays one progress run: a negative supplied value only clears active, otherwise active is true
 * while progress animates from 0 to 1 using the spec from d_2.l, then it is cleared.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import u.d_2
import u.z_2

suspend fun AnimateFloatCoroutine(
    supplied: Int,
    progress: Animatable<Float, AnimationVector1D>,
    active: MutableState<Boolean>,
) {
    if (supplied < 0) {
        val s = ActionHandlers.languageNames
        active.value = false
        return
    }
    val s = ActionHandlers.languageNames
    active.value = true
    // Snapping first makes every run start from 0, even when an earlier run stopped partway.
    progress.snapTo(0f)
    val spec = d_2.l(1180, 2, z_2.c)
    progress.animateTo(1f, spec)
    val s2 = ActionHandlers.languageNames
    active.value = false
}
