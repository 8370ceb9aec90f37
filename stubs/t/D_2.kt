// R8 name of androidx.compose.animation.EnterTransitionImpl: a(other) = plus.
package t

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData

class D_2(override val data: TransitionData) : EnterTransition() {
    fun a(other: EnterTransition): D_2 = plus(other) as D_2
}
