// R8 names of Jetpack Compose's androidx.compose.ui.semantics (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt): y0.k_2 SemanticsConfiguration and y0.u_2
// SemanticsPropertyKey (interfaces the real classes implement), y0.m_2 SemanticsModifierKt,
// y0.t_2 SemanticsPropertiesKt, y0.r_2 SemanticsProperties and y0.j_2 SemanticsActions keys, and
// the value classes the Java code makes.
package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/** SemanticsConfiguration under its R8 name: c(key, value) sets a property. */
interface k_2 {
    fun c(key: u_2, value: Any?)
}

/** SemanticsPropertyKey under its R8 name: a(receiver, value) is its delegate's setValue. */
interface u_2 {
    fun a(receiver: Any, value: Any?)
}

/** SemanticsModifierKt. */
object m_2 {
    /** semantics(modifier, mergeDescendants, properties). */
    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, properties: (Any) -> Any?): X.l_2 =
        modifier.semantics(mergeDescendants) { properties(this) } as X.l_2

    /** clearAndSetSemantics(modifier, properties). */
    @JvmStatic fun a(modifier: Modifier, properties: (Any) -> Any?): X.l_2 =
        modifier.clearAndSetSemantics { properties(this) } as X.l_2
}

/** SemanticsPropertiesKt. */
object t_2 {
    /** $$delegatedProperties: the properties of its delegated setters (not read here). */
    @JvmField val a: Array<r3.c_2<*>?> = arrayOfNulls(24)

    /** setContentDescription. */
    @JvmStatic fun e(receiver: Any, value: String) { (receiver as SemanticsPropertyReceiver).contentDescription = value }
    /** setRole. */
    @JvmStatic fun f(receiver: Any, role: Int) { (receiver as SemanticsPropertyReceiver).role = Role(role) }
    /** onClick(action). */
    @JvmStatic fun d(receiver: Any, action: () -> Boolean) { (receiver as SemanticsPropertyReceiver).onClick(null, action) }
    /** setSelected. */
    @JvmStatic fun g(receiver: Any, selected: Boolean) { (receiver as SemanticsPropertyReceiver).selected = selected }
}

/** SemanticsProperties keys. */
object r_2 {
    @JvmField val b: u_2 = SemanticsProperties.StateDescription
    @JvmField val d: u_2 = SemanticsProperties.ContentDescription
    @JvmField val h: u_2 = SemanticsProperties.Heading
    @JvmField val j: u_2 = SemanticsProperties.LiveRegion
}

/** SemanticsActions keys. */
object j_2 {
    @JvmField val u: u_2 = SemanticsActions.CustomActions
}

/** Role: a boxed value (field a). */
open class h_2(@JvmField val a: Int) {
    val role: Role get() = Role(a)
    override fun equals(other: Any?) = other is h_2 && a == other.a
    override fun hashCode() = a
    override fun toString() = Role(a).toString()
}

/** CollectionInfo(). */
open class b_2 : CollectionInfo(-1, -1)

/** CustomAccessibilityAction(label, action). */
open class d_2(label: String, action: () -> Boolean) : CustomAccessibilityAction(label, action)

/** The value a live-region key holds here. */
open class f_2

/** ScrollAxisRange(value, maxValue). */
open class i_2(value: () -> Float, maxValue: () -> Float) : ScrollAxisRange(value, maxValue)

/** SemanticsNode with its layout node as field c and id as field g. */
open class o_2(layoutNode: LayoutNode, mergingEnabled: Boolean, config: SemanticsConfiguration) :
    SemanticsNode(layoutNode, mergingEnabled, config) {
    @JvmField val c: LayoutNode = layoutNode
    @JvmField val g: Int = id
}
