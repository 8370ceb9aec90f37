// Invented name shapes.RoundedShapes for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) = RoundedCornerShape(dp), circle = CircleShape.
package shapes

object RoundedShapes {
    @JvmField val circle: E.e_2 = E.f_2.a
    @JvmStatic fun rounded(size: Float): E.e_2 = E.f_2.b(size)
}
