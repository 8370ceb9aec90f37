package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The trailing slot of the sync settings' pass card when the pass has a quota (SyncSettingsGroup):
 * a reset button that runs [onReset].
 */
class ScreenContent(@JvmField val colors: BaseColors, @JvmField val onReset: k3.a_2<*>) : k3.e_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            IconButton(onClick = { onReset.invoke() }) {
                Icon(painterResource(android.R.drawable.ic_menu_revert), contentDescription = null,
                    modifier = Modifier.size(20.dp), tint = colors.textSecondary)
            }
        }
        return Unit
    }
}
