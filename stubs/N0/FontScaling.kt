// R8 names of Jetpack Compose's androidx.compose.ui.unit.fontscaling (stand-in in
// stubs/androidx/compose/ui/unit/fontscaling/FontScaling.kt): N0.a_2 FontScaleConverter and
// N0.b_2 FontScaleConverterFactory.
package N0

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter

/** FontScaleConverter under its R8 name. */
interface a_2 : FontScaleConverter

object b_2 {
    /** forScale: the converter for [fontScale], or null when none is needed. */
    @JvmStatic fun a(fontScale: Float): a_2? = FontScaleConverterFactory.forScale(fontScale)?.let {
        it as? a_2 ?: object : a_2, FontScaleConverter by it {}
    }
}
