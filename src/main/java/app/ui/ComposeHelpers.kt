/*
 * Stateless helpers for a Compose keyboard-theme screen, grouped in one object. The two suspend
 * sequences drive caller-owned Animatable values in a fixed order and guard against replays
 * through a MutableState flag. The preview path builds a KeyboardView under a fixed configuration
 * (withFixedDensity), lays it out at 1080 px and scales it into a clipped bitmap.
 * relativeLuminance feeds contrastRatio, which findReadableShade calls in a loop. The remaining
 * helpers read preferences or files, download the catalogue, and turn every failure into a default
 * value rather than a crash.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.font.AppFonts
import app.keyboard.KeyboardHelpers
import app.keyboard2.CapShape
import app.keyboard2.KeyboardView
import app.keyboard2.LayoutBuilder
import app.theme.ColorTheme
import app.theme.KeyboardSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.math.max
import kotlin.math.min

object ComposeHelpers {

    /**
     * Runs the unlock animation once: the slit opens, a short pause, a haptic tick,
     * then the blade retracts and [onComplete] is called.
     */
    suspend fun runHapticAnimation(
        slitScale: Animatable<Float, AnimationVector1D>,
        onPopped: () -> Unit,
        scope: CoroutineScope,
        bladeProgress: Animatable<Float, AnimationVector1D>,
        onComplete: () -> Unit,
        rendered: MutableState<Boolean>,
        view: android.view.View,
        chipPop: Animatable<Float, AnimationVector1D>,
    ) {
        // Only the first run animates.
        if (readFlag(rendered)) return
        // The flag is set before the first suspension, so a second call made while this one is
        // still animating returns at once; if the coroutine is cancelled partway, the flag stays
        // true and the sequence never replays.
        rendered.value = true
        slitScale.animateTo(1f, tween(260, easing = CubicBezierEasing(0.33f, 1f, 0.68f, 1f)))
        delay(160)
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        onPopped()
        // The pop runs on the caller's scope at the same time as the blade retraction, so
        // onComplete may fire before the pulse ends.
        scope.launch { chipPop.animatePopPulse() }
        bladeProgress.animateTo(1f, tween(640, easing = ThemeDefaults.slitRetract))
        onComplete()
    }

    /**
     * Same sequence with two chips: both callbacks fire after the haptic tick and
     * each chip gets its own pop animation.
     */
    suspend fun runHapticSequence(
        slitScale: Animatable<Float, AnimationVector1D>,
        onPopped: () -> Unit,
        onAutoSelect: () -> Unit,
        scope: CoroutineScope,
        bladeProgress: Animatable<Float, AnimationVector1D>,
        onComplete: () -> Unit,
        rendered: MutableState<Boolean>,
        autoMenuDone: MutableState<Boolean>,
        view: android.view.View,
        primaryChipPop: Animatable<Float, AnimationVector1D>,
        defChipPop: Animatable<Float, AnimationVector1D>,
    ) {
        if (rendered.value) return
        rendered.value = true
        slitScale.animateTo(1f, tween(220, easing = CubicBezierEasing(0.33f, 1f, 0.68f, 1f)))
        // Set only after the slit has fully opened and before the pause, so anything observing it
        // changes a little over 400 ms ahead of the callbacks.
        autoMenuDone.value = true

        delay(420)

        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)

        onPopped()

        onAutoSelect()

        // The second chip pulses with a smaller argument than the first, and both run concurrently
        // with the retraction below.
        scope.launch { primaryChipPop.animatePopPulse() }
        scope.launch { defChipPop.animatePopPulse(0.55f) }
        bladeProgress.animateTo(1f, tween(640, easing = ThemeDefaults.slitRetract))
        onComplete()
    }

    /** Bundled font at the given weight, or the system default when none is available. */
    fun typefaceForWeight(context: Context, weight: Int): Typeface {
        val typeface = AppFonts.load(context)
            ?: return if (weight >= 500) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The weight-taking Typeface.create overload exists only from API 28, so older devices get
        // the loaded font at its own weight.
        return if (Build.VERSION.SDK_INT >= 28) Typeface.create(typeface, weight, false) else typeface
    }

    /** Keys of applied items that the user does not own. */
    fun collectThemeKeys(settings: KeyboardSettings): List<String> = buildList {
        val palettes = ColorTheme.paletteKeys
        // A theme is listed only when it is a known palette key and not a signature theme; unknown
        // ids add nothing.
        settings.colorTheme.takeIf { it in palettes && it !in settings.signatureThemes }?.let { add("theme:$it") }
        // An empty sticker id means none is applied; stickers that are owned or appear in
        // stickersMine are skipped.
        settings.stickerApplied.takeIf { it.isNotEmpty() && it !in settings.stickersOwned && it !in settings.stickersMine }
            ?.let { add("sticker:$it") }
        // One entry per applied value, so a custom key used in two slots is listed twice.
        settings.customKeysApplied.values
            .filterNot { it in settings.customKeysOwned }
            .forEach { add("key:$it") }
    }

    /** Two values (1..3 and 1..2) for every character of the hashed theme id. */
    fun themeDigitPairs(themeId: String): ArrayList<Int> {
        val hash = hashThemeId(themeId)
        val list = ArrayList<Int>()
        for (c in hash) {
            // For each character, e.g. '7': 7 % 3 + 1 = 2 and 7 / 3 % 2 + 1 = 1. A hash character
            // that is not a decimal digit makes digitToInt throw.
            list += listOf(c.digitToInt() % 3 + 1, c.digitToInt() / 3 % 2 + 1)
        }
        return list
    }

    /** A stored flag that cannot be read counts as already set. */
    fun readFirstTimeFlag(ctx: Context, key: String, suppressed: Boolean): Boolean {
        val testMode = KeyboardHelpers.testMode
        // Any failure while opening device-protected storage or reading the key yields true, which
        // keeps the prompt from showing.
        val seen = ctx.runCatching {
            createDeviceProtectedStorageContext()
                .getSharedPreferences("pass_first_time", Context.MODE_PRIVATE)
                .getBoolean(key, false)
        }.getOrDefault(true)
        // True only in test mode, when not suppressed, and when the stored flag is still false.
        return testMode && !suppressed && !seen
    }

    fun loadAccountPhoto(ctx: Context): Bitmap? {
        val f = File(ctx.filesDir, "account_photo.png")
        // Null when the file is absent; BitmapFactory also returns null for a file it cannot
        // decode.
        return if (f.isFile) BitmapFactory.decodeFile(f.path) else null
    }

    /** A context with a fixed phone-sized portrait configuration, independent of the device. */
    fun withFixedDensity(context: Context): Context {
        // The configuration is copied, so the original context's resources are not modified.
        val cfg = android.content.res.Configuration(context.resources.configuration)
        cfg.densityDpi = 420
        cfg.fontScale = 1f
        cfg.orientation = android.content.res.Configuration.ORIENTATION_PORTRAIT
        cfg.screenWidthDp = 411
        cfg.screenHeightDp = 868
        cfg.smallestScreenWidthDp = 411
        return context.createConfigurationContext(cfg)
    }

    /**
     * Draws the keyboard with [theme] applied into a bitmap [width] pixels wide with rounded corners,
     * or returns null when rendering fails.
     */
    fun renderThemePreview(context: Context, theme: String, settings: KeyboardSettings, width: Int): Bitmap? =
        runCatching {
            val palette = ColorTheme.byId(theme, false)
            // The palette is chosen by the raw theme id, while every other option comes from the
            // sanitised copy.
            val preview = settings.copy(colorTheme = theme).sanitized()
            val language = preview.languages.firstOrNull() ?: "en_US"
            val layoutName = KeyboardHelpers.layoutForLanguage(language)
            val keyboard = KeyboardView(withFixedDensity(context), true)
            keyboard.layout = LayoutBuilder.build(preview.layoutId, layoutName, preview.languages, null, null, false)
            keyboard.palette = palette
            keyboard.capShape = CapShape.fromId(preview.capShape)
            keyboard.legendCaps = preview.legendCaps
            keyboard.paintedOpacity = preview.paintedOpacity / 100f
            keyboard.heightPercent = 100
            keyboard.previewToolbar = true
            keyboard.collapsedTools = false
            keyboard.toolbar = CapShape.toolbarItems(124, KeyboardSettings.DEFAULT_TOOLBAR)
            keyboard.spaceLabel = KeyboardHelpers.spaceLabelFor(language)
            keyboard.backlight = preview.backlight / 100f
            keyboard.rgbMode = "off"
            // Laid out at a fixed 1080 px width, then scaled down to the requested width.
            keyboard.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Coerced to at least 1 so that the layout bounds and the scaled bitmap height are
            // never zero.
            val measuredHeight = keyboard.measuredHeight.coerceAtLeast(1)
            keyboard.layout(0, 0, 1080, measuredHeight)
            val targetWidth = width.toFloat()
            // Example: a width of 540 gives a scale of 0.5, so a measured height of 700 becomes a
            // 350 px bitmap.
            val height = (measuredHeight * targetWidth / 1080f).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val path = Path()
            // The clip path is built before the canvas is scaled, so the 40 px corner radius is in
            // output pixels. A width of 0 or less makes createBitmap throw, and the result is then
            // null.
            path.addRoundRect(RectF(0f, 0f, targetWidth, height.toFloat()), 40f, 40f, Path.Direction.CW)
            canvas.clipPath(path)
            val scale = targetWidth / 1080f
            canvas.scale(scale, scale)
            keyboard.draw(canvas)
            bitmap
        }.getOrNull()

    /**
     * Draws one single-line layout per entry of [lines], each vertically centred in a cell of
     * textSize * lineMult. Bit 0x100 of [flags] keeps the normal alignment; bit 0x200 lets [rtl]
     * set the text direction instead of the alignment.
     */
    fun drawTextLines(
        canvas: Canvas, lines: List<String>, paint: Paint, textSize: Float, lineMult: Float,
        left: Float, right: Float, top: Float, rtl: Boolean, flags: Int,
    ) {
        // Both flags are true when their bit is clear. With neither bit set and rtl false, lines
        // are aligned to the opposite side.
        val alignEnd = flags and 0x100 == 0
        val mirrorAlign = flags and 0x200 == 0
        paint.textSize = textSize
        val fm = paint.fontMetrics
        val cellHeight = textSize * lineMult
        val lpaint = TextPaint(paint)
        val width = (right - left).toInt().coerceAtLeast(1)

        lines.forEachIndexed { idx, line ->
            val baseline = (cellHeight - (fm.descent - fm.ascent)) / 2f + (idx * cellHeight + top) - fm.ascent
            val layout = StaticLayout.Builder.obtain(line, 0, line.length, lpaint, width)
                .setAlignment(
                    if (alignEnd != (mirrorAlign && rtl)) Layout.Alignment.ALIGN_OPPOSITE
                    else Layout.Alignment.ALIGN_NORMAL
                )
                .setTextDirection(
                    if (rtl && !mirrorAlign) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
                )
                .setIncludePad(false).setMaxLines(1).setEllipsize(null).build()
            canvas.save()
            // Subtracts the layout's own first baseline so that its text sits exactly on the
            // computed baseline.
            canvas.translate(left, baseline - layout.getLineBaseline(0))
            layout.draw(canvas)
            canvas.restore()
        }
    }

    /** WCAG contrast ratio of two colours. */
    fun contrastRatio(colour: Int, other: Int): Double {
        val la = relativeLuminance(colour)
        val lb = relativeLuminance(other)
        // The larger luminance is always the numerator, so the result is at least 1; luminances of
        // 1 and 0 give 1.05 / 0.05 = 21.
        return (max(la, lb) + 0.05) / (min(la, lb) + 0.05)
    }

    fun logBillingEvent(code: Int, where: String, debugMessage: String?, extra: String) {
        // Any exception from formatting or logging is swallowed, so billing code never fails
        // because of a log call.
        runCatching {
            Log.i("LumoBilling", formatLogMessage(code, where, debugMessage, extra))
        }
    }

    /** Downloads the catalogue over HTTPS, refusing redirects and bodies above 2 MB. */
    @Throws(IOException::class, CatalogException::class)
    fun fetchCatalog(): ByteArray {
        val connection = URL("https://tr.lumo.example/v2/catalogo3.json").openConnection() as? HttpsURLConnection
            ?: throw CatalogException(0)
        try {
            connection.apply {
                // With redirects disabled, a 3xx reply is not HTTP_OK and ends in
                // CatalogException(6).
                instanceFollowRedirects = false
                useCaches = false
                connectTimeout = 15_000
                readTimeout = 30_000
                setRequestProperty("User-Agent", "Lumo")
                setRequestProperty("Accept-Encoding", "identity")
                setRequestProperty("Cache-Control", "no-cache")
                setRequestProperty("Connection", "close")
            }
            // Any status other than 200 throws CatalogException(6) before the body is read.
            if (connection.responseCode != HttpsURLConnection.HTTP_OK) throw CatalogException(6)
            val out = java.io.ByteArrayOutputStream()
            connection.inputStream.use { input ->
                val buf = ByteArray(16_384)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    out.write(buf, 0, n)
                    // The size is checked after each write, so up to 2,000,000 bytes plus one 16
                    // KB chunk can be buffered before CatalogException(7) is thrown.
                    if (out.size() > 2_000_000) throw CatalogException(7)
                }
            }
            return out.toByteArray()
        } finally {
            // Runs on success and on every exception; a failure inside disconnect is ignored so it
            // cannot replace the original error.
            runCatching { connection.disconnect() }
        }
    }

    /** First install time of the package, or 0 when it cannot be read. */
    fun Context.getFirstInstallTime(): Long =
        runCatching {
            packageManager.getPackageInfo(packageName, 0).firstInstallTime
        }.getOrDefault(0L)

    /** Width and height of the bitmap scaled to fit inside [size] with its aspect ratio kept. */
    fun fitBitmapSize(bitmap: ImageBitmap, size: Size): Pair<Float, Float> {
        val image = bitmap.asAndroidBitmap()
        val ca = size.width / image.width.toFloat()
        // The smaller ratio wins, so the result fits in both directions: a 200x100 bitmap in a
        // 100x100 size gives 0.5 and returns (100, 50). Smaller bitmaps are scaled up.
        val c = min(ca, size.height / image.height.toFloat())
        return Pair(image.width.toFloat() * c, image.height.toFloat() * c)
    }

    @Composable
    fun dpToSp(size: Dp): TextUnit {
        // Must run in composition because it reads LocalDensity; the conversion uses that
        // density's font scale.
        return with(LocalDensity.current) { size.toSp() }
    }

    /** Blends towards the second colour until the result reaches a 4.5:1 contrast with the first. */
    fun findReadableShade(boardRegion: Int, keyRegion: Int): Int {
        // The blend starts at 0.40 and grows in steps of 0.03, so it reaches 1 after about 20
        // steps.
        var fraction = 0.40f
        var result = blendArgb(fraction, boardRegion, keyRegion)
        // Stops at the first shade with a ratio of 4.5 or more. If even full blending falls short,
        // the shade at fraction 1 is returned.
        while (contrastRatio(result, boardRegion) < 4.5 && fraction < 1f) {
            fraction += 0.03f
            // Capped at 1 because the accumulated float can step past 1.
            result = blendArgb(fraction.coerceAtMost(1f), boardRegion, keyRegion)
        }
        return result
    }

    fun formatLogMessage(code: Int, where: String, debugMessage: String?, extra: String): String =
        "$where code=$code debug=${debugMessage.orEmpty()} $extra".trim()

    /** Stored state of the pass prompt; empty state when it cannot be read. */
    fun loadPassState(context: Context): PromptHistory = runCatching {
        val prefs = context.getSharedPreferences("pass_want", Context.MODE_PRIVATE)
        PromptHistory(
            shownAt = prefs.getLong("shown", 0L),
            requested = prefs.getStringSet("themes", emptySet()).orEmpty().toSet(),
            declines = prefs.getInt("declines", 0),
            snoozeUntil = prefs.getLong("paused", 0L),
        )
    }.getOrDefault(PromptHistory(0L, emptySet(), 0, 0L))

    /** Relative luminance of an RGB colour. */
    fun relativeLuminance(colour: Int): Double {
        // Each channel is masked to 8 bits, so the alpha byte never affects the result; the
        // weights sum to 1.
        val red = channelToLinear(colour shr 16 and 0xFF) * 0.2126
        val redGreen = channelToLinear(colour shr 8 and 0xFF) * 0.7152 + red
        return channelToLinear(colour and 0xFF) * 0.0722 + redGreen
    }

}
