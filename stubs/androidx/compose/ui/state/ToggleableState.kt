// Stand-in for Jetpack Compose's androidx.compose.ui.state.ToggleableState.
package androidx.compose.ui.state

enum class ToggleableState { On, Off, Indeterminate }

fun ToggleableState(value: Boolean): ToggleableState = if (value) ToggleableState.On else ToggleableState.Off
