// R8 names of Jetpack Compose's androidx.compose.ui pieces other than Modifier itself (stand-ins in
// stubs/androidx/compose/ui): X.g_2 ComposedModifier (made from a composable factory
// (modifier, composer, changed) -> modifier), X.h_2.h the "is not a composed modifier" test
// (ComposedModifierKt.materialize), X.j_2 Modifier.Element, X.k_2 Modifier.Node (a node of the
// modifier chain, with child m, kinds j and k and attached flag t_3).
package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier

/** ComposedModifier(factory). */
open class g_2(factory: (Any?, Any?, Any?) -> Any?) : ComposedModifier(null, {
    factory(this, ComposerImpl.current(), 0) as Modifier
})

/** The materialize test: true for an element that is not a composed modifier. */
class h_2 private constructor() : (Modifier.Element) -> Boolean {
    override fun invoke(element: Modifier.Element): Boolean = element !is ComposedModifier

    companion object {
        @JvmField val h: h_2 = h_2()
    }
}

/** Modifier.Element under its R8 name. */
interface j_2 : Modifier.Element

/** Modifier.Node: a node of the modifier chain. */
open class k_2 {
    @JvmField var h: k_2? = null
    @JvmField var m: k_2? = null
    @JvmField var j: Int = 0
    @JvmField var k: Int = 0
    @JvmField var t_3: Boolean = false
}
