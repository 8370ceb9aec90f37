// Invented names for Jetpack Compose's androidx.compose.ui.text.input.TextInputServiceAndroid and its
// TextInputCommand (stand-in in stubs/androidx/compose/ui/text/input/TextInputServiceAndroid.kt), as
// app.tasks.RunnableTask writes them.
package app.tasks

typealias ActionHolder = androidx.compose.ui.text.input.TextInputServiceAndroid
typealias ActionKind = androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand
