// Invented name animation.AnimationsProvider for androidx.compose.animation.core.Animations: one
// float spec per vector index.
package animation

interface AnimationsProvider : androidx.compose.animation.core.Animations {
    override fun get(index: Int): FloatAnimationSpec
}
