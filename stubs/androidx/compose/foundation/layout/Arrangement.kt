// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.Arrangement (not served for
// Android here). With no measuring, an arrangement only records how children would be spaced.
// The R8 names z.e_2 / z.i_2 / z.d_2 are marker interfaces that the real types implement.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

object Arrangement {
    interface Horizontal : z.e_2 {
        val spacing: Dp get() = Dp(0f)
    }

    interface Vertical : z.i_2 {
        val spacing: Dp get() = Dp(0f)
    }

    interface HorizontalOrVertical : Horizontal, Vertical, z.d_2,
        app.layout.Dimension, app.layout.SpacedArrangement, app.layout.HorizontalArrangement, app.layout.Spacing, layout.Dimension, layout.ArrangementStart, layout.ArrangementSpec, foundation.SpacedArrangement, foundation.Spacing, stack.Dimension, boxlayout.Spacing, arrange.VerticalArrangement, app.foundation.Dimension {
        override val spacing: Dp get() = Dp(0f)
    }

    private class Named(private val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    @JvmField val Start: Horizontal = Named("Start")
    @JvmField val End: Horizontal = Named("End")
    @JvmField val Top: Vertical = z.c_2()
    @JvmField val Bottom: Vertical = Named("Bottom")
    @JvmField val Center: HorizontalOrVertical = Named("Center")
    @JvmField val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    @JvmField val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    @JvmField val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    /** Children [space] apart; [alignment] places the group in the space left over. */
    open class SpacedAligned(
        val space: Dp,
        val rtlMirror: Boolean,
        val alignment: ((Int, LayoutDirection) -> Int)?,
    ) : HorizontalOrVertical {
        override val spacing: Dp get() = space
        override fun toString() = "Arrangement#spacedAligned($space)"
    }

    @JvmName("spacedBy")
    fun spacedBy(space: Dp): HorizontalOrVertical = z.h_2(space.value, true, null)

    @JvmName("spacedByHorizontal")
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal =
        SpacedAligned(space, true) { size, _ -> 0 * size }

    @JvmName("spacedByVertical")
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical =
        SpacedAligned(space, false) { size, _ -> 0 * size }
}
