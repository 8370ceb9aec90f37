// R8 name of a lambda of Jetpack Compose's Composer.materialize (stand-in in
// stubs/androidx/compose/ui/ComposedModifier.kt). Kind 9: the foldIn step that adds each element to the
// modifier built so far, a composed modifier built into plain ones by the composer first.
package B

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

class O_2(private val composer: Composer, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(acc: Any?, element: Any?): Any? {
        check(kind == 9) { "kind $kind" }
        val modifier = acc as Modifier
        return modifier.then(
            if (element is ComposedModifier) composer.materialize(Modifier.(element.factory)()) else element as Modifier
        )
    }
}
