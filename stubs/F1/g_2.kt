// R8 name of Jetpack Compose's androidx.compose.ui.focus.FocusTransactionManager (stand-in in
// stubs/androidx/compose/ui/focus/FocusTransactionManager.kt), the type of FocusOwnerImpl's field c (b0.e_2).
package F1

import androidx.compose.ui.focus.FocusTransactionManager

open class g_2 : FocusTransactionManager()
