// R8 names of Jetpack Compose's androidx.compose.ui.text.font (stand-in in
// stubs/androidx/compose/ui/text/font/Font.kt): F0.u_2 FontWeight (a subclass, with the weight
// constants and the weight as field h), F0.j_2 FontFamily (an interface the real FontFamily
// implements), value-class boxes (q_2 FontStyle, r_2 FontSynthesis), and the font classes the
// Java code makes.
package F0

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.text.font.TypefaceHelperMethodsApi28

/** FontWeight under its R8 name, with its weight as field h. */
open class u_2(weight: Int) : FontWeight(weight) {
    @JvmField val h: Int = weight

    /** compareTo. */
    fun a(other: FontWeight): Int = compareTo(other)

    companion object {
        @JvmField val i: u_2 = u_2(100)
        @JvmField val j: u_2 = u_2(200)
        @JvmField val k: u_2 = u_2(300)
        @JvmField val l: u_2 = u_2(400)
        @JvmField val m: u_2 = u_2(400)
        @JvmField val n: u_2 = u_2(500)
        @JvmField val o: u_2 = u_2(600)
        @JvmField val p: u_2 = u_2(700)
        @JvmField val q: u_2 = u_2(800)
        @JvmField val r: u_2 = u_2(900)

        /** [weight] as a u_2. */
        @JvmStatic fun of(weight: FontWeight): u_2 = weight as? u_2 ?: u_2(weight.weight)
    }
}

/** FontFamily under its R8 name. */
interface j_2 {
    companion object {
        @JvmField val h: j_2 = FontFamily.Default
    }
}

/** FontStyle: a boxed value (field a). */
class q_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is q_2 && a == other.a
    override fun hashCode() = a
}

/** FontSynthesis: a boxed value (field a). */
class r_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is r_2 && a == other.a
    override fun hashCode() = a
}

/** AndroidFontLoader(context), with the context as field a. */
open class a_2(context: Context?, unused: Int) : AndroidFontLoader(context) {
    @JvmField val a: Context? = context
}

/** AndroidFontResolveInterceptor(fontWeightAdjustment). */
open class b_2(fontWeightAdjustment: Int) : AndroidFontResolveInterceptor(fontWeightAdjustment)

/** FontFamilyResolverImpl(loader, interceptor). */
open class k_2(loader: AndroidFontLoader, interceptor: AndroidFontResolveInterceptor?) :
    FontFamilyResolverImpl(loader, interceptor)

/** FontListFontFamily(fonts). */
open class m_2(fonts: List<Font>) : FontListFontFamily(fonts)

/** ResourceFont(resId, weight): field a is its weight (as synthesizeTypeface reads it). */
open class y_2(resId: Int, weight: FontWeight, variationSettings: FontVariation.Settings) :
    ResourceFont(resId, weight, FontStyle.Normal, variationSettings) {
    @JvmField val a: u_2 = u_2.of(weight)

    constructor(resId: Int, weight: FontWeight) : this(resId, weight, FontVariation.Settings())

    /**
     * The R8-trimmed form (weight, variationSettings) of a resource font whose id the trimmed code
     * no longer passes (the app's variable font, absent from these resources): it stands as id 0,
     * a font that is never loaded here.
     */
    constructor(weight: FontWeight, variationSettings: FontVariation.Settings) : this(0, weight, variationSettings)
}

/** FontVariation.SettingInt for the weight axis. */
open class s_2(weight: Int) : FontVariation.SettingInt("wght", weight)

/** FontVariation.Settings. */
open class t_2(vararg settings: FontVariation.Setting) : FontVariation.Settings(*settings)

/** TypefaceHelperMethodsApi28: Typeface.create(typeface, weight, italic). */
class C_2 private constructor() {
    fun a(typeface: Typeface, weight: Int, italic: Boolean): Typeface = TypefaceHelperMethodsApi28.create(typeface, weight, italic)

    companion object {
        @JvmField val a: C_2 = C_2()
    }
}
