// Invented name animation.CubicBezierEasing for androidx.compose.animation.core.CubicBezierEasing.
package animation

class CubicBezierEasing(a: Float, b: Float, c: Float, d: Float) : androidx.compose.animation.core.CubicBezierEasing(a, b, c, d)
