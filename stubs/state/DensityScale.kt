// Invented name for Jetpack Compose's androidx.compose.ui.unit.Density (stand-in in
// stubs/androidx/compose/ui/unit/Unit.kt), as the Kotlin code writes it.
package state

typealias DensityScale = androidx.compose.ui.unit.Density
