// R8 name of androidx.compose.material3.TypographyKt: a = LocalTypography.
package J

object N0_2 {
    @JvmField val a = androidx.compose.material3.LocalTypography
}
