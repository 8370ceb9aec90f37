/*
 * Passes the animatable, target value and spec unchanged to u.c_2.b.
 */
package app.ui

suspend fun FloatAnimationCoroutine(
    animatable: u.c_2,
    targetValue: kotlin.Float,
    animationSpec: u.Q_2<kotlin.Float>
) {
    u.c_2.b(animatable, targetValue, animationSpec)
}
