/*
 * When visible, the target goes through u.c_2.b with a u.d_2.l spec; otherwise animatable.e
 * receives it with no spec.
 */
package app.ui

suspend fun ScaleAnimationCoroutine(
    isVisible: kotlin.Boolean,
    animatable: u.c_2,
    targetScale: kotlin.Int
) {
    if (isVisible) {
        u.c_2.b(animatable, targetScale.toFloat(), u.d_2.l(600, 2, ThemeComponents.easing))
    } else {
        animatable.e(targetScale.toFloat())
    }
}
