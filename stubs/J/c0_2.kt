// R8 name of androidx.compose.material3.SliderDefaults: a = the instance; a(interactionSource,
// modifier, colors, enabled, thumbSize, composer, changed, defaults) = Thumb.
package J

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class c0_2 private constructor() {
    /**
     * thumbSize is not passed on, so Thumb always keeps its default size.
     */
    fun a(interactionSource: MutableInteractionSource, modifier: Modifier?, colors: SliderColors?, enabled: Boolean,
          thumbSize: Long, composer: Composer?, changed: Int, defaults: Int) =
        SliderDefaults.Thumb(interactionSource, if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 4 != 0 || colors == null) SliderDefaults.colors() else colors, if (defaults and 8 != 0) true else enabled)

    companion object {
        @JvmField val a = c0_2()
    }
}
