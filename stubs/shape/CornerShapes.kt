// Invented name shape.CornerShapes for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) = RoundedCornerShape(dp), pill = CircleShape.
package shape

object CornerShapes {
    @JvmField val pill: E.e_2 = E.f_2.a
    @JvmStatic fun rounded(size: Float): E.e_2 = E.f_2.b(size)
}
