// Invented name shape.ColorPalette for androidx.compose.foundation.shape.RoundedCornerShapeKt: rounded(dp) = RoundedCornerShape(dp), roundedShape(dp) = RoundedCornerShape(dp).
package shape

object ColorPalette {
    @JvmStatic fun rounded(size: Float): E.e_2 = E.f_2.b(size)
    @JvmStatic fun roundedShape(size: Float): E.e_2 = E.f_2.b(size)
}
