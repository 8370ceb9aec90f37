// R8 names of Jetpack Compose's androidx.compose.ui.window (stand-in in
// stubs/androidx/compose/ui/window/Window.kt): Q0.p_2 DialogProperties (its mask constructor, and
// (securePolicy, dismissOnBackPress, dismissOnClickOutside)), Q0.A_2 SecureFlagPolicy, Q0.e_2 the
// lambda that makes a popup's id.
package Q0

import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import java.util.UUID

open class p_2(securePolicy: SecureFlagPolicy, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean) :
    DialogProperties(dismissOnBackPress, dismissOnClickOutside, securePolicy) {
    /** DialogProperties(...)$default with every argument defaulted when [mask] has its bits set. */
    constructor(mask: Int) : this(SecureFlagPolicy.Inherit, true, true)
}

object A_2 {
    @JvmField val Inherit: SecureFlagPolicy = SecureFlagPolicy.Inherit
    @JvmField val SecureOn: SecureFlagPolicy = SecureFlagPolicy.SecureOn
    @JvmField val SecureOff: SecureFlagPolicy = SecureFlagPolicy.SecureOff
}

/** The lambda that makes a new popup id. */
class e_2 private constructor() : () -> UUID {
    override fun invoke(): UUID = UUID.randomUUID()

    companion object {
        @JvmField val i: e_2 = e_2()
    }
}
