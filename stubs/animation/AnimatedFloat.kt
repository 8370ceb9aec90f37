// Invented name animation.AnimatedFloat for androidx.compose.animation.core.InfiniteTransition
// .TransitionAnimationState: a marker that the real class implements.
package animation

interface AnimatedFloat
