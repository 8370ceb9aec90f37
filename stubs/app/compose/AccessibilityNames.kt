// Invented names for Jetpack Compose's accessibility internals in androidx.compose.ui.platform
// (stand-ins in stubs/androidx/compose/ui/platform/AccessibilityDelegate.kt and ComposeView.kt), as
// app.tasks.RunnableTask writes them.
package app.compose

typealias AccessibilityBridge = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
typealias ComposeRoot = androidx.compose.ui.platform.AndroidComposeView
typealias ScrollObservation = androidx.compose.ui.platform.ScrollObservationScope
typealias SemanticsSnapshot = androidx.compose.ui.platform.SemanticsNodeCopy
