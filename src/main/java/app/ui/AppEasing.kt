/*
 * The easing of the statistics screen's recap header as it leaves (StatsScreenContent's exit
 * fade): it starts at once and settles slowly, the curve Material calls "emphasized decelerate".
 */
package app.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

object AppEasing : Easing, u.x {
    private val curve = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)

    override fun transform(fraction: Float): Float = curve.transform(fraction)
}
