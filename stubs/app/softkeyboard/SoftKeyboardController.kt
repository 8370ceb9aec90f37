// Invented name for Jetpack Compose's androidx.compose.ui.platform.SoftwareKeyboardController (stand-in
// in stubs/androidx/compose/ui/platform/Platform.kt), as the Kotlin code writes it.
package app.softkeyboard

typealias SoftKeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
