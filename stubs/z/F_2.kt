// R8 merged lambda of androidx.compose.foundation.layout's window-insets padding: the composed
// factory of navigationBarsPadding (first value 3), statusBarsPadding (1) or systemBarsPadding
// (any other); the second is R8's class id.
package z

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class F_2(private val which: Int, private val classId: Int) : k3.f_2<Modifier, Composer, Int, Modifier> {
    override fun e(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (which) {
        3 -> modifier.navigationBarsPadding()
        1 -> modifier.statusBarsPadding()
        else -> modifier.systemBarsPadding()
    }
}
