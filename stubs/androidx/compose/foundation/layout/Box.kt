// Stand-in for Jetpack Compose's androidx.compose.foundation.layout BoxKt, BoxScope, SpacerKt and
// BoxWithConstraintsKt (not served for Android here). Box adds a container node and runs its
// content inside; Spacer adds an empty node. BoxWithConstraints offers the screen's size in pixels
// from the display metrics as its constraints, since nothing is measured.
package androidx.compose.foundation.layout

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** align(alignment) / matchParentSize() inside a Box. */
class BoxChildDataElement(val alignment: Alignment, val matchParentSize: Boolean) : Modifier.Element

@Immutable
interface BoxScope {
    @Stable
    fun Modifier.align(alignment: Alignment): Modifier = this.then(BoxChildDataElement(alignment, false))

    @Stable
    fun Modifier.matchParentSize(): Modifier = this.then(BoxChildDataElement(Alignment.Center, true))
}

object BoxScopeInstance : b_2()

@Stable
interface BoxWithConstraintsScope : BoxScope {
    val constraints: Constraints
    val minWidth: Dp
    val maxWidth: Dp
    val minHeight: Dp
    val maxHeight: Dp
}

/** The scope of BoxWithConstraints: [constraints] in pixels turned to dp by [density]. */
class BoxWithConstraintsScopeImpl(private val density: Density, constraints: Constraints) :
    z.t_2(constraints.value), BoxWithConstraintsScope, BoxScope by BoxScopeInstance, layout.BoxConstraintsScope,
    box.BoxConstraintsScope, app.foundation.BoxConstraintsScope {
    override val constraints: Constraints get() = Constraints(b)
    private fun toDp(px: Int): Dp = if (px == Constraints.Infinity) Dp.Infinity else Dp(px / density.density)
    override val minWidth: Dp get() = toDp(constraints.minWidth)
    override val maxWidth: Dp get() = toDp(constraints.maxWidth)
    override val minHeight: Dp get() = toDp(constraints.minHeight)
    override val maxHeight: Dp get() = toDp(constraints.maxHeight)
    override fun a(): Float = maxHeight.value
    override fun b(): Float = maxWidth.value
    override fun maxWidth(): Float = maxWidth.value
    override fun getMaxWidth(): Float = maxWidth.value
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    LayoutNode.emit("Box", modifier, { BoxScopeInstance.content() })
}

@Composable
fun Box(modifier: Modifier) {
    LayoutNode.emit("Box", modifier)
}

@Composable
fun Spacer(modifier: Modifier) {
    LayoutNode.emit("Spacer", modifier)
}

/** The screen's size as constraints, from the display metrics. */
internal fun screenConstraints(): Pair<Density, Constraints> {
    val metrics = Resources.getSystem().displayMetrics
    val density = Density(metrics.density, metrics.scaledDensity / metrics.density)
    return density to Constraints(maxWidth = metrics.widthPixels, maxHeight = metrics.heightPixels)
}

@Composable
fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxWithConstraintsScope.() -> Unit,
) {
    val (density, constraints) = screenConstraints()
    val scope = BoxWithConstraintsScopeImpl(density, constraints)
    LayoutNode.emit("BoxWithConstraints", modifier, { scope.content() })
}
