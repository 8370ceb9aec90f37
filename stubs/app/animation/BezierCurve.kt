// Invented name app.animation.BezierCurve for androidx.compose.animation.core.CubicBezierEasing.
package app.animation

class BezierCurve(a: Float, b: Float, c: Float, d: Float) : androidx.compose.animation.core.CubicBezierEasing(a, b, c, d)
