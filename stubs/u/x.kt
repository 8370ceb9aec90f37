// R8 name of androidx.compose.animation.core.Easing: a(fraction) = transform. The real interface
// extends it, so every easing is one.
package u

interface x {
    fun a(fraction: Float): Float = (this as androidx.compose.animation.core.Easing).transform(fraction)
}
