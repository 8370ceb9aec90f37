// Invented name animation.ComposeSteps for an R8 outline (as u.i_2.b): two startReplaceGroup calls,
// then the remembered value.
package animation

import androidx.compose.runtime.Composer

object ComposeSteps {
    @JvmStatic
    fun startGroupsThenRemembered(composer: Composer, key1: Int, key2: Int): Any? {
        composer.startReplaceGroup(key1)
        composer.startReplaceGroup(key2)
        return composer.rememberedValue()
    }
}
