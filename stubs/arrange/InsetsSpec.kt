// Invented name arrange.InsetsSpec for the window-insets padding factory of androidx.compose.foundation.layout
// (as z.F_2).
package arrange

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class InsetsSpec(which: Int, classId: Int) : k3.f_2<Modifier, Composer, Int, Modifier> {
    private val padding = z.F_2(which, classId)
    override fun e(modifier: Modifier, composer: Composer, changed: Int): Modifier = padding.e(modifier, composer, changed)
}
