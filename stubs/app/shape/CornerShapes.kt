// Invented name app.shape.CornerShapes for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) = RoundedCornerShape(dp).
package app.shape

object CornerShapes {
    @JvmStatic fun rounded(size: Float): E.e_2 = E.f_2.b(size)
}
