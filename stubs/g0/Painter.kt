// R8 name of Jetpack Compose's androidx.compose.ui.graphics.painter.Painter (stand-in in
// stubs/androidx/compose/ui/graphics/painter/Painter.kt): an interface the real Painter implements.
package g0

interface b_2
