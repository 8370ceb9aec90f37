// R8 and invented names of Jetpack Compose's androidx.compose.ui.layout.MeasurePolicy (stand-in in
// stubs/androidx/compose/ui/layout/Layout.kt): interfaces that the real MeasurePolicy extends, so
// that a policy can be held under either name.
package q0

/** MeasurePolicy under its R8 name. */
interface F_2

/** MeasurePolicy under an invented name. */
interface MeasurePolicy
