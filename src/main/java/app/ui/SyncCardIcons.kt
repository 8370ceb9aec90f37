package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The icon slot of a sync settings card (SyncSettingsGroup's SectionCards, through ComposeHelpers'
 * contentSlot, iconLambda, headerSlot and arrowLambda): the drawable [iconRes] at 20 dp in white,
 * as a (composer, changed) content lambda under [key].
 */
fun syncCardIcon(key: Int, iconRes: Int): T.b_2 =
    T.b_2(key, { composer: Any?, changed: Any? ->
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.White)
        }
        Unit
    }, false)
