// R8 names of Jetpack Compose's androidx.compose.ui.layout (stand-in in
// stubs/androidx/compose/ui/layout/Layout.kt; q0.U_2 and q0.LayoutKt are written beside it):
// q0.p_2 LayoutCoordinates, q0.E_2 Measurable, q0.H_2 MeasureScope, q0.I_2 ContentScale and
// q0.l_2 AlignmentLine (interfaces the real ones implement), q0.i_2 ContentScale.Companion.Crop,
// q0.c_2 AlignmentLineKt.FirstBaseline.
package q0

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline

/** LayoutCoordinates under its R8 name: e localToRoot, x size, V localBoundingBoxOf (packed values). */
interface p_2 {
    fun e(relativeToLocal: Long): Long
    fun x(): Long
    fun V(sourceCoordinates: p_2, clipBounds: Boolean): c0.c_2
}

/** Measurable under its R8 name. */
interface E_2

/** MeasureScope under its R8 name: n is layout(width, height, alignmentLines, placementBlock). */
interface H_2 {
    fun n(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any) -> Any?): Any
}

/** ContentScale under its R8 name. */
interface I_2

/** AlignmentLine under its R8 name. */
interface l_2

/** ContentScale.Companion. */
object i_2 {
    @JvmField val a: I_2 = ContentScale.Crop as I_2
}

/** AlignmentLineKt. */
object c_2 {
    @JvmField val a: l_2 = FirstBaseline
}
