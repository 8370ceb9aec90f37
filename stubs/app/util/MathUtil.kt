// Invented name app.util.MathUtil for a class R8 merged from library statics: Compose's
// TextUnitKt.sp (the code names it sp and dp), geometry Size packing and rememberSaveable, kotlin's
// roundToInt and SetsKt.plus. Each member hands on to where it belongs. The app's own members that
// R8 merged in with them (applySettings, isRecapDue) are not here.
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
object MathUtil {
    /** value.sp, packed. */
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue

    /** value.sp, packed (the code names it dp; it sizes text). */
    @JvmStatic fun dp(value: Int): Long = value.sp.packedValue

    /** Size(width, height), packed. */
    @JvmStatic fun packSize(width: Float, height: Float): Long = Size(width, height).packedValue

    /** kotlin.math.roundToInt. */
    @JvmStatic fun formatRounded(value: Float): Int = value.roundToInt()

    /** kotlin.collections.plus(Set, element): a new LinkedHashSet. */
    @JvmStatic fun plus(set: Set<*>, element: Any?): LinkedHashSet<Any?> = ((set as Set<Any?>) + element) as LinkedHashSet<Any?>

    /** kotlin.collections.plus(Set, element) for the owned-item sets: a new LinkedHashSet. */
    @JvmStatic fun pickKeys(set: Set<*>, element: Any?): LinkedHashSet<Any?> = plus(set, element)

    /** rememberSaveable(inputs, saver, init). */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Any, composer: Composer, changed: Int): Any? =
        androidx.compose.runtime.saveable.rememberSaveable(inputs, saver, init as () -> Any?, composer, changed)
}
