// R8 merged lambda of androidx.compose.foundation.layout.Arrangement.spacedBy(space, alignment):
// the alignment that places a spaced group inside the room left over. Its first value says where:
// 0 start, 1 end, 2 centre (the second is R8's class id). Nothing is measured here, so the room
// is whatever the caller passes.
package z

import androidx.compose.ui.unit.LayoutDirection

class j_2(private val where: Int, private val classId: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (where) {
        1 -> size
        2 -> size / 2
        else -> 0
    }
}
