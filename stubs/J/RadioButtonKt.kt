// androidx.compose.material3.RadioButtonKt under the name J.RadioButtonKt, in its compiled form
// (the colours as the J.RadioButtonColors of packed longs).
package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object RadioButtonKt {
    /**
     * composer and changed are not used, and a null modifier stands for Modifier.
     */
    @JvmStatic
    fun RadioButton(selected: Boolean, onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors,
                    interactionSource: MutableInteractionSource?, composer: Composer?, changed: Int) =
        androidx.compose.material3.RadioButton(selected, onClick?.let { { it.invoke(); Unit } }, modifier ?: Modifier, enabled,
            androidx.compose.material3.RadioButtonColors(Color(colors.selectedColor.toULong()), Color(colors.unselectedColor.toULong()),
                Color(colors.disabledSelectedColor.toULong()), Color(colors.disabledUnselectedColor.toULong())),
            interactionSource)
}
