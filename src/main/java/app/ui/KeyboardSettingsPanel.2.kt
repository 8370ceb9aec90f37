/*
 * Provides static helpers for a settings screen: color math for text contrast, tab sizing, text
 * fitting, price formatting and several composables. The composables (ArtworkCanvas, InviteArrow,
 * SegmentedTabs, CardDialog) share one pattern. Each opens a restart group, folds parameter
 * changes into a dirty bitmask and skips when nothing changed. Otherwise it caches draw, layer or
 * effect objects in the composer's remembered slots and registers a restart lambda that calls it
 * again with the same arguments. The color helpers build on each other: blendChannel feeds
 * blendColor, and linearChannel, blendColor and the contrast ratio drive contrastColorsFor.
 * planPriceOf turns an offer into a PlanPrice and derives a monthly price string from a yearly
 * amount in micros.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import app.animation.AnimatedFloat
import app.animation.Animations
import app.animation.BezierCurve
import app.animation.Easings
import app.animation.FloatStates
import app.billing.PlanPrice
import app.clip.Clipping
import app.compose.ComposableLambda
import app.compose.ComposableLambdas
import app.dialog.DialogHost
import app.drawing.Surfaces
import app.effects.FlagDrawBlock
import app.font.Weight
import app.frame.Composer
import app.frame.ComposerCompanion
import app.frame.Effects
import app.frame.MutableState
import app.frame.ScopeHolder
import app.frame.StateMarker
import app.graphics.Artwork
import app.graphics.ColorKit
import app.layers.IndexedDrawBlock
import app.layers.IndexedLayerBlock
import app.locals.AndroidLocals
import app.locals.UiLocals
import app.material.TextLocals
import app.model.Selection
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.shape.Shapes
import app.ui.ComposeHelpers
import app.support.ComposeSupport
import app.text.TextAppearance
import app.text.TextMeter
import app.unit.PixelDensity
import app.window.DialogOptions
import java.util.Currency
import kotlin.math.roundToInt

abstract class KeyboardSettingsPanel {

    companion object {
        /**
         * Lives in the companion, so every caller sees the same value; null until some code
         * assigns it.
         */
        @JvmField
        var lastShownAt: Long? = null

        /**
         * One shared slot for a Toast reference; it holds at most one at a time, and null means
         * none is stored.
         */
        @JvmField
        var currentToast: Toast? = null

        /**
         * Must be assigned before it is first read, because reading an unassigned lateinit throws
         * UninitializedPropertyAccessException; the same holds for the four lambdas below.
         */
        lateinit var firstContent: ComposableLambda
        lateinit var secondContent: ComposableLambda
        lateinit var thirdContent: ComposableLambda
        lateinit var fourthContent: ComposableLambda
        lateinit var fifthContent: ComposableLambda

        /** Linearizes an 8-bit sRGB channel for luminance computation. */
        @JvmStatic
        fun linearChannel(channel: Int): Double {
            // Piecewise sRGB transfer curve: a linear segment near black and a 2.4 power curve
            // above 0.03928. Example: channel 5 gives 0.0196, which is below the threshold, so the
            // result is 0.0196 / 12.92 ≈ 0.00152; channel 255 gives 1.0, and the power branch
            // returns exactly 1.0.
            val value = channel / 255.0
            if (value <= 0.03928) {
                return value / 12.92
            }
            return Math.pow((value + 0.055) / 1.055, 2.4)
        }

        @JvmStatic
        fun writeBoolean(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun markPassed(ctx: Context, key: String) {
            // runCatching swallows any exception from creating the device-protected context or
            // opening the preferences, so the call never throws and a failed write goes unnoticed.
            // Device-protected storage can be read before the user unlocks the device, mode 0 is
            // private, and apply() commits asynchronously.
            runCatching {
                ctx.createDeviceProtectedStorageContext().getSharedPreferences("pass_first_time", 0).edit()
                    .putBoolean(key, true).apply()
            }
        }

        @JvmStatic
        fun readBoolean(state: MutableState<*>): Boolean {
            // The cast throws ClassCastException when the state holds anything but a Boolean,
            // including null.
            return state.value as Boolean
        }

        /** Interpolates each RGB channel between [from] and [to]; the result is fully opaque. */
        @JvmStatic
        fun blendColor(fraction: Float, from: Int, to: Int): Int {
            // These infix operators run left to right: red is shifted into bits 16–23, the
            // 0xff000000 mask forces full alpha, then green goes into bits 8–15, and blue is OR-ed
            // in on the next line. Example: fraction 0.5 from 0xFF000000 to -1 gives 128 in every
            // channel, so the result is 0xFF808080. Any alpha in from or to is ignored.
            val rgb = blendChannel(fraction, from, to, 16) shl 16 or 0xff000000.toInt() or
                (blendChannel(fraction, from, to, 8) shl 8)
            return blendChannel(fraction, from, to, 0) or rgb
        }

        @JvmStatic
        fun readSelection(state: MutableState<*>): Selection {
            // Like readBoolean, this throws ClassCastException if the state holds anything other
            // than a Selection.
            return state.value as Selection
        }

        @JvmStatic
        fun blendChannel(fraction: Float, from: Int, to: Int, shift: Int): Int {
            // Takes the 8-bit channel at [shift] (16 for red, 8 for green, 0 for blue) from the
            // start color.
            val start = from shr shift and 0xff
            // Linear interpolation, rounded to the nearest int and clamped, so fractions outside
            // 0..1 still give a valid byte. Example: start 200, end 100 and fraction 0.25 give
            // -100 * 0.25 + 200 = 175; fraction 3 gives -100, which is clamped to 0.
            return (((to shr shift and 0xff) - start) * fraction + start).roundToInt().coerceIn(0, 255)
        }

        @JvmStatic
        fun ArtworkCanvas(artwork: Artwork, modifier: Modifier, composer: Composer, changed: Int) {
            // Draws [artwork] on a canvas; the draw block is cached in the composition and rebuilt
            // only when a different artwork instance arrives.
            composer.startRestartGroup(271603470)
            // Each parameter owns two bits. If the caller left artwork's bits zero, the composer
            // is asked and answers 4 for changed or 2 for unchanged; modifier works the same way
            // in bits 4–5 with 32 and 16.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(artwork)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 32 else 16
            }
            // 0x13 keeps bit 0 and the lower bit of each pair; 18 means both lower bits are set
            // (artwork gave 2, modifier gave 16) and bit 0 is clear. Only then, and only if the
            // composer allows skipping, is the body skipped.
            if ((dirty and 0x13) == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(5004770)
                val artworkChanged = composer.changedInstance(artwork)
                var drawBlock = composer.rememberedValue()
                // An identity check against the empty sentinel finds a slot that was never filled.
                if (artworkChanged || drawBlock === ComposerCompanion.empty) {
                    drawBlock = IndexedDrawBlock(artwork, 6)
                    composer.updateRememberedValue(drawBlock)
                }
                composer.endGroup(false)
                // Shifting right by 3 moves modifier's bits 4–5 into bits 1–2, which the canvas
                // reads as the flags for its first parameter.
                Surfaces.canvas(modifier, drawBlock as Function1<*, *>, composer, dirty shr 3 and 0xe)
            }
            // endRestartGroup returns null when the body read nothing that can trigger
            // recomposition; otherwise the lambda runs this function again with the original
            // arguments.
            composer.endRestartGroup()?.let {
                it.updateBlock = RestartGroupLambda(artwork, changed, 0, modifier)
            }
        }

        /** Widens each measured tab width by 28 with a minimum of 72. */
        @JvmStatic
        fun tabWidths(list: ArrayList<out Number>): ArrayList<Float> {
            // Preallocated to the input size; an empty list gives an empty result.
            val widths = ArrayList<Float>(list.size)
            for (index in 0 until list.size) {
                // Example: measured widths 40 and 60.5 become 72 (68 is raised to the minimum) and
                // 88.5.
                widths.add(Math.max(72.0F, list[index].toFloat() + 28.0F))
            }
            return widths
        }

        @JvmStatic
        fun InviteArrow(changed: Int, composer: Composer, active: Boolean) {
            // Draws an arrow driven by an infinite transition; the string labels passed to the
            // animation calls only name it for tooling.
            composer.startRestartGroup(1700808009)
            // No dirty mask is built here, so skipping depends only on the caller's bits: the body
            // is skipped when the low two bits equal 2 and the composer allows skipping.
            if ((changed and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The progress value repeats forever; each cycle is a 650 ms tween toward 1.0 on
                // the standard easing.
                val progress = Animations.animateFloat(
                    Animations.rememberInfiniteTransition("convite", composer), 1.0F,
                    Animations.infiniteRepeatable(Animations.tween(650, 2, Easings.standard), 2, 4), "seta", composer
                )
                val modifier = androidx.compose.foundation.layout.c_2.l(ModifierCompanion.instance, 22)
                composer.startReplaceGroup(-1633490746)
                val progressChanged = composer.changed(progress)
                var layerBlock = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                // The layer block captures the progress state, so it is rebuilt whenever a
                // different progress object arrives.
                if (progressChanged || layerBlock === empty) {
                    layerBlock = ArrowLayerBlock(active, progress)
                    composer.updateRememberedValue(layerBlock)
                }
                composer.endGroup(false)
                val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>)
                composer.startReplaceGroup(5004770)
                var drawBlock = composer.rememberedValue()
                // This slot has no key, so it is filled once and reused on later recompositions of
                // the same call.
                if (drawBlock === empty) {
                    drawBlock = FlagDrawBlock(8, active)
                    composer.updateRememberedValue(drawBlock)
                }
                composer.endGroup(false)
                Surfaces.canvas(layered, drawBlock as Function1<*, *>, composer, 0)
            }
            composer.endRestartGroup()?.let {
                // On restart the arrow is composed again with the same changed bits and active
                // flag.
                it.updateBlock = FlagRestartLambda(changed, 6, active)
            }
        }

        /** Shrinks the font size in steps of 2 until the text fits, falling back to the short text. */
        @JvmStatic
        fun fitText(m: TextWidthMeasurer, full: String, short: () -> String, maxWidth: Float, startSize: Float): FittedText {
            // The floor is 60% of the start size, rounded: start 20 gives 12, and start 21 gives
            // 13.
            val minSize = (0.6F * startSize).roundToInt().toFloat()
            var size = startSize
            // Steps down by 2 while the text is too wide. Because the test is size > minSize, the
            // last step can land up to 2 below the floor: start 22 (floor 13) goes 22, 20, 18, 16,
            // 14, 12.
            while (m.widthOf(full, size) > maxWidth && size > minSize) {
                size -= 2.0F
            }
            // Measures again at the final size, because the loop can also stop at the floor while
            // the text is still too wide.
            if (m.widthOf(full, size) <= maxWidth) {
                return FittedText(size, listOf(full))
            }
            // The short text is built lazily, only when the full text fits at no allowed size.
            val shortText = short()
            var shortSize = startSize
            // The same descent from the start size, now for the short text; its result is returned
            // even if it is still wider than maxWidth.
            while (m.widthOf(shortText, shortSize) > maxWidth && shortSize > minSize) {
                shortSize -= 2.0F
            }
            return FittedText(shortSize, listOf(shortText))
        }

        @JvmStatic
        fun SegmentedTabs(
            dark: Boolean,
            labels: List<String>,
            selectedIndex: Int,
            icons: List<Any?>?,
            counts: List<Int?>?,
            badges: List<Boolean?>?,
            compact: Boolean,
            onSelect: (Int) -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(113048124)
            // Bit pairs: dark 1–2, labels 4–5, selectedIndex 7–8, icons 10–11, counts 13–14,
            // badges 16–17, compact 19–20, onSelect 22–23. Within each pair the lower bit means
            // unchanged and the higher bit means changed. dark is always compared, whatever the
            // caller passed.
            var dirty = (if (composer.changed(dark)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(labels)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(selectedIndex)) 256 else 128
            }
            // Bit 3 of defaults means the caller left out icons: its pair is marked with both bits
            // (0xc00) and the list is set to null before use. Bits 4 and 5 do the same for counts
            // and badges.
            val iconsDefault = defaults and 8
            var iconList = icons
            if (iconsDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedInstance(icons)) 2048 else 1024
            }
            val countsDefault = defaults and 0x10
            var countList = counts
            if (countsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedInstance(counts)) 16384 else 8192
            }
            val badgesDefault = defaults and 0x20
            var badgeList = badges
            if (badgesDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(badges)) 131072 else 65536
            }
            var compactValue = compact
            // compact is never compared; its pair is always fully set (0x180000).
            val dirtyWithFlag = dirty or 0x180000
            val finalDirty = if ((0xc00000 and changed) == 0) {
                dirtyWithFlag or (if (composer.changedInstance(onSelect)) 8388608 else 4194304)
            } else {
                dirtyWithFlag
            }
            // 0x492493 keeps bit 0 and the lower bit of every pair, and 4793490 is that mask
            // without bit 0. So skipping needs every parameter to report unchanged or defaulted,
            // plus a composer that allows skipping.
            if ((finalDirty and 0x492493) == 4793490 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (iconsDefault != 0) {
                    iconList = null
                }
                if (countsDefault != 0) {
                    countList = null
                }
                if (badgesDefault != 0) {
                    badgeList = null
                }
                val context = composer.consume(AndroidLocals.context) as Context
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                // The animation setting is read once and cached in this slot, so later changes to
                // it are not seen while this call stays in the composition.
                if (remembered === empty) {
                    remembered = AnimationSettings.enabled(context)
                    composer.updateRememberedValue(remembered)
                }
                val animationsEnabled = remembered as Boolean
                composer.endGroup(false)
                val density = composer.consume(UiLocals.density) as PixelDensity
                val measurer = ComposeHelpers.rememberTextMeasurer(composer)
                // The widths below are measured in this style: the ambient style with size 13 sp
                // and weight 650. Each width takes the upper 32 bits of the packed measured size
                // and converts them from pixels to dp. Example: a 50 dp label with icons present,
                // a count at its index and no badge becomes 24 + 20 + 50 + 2 = 96 dp.
                val style = (composer.consume(TextLocals.textStyle) as TextAppearance)
                    .merge(TextAppearance(0L, ComposeHelpers.sp(13), Weight(650), null, 0L, 0L, null, 16777209))
                // Tab width: label width plus room for icon, count and badge
                val widths = labels.mapIndexed { index, label ->
                    val textWidth = density.toDp((TextMeter.measure(measurer, label, style, 0, 0L, 1020).size shr 32).toInt())
                    (if (iconList != null) 24.0F else 0.0F) +
                        (if (countList?.getOrNull(index) != null) 20.0F else 0.0F) +
                        (if (badgeList?.getOrNull(index) == true) 19.0F else 0.0F) + textWidth + 2.0F
                }
                // Row background: full width, 48 tall, clipped to a rounded shape of radius 14 and
                // filled with one of two fixed colors chosen by dark.
                val background = androidx.compose.foundation.a_2.b(
                    Clipping.clip(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 1.0F), 48
                        ),
                        Shapes.rounded(14)
                    ),
                    ColorKit.color(if (dark) 4280953384L else 4293321951L),
                    ColorKit.rectangleShape
                )
                composer.startReplaceGroup(5004770)
                var layerBlock = composer.rememberedValue()
                // A cache with no key: the layer block is created on first composition and reused
                // afterwards.
                if (layerBlock === empty) {
                    layerBlock = IndexedLayerBlock(29)
                    composer.updateRememberedValue(layerBlock)
                }
                composer.endGroup(false)
                // TabRowContent captures everything the row needs, including the nulled optional
                // lists, the cached animation flag and onSelect.
                Surfaces.box(
                    androidx.compose.ui.graphics.a_2.a(background, layerBlock as Function1<*, *>), null,
                    ComposableLambdas.create(
                        composer, -183324378,
                        TabRowContent(widths, selectedIndex, labels, density, animationsEnabled, dark, iconList, countList, badgeList, onSelect)
                    ),
                    composer, 3072, 6
                )
                compactValue = true
            }
            composer.endRestartGroup()?.let {
                // The restart lambda passes the nulled lists and compactValue, which is true once
                // the body has run, together with the original changed and defaults bits.
                it.updateBlock = TabRowRestart(dark, labels, selectedIndex, iconList, countList, badgeList, compactValue, onSelect, changed, defaults)
            }
        }

        /** Builds the display price and, when possible, a per-month price from a yearly amount. */
        @JvmStatic
        fun planPriceOf(offer: ProductOffer?): PlanPrice? {
            // A null offer or a blank price returns null; every later path returns a PlanPrice
            // that keeps the original price string.
            val price = offer?.price
            if (price == null || price.isBlank()) {
                return null
            }
            val highlighted = offer != null && offer.highlighted
            // Missing micros become 0, which leaves monthly null further down.
            val micros = offer?.priceMicros ?: 0L
            val currency = offer?.currencyCode ?: ""
            val monthly: MonthlyPrice?
            if (price.isBlank() || !PriceFormats.currencyCodes.contains(currency)) {
                monthly = null
            } else {
                // Only the first match of the amount pattern is reformatted; the rest of the price
                // string stays as it is.
                val match = PriceFormats.amountPattern.find(price)
                val formatted: String?
                if (match != null) {
                    val amount = match.value
                    // Currency.getInstance throws for unknown codes, and that falls back to 2
                    // fraction digits; the result is clamped to 0..3.
                    var digits = runCatching { Currency.getInstance(currency).defaultFractionDigits }
                        .getOrDefault(2).coerceIn(0, 3)
                    // The last non-digit character is the candidate decimal separator; the index
                    // is -1 when the amount is all digits.
                    val separatorIndex = amount.indexOfLast { !Character.isDigit(it) }
                    val decimalSeparator: Char? =
                        if (digits > 0 && separatorIndex >= 0 && amount.length - separatorIndex - 1 == digits &&
                            ".,\u066b".contains(amount[separatorIndex])
                        ) {
                            amount[separatorIndex]
                        } else {
                            null
                        }
                    if (decimalSeparator == null) {
                        // Without a decimal separator, the monthly price is computed and shown in
                        // whole units only.
                        digits = 0
                    }
                    val integerPart = if (decimalSeparator != null) amount.substring(0, separatorIndex) else amount
                    // The first non-digit in the integer part is reused as the group separator,
                    // for example '.' in "1.299"; it is null when the integer part is all digits.
                    val groupSeparator = integerPart.firstOrNull { !Character.isDigit(it) }
                    // Zero digit of the price's own numbering system
                    val firstDigit = amount.first { Character.isDigit(it) }
                    // Subtracting a digit's numeric value from the digit gives that script's zero:
                    // '7' gives '0', and an Arabic-Indic seven gives an Arabic-Indic zero. Output
                    // digits are built from this zero so they match the source text.
                    val zero = firstDigit - Character.getNumericValue(firstDigit)
                    val monthlyMicros: Long? = if (micros > 0L) {
                        // unit becomes the smallest displayed amount in micros, 10^(6 - digits);
                        // for 2 digits that is 10000.
                        val precision = digits.coerceIn(0, 6)
                        var unit = 1000000L
                        for (step in 0 until precision) {
                            unit /= 10
                        }
                        // yearlyUnit is twelve smallest units, so ceiling division by it gives the
                        // monthly amount rounded up. Example: 99990000 micros with 2 digits gives
                        // (99990000 + 119999) / 120000 = 834, and 834 × 10000 = 8340000 micros,
                        // which is 8.34.
                        val yearlyUnit = 12 * unit
                        // Divide by 12, rounding up to the smallest displayed unit
                        val rounded = (micros + yearlyUnit - 1L) / yearlyUnit * unit
                        if (rounded < unit) null else rounded
                    } else {
                        null
                    }
                    if (monthlyMicros != null) {
                        var scale = 1000000L
                        for (step in 0 until digits) {
                            scale /= 10
                        }
                        // scale equals unit from above, so units counts smallest displayed units:
                        // 8340000 / 10000 = 834.
                        val units = monthlyMicros / scale
                        var divisor = 1L
                        for (step in 0 until digits) {
                            divisor *= 10
                        }
                        // With divisor 100, 834 splits into the whole part "8" and the fraction
                        // 34.
                        val whole = (units / divisor).toString()
                        val builder = StringBuilder()
                        for (position in whole.indices) {
                            // Inserts the group separator before each position whose remaining
                            // digit count is a multiple of 3, so whole "1234" with ',' becomes
                            // "1,234".
                            if (groupSeparator != null && position > 0 && (whole.length - position) % 3 == 0) {
                                builder.append(groupSeparator)
                            }
                            // Maps each ASCII digit onto the price's own digit set by offsetting
                            // it from zero.
                            builder.append(zero + (whole[position] - '0'))
                        }
                        if (decimalSeparator != null) {
                            builder.append(decimalSeparator)
                            // Pads the fraction to the full digit count; with 2 digits, 5 becomes
                            // "05".
                            val fraction = (units % divisor).toString().padStart(digits, '0')
                            for (ch in fraction) {
                                builder.append(zero + (ch - '0'))
                            }
                        }
                        // Only the matched amount is replaced, so "$99.99" becomes "$8.34".
                        formatted = price.replaceRange(match.range, builder).toString()
                    } else {
                        formatted = null
                    }
                } else {
                    formatted = null
                }
                // MonthlyPrice pairs the per-month string with the original price.
                monthly = if (formatted == null) null else MonthlyPrice(formatted, price)
            }
            return PlanPrice(price, highlighted, monthly)
        }

        @JvmStatic
        fun CardDialog(
            expanded: Boolean,
            title: String?,
            name: String,
            description: String?,
            place: String,
            content: ComposableLambda?,
            onItemOut: () -> Unit,
            onClose: () -> Unit,
            artwork: Artwork?,
            highlighted: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            // Shows an offer card as a dialog with entry animations; flags, states and animated
            // values are kept in remembered slots and handed to OfferDialogContent.
            composer.startRestartGroup(168591464)
            // Bit pairs: expanded 1–2, title 4–5, name 7–8, description 10–11, place 13–14,
            // content 16–17, onItemOut 19–20, onClose 22–23, artwork 25–26, highlighted 28–29.
            // expanded, content and onClose are never compared here, so their pairs come only from
            // the caller's changed bits.
            var dirty = changed or (if (composer.changed(title)) 32 else 16) or (if (composer.changed(name)) 256 else 128) or
                (if (composer.changed(description)) 2048 else 1024) or (if (composer.changed(place)) 16384 else 8192)
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (composer.changedInstance(onItemOut)) 1048576 else 524288
            }
            // Bit 8 of defaults marks artwork as left out: its pair is fully set and the value
            // becomes null before use.
            val artworkDefault = defaults and 0x100
            var artworkValue = artwork
            val dirtyWithArtwork = if (artworkDefault != 0) {
                dirty or 0x6000000
            } else {
                dirty or (if (composer.changedInstance(artwork)) 67108864 else 33554432)
            }
            // As in the other composables, the mask keeps bit 0 and the lower bit of each pair;
            // skipping needs all those lower bits set, bit 0 clear and a composer that allows
            // skipping.
            if (((dirtyWithArtwork or (if (composer.changed(highlighted)) 536870912 else 268435456)) and 0x12492493) == 306783378 &&
                composer.skipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                if (artworkDefault != 0) {
                    artworkValue = null
                }
                val context = composer.consume(AndroidLocals.context) as Context
                composer.startReplaceGroup(1849434622)
                var animationsValue = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                // The animation setting is read once for this slot and then reused.
                if (animationsValue === empty) {
                    animationsValue = AnimationSettings.enabled(context)
                    composer.updateRememberedValue(animationsValue)
                }
                val animationsFlag = animationsValue as Boolean
                val animationsEnabled: Boolean = animationsFlag
                composer.endGroup(false)
                composer.startReplaceGroup(1849434622)
                var enteredValue = composer.rememberedValue()
                val policy = StateMarker.structural
                // animateInState starts equal to the animation setting.
                if (enteredValue === empty) {
                    enteredValue = Effects.mutableStateOf(animationsFlag, policy)
                    composer.updateRememberedValue(enteredValue)
                }
                val animateInState = enteredValue as MutableState<*>
                var contentValue = ComposeSupport.restartRemember(1849434622, composer, false)
                if (contentValue === empty) {
                    // Both visibility states start true when animations are off, so the card and
                    // its content show at once; with animations on they start false.
                    contentValue = Effects.mutableStateOf(!animationsEnabled, policy)
                    composer.updateRememberedValue(contentValue)
                }
                val contentVisibleState = contentValue as MutableState<*>
                var cardValue = ComposeSupport.restartRemember(1849434622, composer, false)
                if (cardValue === empty) {
                    cardValue = Effects.mutableStateOf(!animationsEnabled, policy)
                    composer.updateRememberedValue(cardValue)
                }
                val cardVisibleState = cardValue as MutableState<*>
                var pendingValue = ComposeSupport.restartRemember(1849434622, composer, false)
                if (pendingValue === empty) {
                    // pendingState starts as null.
                    pendingValue = Effects.mutableStateOf(null, policy)
                    composer.updateRememberedValue(pendingValue)
                }
                val pendingState = pendingValue as MutableState<*>
                composer.endGroup(false)
                composer.startReplaceGroup(773894976)
                composer.startReplaceGroup(-492369756)
                val scopeValue = composer.rememberedValue()
                // The scope holder is created once from the composer's effect context and reused;
                // its scope is passed to the dialog content.
                val scopeHolder = if (scopeValue === empty) {
                    ComposeSupport.storeScopeHolder(Effects.effectContext(composer), composer)
                } else {
                    scopeValue
                }
                composer.endGroup(false)
                val scope = (scopeHolder as ScopeHolder).scope
                composer.endGroup(false)
                // Alpha moves between 0 and 1 over 300 ms when animations are on; the 0 ms tween
                // otherwise makes it jump.
                val cardAlpha = FloatStates.animate(
                    if (cardVisibleState.value as Boolean) 1.0F else 0.0F,
                    Animations.tween(if (animationsEnabled) 300 else 0, 6, null), "cartao", composer, 3072
                )
                // Scale moves between 0.93 and 1 over 420 ms on the given cubic Bézier curve, and
                // also jumps when animations are off.
                val cardScale = FloatStates.animate(
                    if (cardVisibleState.value as Boolean) 1.0F else 0.93F,
                    Animations.tween(if (animationsEnabled) 420 else 0, 2, BezierCurve(0.2F, 0.9F, 0.25F, 1.0F)),
                    "cartaoEscala", composer, 3072
                )
                composer.startReplaceGroup(1849434622)
                var offsetValue = composer.rememberedValue()
                if (offsetValue === empty) {
                    // The offset starts at 0 when animations are enabled and at 2000 otherwise.
                    offsetValue = Animations.animatable(if (animationsEnabled) 0.0F else 2000.0F)
                    composer.updateRememberedValue(offsetValue)
                }
                val offset = offsetValue as AnimatedFloat
                composer.endGroup(false)
                val cardVisible = cardVisibleState.value as Boolean
                composer.startReplaceGroup(-1633490746)
                val offsetChanged = composer.changedInstance(offset)
                var offsetEffect = composer.rememberedValue()
                // The effect is rebuilt whenever a different offset instance is remembered.
                if (offsetChanged || offsetEffect === empty) {
                    offsetEffect = CardOffsetEffect(offset, cardVisibleState, null)
                    composer.updateRememberedValue(offsetEffect)
                }
                val offsetBlock = offsetEffect as Function2<*, *, *>
                composer.endGroup(false)
                // Keyed on cardVisible, so the offset effect is cancelled and launched again each
                // time the card's visibility flips.
                Effects.launchedEffect(composer, cardVisible, offsetBlock)
                composer.startReplaceGroup(5004770)
                val offsetChangedAgain = composer.changedInstance(offset)
                var readerValue = composer.rememberedValue()
                if (offsetChangedAgain || readerValue === empty) {
                    readerValue = OffsetProvider(offset, 1)
                    composer.updateRememberedValue(readerValue)
                }
                val offsetReader = readerValue as Function1<*, *>
                var pulseValue = ComposeSupport.restartRemember(1849434622, composer, false)
                if (pulseValue === empty) {
                    pulseValue = Animations.animatable(0.0F)
                    composer.updateRememberedValue(pulseValue)
                }
                val pulse = pulseValue as AnimatedFloat
                composer.endGroup(false)
                composer.startReplaceGroup(-1633490746)
                val pulseChanged = composer.changedInstance(pulse)
                var pulseEffect = composer.rememberedValue()
                if (pulseChanged || pulseEffect === empty) {
                    pulseEffect = PulseEffect(null, pulse, animationsEnabled)
                    composer.updateRememberedValue(pulseEffect)
                }
                val pulseBlock = pulseEffect as Function2<*, *, *>
                composer.endGroup(false)
                // Keyed on Unit, so the pulse effect launches once when this call enters the
                // composition and recomposition does not launch it again.
                Effects.launchedEffect(composer, Unit, pulseBlock)
                val wrapped = ComposableLambdas.create(composer, 2129041349, ContentWrapper(content, 1))
                // Header choice: expanded with artwork shows the bitmap, collapsed shows the
                // wrapped content, and expanded without artwork passes content itself, which may
                // be null.
                val header = if (expanded && artworkValue != null) {
                    ComposableLambdas.create(composer, -905416433, BitmapContent(artworkValue, 1))
                } else if (!expanded) {
                    wrapped
                } else {
                    content
                }
                // The header is 186 tall when expanded and 128 otherwise.
                val headerHeight: Float = if (expanded) 186f else 128f
                // All remembered states, animated values and callbacks go into one content lambda,
                // so the dialog body reads the same instances across recompositions.
                DialogHost.show(
                    onClose, DialogOptions(23),
                    ComposableLambdas.create(
                        composer, -2023862863,
                        OfferDialogContent(
                            pulse, name, cardScale, cardAlpha, scope, expanded, title, artworkValue, content, onItemOut,
                            wrapped, contentVisibleState, highlighted, offsetReader, description, place, onClose, pendingState,
                            header, headerHeight, animateInState, cardVisibleState
                        )
                    ),
                    composer, 438, 0
                )
            }
            // The restart passes artworkValue, which is already null when artwork was defaulted.
            composer.endRestartGroup()?.let {
                it.updateBlock = OfferDialogRestart(
                    expanded, title, name, description, place, content, onItemOut, onClose, artworkValue, highlighted, changed, defaults
                )
            }
        }

        /** Darkens or lightens [color] until the chosen text color reaches a 4.5 contrast ratio (at most 40 steps). */
        @JvmStatic
        fun contrastColorsFor(color: Int): ContrastColors {
            // A relative luminance below 0.18 marks the color as dark.
            val dark = relativeLuminance(color) < 0.18
            // Blends toward -1, opaque white, by 9% for dark colors and by 32% for light ones.
            val base = blendColor(if (dark) 0.09F else 0.32F, color, -1)
            // Picks whichever of the two fixed text colors contrasts more with base; a tie picks
            // -855570.
            val textColor = if (contrastRatio(-855570, base) >= contrastRatio(-14671322, base)) {
                -855570
            } else {
                -14671322
            }
            var background = base
            var steps = 0
            // Each step moves the background 4% toward opaque black when the text is -855570, or
            // toward opaque white otherwise. The loop stops at a ratio of 4.5 or after 40 steps,
            // so the ratio can still be below 4.5 on return.
            while (contrastRatio(textColor, background) < 4.5 && steps < 40) {
                background = blendColor(0.04F, background, if (textColor == -855570) -16777216 else -1)
                steps++
            }
            // The last flag is true when the loop changed the background.
            return ContrastColors(background, textColor, secondaryColor(background, textColor), dark, background != base)
        }
    }
}
