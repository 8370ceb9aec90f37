// Stand-in for Jetpack Compose's androidx.compose.ui.unit.fontscaling (FontScaleConverter,
// FontScaleConverterFactory, LinearFontScaleConverter): scales sp to dp by the font scale.
package androidx.compose.ui.unit.fontscaling

interface FontScaleConverter {
    fun convertSpToDp(sp: Float): Float
    fun convertDpToSp(dp: Float): Float
}

/** Scales linearly by [fontScale]. */
class LinearFontScaleConverter(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale
    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}

object FontScaleConverterFactory {
    /** The converter for [fontScale]: null when no scaling is needed (scale at or below 1). */
    @JvmStatic
    fun forScale(fontScale: Float): FontScaleConverter? =
        if (fontScale <= 1.03f) null else LinearFontScaleConverter(fontScale)

    @JvmStatic
    fun isNonLinearFontScalingActive(fontScale: Float): Boolean = false
}
