// R8 names of Jetpack Compose's androidx.compose.ui.focus (stand-in in
// stubs/androidx/compose/ui/focus/Focus.kt): b0.n_2 FocusTargetNode (its state as field h, L0()
// the state) and b0.e_2 FocusOwnerImpl.
package b0

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode

open class n_2 : FocusTargetNode() {
    init { h = this }
    @JvmField var o: Any? = null
    fun L0(): FocusState = focusState
}

open class e_2(view: android.view.View?) : FocusOwnerImpl(view)
