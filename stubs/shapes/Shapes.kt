// Invented name shapes.Shapes for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) = RoundedCornerShape(dp).
package shapes

object Shapes {
    @JvmStatic fun rounded(size: Float): E.e_2 = E.f_2.b(size)
}
