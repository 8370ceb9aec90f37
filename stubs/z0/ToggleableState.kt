// R8 name of Jetpack Compose's androidx.compose.ui.state.ToggleableState (stand-in in
// stubs/androidx/compose/ui/state/ToggleableState.kt): an interface the real enum implements, with
// its values.
package z0

import androidx.compose.ui.state.ToggleableState

interface a_2 {
    companion object {
        @JvmField val On: a_2 = ToggleableState.On
        @JvmField val Off: a_2 = ToggleableState.Off
        @JvmField val Indeterminate: a_2 = ToggleableState.Indeterminate
    }
}
