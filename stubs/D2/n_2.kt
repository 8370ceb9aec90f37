// R8-merged static holder. Each static hands on to where it belongs:
//  - kotlin.collections: K/O = listOf(vararg), J = listOf(element), M = listOfNotNull(vararg),
//    q = createListBuilder, j = ListBuilder.build, y = indices, z = lastIndex,
//    W = throwIndexOverflow, V = throwCountOverflow; kotlin.LazyKt: I = lazy(initializer);
//  - Compose: f = Offset(x, y), G = Offset.isSpecified, a = Dialog, T = Modifier.shadow (defaults);
//  - Play Core split install: a_3 = the process-wide split-install component (guarded by this class).
// Its member i (a piece of the app's own text styling merged in by R8) is not here.
package D2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object n_2 {
    @JvmField
    var a_3: e_2? = null

    @JvmStatic
    fun <T> K(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> O(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> J(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T : Any> M(vararg elements: T?): List<T> = listOfNotNull(*elements)

    @JvmStatic
    fun <E> q(): Z2.b_2<E> = Z2.b_2(10)

    /** ListBuilder.build: the builder becomes read-only and is the list. */
    @JvmStatic
    fun <E> j(builder: Z2.b_2<E>): Z2.b_2<E> {
        builder.i()
        builder.j = true
        return builder
    }

    @JvmStatic
    fun y(collection: Collection<*>): q3.g_2 = q3.g_2(0, collection.size - 1)

    @JvmStatic
    fun z(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun W() {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun V() {
        throw ArithmeticException("Count overflow has happened.")
    }

    @JvmStatic
    fun <T> I(initializer: () -> T): X2.i_2<T> = X2.i_2(initializer)

    /** Offset(x, y), packed. */
    @JvmStatic
    fun f(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** Offset.isSpecified of a packed offset. */
    @JvmStatic
    fun G(packedOffset: Long): Boolean = Offset(packedOffset).isSpecified

    /** Dialog(onDismissRequest, properties, content); content in R8's form takes the composer and the changed flags. */
    @JvmStatic
    fun a(onDismissRequest: kotlin.jvm.functions.Function0<*>, properties: DialogProperties?, content: Any?,
          composer: Composer?, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        val block = U0.FunctionCasts.f2<Any?, Any?, Any?>(content)
        Dialog({ onDismissRequest.invoke() }, properties ?: DialogProperties()) {
            block.invoke(currentComposer, 0)
        }
    }

    /** Modifier.shadow$default(modifier, elevation, shape, ambientColor, spotColor, mask); clip takes its default. */
    @JvmStatic
    fun T(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, mask: Int): X.l_2 {
        val dp = Dp(elevation)
        val s = if (mask and 2 != 0 || shape == null) RectangleShape else shape
        return modifier.shadow(dp, s, dp > Dp(0f), Color(ambientColor.toULong()), Color(spotColor.toULong())) as X.l_2
    }
}
