// R8 name of a merge of androidx.compose.foundation BackgroundKt and ClickableKt, in their compiled
// forms: b = background(color, shape), c = background(color), a = background(brush, alpha) with
// default bits (the brush may come under one of its alias types), f = clickable(enabled, label, role, onClick) with default bits, e = clickable with
// an interaction source and indication (under Indication's R8 name v.e0_2; the label dropped by R8) with default bits.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

@Suppress("UNCHECKED_CAST")
object a_2 {
    /** A role as the Java code passes it: boxed as y0.h_2, or the real value class. */
    internal fun roleOf(role: Any?): Role? = (role as? y0.h_2)?.role ?: role as? Role

    @JvmStatic
    fun <T : Modifier> a(modifier: Modifier, brush: Any, alpha: Float, defaults: Int): T =
        modifier.background(brush as Brush, alpha = if (defaults and 4 != 0) 1f else alpha) as T

    @JvmStatic
    fun <T : Modifier> b(modifier: Modifier, color: Long, shape: Shape): T =
        modifier.background(Color(color.toULong()), shape) as T

    @JvmStatic
    fun <T : Modifier> c(modifier: Modifier, color: Long): T = modifier.background(Color(color.toULong())) as T

    @JvmStatic
    fun <T : Modifier> e(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: v.e0_2?,
                         enabled: Boolean, role: Any?, onClick: Function0<*>, defaults: Int): T =
        modifier.clickable(interactionSource, indication as Indication?, if (defaults and 4 != 0) true else enabled, null,
            roleOf(role)) { onClick.invoke() } as T

    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?,
          onClick: Function0<*>, defaults: Int): X.l_2 =
        modifier.clickable(if (defaults and 1 != 0) true else enabled,
            if (defaults and 2 != 0) null else onClickLabel, if (defaults and 4 != 0) null else roleOf(role)) { onClick.invoke() } as X.l_2
}
