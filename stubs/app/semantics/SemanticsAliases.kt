// Invented names for Jetpack Compose's androidx.compose.ui.semantics types (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt), as the Kotlin code writes them.
package app.semantics

typealias ActionValue<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
typealias CustomAction = androidx.compose.ui.semantics.CustomAccessibilityAction
typealias ScrollRange = androidx.compose.ui.semantics.ScrollAxisRange

/** SemanticsProperties keys. */
object SemanticsKeys {
    val text = androidx.compose.ui.semantics.SemanticsProperties.Text
    val editableText = androidx.compose.ui.semantics.SemanticsProperties.EditableText
    val password = androidx.compose.ui.semantics.SemanticsProperties.Password
    val paneTitle = androidx.compose.ui.semantics.SemanticsProperties.PaneTitle
    val verticalScrollRange = androidx.compose.ui.semantics.SemanticsProperties.VerticalScrollAxisRange
    val horizontalScrollRange = androidx.compose.ui.semantics.SemanticsProperties.HorizontalScrollAxisRange
    val textSelectionRange = androidx.compose.ui.semantics.SemanticsProperties.TextSelectionRange
    val selected = androidx.compose.ui.semantics.SemanticsProperties.Selected
    val contentDescription = androidx.compose.ui.semantics.SemanticsProperties.ContentDescription
    val stateDescription = androidx.compose.ui.semantics.SemanticsProperties.StateDescription
    val toggleableState = androidx.compose.ui.semantics.SemanticsProperties.ToggleableState
    val progressRange = androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo
    val role = androidx.compose.ui.semantics.SemanticsProperties.Role
    val focused = androidx.compose.ui.semantics.SemanticsProperties.Focused
}

/** SemanticsActions keys. */
object SemanticsActionKeys {
    val customActions = androidx.compose.ui.semantics.SemanticsActions.CustomActions
    val setText = androidx.compose.ui.semantics.SemanticsActions.SetText
}
