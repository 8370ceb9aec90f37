// Invented name for Jetpack Compose's androidx.compose.ui.text.TextStyle (stand-in in
// stubs/androidx/compose/ui/text/TextStyle.kt) under its R8 name A0.E_2, as the Kotlin code writes it.
package app.text

typealias TextAppearance = A0.E_2
