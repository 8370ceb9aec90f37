/*
 * Hands the animatable a fixed 4.2f target and a spec built from 4200 and 2.
 */
package app.ui

suspend fun animateFloatTask(animatable: u.c_2) {
    val targetValue = 4.2f
    val spec = u.d_2.l(4200, 2, u.z_2.c)
    u.c_2.b(animatable, targetValue, spec)
}
