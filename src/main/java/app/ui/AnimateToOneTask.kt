/*
 * A suspending extension that passes its receiver, the value 1f and a d_2.l(420, 2, t_2(...))
 * argument to c_2.b.
 */
package app.ui

import u.c_2
import u.d_2
import u.t_2

suspend fun c_2.animateToOne() {
    c_2.b(this, 1f, d_2.l(420, 2, t_2(0.4f, 0.0f, 0.6f, 1.0f)))
}
