// Stand-in for Jetpack Compose's androidx.compose.ui.layout pieces: ContentScale, ScaleFactor,
// LayoutCoordinates (+ positionInRoot/boundsInRoot ...), Measurable, Placeable, MeasureScope,
// MeasureResult, MeasurePolicy, AlignmentLine, the Layout and SubcomposeLayout composables (each
// puts a node in the screen tree and runs its content in it), and the layout-callback modifiers
// (onGloballyPositioned, onSizeChanged, onPlaced, layout, layoutId). Nothing is measured here, so
// the callbacks and measure blocks are kept and do not run.
@file:JvmName("LayoutKt")
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min

// ---- ContentScale ----
@JvmInline
value class ScaleFactor(val packedValue: Long) {
    val scaleX: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val scaleY: Float get() = Float.fromBits(packedValue.toInt())
}

fun ScaleFactor(scaleX: Float, scaleY: Float): ScaleFactor =
    ScaleFactor((scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xFFFFFFFFL))

interface ContentScale : q0.I_2 {
    fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor

    companion object {
        val Crop: ContentScale = object : ContentScale {
            override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
                max(dstSize.width / srcSize.width, dstSize.height / srcSize.height).let { ScaleFactor(it, it) }
        }
        val Fit: ContentScale = object : ContentScale {
            override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
                min(dstSize.width / srcSize.width, dstSize.height / srcSize.height).let { ScaleFactor(it, it) }
        }
        val FillHeight: ContentScale = object : ContentScale {
            override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
                (dstSize.height / srcSize.height).let { ScaleFactor(it, it) }
        }
        val FillWidth: ContentScale = object : ContentScale {
            override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
                (dstSize.width / srcSize.width).let { ScaleFactor(it, it) }
        }
        val Inside: ContentScale = object : ContentScale {
            override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
                if (srcSize.width <= dstSize.width && srcSize.height <= dstSize.height) ScaleFactor(1f, 1f)
                else Fit.computeScaleFactor(srcSize, dstSize)
        }
        val None: ContentScale = FixedScale(1.0f)
        val FillBounds: ContentScale = object : ContentScale {
            override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor =
                ScaleFactor(dstSize.width / srcSize.width, dstSize.height / srcSize.height)
        }
    }
}

class FixedScale(val value: Float) : ContentScale {
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor = ScaleFactor(value, value)
}

// ---- coordinates ----
interface LayoutCoordinates : q0.p_2, layout.LayoutCoordinates, measure.LayoutCoordinates {
    override fun e(relativeToLocal: Long): Long = localToRoot(Offset(relativeToLocal)).packedValue
    override fun x(): Long = size.packedValue
    override fun V(sourceCoordinates: q0.p_2, clipBounds: Boolean): c0.c_2 =
        c0.c_2.of(localBoundingBoxOf(sourceCoordinates as LayoutCoordinates, clipBounds))
    val size: IntSize
    val isAttached: Boolean
    val parentLayoutCoordinates: LayoutCoordinates?
    val parentCoordinates: LayoutCoordinates?
    fun windowToLocal(relativeToWindow: Offset): Offset
    fun localToWindow(relativeToLocal: Offset): Offset
    fun localToRoot(relativeToLocal: Offset): Offset
    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset
    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean = true): Rect
}

/** Coordinates of a node that sits at [position] in the root with [size] (nothing moves here). */
open class PlacedCoordinates(override val size: IntSize = IntSize.Zero, val position: Offset = Offset.Zero,
                             override val parentLayoutCoordinates: LayoutCoordinates? = null) : LayoutCoordinates {
    /**
     * Always true in this stub, while Compose reports false once the node has left the tree.
     */
    override val isAttached: Boolean get() = true
    override val parentCoordinates: LayoutCoordinates? get() = parentLayoutCoordinates
    override fun windowToLocal(relativeToWindow: Offset): Offset = relativeToWindow - position
    /**
     * Window and root coincide in this stub, since both add only position; Compose also adds the
     * root view's offset in the window.
     */
    override fun localToWindow(relativeToLocal: Offset): Offset = relativeToLocal + position
    override fun localToRoot(relativeToLocal: Offset): Offset = relativeToLocal + position
    override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset =
        sourceCoordinates.localToRoot(relativeToSource) - position
    /**
     * clipBounds is ignored here, so the box is always the source's full size at its offset;
     * Compose clips it to the layouts in between when clipBounds is true.
     */
    override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean): Rect =
        Rect(localPositionOf(sourceCoordinates, Offset.Zero), Size(sourceCoordinates.size.width.toFloat(),
            sourceCoordinates.size.height.toFloat()))
}

