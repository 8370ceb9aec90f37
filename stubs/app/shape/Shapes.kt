// Invented name app.shape.Shapes for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) = RoundedCornerShape(dp).
package app.shape

object Shapes {
    @JvmStatic fun rounded(size: Float): E.e_2 = E.f_2.b(size)
}
