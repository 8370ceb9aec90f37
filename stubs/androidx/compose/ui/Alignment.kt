// Stand-in for Jetpack Compose's androidx.compose.ui.Alignment, BiasAlignment (+ Horizontal,
// Vertical), BiasAbsoluteAlignment and AbsoluteAlignment: where a box of one size goes in another,
// with Compose's bias math. The BiasAlignment kinds also carry their R8 names (X.d_2, X.b_2, X.c_2),
// under which the Java code holds them.
package androidx.compose.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

fun interface Alignment {
    fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset

    fun interface Horizontal {
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
        operator fun plus(other: Vertical): Alignment = CombinedAlignment(this, other)
    }

    fun interface Vertical {
        fun align(size: Int, space: Int): Int
        operator fun plus(other: Horizontal): Alignment = CombinedAlignment(other, this)
    }

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

private class CombinedAlignment(val horizontal: Alignment.Horizontal, val vertical: Alignment.Vertical) : Alignment {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        IntOffset(horizontal.align(size.width, space.width, layoutDirection), vertical.align(size.height, space.height))
}

private fun biased(size: Int, space: Int, bias: Float): Int = ((space - size).toFloat() / 2f * (1 + bias)).roundToInt()

open class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment, X.d_2, ui.Alignment,
    compose.AlignmentPoint, modifier.AlignmentCenter, modifier.BoxAlignment, app.modifier.BoxAlignment, ui.AlignmentValue {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset {
        val centerX = (space.width - size.width).toFloat() / 2f
        val centerY = (space.height - size.height).toFloat() / 2f
        val resolved = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -1 * horizontalBias
        return IntOffset((centerX * (1 + resolved)).roundToInt(), (centerY * (1 + verticalBias)).roundToInt())
    }

    fun copy(horizontalBias: Float = this.horizontalBias, verticalBias: Float = this.verticalBias) =
        BiasAlignment(horizontalBias, verticalBias)
    override fun equals(other: Any?) = other is BiasAlignment && horizontalBias == other.horizontalBias &&
        verticalBias == other.verticalBias
    override fun hashCode() = horizontalBias.hashCode() * 31 + verticalBias.hashCode()
    override fun toString() = "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"

    open class Horizontal(val bias: Float) : Alignment.Horizontal, X.b_2, modifier.HorizontalAlignment,
        ui.HorizontalAlignment, app.modifier.HorizontalAlignment {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
            biased(size, space, if (layoutDirection == LayoutDirection.Ltr) bias else -1 * bias)
        override fun plus(other: Alignment.Vertical): Alignment = when (other) {
            is Vertical -> BiasAlignment(bias, other.bias)
            else -> super<Alignment.Horizontal>.plus(other)
        }
        override fun equals(other: Any?) = other is Horizontal && bias == other.bias
        override fun hashCode() = bias.hashCode()
        override fun toString() = "Horizontal(bias=$bias)"
    }

    open class Vertical(val bias: Float) : Alignment.Vertical, X.c_2, app.modifier.VerticalAlignment, modifiers.AlignmentVertical {
        override fun align(size: Int, space: Int): Int = biased(size, space, bias)
        override fun plus(other: Alignment.Horizontal): Alignment = when (other) {
            is Horizontal -> BiasAlignment(other.bias, bias)
            else -> super<Alignment.Vertical>.plus(other)
        }
        override fun equals(other: Any?) = other is Vertical && bias == other.bias
        override fun hashCode() = bias.hashCode()
        override fun toString() = "Vertical(bias=$bias)"
    }
}

/**
 * Compose declares this as a data class, so two instances with equal biases are equal, but this
 * stub keeps identity equality, hash and toString, so AbsoluteAlignment.TopLeft equals only itself
 * and not a new BiasAbsoluteAlignment(-1f, -1f).
 */
open class BiasAbsoluteAlignment(private val horizontalBias: Float, private val verticalBias: Float) : Alignment {
    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        IntOffset(biased(size.width, space.width, horizontalBias), biased(size.height, space.height, verticalBias))

    /**
     * This is also a data class in Compose, but here it is compared by identity.
     */
    class Horizontal(private val bias: Float) : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int = biased(size, space, bias)
    }
}

object AbsoluteAlignment {
    val TopLeft: Alignment = BiasAbsoluteAlignment(-1f, -1f)
    val TopRight: Alignment = BiasAbsoluteAlignment(1f, -1f)
    val CenterLeft: Alignment = BiasAbsoluteAlignment(-1f, 0f)
    val CenterRight: Alignment = BiasAbsoluteAlignment(1f, 0f)
    val BottomLeft: Alignment = BiasAbsoluteAlignment(-1f, 1f)
    val BottomRight: Alignment = BiasAbsoluteAlignment(1f, 1f)
    val Left: Alignment.Horizontal = BiasAbsoluteAlignment.Horizontal(-1f)
    val Right: Alignment.Horizontal = BiasAbsoluteAlignment.Horizontal(1f)
}
