// Invented name metrics.ViewMetrics for Jetpack Compose's Size (stand-in in
// stubs/androidx/compose/ui/geometry/Geometry.kt): dp = Size.getWidth of a packed size.
package metrics

import androidx.compose.ui.geometry.Size

object ViewMetrics {
    @JvmStatic fun dp(size: Long): Float = Size(size).width
}
