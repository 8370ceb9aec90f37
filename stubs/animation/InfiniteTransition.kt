// Invented name animation.InfiniteTransition for androidx.compose.animation.core.InfiniteTransition:
// a marker that the real class implements.
package animation

interface InfiniteTransition
