// Invented name helpers.ReconnectAction for Jetpack Compose's androidx.compose.ui.graphics.vector.PathParser
// (made with 26, R8's class id; stand-in in stubs/androidx/compose/ui/graphics/vector/Vector.kt):
// append = parsePathString, nodes = the parsed nodes.
package helpers

import androidx.compose.ui.graphics.vector.PathParser

class ReconnectAction(classId: Int) : PathParser() {
    fun append(pathData: String): ReconnectAction {
        parsePathString(pathData)
        return this
    }
}
