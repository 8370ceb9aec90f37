// Invented name shapes.ShapeBuilder for Jetpack Compose's vector functions (stand-in in
// stubs/androidx/compose/ui/graphics/vector/Vector.kt): create = List<PathNode>.toPath(target), and
// iconFill = the default fill of a vector path, SolidColor(Color.Black).
package shapes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

object ShapeBuilder {
    @JvmField val iconFill: Brush = SolidColor(Color.Black)

    @JvmStatic fun <T : Path> create(nodes: List<PathNode>, target: T): T {
        nodes.toPath(target)
        return target
    }
}
