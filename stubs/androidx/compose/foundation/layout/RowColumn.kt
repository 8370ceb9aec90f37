// Stand-in for Jetpack Compose's androidx.compose.foundation.layout RowKt, ColumnKt, RowScope and
// ColumnScope (not served for Android here). Row and Column add a container node to the screen tree
// and run their content inside it; weights and alignments are recorded, nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/** weight(weight, fill) inside a Row or Column. */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element {
    override fun equals(other: Any?) = other is LayoutWeightElement && other.weight == weight && other.fill == fill
    override fun hashCode() = weight.hashCode() * 31 + fill.hashCode()
    override fun toString() = "LayoutWeightElement($weight, $fill)"
}

/** Column child alignment: align(alignment). */
class HorizontalAlignElement(val horizontal: Alignment.Horizontal? = null) : Modifier.Element

/** Row child alignment: align(alignment). */
class VerticalAlignElement(val vertical: Alignment.Vertical) : Modifier.Element

/** Row child alignment by an alignment line (alignBy / alignByBaseline). */
class WithAlignmentLineElement(val alignmentLine: Any?) : Modifier.Element

private fun checkedWeight(weight: Float): Float {
    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
    return if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight
}

@Stable
interface RowScope : app.layout.ButtonRowScope, app.layout.RowScope {
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        this.then(LayoutWeightElement(checkedWeight(weight), fill))

    @Stable
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this.then(VerticalAlignElement(alignment))

    @Stable
    fun Modifier.alignByBaseline(): Modifier = this.then(WithAlignmentLineElement("FirstBaseline"))

    @Stable
    fun Modifier.alignBy(alignmentLine: Any?): Modifier = this.then(WithAlignmentLineElement(alignmentLine))
}

@Stable
interface ColumnScope : app.layout.SectionScope, layout.LoadParams, app.layouts.ContentScope, app.layout.PanelScope,
    app.loader.LoadParams, app.layout.LoadParams, stack.LayoutScope {
    @Stable
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        this.then(LayoutWeightElement(checkedWeight(weight), fill))

    @Stable
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this.then(HorizontalAlignElement(alignment))
}

object RowScopeInstance : z.Z_2()

object ColumnScopeInstance : z.v_2()

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    LayoutNode.emit("Row", modifier, { RowScopeInstance.content() })
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    LayoutNode.emit("Column", modifier, { ColumnScopeInstance.content() })
}
