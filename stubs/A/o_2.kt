// R8 name of a lambda of Jetpack Compose's lazy layout SkippableItem (ThemeUtils.invokeThemeIcon). Kind: the
// item's content, composed under its saveable-state key: the item provider's Item(index, key).
package A

import androidx.compose.runtime.Composer

class o_2(private val index: Int, private val itemProvider: p_2, private val key: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if ((changed as Int) and 11 == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            itemProvider.Item(index, key)
        }
        return Unit
    }
}
