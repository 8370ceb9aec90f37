// Invented name for Jetpack Compose's androidx.compose.ui.semantics.SemanticsProperties (stand-in in
// stubs/androidx/compose/ui/semantics/Semantics.kt): text (the state description), unit (heading)
// and role-description keys.
package semantics

object SemanticsProperties {
    @Suppress("UNCHECKED_CAST")
    val textKey: SemanticsPropertyKey<String> =
        androidx.compose.ui.semantics.SemanticsProperties.StateDescription as SemanticsPropertyKey<String>
    @Suppress("UNCHECKED_CAST")
    val unitKey: SemanticsPropertyKey<Unit> =
        androidx.compose.ui.semantics.SemanticsProperties.Heading as SemanticsPropertyKey<Unit>
    @Suppress("UNCHECKED_CAST")
    val roleKey: SemanticsPropertyKey<String> =
        androidx.compose.ui.semantics.SemanticsProperties.PaneTitle as SemanticsPropertyKey<String>
}

/** SemanticsPropertiesKt.setText: the text, as one annotated string. */
fun setText(receiver: SemanticsConfiguration, value: String) {
    (receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver)[
        androidx.compose.ui.semantics.SemanticsProperties.Text] = listOf(androidx.compose.ui.text.AnnotatedString(value))
}

/** A progress value for a progress bar's semantics. */
fun setProgress(receiver: SemanticsConfiguration, value: Int) {
    (receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver)[
        androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo] =
        androidx.compose.ui.semantics.ProgressBarRangeInfo(value.toFloat(), 0f..100f)
}
