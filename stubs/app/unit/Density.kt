// Invented name for Jetpack Compose's androidx.compose.ui.unit.Density (stand-in in stubs/androidx/compose/ui), as the Java code reads it from LocalDensity; the stand-in's Density is one.
package app.unit

interface Density {
    val fontScale: Float

    fun toPx(dp: Float): Float

    fun toDp(px: Float): Float
}
