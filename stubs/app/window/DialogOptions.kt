// Invented name for Jetpack Compose's androidx.compose.ui.window.DialogProperties (stand-in in
// stubs/androidx/compose/ui/window/Window.kt): DialogProperties(...)$default by its mask (a subclass
// of its R8 name Q0.p_2).
package app.window

open class DialogOptions(mask: Int) : Q0.p_2(mask)
