// Stands in for the R8-merged static holder Y2.G_2 (kotlin.collections.SetsKt, kotlin.math.MathKt,
// kotlin.coroutines CoroutineContext.plus and Compose's TextUnit, Size, padding, rememberSaveable,
// rememberTextMeasurer, selectable and LazySaveableStateHolderProvider statics): one static per member that the code calls,
// each handing on to where it belongs. Compose values come as R8 keeps them: a TextUnit, Size or
// Color is its packed Long.
package Y2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object G_2 {
    /** A static int that the code keeps here (R8 moved it into this class). */
    @JvmField
    var h: Int = 0

    /** TextUnitKt.getSp(Int) */
    @JvmStatic
    fun u(value: Int): Long = value.sp.packedValue

    /** TextUnitKt.getSp(Float) */
    @JvmStatic
    fun u(value: Float): Long = value.sp.packedValue

    /** TextUnitKt.getEm(Double) */
    @JvmStatic
    fun t(value: Double): Long = value.em.packedValue

    /** TextUnit(value, type) */
    @JvmStatic
    fun G(value: Float, type: Long): Long = pack(type, value).packedValue

    /** TextUnit.isUnspecified */
    @JvmStatic
    fun y(textUnit: Long): Boolean = TextUnit(textUnit).isUnspecified

    /** TextUnitKt.checkArithmetic */
    @JvmStatic
    fun j(textUnit: Long) {
        require(!TextUnit(textUnit).isUnspecified) { "Cannot perform operation for Unspecified type." }
    }

    /** MathKt.roundToInt */
    @JvmStatic
    fun O(value: Float): Int = value.roundToInt()

    /** MathKt.roundToLong */
    @JvmStatic
    fun P(value: Float): Long = value.roundToLong()

    /** SizeKt.Size(width, height) */
    @JvmStatic
    fun e(width: Float, height: Float): Long = Size(width, height).packedValue

    /** Color.copy(alpha) */
    @JvmStatic
    fun F(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** SetsKt.setOf(vararg) */
    @JvmStatic
    fun <T> W(vararg elements: T): Set<T> = setOf(*elements)

    /** SetsKt.setOf(element) */
    @JvmStatic
    fun <T> V(element: T): Set<T> = setOf(element)

    /** SetsKt.plus(Set, element) */
    @JvmStatic
    fun <T> J(set: Set<T>, element: T): LinkedHashSet<T> = set.plus(element) as LinkedHashSet<T>

    /** SetsKt.plus(Set, Iterable) */
    @JvmStatic
    fun <T> I(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> = set.plus(elements) as LinkedHashSet<T>

    /** SetsKt.plus(Set, Iterable) */
    @JvmStatic
    fun <T> C(set: Set<T>, elements: Iterable<T>): Set<T> = set.plus(elements)

    /** rememberTextMeasurer(), as R8's name of TextMeasurer (A0.C_2) */
    @JvmStatic
    fun M(composer: Composer?): A0.C_2 = A0.C_2.of(androidx.compose.ui.text.rememberTextMeasurer())

    /** CoroutineContext.plus */
    @JvmStatic
    fun H(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context.plus(other)

    /**
     * The app static that builds the dictionary-word test of languages: each language's
     * dict/<code>.dict opened through opener and read once (a language without one is left out),
     * tested by ChartCanvasDrawer mode 3.
     */
    @JvmStatic
    fun n(opener: k3.c_2<*, *>, languages: List<*>): k3.c_2<*, *> {
        val tries = ArrayList<app.dict.DictionaryTrie>()
        for (code in languages) {
            try {
                ((opener as k3.c_2<Any?, Any?>).invoke("dict/$code.dict") as java.io.InputStream).use {
                    tries.add(app.dict.DictionaryTrie.read(code as String, it))
                }
            } catch (missing: Throwable) {
                // No dictionary for this language: it knows no words.
            }
        }
        return app.ui.ChartCanvasDrawer(3, tries)
    }

    /** PaddingKt.padding(Modifier, all) */
    @JvmStatic
    fun h(modifier: Modifier, all: Float): X.l_2 = modifier.padding(Dp(all)) as X.l_2

    /** Modifier.selectable(selected, role, onClick) */
    @JvmStatic
    fun S(modifier: Modifier, selected: Boolean, role: y0.h_2?, onClick: k3.a_2<*>): X.l_2 =
        modifier.selectable(selected, role = role?.role, onClick = { onClick.invoke() }) as X.l_2

    /** RememberSaveableKt.rememberSaveable(inputs, saver, init) */
    @JvmStatic
    fun L(inputs: Array<out Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int): Any? =
        rememberSaveable(inputs, saver, init, composer, changed)

    /** LazySaveableStateHolderProvider(content); content in R8's form takes the holder, the composer and the changed flags. */
    @JvmStatic
    fun d(content: Any, composer: Composer?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val block = U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content)
        LazySaveableStateHolderProvider { holder -> block.invoke(holder, currentComposer, 0) }
    }
}
