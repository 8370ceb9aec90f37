// Stand-in for Jetpack Compose's androidx.compose.ui.text.font (FontWeight, FontStyle, FontSynthesis,
// FontFamily and its kinds, Font/ResourceFont, FontVariation, FontFamily.Resolver and its Android
// pieces): fonts are described, and a resolver turns a family into an android.graphics.Typeface.
package androidx.compose.ui.text.font

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

open class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override operator fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && weight == other.weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        // made under the R8 name, so that the Java code can read them as that name too
        val W100: FontWeight = F0.u_2(100); val W200: FontWeight = F0.u_2(200); val W300: FontWeight = F0.u_2(300)
        val W400: FontWeight = F0.u_2(400); val W500: FontWeight = F0.u_2(500); val W600: FontWeight = F0.u_2(600)
        val W700: FontWeight = F0.u_2(700); val W800: FontWeight = F0.u_2(800); val W900: FontWeight = F0.u_2(900)
        val Thin = W100; val ExtraLight = W200; val Light = W300; val Normal = W400; val Medium = W500
        val SemiBold = W600; val Bold = W700; val ExtraBold = W800; val Black = W900
    }
}

/**
 * Truncates with toInt, so 400 to 700 at fraction 0.0025 (400.75) gives 400 here, where Compose
 * rounds to the nearest weight and gives 401.
 */
fun lerp(start: FontWeight, stop: FontWeight, fraction: Float): FontWeight =
    FontWeight((start.weight + (stop.weight - start.weight) * fraction).toInt().coerceIn(1, 1000))

@JvmInline
value class FontStyle(val value: Int) {
    override fun toString() = if (value == 0) "Normal" else "Italic"

    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
        fun values(): List<FontStyle> = listOf(Normal, Italic)
    }
}

@JvmInline
value class FontSynthesis(val value: Int) {
    companion object {
        val None = FontSynthesis(0)
        val Weight = FontSynthesis(1)
        val Style = FontSynthesis(2)
        val All = FontSynthesis(0xffff)
    }
}

@JvmInline
value class FontLoadingStrategy(val value: Int) {
    companion object {
        val Blocking = FontLoadingStrategy(0)
        val OptionalLocal = FontLoadingStrategy(1)
        val Async = FontLoadingStrategy(2)
    }
}

object FontVariation {
    interface Setting {
        val axisName: String
        fun toVariationValue(density: androidx.compose.ui.unit.Density?): Float
    }

    open class SettingFloat(override val axisName: String, val value: Float) : Setting {
        override fun toVariationValue(density: androidx.compose.ui.unit.Density?): Float = value
    }

    open class SettingInt(override val axisName: String, val value: Int) : Setting {
        override fun toVariationValue(density: androidx.compose.ui.unit.Density?): Float = value.toFloat()
    }

    open class Settings(vararg settings: Setting) {
        val settings: List<Setting> = settings.toList()
        override fun equals(other: Any?) = other is Settings && settings == other.settings
        override fun hashCode() = settings.hashCode()
    }

    /**
     * These factories check nothing in this stub; Compose requires a four-letter axis name and
     * throws on out-of-range values, such as a weight outside 1 to 1000.
     */
    fun Setting(name: String, value: Float): Setting = SettingFloat(name, value)
    fun weight(weight: Int): Setting = SettingInt("wght", weight)
    fun italic(value: Float): Setting = SettingFloat("ital", value)
    fun width(value: Float): Setting = SettingFloat("wdth", value)
    fun slant(value: Float): Setting = SettingFloat("slnt", value)
}

interface Font {
    val weight: FontWeight
    val style: FontStyle
    val loadingStrategy: FontLoadingStrategy get() = FontLoadingStrategy.Blocking
}

/** A font from an Android font resource. */
open class ResourceFont(
    val resId: Int,
    override val weight: FontWeight = FontWeight.Normal,
    override val style: FontStyle = FontStyle.Normal,
    val variationSettings: FontVariation.Settings = FontVariation.Settings(),
    override val loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Blocking,
) : Font {
    /**
     * Variation settings and loading strategy are left out of equality here, though Compose's
     * ResourceFont compares them too.
     */
    override fun equals(other: Any?) = other is ResourceFont && resId == other.resId && weight == other.weight && style == other.style
    override fun hashCode() = (resId * 31 + weight.hashCode()) * 31 + style.hashCode()
    override fun toString() = "ResourceFont(resId=$resId, weight=$weight, style=$style)"
}

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal,
         loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Blocking,
         variationSettings: FontVariation.Settings = FontVariation.Settings()): Font =
    ResourceFont(resId, weight, style, variationSettings, loadingStrategy)

sealed class FontFamily(val canLoadSynchronously: Boolean) : F0.j_2 {
    interface Resolver {
        fun resolve(fontFamily: FontFamily? = null, fontWeight: FontWeight = FontWeight.Normal,
                    fontStyle: FontStyle = FontStyle.Normal, fontSynthesis: FontSynthesis = FontSynthesis.All): State<Any>

