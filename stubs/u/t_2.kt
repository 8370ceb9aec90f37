// R8 name of androidx.compose.animation.core.CubicBezierEasing (a(fraction) = transform, from u.x).
package u

import androidx.compose.animation.core.CubicBezierEasing

class t_2(a: Float, b: Float, c: Float, d: Float) : CubicBezierEasing(a, b, c, d)
