// Stand-in for Jetpack Compose's androidx.compose.ui.state.ToggleableState (it also answers to its R8
// name z0.a_2).
package androidx.compose.ui.state

enum class ToggleableState : z0.a_2 { On, Off, Indeterminate }

fun ToggleableState(value: Boolean): ToggleableState = if (value) ToggleableState.On else ToggleableState.Off
