// Stand-in for Jetpack Compose's androidx.compose.animation.core Easing, CubicBezierEasing and
// EasingKt (not served for Android here): the easing curves compute as the library's do.
package androidx.compose.animation.core

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Stable
fun interface Easing : u.x, app.animation.ThemeAnimationSpec {
    fun transform(fraction: Float): Float
}

/** A cubic Bézier from (0,0) to (1,1) through (a,b) and (c,d), solved for x by bisection. */
@Immutable
open class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1 - t
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t
    }

    override fun transform(fraction: Float): Float {
        // Outside (0, 1) the library returns the fraction unchanged, but this stub clamps it, so
        // 1.5 gives 1 and -0.2 gives 0.
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var lo = 0f
        var hi = 1f
        var t = fraction
        repeat(40) {
            val x = bezier(a, c, t)
            if (kotlin.math.abs(x - fraction) < 1e-6f) return bezier(b, d, t)
            if (x < fraction) lo = t else hi = t
            t = (lo + hi) / 2
        }
        return bezier(b, d, t)
    }

    override fun equals(other: Any?) = other is CubicBezierEasing && a == other.a && b == other.b && c == other.c && d == other.d
    override fun hashCode() = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()
    override fun toString() = "CubicBezierEasing(a=$a, b=$b, c=$c, d=$d)"
}

val FastOutSlowInEasing: Easing = u.t_2(0.4f, 0.0f, 0.2f, 1.0f)
val LinearOutSlowInEasing: Easing = u.t_2(0.0f, 0.0f, 0.2f, 1.0f)
val FastOutLinearInEasing: Easing = u.t_2(0.4f, 0.0f, 1.0f, 1.0f)
val LinearEasing: Easing = Easing { fraction -> fraction }

val Ease: Easing = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f)
val EaseIn: Easing = CubicBezierEasing(0.42f, 0f, 1f, 1f)
val EaseOut: Easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
val EaseInOut: Easing = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f)
val EaseOutCubic: Easing = CubicBezierEasing(0.33f, 1f, 0.68f, 1f)
val EaseInOutCubic: Easing = CubicBezierEasing(0.65f, 0f, 0.35f, 1f)
