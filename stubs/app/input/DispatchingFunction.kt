// Invented name for an R8-merged lambda class of Jetpack Compose's androidx.compose.ui.platform (one
// class, the int kind picks the body), with the one kind the code makes: 23 is the block that
// AndroidComposeViewAccessibilityDelegateCompat observes for a node's scroll ranges
// (sendScrollEventIfNeeded(scope)).
package app.input

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope

class DispatchingFunction(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (second as AndroidComposeViewAccessibilityDelegateCompat)
                .sendScrollEventIfNeeded(first as ScrollObservationScope)
            else -> throw UnsupportedOperationException("DispatchingFunction kind $kind is not used by the code")
        }
    }
}
