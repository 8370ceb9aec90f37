// R8 name of Jetpack Compose's androidx.compose.ui.state.ToggleableState (stand-in in
// stubs/androidx/compose/ui/state/ToggleableState.kt): its values as static fields.
package z0

import androidx.compose.ui.state.ToggleableState

object a_2 {
    @JvmField val On: ToggleableState = ToggleableState.On
    @JvmField val Off: ToggleableState = ToggleableState.Off
    @JvmField val Indeterminate: ToggleableState = ToggleableState.Indeterminate
}
