// R8 names of Jetpack Compose's androidx.compose.ui.hapticfeedback (stand-in in
// stubs/androidx/compose/ui/hapticfeedback/HapticFeedback.kt): j0.a_2 HapticFeedback and j0.b_2
// PlatformHapticFeedback, interfaces the real ones implement (a() performs a long-press feedback).
package j0

interface a_2 {
    fun a()
}

interface b_2 : a_2
