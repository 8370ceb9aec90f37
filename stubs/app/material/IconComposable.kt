// Invented name app.material.IconComposable for androidx.compose.material3.IconKt: icon = Icon(painter
// ...) in its compiled form (as J.t_2.a); the painter may come under its invented type app.painter.Painter.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconComposable {
    @JvmStatic
    fun icon(painter: app.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?,
             changed: Int, defaults: Int) = J.t_2.a(painter as Painter, contentDescription, modifier, tint, composer, changed, defaults)
}
