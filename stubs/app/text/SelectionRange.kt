// Invented name for Jetpack Compose's androidx.compose.ui.text.TextRange (stand-in in
// stubs/androidx/compose/ui/text/AnnotatedString.kt), as app.tasks.RunnableTask writes it.
package app.text

typealias SelectionRange = androidx.compose.ui.text.TextRange