        companion object {
            /** A resolver without a context: system typefaces only. */
            val Default: Resolver by lazy { FontFamilyResolverImpl(AndroidFontLoader(null)) }
        }
    }

    companion object {
        val Default: SystemFontFamily = DefaultFontFamily()
        val SansSerif = GenericFontFamily("sans-serif", "FontFamily.SansSerif")
        val Serif = GenericFontFamily("serif", "FontFamily.Serif")
        val Monospace = GenericFontFamily("monospace", "FontFamily.Monospace")
        val Cursive = GenericFontFamily("cursive", "FontFamily.Cursive")
    }
}

sealed class SystemFontFamily : FontFamily(true)

class DefaultFontFamily internal constructor() : SystemFontFamily() {
    override fun toString() = "FontFamily.Default"
}

class GenericFontFamily internal constructor(val name: String, private val fontFamilyName: String) : SystemFontFamily() {
    override fun toString() = fontFamilyName
}

/** A family typeface from Android's Typeface. */
class LoadedFontFamily internal constructor(val typeface: Typeface) : FontFamily(true)

sealed class FileBasedFontFamily : FontFamily(false)

/**
 * An empty list is accepted here and resolves to the default typeface; Compose throws when a font
 * family is given no fonts.
 */
open class FontListFontFamily(val fonts: List<Font>) : FileBasedFontFamily(), List<Font> by fonts {
    override fun equals(other: Any?) = other is FontListFontFamily && fonts == other.fonts
    override fun hashCode() = fonts.hashCode()
    override fun toString() = "FontListFontFamily(fonts=$fonts)"
}

fun FontFamily(fonts: List<Font>): FontFamily = FontListFontFamily(fonts)
fun FontFamily(vararg fonts: Font): FontFamily = FontListFontFamily(fonts.asList())
fun FontFamily(typeface: Typeface): FontFamily = LoadedFontFamily(typeface)

/** Loads resource fonts through [context]'s resources (system fonts only without a context). */
open class AndroidFontLoader(val context: Context?) {
    // Variation settings are not applied and a failed load gives null, so resolve falls back to
    // the default typeface; Compose applies the settings and treats a failed blocking load as an
    // error.
    open fun load(font: Font): Typeface? = when (font) {
        is ResourceFont -> context?.let { runCatching { it.resources.getFont(font.resId) }.getOrNull() }
        else -> null
    }
}

/** Turns a family, weight and style into an android.graphics.Typeface. */
open class FontFamilyResolverImpl(val platformFontLoader: AndroidFontLoader,
                                  val platformResolveInterceptor: AndroidFontResolveInterceptor? = null) : FontFamily.Resolver {
    override fun resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: FontStyle,
                         fontSynthesis: FontSynthesis): State<Any> {
        val weight = platformResolveInterceptor?.interceptFontWeight(fontWeight) ?: fontWeight
        val italic = fontStyle == FontStyle.Italic
        val typeface: Typeface = when (fontFamily) {
            is LoadedFontFamily -> fontFamily.typeface
            is GenericFontFamily -> Typeface.create(Typeface.create(fontFamily.name, Typeface.NORMAL), weight.weight, italic)
            is FontListFontFamily -> {
                // Unlike Compose's CSS-style matching and synthesis, the pick is the weight gap
                // plus 1000 for a style mismatch, and fontSynthesis is ignored: a W600 Normal
                // request against W400 Normal and W700 Italic scores 200 and 1100 and gets the
                // plain W400 font; ties go to the earlier font.
                val best = fontFamily.fonts.minByOrNull {
                    kotlin.math.abs(it.weight.weight - weight.weight) + if (it.style == fontStyle) 0 else 1000
                }
                best?.let { platformFontLoader.load(it) } ?: Typeface.create(Typeface.DEFAULT, weight.weight, italic)
            }
            else -> Typeface.create(Typeface.DEFAULT, weight.weight, italic)
        }
        return mutableStateOf(typeface)
    }
}

/** Adjusts the font weight for the system's bold-text setting. */
open class AndroidFontResolveInterceptor(private val fontWeightAdjustment: Int) {
    open fun interceptFontWeight(fontWeight: FontWeight): FontWeight =
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Int.MAX_VALUE) fontWeight
        else FontWeight((fontWeight.weight + fontWeightAdjustment).coerceIn(1, 1000))
}

fun createFontFamilyResolver(context: Context): FontFamily.Resolver =
    FontFamilyResolverImpl(AndroidFontLoader(context), AndroidFontResolveInterceptor(
        context.resources.configuration.fontWeightAdjustment))

/** TypefaceHelperMethodsApi28: Typeface.create(family, weight, italic). */
object TypefaceHelperMethodsApi28 {
    @JvmStatic
    fun create(typeface: Typeface, finalFontWeight: Int, finalFontStyle: Boolean): Typeface =
        Typeface.create(typeface, finalFontWeight, finalFontStyle)
}
