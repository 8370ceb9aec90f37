// R8 name of androidx.compose.animation.ExitTransitionImpl: a(other) = plus.
package t

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.TransitionData

class E_2(override val data: TransitionData) : ExitTransition() {
    fun a(other: ExitTransition): E_2 = plus(other) as E_2
}
