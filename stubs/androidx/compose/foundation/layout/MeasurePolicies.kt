// Stand-in for the measure policies of Jetpack Compose's androidx.compose.foundation.layout RowKt,
// ColumnKt, BoxKt and FlowLayoutKt, which the Java code's inlined Row / Column / Box / FlowRow ask
// for (not served for Android here). A policy stacks its children along its axis, or over each other
// for a Box, and wraps flows into lines: a plain measure with no spacing rules beyond the gaps.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints

/** Children one after another along the main axis ([horizontal] for a Row), [gap] pixels apart. */
open class LinearMeasurePolicy(private val horizontal: Boolean, private val gapDp: Float) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val free = Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)
        // Every child may use the whole max size, not just the room earlier children left as in
        // Compose, and weights are not read.
        val placeables = measurables.map { it.measure(free) }
        // Truncates where Compose's roundToPx rounds: a 2.75 dp gap at density 2 is 5.5 px, giving
        // 5 here and 6 there.
        val gap = (gapDp * density).toInt()
        val main = placeables.sumOf { if (horizontal) it.width else it.height } + gap * (placeables.size - 1).coerceAtLeast(0)
        val cross = placeables.maxOfOrNull { if (horizontal) it.height else it.width } ?: 0
        val width = if (horizontal) main else cross
        val height = if (horizontal) cross else main
        return layout(width.coerceIn(constraints.minWidth, constraints.maxWidth),
            height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            var at = 0
            for (p in placeables) {
                // Cross-axis alignment is ignored: every child sits at 0 on the cross axis, unlike
                // Compose.
                if (horizontal) p.place(at, 0) else p.place(0, at)
                at += (if (horizontal) p.width else p.height) + gap
            }
        }
    }
}

/** Children over each other at the top start. */
class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val inner = if (propagateMinConstraints) constraints else Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)
        val placeables: List<Placeable> = measurables.map { it.measure(inner) }
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}

/** Children along the row, wrapped to a new line when the width runs out. */
class FlowMeasurePolicy(private val horizontalGapDp: Float, private val verticalGapDp: Float) : MeasurePolicy, z.G_2 {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)) }
        val hGap = (horizontalGapDp * density).toInt()
        val vGap = (verticalGapDp * density).toInt()
        val positions = ArrayList<Pair<Int, Int>>()
        var x = 0
        var y = 0
        var lineHeight = 0
        var width = 0
        for (p in placeables) {
            if (x > 0 && x + p.width > constraints.maxWidth) {
                x = 0
                y += lineHeight + vGap
                lineHeight = 0
            }
            positions.add(x to y)
            x += p.width + hGap
            width = maxOf(width, x - hGap)
            lineHeight = maxOf(lineHeight, p.height)
        }
        val height = y + lineHeight
        return layout(width.coerceIn(constraints.minWidth, constraints.maxWidth), height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
            placeables.forEachIndexed { i, p -> p.place(positions[i].first, positions[i].second) }
        }
    }
}

/**
 * Only a SpacedAligned arrangement yields a gap; any other, such as SpaceBetween or Center, gives
 * 0 and the children stay packed from the start.
 */
private fun spacingOf(arrangement: Any?): Float = (arrangement as? Arrangement.SpacedAligned)?.space?.value ?: 0f

@Composable
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): MeasurePolicy =
    LinearMeasurePolicy(true, spacingOf(horizontalArrangement))

@Composable
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): MeasurePolicy =
    LinearMeasurePolicy(false, spacingOf(verticalArrangement))

@Composable
fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

@Composable
fun flowRowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical): MeasurePolicy =
    FlowMeasurePolicy(spacingOf(horizontalArrangement), spacingOf(verticalArrangement))

@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable FlowRowScope.() -> Unit,
) {
    // maxItemsInEachRow is not passed on, so lines wrap only on width, unlike Compose.
    LayoutNode.emit("FlowRow", modifier, { FlowRowScopeInstance.content() }) {
        measurePolicy = flowRowMeasurePolicy(horizontalArrangement, verticalArrangement)
    }
}

@Composable
fun FlowColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    maxItemsInEachColumn: Int = Int.MAX_VALUE,
    content: @Composable FlowColumnScope.() -> Unit,
) {
    LayoutNode.emit("FlowColumn", modifier, { FlowColumnScopeInstance.content() })
}

interface FlowRowScope : RowScope
interface FlowColumnScope : ColumnScope

private object FlowRowScopeInstance : FlowRowScope, RowScope by RowScopeInstance
private object FlowColumnScopeInstance : FlowColumnScope
