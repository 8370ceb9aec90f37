// R8 name of androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState: j = the
// state that holds its value.
package u

import androidx.compose.runtime.MutableState

abstract class F_2<T>(@JvmField val j: MutableState<T>) : animation.AnimatedFloat
