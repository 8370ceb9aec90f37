// Stand-in for Jetpack Compose's androidx.compose.ui.focus.FocusTransactionManager (the focus owner's
// manager of focus-change transactions). The code only names the type; the stand-in's focus changes
// (Focus.kt) take effect at once, with no transactions.
package androidx.compose.ui.focus

open class FocusTransactionManager
