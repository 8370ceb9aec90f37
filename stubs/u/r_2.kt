// R8 name of androidx.compose.animation.core.Animations (one float spec per vector index), whose
// get returns the R8-named FloatAnimationSpec.
package u

interface r_2 : androidx.compose.animation.core.Animations {
    override fun get(index: Int): B_2
}
