/*
 * Resets the animatable to zero, then fades it up to one over 280 ms.
 */
package app.ui

import androidx.compose.animation.core.tween

suspend fun FadeInAnimation2(target: MotionStyle) {
    target.animatable.snapTo(0f)
    target.animatable.animateTo(1f, tween(280, easing = u.z_2.a))
}
