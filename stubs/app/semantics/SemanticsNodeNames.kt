// Invented name for Jetpack Compose's androidx.compose.ui.semantics.SemanticsNode (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt), as app.tasks.RunnableTask writes it.
package app.semantics

typealias SemanticsTreeNode = androidx.compose.ui.semantics.SemanticsNode