fun LayoutCoordinates.positionInRoot(): Offset = localToRoot(Offset.Zero)
fun LayoutCoordinates.positionInWindow(): Offset = localToWindow(Offset.Zero)
fun LayoutCoordinates.positionInParent(): Offset =
    parentLayoutCoordinates?.localPositionOf(this, Offset.Zero) ?: Offset.Zero
/**
 * Not clipped in this stub: the full size at the root position, where Compose clips the bounds to
 * every ancestor's bounds.
 */
fun LayoutCoordinates.boundsInRoot(): Rect =
    Rect(positionInRoot(), Size(size.width.toFloat(), size.height.toFloat()))
fun LayoutCoordinates.boundsInWindow(): Rect =
    Rect(positionInWindow(), Size(size.width.toFloat(), size.height.toFloat()))
fun LayoutCoordinates.boundsInParent(): Rect =
    Rect(positionInParent(), Size(size.width.toFloat(), size.height.toFloat()))
fun LayoutCoordinates.findRootCoordinates(): LayoutCoordinates {
    var c = this
    while (true) c = c.parentLayoutCoordinates ?: return c
}

// ---- measuring ----
abstract class AlignmentLine internal constructor(internal val merger: (Int, Int) -> Int) : q0.l_2 {
    companion object { const val Unspecified: Int = Int.MIN_VALUE }
}

class HorizontalAlignmentLine(merger: (Int, Int) -> Int) : AlignmentLine(merger)
class VerticalAlignmentLine(merger: (Int, Int) -> Int) : AlignmentLine(merger)

val FirstBaseline: HorizontalAlignmentLine = HorizontalAlignmentLine(::min)
val LastBaseline: HorizontalAlignmentLine = HorizontalAlignmentLine(::max)

interface IntrinsicMeasurable {
    val parentData: Any?
    fun minIntrinsicWidth(height: Int): Int = 0
    fun maxIntrinsicWidth(height: Int): Int = 0
    fun minIntrinsicHeight(width: Int): Int = 0
    fun maxIntrinsicHeight(width: Int): Int = 0
}

interface Measurable : IntrinsicMeasurable, q0.E_2 {
    fun measure(constraints: Constraints): Placeable
}

abstract class Placeable {
    var width: Int = 0
        private set
    var height: Int = 0
        private set
    var measuredSize: IntSize = IntSize.Zero
        protected set(value) {
            field = value
            width = value.width.coerceIn(measurementConstraints.minWidth, measurementConstraints.maxWidth)
            height = value.height.coerceIn(measurementConstraints.minHeight, measurementConstraints.maxHeight)
        }
    protected var measurementConstraints: Constraints = Constraints()
    val measuredWidth: Int get() = measuredSize.width
    val measuredHeight: Int get() = measuredSize.height
    open operator fun get(alignmentLine: AlignmentLine): Int = AlignmentLine.Unspecified
    protected abstract fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (Any.() -> Unit)?)

    abstract class PlacementScope : layout.PlacementScope {
        protected abstract val parentWidth: Int
        protected abstract val parentLayoutDirection: LayoutDirection
        fun Placeable.place(x: Int, y: Int, zIndex: Float = 0f) = placeAt(IntOffset(x, y), zIndex, null)
        fun Placeable.place(position: IntOffset, zIndex: Float = 0f) = placeAt(position, zIndex, null)
        // Layout direction is ignored here, so this is plain place; Compose mirrors x against
        // parentWidth in right-to-left layouts, and the same holds for placeRelativeWithLayer.
        fun Placeable.placeRelative(x: Int, y: Int, zIndex: Float = 0f) = place(x, y, zIndex)
        fun Placeable.placeRelative(position: IntOffset, zIndex: Float = 0f) = place(position, zIndex)
        fun Placeable.placeWithLayer(x: Int, y: Int, zIndex: Float = 0f, layerBlock: Any.() -> Unit = {}) =
            placeAt(IntOffset(x, y), zIndex, layerBlock)
        fun Placeable.placeRelativeWithLayer(x: Int, y: Int, zIndex: Float = 0f, layerBlock: Any.() -> Unit = {}) =
            placeAt(IntOffset(x, y), zIndex, layerBlock)
    }
}

interface MeasureResult {
    val width: Int
    val height: Int
    val alignmentLines: Map<AlignmentLine, Int>
    fun placeChildren()
}

interface IntrinsicMeasureScope : Density {
    val layoutDirection: LayoutDirection
    val isLookingAhead: Boolean get() = false
}

interface MeasureScope : IntrinsicMeasureScope, q0.H_2 {
    @Suppress("UNCHECKED_CAST")
    override fun n(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any) -> Any?): Any =
        layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(this) }

    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int> = emptyMap(),
               placementBlock: Placeable.PlacementScope.() -> Unit): MeasureResult =
        object : MeasureResult {
            override val width: Int = width
            override val height: Int = height
            override val alignmentLines: Map<AlignmentLine, Int> = alignmentLines
            // Does nothing in this stub, so placementBlock never runs; in Compose, placing the
            // children runs it.
            override fun placeChildren() {}
        }
}

/** How a layout measures its children; the Java code holds one under its R8 and invented names. */
fun interface MeasurePolicy : q0.F_2, q0.MeasurePolicy, measure.MeasurePolicy, app.measure.MeasurePolicy,
    app.measure.MeasureRule, layout.MeasurePolicy, layout.MeasureRule, app.layout.MeasurePolicy, app.layout.MeasureRule {
    fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult
}

interface SubcomposeLayoutState
interface SubcomposeMeasureScope : MeasureScope {
    fun subcompose(slotId: Any?, content: @Composable () -> Unit): List<Measurable>
}

/** Layout: a node in the screen tree with [content] inside it. */
@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    LayoutNode.emit("Layout", modifier, content) { this.measurePolicy = measurePolicy }
}

@Composable
fun Layout(modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    LayoutNode.emit("Layout", modifier, null) { this.measurePolicy = measurePolicy }
}

/** SubcomposeLayout: a node whose content comes from its measure block; nothing measures here, so it stays empty. */
@Composable
fun SubcomposeLayout(modifier: Modifier = Modifier, measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult) {
    // measurePolicy is dropped in this stub, so no slot is ever subcomposed; Compose calls it on
    // each measure to compose and measure the slots.
    LayoutNode.emit("SubcomposeLayout", modifier, null)
}

// ---- layout-callback modifiers ----
/** A modifier that keeps a layout callback or block; nothing is laid out, so it is never called. */
open class LayoutCallbackElement(val kind: String, val callback: Any?) : Modifier.Element {
    override fun equals(other: Any?) = other is LayoutCallbackElement && kind == other.kind && callback == other.callback
    override fun hashCode() = kind.hashCode() * 31 + (callback?.hashCode() ?: 0)
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this.then(LayoutCallbackElement("onGloballyPositioned", onGloballyPositioned))
fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier =
    this.then(LayoutCallbackElement("onSizeChanged", onSizeChanged))
fun Modifier.onPlaced(onPlaced: (LayoutCoordinates) -> Unit): Modifier =
    this.then(LayoutCallbackElement("onPlaced", onPlaced))
fun Modifier.layout(measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier =
    this.then(LayoutCallbackElement("layout", measure))
fun Modifier.layoutId(layoutId: Any): Modifier = this.then(LayoutCallbackElement("layoutId", layoutId))

/**
 * Gives the raw parentData in this stub; Compose gives the id only when parentData carries one set
 * by Modifier.layoutId, and null otherwise.
 */
val Measurable.layoutId: Any? get() = parentData
