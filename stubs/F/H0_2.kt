// R8 names of Jetpack Compose's androidx.compose.foundation.text.LegacyTextFieldState (H0_2, with c()
// its layout coordinates) and TextDragObserver (l0_2); stand-ins in
// stubs/androidx/compose/foundation/text/LegacyTextFieldState.kt.
package F

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDragObserver

open class H0_2 : LegacyTextFieldState() {
    /** getLayoutCoordinates. */
    fun c(): q0.p_2? = layoutCoordinates
}

interface l0_2 : TextDragObserver
