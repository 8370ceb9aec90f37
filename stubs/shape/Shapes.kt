// Invented name shape.Shapes for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) = RoundedCornerShape(dp), circle = CircleShape.
package shape

object Shapes {
    @JvmField val circle: E.e_2 = E.f_2.a
    @JvmStatic fun rounded(size: Float): E.e_2 = E.f_2.b(size)
}
