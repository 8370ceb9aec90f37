/*
 * Calls u.c_2.b with a fixed target of 1.2f and a u.d_2.l spec built from 1200, 2 and u.z_2.c.
 */
package app.ui

suspend fun PulseScaleCoroutine(
    animatable: u.c_2
) {
    u.c_2.b(animatable, 1.2f, u.d_2.l(1200, 2, u.z_2.c))
}
