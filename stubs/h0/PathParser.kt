// R8 name of Jetpack Compose's androidx.compose.ui.graphics.vector.PathParserKt (stand-in in
// stubs/androidx/compose/ui/graphics/vector/Vector.kt): c is toPath(nodes, target).
package h0

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(nodes: List<*>, target: Path): d0.h_2 {
        val t = target as? d0.h_2 ?: d0.h_2()
        (nodes as List<PathNode>).toPath(t)
        return t
    }
}
