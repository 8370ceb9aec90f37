/*
 * The purchase error a pass screen shows: a remembered state that holds the error key of the last
 * failed purchase until the dialog clears it. Keys refused at the start ("terms", "offer",
 * "account") are written by the screen itself; the manager's pendingState brings the later ones
 * ("billing:" with a store answer, "server:" with a verification failure), which are taken out of
 * pendingState once shown, while a "pending:" or "verified:" notice clears the error (as
 * ThemeStateCollector does for the Java screens).
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberPurchaseError(manager: BillingManager): MutableState<String?> {
    val error = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(manager) {
        manager.pendingState.collect { notice ->
            if (notice is String) {
                if (notice.startsWith("billing:") || notice.startsWith("server:")) {
                    error.value = notice
                    manager.pendingState.set(null)
                } else if (notice.startsWith("verified:") || notice.startsWith("pending:")) {
                    error.value = null
                }
            }
        }
    }
    return error
}
