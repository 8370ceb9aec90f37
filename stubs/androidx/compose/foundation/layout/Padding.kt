// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.PaddingKt and PaddingValues (not
// served for Android here). Padding modifiers only record the space that they ask for.
// (The padding functions are typed X.l_2, the alias every modifier implements, so that Java code can
// hold their result under any of the Modifier alias names.)
package androidx.compose.foundation.layout

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Negative sides are accepted here, whereas Compose's PaddingElement rejects them with an
 * IllegalArgumentException.
 */
data class PaddingElement(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp, val rtlAware: Boolean = true) :
    Modifier.Element

data class PaddingValuesElement(val paddingValues: PaddingValues) : Modifier.Element

@Stable
interface PaddingValues {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp
    fun calculateTopPadding(): Dp
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp
    fun calculateBottomPadding(): Dp

    /**
     * There is no equals or hashCode here, so two Absolute values with the same sides are unequal;
     * in Compose they compare by value.
     */
    @Immutable
    class Absolute(
        private val left: Dp = Dp(0f),
        private val top: Dp = Dp(0f),
        private val right: Dp = Dp(0f),
        private val bottom: Dp = Dp(0f),
    ) : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) = left
        override fun calculateTopPadding() = top
        override fun calculateRightPadding(layoutDirection: LayoutDirection) = right
        override fun calculateBottomPadding() = bottom
    }
}

fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp =
    if (layoutDirection == LayoutDirection.Ltr) calculateLeftPadding(layoutDirection) else calculateRightPadding(layoutDirection)

fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp =
    if (layoutDirection == LayoutDirection.Ltr) calculateRightPadding(layoutDirection) else calculateLeftPadding(layoutDirection)

/**
 * Negative sides are accepted here, whereas Compose's PaddingValuesImpl requires each side to be
 * non-negative.
 */
@Immutable
open class PaddingValuesImpl(
    val start: Dp = Dp(0f),
    val top: Dp = Dp(0f),
    val end: Dp = Dp(0f),
    val bottom: Dp = Dp(0f),
) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) start else end
    override fun calculateTopPadding() = top
    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) end else start
    override fun calculateBottomPadding() = bottom
    override fun equals(other: Any?) = other is PaddingValuesImpl && start == other.start && top == other.top &&
        end == other.end && bottom == other.bottom
    override fun hashCode() = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()
    override fun toString() = "PaddingValues(start=$start, top=$top, end=$end, bottom=$bottom)"
}

@JvmName("PaddingValues")
fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)

@JvmName("PaddingValues")
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)

@JvmName("PaddingValues")
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

@JvmName("padding")
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): X.l_2 =
    this.then(PaddingElement(start, top, end, bottom)) as X.l_2

@JvmName("padding")
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): X.l_2 =
    this.then(PaddingElement(horizontal, vertical, horizontal, vertical)) as X.l_2

@JvmName("padding")
fun Modifier.padding(all: Dp): X.l_2 = this.then(PaddingElement(all, all, all, all)) as X.l_2

fun Modifier.padding(paddingValues: PaddingValues): X.l_2 = this.then(PaddingValuesElement(paddingValues)) as X.l_2

@JvmName("absolutePadding")
fun Modifier.absolutePadding(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this.then(PaddingElement(left, top, right, bottom, rtlAware = false))
