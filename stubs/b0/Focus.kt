// R8 names of Jetpack Compose's androidx.compose.ui.focus (stand-in in
// stubs/androidx/compose/ui/focus/Focus.kt): b0.n_2 FocusTargetNode (its state as field h, L0()
// the state) and b0.e_2 FocusOwnerImpl (c its focusTransactionManager).
package b0

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode

open class n_2 : FocusTargetNode() {
    init { h = this }
    /** The node's coordinator. */
    @JvmField var o: s0.V_2? = null
    fun L0(): FocusStateImpl = focusState
}

open class e_2(view: android.view.View?) : FocusOwnerImpl(view) {
    /** focusTransactionManager. */
    @JvmField val c: F1.g_2 = F1.g_2()
}
