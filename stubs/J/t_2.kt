// R8 name of androidx.compose.material3.IconKt in its compiled form: a(painter, contentDescription,
// modifier, tint, composer, changed, defaults) = Icon(painter ...); the painter may come under its R8
// type g0.b_2.
package J

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object t_2 {
    @JvmStatic
    fun a(painter: g0.b_2, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int,
          defaults: Int) =
        Icon(painter as Painter, contentDescription, if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
}
