// Invented name material.ToggleSwitch for androidx.compose.material3.SwitchKt: toggle(checked, onCheckedChange,
// modifier, enabled, colours, interactionSource, ...) = Switch.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.ui.Modifier

object ToggleSwitch {
    /**
     * colors, composer and changed are ignored here, so the switch keeps its default colours,
     * unlike Switch given colors.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toggle(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: Any?,
               interactionSource: MutableInteractionSource?, composer: Any?, changed: Int) =
        Switch(checked, onCheckedChange?.let { f -> { v: Boolean -> U0.FunctionCasts.f1<Any?, Any?>(f).invoke(v); Unit } },
            modifier ?: Modifier, enabled = enabled, interactionSource = interactionSource)
}
