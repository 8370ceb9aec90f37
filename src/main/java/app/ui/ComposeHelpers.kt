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
import app.dict.UserDictionary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.math.max
import kotlin.math.min
import android.content.ContentValues
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ReconnectAction
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import android.provider.Settings
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import components.PassCard
import config.TestMode
import effects.FlowProgress
import java.util.Calendar
import kotlin.math.round
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import com.briravo.bramskeyboard.R
import com.briravo.bramskeyboard.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import android.content.ClipData
import android.content.Intent
import android.graphics.Camera
import android.graphics.Matrix
import android.text.TextUtils
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.painterResource
import androidx.core.content.FileProvider
import app.art.Point3
import app.theme.Catalog
import app.theme.CatalogLoader
import app.theme.LoadedCatalog
import app.dict.WordHit
import java.io.FileOutputStream
import java.text.Format
import java.util.Locale
import java.util.Random

object ComposeHelpers {

    /** The sync settings cards' icons (SyncSettingsGroup): the pass card with and without a quota (a star), the sync card likewise. */
    @JvmField val contentSlot: T.b_2 = syncCardIcon(-1364935478, 2131230863)

    @JvmField val iconLambda: T.b_2 = syncCardIcon(-1450402847, 2131230863)

    @JvmField val headerSlot: T.b_2 = syncCardIcon(432514987, 2131230995)

    @JvmField val arrowLambda: T.b_2 = syncCardIcon(347047618, 2131230995)

    /** The theme card (KeyboardSettingsPanel.Content) under the name its restart lambda (SettingItemLambda) calls. */
    @JvmStatic
    fun ThemeCard(
        themeId: String, themeName: String, preview: androidx.compose.ui.graphics.ImageBitmap?, keyboardBounds: androidx.compose.ui.geometry.Rect?,
        onOpened: Function0<*>, onDone: Function0<*>, style: KeyboardStyle?, onCardTap: Function0<*>?, content: Function2<Any?, Any?, *>?,
        dimBackground: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = KeyboardSettingsPanel.Content(themeId, themeName, preview, keyboardBounds, onOpened, onDone, style, onCardTap, content, dimBackground,
        composer, changed, defaults)

    /** The settings screen a destination key opens (mapDestination), under the name SettingsAction uses. */
    @JvmStatic
    fun settingsItemNameFor(destino: String): String? = mapDestination(destino)

    /**
     * The toast of the settings-toggle refusal (ThrottledToastAction) and when it was shown
     * (elapsedRealtime ms), shared by every instance so a refusal toast shows at most once in 30 s.
     */
    @JvmField
    var lastToast: Toast? = null

    @JvmField
    var lastToastTime: Long? = null

    /** The same pair for the action tasks' refusal toast (ActionTask, ActionTask2). */
    @JvmField
    var currentToast: Toast? = null

    @JvmField
    var cachedLong: Long? = null

    /**
     * The inlined Layout() emission steps the Java screens call under these names; they hand on to
     * the outline holder U0.d_2 (t, u, w).
     */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any?) =
        U0.d_2.t(hash, composer, value, setter)

    @JvmStatic
    fun materializeContent(
        changed: Int,
        content: Any?,
        updater: androidx.compose.runtime.SkippableUpdater<*>,
        composer: androidx.compose.runtime.Composer,
        key: Int,
    ) = U0.d_2.u(changed, content, updater, composer, key)

    @JvmStatic
    fun startContent(
        changed: Int,
        content: Any?,
        updater: androidx.compose.runtime.SkippableUpdater<*>,
        composer: androidx.compose.runtime.Composer,
        key: Int,
    ) = U0.d_2.u(changed, content, updater, composer, key)

    @JvmStatic
    fun endNodes(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        U0.d_2.w(composer, first, second, third, fourth)

    /** The settings panel's pieces (KeyboardSettingsPanel) under the names the Java screens call. */
    @JvmStatic
    fun ThemeInfoSection(colors: BaseColors, composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.ThemeInfoSection(colors)

    @JvmStatic
    fun wrapWithOwnerScope(content: T.b_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        KeyboardSettingsPanel.wrapWithOwnerScope { content.invoke(composer, 0) }

    @JvmStatic
    fun computeItemWidths(widths: ArrayList<out Number>): ArrayList<Float> = KeyboardSettingsPanel.tabWidths(widths)

    @JvmStatic
    fun drawLabeledItem(selected: Boolean, text: String, enabled: Boolean, iconRes: Int?, tint: Int?, showBadge: Boolean, startPadding: Float,
                        endPadding: Float, animated: Boolean, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        KeyboardSettingsPanel.drawLabeledItem(selected, text, enabled, iconRes, tint, showBadge, startPadding, endPadding, animated) { onClick() }

    @JvmStatic
    fun renderBadgeContent(image: Any, modifier: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        KeyboardSettingsPanel.ImagePreview(image, modifier, composer, changed)

    @JvmStatic
    fun OptionList(dark: Boolean, labels: List<String>, selectedIndex: Int, icons: List<Any?>?, counts: List<Int?>?, badges: List<Boolean?>?,
                   compact: Boolean, onSelect: k3.c_2<Int, Unit>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        KeyboardSettingsPanel.SegmentedTabs(dark, labels, selectedIndex, icons, counts, badges, compact, onSelect,
            composer as app.frame.Composer, changed, defaults)

    @JvmStatic
    fun DetailCard(expanded: Boolean, title: String?, name: String, description: String?, place: String, content: T.b_2?,
                   onItemOut: k3.a_2<Unit>, onClose: k3.a_2<Unit>, artwork: d0.f_2?, highlighted: Boolean,
                   composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        KeyboardSettingsPanel.CardDialog(expanded, title, name, description, place, content, onItemOut, onClose, artwork, highlighted,
            composer as app.frame.Composer, changed, defaults)

    /** A dialog body that only waits: see ImportDialogs' waitingDialogBody. */
    @JvmStatic
    fun DialogBody(colors: BaseColors, composer: androidx.compose.runtime.Composer, changed: Int) = waitingDialogBody(colors)

    /** A section title with an action: see ImportDialogs' sectionTitleRow. */
    @JvmStatic
    fun showSectionTitle(colors: BaseColors, title: String, enabled: Boolean, onClick: Function0<Any?>,
                         composer: androidx.compose.runtime.Composer, changed: Int) = sectionTitleRow(colors, title, enabled, onClick)

    /**
     * The rewards message that DispatchLambda's kind 0 restarts, with the same colours and three
     * actions as AccountDialogs.lock: the points [pointsNow] gives, a row to get Brams, one to the pass.
     */
    @JvmStatic
    fun MessageContent(colors: BaseColors, onGetBrams: Function0<Any?>, onPass: Function0<Any?>, pointsNow: Function0<Any?>,
                       composer: androidx.compose.runtime.Composer, changed: Int) =
        accountPage(colors, { onGetBrams.invoke() }, { onPass.invoke() }, { pointsNow.invoke() }, (onGetBrams as? SettingsMenuAction)?.config)

    /** prefix + value + suffix (the weight check's message); hands on to U0.d_2.k. */
    @JvmStatic
    fun concat(value: Float, prefix: String?, suffix: String?): String = U0.d_2.k(value, prefix, suffix)

    /** Sets a Boolean state (Java callers). */
    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** The daily gift's banner (GiftBanner.giftBanner): [balance] points and, while [enabled], the claim button. */
    @JvmStatic
    fun dailyGiftBanner(colors: BaseColors, enabled: Boolean, balance: Long, onClaim: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        giftBanner(colors, enabled, balance, onClaim)

    /** The caption line of a card (SettingsCard.captionText). */
    @JvmStatic
    fun captionText(colors: BaseColors, text: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.captionText(colors, text)

    /** [text] in [textColor] on [backgroundColor] (packed colours), in the given weight and alignment. */
    @JvmStatic
    fun StyledText(text: String, backgroundColor: Long, textColor: Long, modifier: X.i_2?, fontWeight: F0.u_2?, textAlign: L0.i_2?,
                   lineHeight: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val m = ((modifier as androidx.compose.ui.Modifier?) ?: androidx.compose.ui.Modifier)
            .background(androidx.compose.ui.graphics.Color(backgroundColor.toULong()))
        AppComponentRows.styledText(text, textColor, 14.sp.packedValue, 1f, false, m as X.l_2, fontWeight, true, lineHeight, 0, textAlign)
    }

    /** The icon a section card shows when it names none: an empty space of the icon's size. */
    @JvmField
    val defaultIcon: @Composable (Any?, Any?) -> Any? = { _, _ -> Box(modifier = androidx.compose.ui.Modifier.size(24.dp)) }

    /** Reads a Boolean state (Java callers): true only when it holds true. */
    @JvmStatic
    fun getBooleanState(state: androidx.compose.runtime.State<*>): Boolean = state.value == true

    /** Sets a Boolean state, under the name the founder check uses. */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** fetchThemeState under the name the founder check calls it by. */
    suspend fun fetchThemeState(ctx: Context?, errorMessage: String?, state: MutableState<*>?, error: MutableState<*>?) =
        app.ui.fetchThemeState(ctx, errorMessage, state, error)

    /** shareSignatureCard as the theme card's buttons call it: saved to the gallery or shared. */
    @JvmStatic
    fun openEntry(context: Context, theme: String, settings: KeyboardSettings, count: Int, saveOnly: Boolean, withoutCount: Boolean) =
        shareSignatureCard(context, theme, settings, count, saveOnly, withoutCount)

    /**
     * shareSignatureCard with its defaults: mask bit 16 leaves saveOnly and bit 32 leaves
     * withoutCount at false, and value goes to the one of the two the mask does not default.
     */
    @JvmStatic
    fun launchItem(context: Context, theme: String, settings: KeyboardSettings, count: Int, value: Boolean, mask: Int) =
        shareSignatureCard(context, theme, settings, count, mask and 16 == 0 && value, mask and 32 == 0 && value)

    /** launchItem under the name the theme card's share button calls it by. */
    @JvmStatic
    fun openEntryDefault(context: Context, theme: String, settings: KeyboardSettings, count: Int, value: Boolean, mask: Int) =
        launchItem(context, theme, settings, count, value, mask)

    /**
     * Reads a flag state (one holding anything but true reads false); reading it inside a
     * composable subscribes that composable to it.
     */
    @JvmStatic
    fun readFlag(state: androidx.compose.runtime.State<*>): Boolean = state.value == true

    /**
     * The pass offer as the pass card shows it, or null without an offer: its price in the
     * offer's currency (micros over a million, formatted for the default locale; the store's own
     * text when the currency is unknown), whether it opens with the free week, and for such an
     * offer the week it would run from now.
     */
    @JvmStatic
    fun buildCurrencyAmount(offer: Offer?): PassOffer? {
        if (offer == null) return null
        val price = runCatching {
            val format = NumberFormat.getCurrencyInstance()
            format.currency = java.util.Currency.getInstance(offer.currency)
            format.format(offer.micros / 1_000_000.0)
        }.getOrDefault(offer.price)
        val period = if (offer.trial) {
            val start = System.currentTimeMillis()
            OfferPeriod(start, start + 7L * 24L * 60L * 60L * 1000L)
        } else {
            null
        }
        return PassOffer(price, offer.trial, period)
    }

    /** The purchase error the pass card shows, kept per billing manager; null when there is none. */
    @Composable
    fun rememberPurchaseError(billing: BillingManager): MutableState<String?> =
        remember(billing) { mutableStateOf<String?>(null) }

    /**
     * Runs the unlock animation once: the slit opens, a short pause, a haptic tick,
     * then the blade retracts and [onComplete] is called.
     */
    @JvmStatic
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
    @JvmStatic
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

    /** typefaceForWeight, under the name the widget's SummaryRenderer (Java) calls statically. */
    @JvmStatic
    fun resolveTypeface(context: Context, weight: Int): Typeface = typefaceForWeight(context, weight)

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

    @JvmStatic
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
    @JvmStatic
    fun renderThemePreview(context: Context, theme: String, settings: KeyboardSettings, width: Int): Bitmap? =
        runCatching {
            val palette = ColorTheme.byId(theme, false)
            // The palette is chosen by the raw theme id, while every other option comes from the
            // sanitised copy.
            val preview = settings.withTheme(theme).sanitized()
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
    @JvmStatic
    fun contrastRatio(colour: Int, other: Int): Double {
        val la = relativeLuminance(colour)
        val lb = relativeLuminance(other)
        // The larger luminance is always the numerator, so the result is at least 1; luminances of
        // 1 and 0 give 1.05 / 0.05 = 21.
        return (max(la, lb) + 0.05) / (min(la, lb) + 0.05)
    }

    /** The same log line as logBillingEvent, under the name the pass screen and key actions use. */
    @JvmStatic
    fun logEvent(code: Int, where: String, debugMessage: String?, extra: String) =
        logBillingEvent(code, where, debugMessage, extra)

    /** The same log line again, under the name the purchase action (ActionTask2 kind 1) uses. */
    @JvmStatic
    fun report(code: Int, where: String, debugMessage: String?, extra: String) =
        logBillingEvent(code, where, debugMessage, extra)

    @JvmStatic
    fun logBillingEvent(code: Int, where: String, debugMessage: String?, extra: String) {
        // Any exception from formatting or logging is swallowed, so billing code never fails
        // because of a log call.
        runCatching {
            Log.i("LumoBilling", formatLogMessage(code, where, debugMessage, extra))
        }
    }

    /** Downloads the catalogue over HTTPS, refusing redirects and bodies above 2 MB. */
    @Throws(IOException::class, CatalogException::class)
    @JvmStatic
    fun fetchCatalog(): ByteArray {
        val connection = URL(System.getProperty("brams.url.tr", "https://tr.lumo.example") + "/v2/catalogo3.json").openConnection() as? HttpsURLConnection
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
    @JvmStatic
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

    /** fitBitmapSize for a packed canvas size, as the Java canvas callbacks call it (width in h, height in i). */
    @JvmStatic
    fun fitSize(bitmap: ImageBitmap, size: Long): X2.f_2<Float, Float> {
        val (width, height) = fitBitmapSize(bitmap, Size(size))
        return X2.f_2(width, height)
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
    @JvmStatic
    fun loadPassState(context: Context): PromptHistory = runCatching {
        val prefs = context.getSharedPreferences("pass_want", Context.MODE_PRIVATE)
        PromptHistory(
            prefs.getLong("shown", 0L),
            prefs.getStringSet("themes", emptySet()).orEmpty().toSet(),
            prefs.getInt("declines", 0),
            prefs.getLong("paused", 0L),
        )
    }.getOrDefault(PromptHistory(0L, emptySet<String>(), 0, 0L))

    /** Relative luminance of an RGB colour. */
    fun relativeLuminance(colour: Int): Double {
        // Each channel is masked to 8 bits, so the alpha byte never affects the result; the
        // weights sum to 1.
        val red = channelToLinear(colour shr 16 and 0xFF) * 0.2126
        val redGreen = channelToLinear(colour shr 8 and 0xFF) * 0.7152 + red
        return channelToLinear(colour and 0xFF) * 0.0722 + redGreen
    }

/*
 * Provides Compose UI helpers and small Android utilities: a selectable summary row whose styling
 * switches on whether an icon is supplied, a single-line text that shrinks until it fits, and a
 * dialog body for entering a bounded count. It also has routines that persist prompt state to
 * shared preferences and write a bitmap into the shared image collection. The composables keep
 * their transient state in remember blocks tied to each call site. The save routines hold no state
 * and report failure either by swallowing it or by returning false, and saveToGallery writes the
 * PNG on the calling thread.
 */
    @Volatile @JvmField var ready = false
/** [PassSummaryRow] in the compiled form Java calls (LabeledItemContent): the composer and its flags last. */
@Composable
@JvmStatic
fun PassSummaryRow(
    colors: BaseColors, highlighted: Boolean, modifier: Any?, selected: Boolean, title: String, subtitle: String, size: Float,
    value: String, multiline: Boolean, active: Boolean, icon: ReconnectAction?, onClick: Function0<*>,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = PassSummaryRow(colors, highlighted, modifier as Modifier, selected, title, subtitle, size, value, multiline, active, icon) { onClick.invoke() }

@Composable
@JvmStatic
fun PassSummaryRow(
    colors: BaseColors,
    highlighted: Boolean,
    modifier: Modifier,
    selected: Boolean,
    title: String,
    subtitle: String,
    size: Float,
    value: String,
    multiline: Boolean,
    active: Boolean,
    icon: ReconnectAction?,
    onClick: () -> Unit,
) {
    // The integer is a percentage of the smaller side, which is why the outline below uses
    // minDimension * 0.16f. For an 80dp-tall row, both the clip and the stroke get a 12.8dp corner
    // radius.
    val shape = RoundedCornerShape(16)
    val hasIcon = icon != null
    val subtitleColor = if (hasIcon) Color.White else colors.accentColor
    val textColor = if (hasIcon) Color.White else colors.content
    val outlineColor = colors.accentColor
    // Without an icon the row gets a plain background, otherwise the icon draws it.
    val backgroundModifier =
        if (icon == null) {
            val passColor = if (active && !colors.flat) colors.surfaceHighlight else colors.surfaceColor
            Modifier.background(passColor)
        } else {
            // The icon paints the whole background through its draw call, and the padding and clip
            // are applied before it runs.
            Modifier.drawBehind { icon.draw(this) }
        }

    Column(
        modifier = modifier
            .drawWithContent {
                drawContent()
                if (selected) {
                    drawRoundRect(
                        color = outlineColor,
                        cornerRadius = CornerRadius(this.size.minDimension * 0.16f),
                        style = Stroke(width = 2.dp.toPx()),
                    )
                }
            }
            .clip(shape)
            .then(backgroundModifier)
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .padding(start = 12.5.dp, top = 12.5.dp, end = 12.5.dp, bottom = 13.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only an active, multiline row without an icon reserves two title lines, which keeps rows
        // in the same layout at equal height.
        val titleMinLines = if (active && multiline && !hasIcon) 2 else 1
        Text(
            text = title,
            color = textColor,
            fontSize = (if (hasIcon) 20f else 12.5f).sp,
            fontWeight = if (hasIcon) FontWeight.SemiBold else null,
            lineHeight = (if (hasIcon) 24 else 16).sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = titleMinLines,
        )
        Spacer(modifier = Modifier.height(if (hasIcon) 2.dp else 3.dp))
        // A subtitle containing the [BP] marker goes to BpHighlightText with a floor of 95% of
        // size. For example, size 14 gives a minimum of 13.3.
        if (subtitle.contains("[BP]")) {
            BpHighlightText(
                text = subtitle,
                color = subtitleColor,
                fontSize = size.sp,
                minFontSize = 0.95f * size,
                highlighted = highlighted,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        } else {
            Text(
                text = subtitle,
                color = subtitleColor,
                fontSize = size.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = if (hasIcon) 19.sp else TextUnit.Unspecified,
                softWrap = false,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(3.dp))
        // The value field uses the same [BP] routing, with a fixed 12.5sp size and a 12sp floor,
        // and reserves 32dp of height when multiline.
        if (value.contains("[BP]")) {
            BpHighlightText(
                text = value,
                color = textColor,
                fontSize = 12.5.sp,
                minFontSize = 12f,
                highlighted = highlighted,
                modifier = if (multiline) Modifier.heightIn(min = 32.dp) else Modifier,
                lineHeight = 16.sp,
                maxLines = 2,
            )
        } else {
            Text(
                text = value,
                color = textColor,
                fontSize = 12.5.sp,
                lineHeight = 16.sp,
                overflow = if (hasIcon) TextOverflow.Clip else TextOverflow.Ellipsis,
                maxLines = if (hasIcon) Int.MAX_VALUE else if (multiline) 2 else 3,
                minLines = if (!multiline) 1 else if (hasIcon) 3 else 2,
            )
        }
    }
}

fun KeyboardSettings.applyTextStyle(
    design: BpDesign?,
): KeyboardSettings {
    // A null design returns the receiver unchanged. Otherwise copy replaces only the two font
    // fields and keeps every other setting.
    if (design == null) return this
    return with("bpFont", design.bpFont)
        .with("bpFontStyle", design.bpFontStyle)
}

@Composable
@JvmStatic
fun StyledText(
    text: String,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier.Companion = Modifier,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    minFontSize: TextUnit = 11.sp,
) {
    // Keying remember on text and fontSize resets the shrunken size to the requested one whenever
    // either input changes.
    val currentSize = remember(text, fontSize) { mutableStateOf(fontSize) }
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = currentSize.value,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        // Shrinks the font while the single line overflows, down to minFontSize.
        onTextLayout = { result ->
            if (result.hasVisualOverflow && currentSize.value > minFontSize) {
                // Each overflowing layout cuts the size by 10%, which recomposes and lays out
                // again until the text fits or the size is no longer above minFontSize. For
                // example, 16sp goes to 14.4, 12.96, 11.66, then 10.5, and stops there.
                currentSize.value = currentSize.value * 0.9f
            }
        },
    )
}

@JvmStatic
fun savePassState(
    ctx: Context,
    state: PromptHistory,
) {
    // runCatching discards any exception from opening or editing the preferences, so the caller
    // gets no signal that the save did not happen.
    runCatching {
        ctx.getSharedPreferences(
            "pass_want",
            Context.MODE_PRIVATE,
        )
            .edit()
            .putLong("shown", state.lastShownAt)
            .putStringSet("themes", state.themes.filterIsInstance<String>().toSet())
            .putInt("declines", state.declines)
            .putLong("paused", state.pausedAt)
            .apply()
    }
}

@Composable
@JvmStatic
fun PassCountLabel(
    colors: BaseColors,
    max: Long,
    numberFormat: NumberFormat,
    onDismiss: () -> Unit,
    onConfirm: (Long) -> Unit,
) {
    val context = LocalContext.current
    // The whole text starts selected, so the first keystroke replaces the prefilled max instead of
    // appending to it.
    val textValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = max.toString(),
                selection = TextRange(0, max.toString().length),
            ),
        )
    }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }

    // Digits only, at most 18 of them so the value fits in a Long.
    val digits = textValue.value.text.filter { it.isDigit() }
    // Non-digits are dropped before parsing. With max 500, typing "1,200" gives 1200, which fails
    // the range check and marks the field as an error. An empty field parses to 0 and is rejected.
    val count = digits.take(18).toLongOrNull() ?: 0L
    // If max is negative, the range becomes 1..0, which is empty, so confirm stays disabled.
    val valid = count in 1..max.coerceAtLeast(0L) && error.value == null && !busy.value
    // The message is formatted with the count from the current composition, so it matches the
    // value onConfirm receives.
    val doneMessage = stringResource(2131821415, numberFormat.format(count))
    val failedMessage = stringResource(2131820585)
    ConfirmDialog(
        colors = colors,
        title = stringResource(2131821410),
        message = stringResource(
            2131821414,
            numberFormat.format(count.coerceAtLeast(0L)),
        ),
        onConfirm = {
            busy.value = true
            try {
                // If onConfirm throws, the toast and dismissal are skipped. The stored error keeps
                // confirm disabled until the next edit clears it in onValueChange.
                onConfirm(count)
                Toast.makeText(context, doneMessage, Toast.LENGTH_SHORT).show()
                onDismiss()
            } catch (e: Exception) {
                error.value = failedMessage
            } finally {
                busy.value = false
            }
        },
        onDismiss = onDismiss,
        confirmLabel = stringResource(2131820815),
        confirmEnabled = valid,
        content = {
            OutlinedTextField(
                value = textValue.value,
                onValueChange = {
                    textValue.value = it
                    error.value = null
                },
                singleLine = true,
                isError = error.value != null || count > max,
                supportingText = {
                    Text(
                        text = error.value ?: numberFormat.format(max),
                        color = colors.content,
                    )
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        },
    )
}

fun saveToGallery(
    context: Context,
    bitmap: Bitmap,
    label: String,
): Boolean {
    val contentResolver = context.contentResolver
    val values = ContentValues()
    val time = LocalDateTime.now()
    // The display name has the form sample-<label>-yyyyMMdd-HHmmss.png, taken from the local
    // clock, so two saves with one label within the same second share a name.
    values.put(
        "_display_name",
        "sample-" + label + "-" + time.format(DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")) + ".png",
    )
    values.put("mime_type", "image/png")
    values.put("relative_path", "Pictures/Sample")
    // The entry is inserted as pending, which keeps it hidden from other apps while the bytes are
    // still being written.
    values.put("is_pending", 1)
    // A null insert result means no entry was created, so the function returns false before
    // writing anything.
    val uri = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values)
        ?: return false
    // A null stream, a false result from compress, or any thrown exception all collapse to false.
    val saved = runCatching {
        contentResolver.openOutputStream(uri)?.use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        } ?: false
    }.getOrDefault(false)
    if (!saved) {
        // Deleting the pending row on failure leaves no empty or partial image in the collection.
        contentResolver.delete(uri, null, null)
        return false
    }
    // Publish the entry once the image is fully written.
    values.clear()
    values.put("is_pending", 0)
    contentResolver.update(uri, values, null, null)
    return true
}

/*
 * Builds a pass purchase card in Compose and provides text-fitting and date helpers. PassItem
 * listens to a billing manager for as long as it is composed and reads the "brams_pass" offer from
 * its offers. From that offer it derives the price, trial and period texts, then picks one of four
 * button actions from eligibility and from how reigniteSeconds compares with totalLevels. The
 * button either calls the unlock or buy callbacks, or, for trial and subscribe, asks for sign-in
 * first and otherwise starts a purchase whose error feeds an error dialog. wrapWords and
 * fitTextLines shrink and wrap text with a paint measurer, fitFontSize steps a Compose font size
 * down, and getSeasonEndMillis adds two years to a start time.
 */
    /**
     * Recomputes every derived text and the action on each recomposition; only the formatter,
     * billing manager, dialog flags, subscribeChoice, reduceMotion and the banner state survive
     * between recompositions.
     */
    @Composable
    @JvmStatic
    fun PassItem(
        clock: BaseColors,
        isActive: Boolean,
        formatterType: KeyboardKind,
        totalLevels: Int,
        reigniteSeconds: Int,
        onUnlock: () -> Unit,
        onBuyBp: () -> Unit,
        onSignIn: () -> Unit,
        onTestDays: Boolean = false,
        onDisableOverride: () -> Unit = {}
    ) {
        val context = LocalContext.current
        val formatter = remember { NumberFormat.getIntegerInstance() }
        val billingManager = remember { BillingManager.get(context) }

        // Keyed on Unit, so the billing connection is taken once when the item enters composition
        // and given back when it leaves.
        DisposableEffect(Unit) {
            billingManager.acquireConnection()
            onDispose { billingManager.releaseConnection() }
        }

        // Collected as state, so any change to the offer map recomposes the card with new texts
        // and a new action.
        @Suppress("UNCHECKED_CAST")
        val offerings by (billingManager.productDetailsState as kotlinx.coroutines.flow.StateFlow<Map<String, Offer>>).collectAsState()
        var passOffer = buildCurrencyAmount(offerings["brams_pass"])
        // In test mode the offer is forced to null, so every offer-dependent value falls back: no
        // trial, no period, the default texts, no terms block and no flow animation.
        if (TestMode.enabled) {
            passOffer = null
        }

        // Despite its name this holds the offer's price, and it is null whenever there is no
        // offer.
        val trialDaysRemaining = passOffer?.price
        val isATrialRunning = passOffer != null && passOffer.isTrial
        var trialExpiresLocal = passOffer?.period
        // A running trial clears the period, so the text choices below take the trial branch and
        // only non-trial offers reach the period branch.
        if (isATrialRunning) {
            trialExpiresLocal = null
        }

        // null until the user picks a side; then the balance decides
        val subscribeChoice = remember { mutableStateOf<Boolean?>(null) }
        // Needs an offer; until the user picks a side the balance decides, e.g. totalLevels 100
        // with reigniteSeconds 40 gives true, while reigniteSeconds 120 gives false unless the
        // user chose true.
        val isEligibleForTrial = trialDaysRemaining != null &&
            (subscribeChoice.value ?: (reigniteSeconds < totalLevels))

        val activityObj = findActivity(context)
        val purchaseError = rememberPurchaseError(billingManager)
        val showAuthScreen = remember { mutableStateOf(false) }
        // Read at composition time, so a click uses the sign-in state from the last recomposition.
        val signedIn = AccountManager.isSignedIn(context)

        // Confirming hides the dialog and then calls onSignIn; dismissing only hides it.
        if (showAuthScreen.value) {
            ConfirmDialog(
                clock,
                stringResource(R.string.auth_banner_message),
                {
                    showAuthScreen.value = false
                    onSignIn()
                },
                { showAuthScreen.value = false }
            )
        }

        // Gets the current purchase error and clears it on dismiss.
        ErrorDialog(clock, purchaseError.value) { purchaseError.value = null }

        // Uses the default-locale integer format, e.g. totalLevels 1500 gives "[BP] 1,500" in an
        // English locale.
        val packageLabel = "[BP] " + formatter.format(totalLevels)

        // With totalLevels 100, reigniteSeconds 150 formats "150" into the total text, while
        // reigniteSeconds 40 formats the remaining "60".
        val priceDetailText = if (reigniteSeconds >= totalLevels) {
            stringResource(R.string.pass_days_total, formatter.format(reigniteSeconds))
        } else {
            stringResource(R.string.pass_days_left, formatter.format(totalLevels - reigniteSeconds))
        }

        // Trial first, then the period start date, otherwise the raw price or an empty string when
        // there is no offer.
        val expirationDateText = if (isATrialRunning) {
            stringResource(R.string.pass_autre_plan)
        } else if (trialExpiresLocal != null) {
            stringResource(R.string.pass_autre_autre, formatDate(trialExpiresLocal.start))
        } else {
            (trialDaysRemaining ?: "")
        }

        val ctaText = if (isATrialRunning) {
            stringResource(2131821819, trialDaysRemaining ?: "")
        } else if (trialExpiresLocal != null) {
            stringResource(2131821799, formatDate(trialExpiresLocal.start), formatDate(trialExpiresLocal.end))
        } else {
            stringResource(R.string.pass_limit_btn)
        }

        // Animations count as switched off only when the system scale is exactly zero
        val reduceMotion = remember {
            // Any failure reading the setting counts as scale 1, so motion stays on.
            runCatching {
                Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )
            }.getOrDefault(1.0f) == 0f
        }

        // Runs only with motion on and an offer present: a linear 0 to 1 sweep over 7000 ms that
        // restarts forever.
        val flowingLoader = if (!reduceMotion && trialDaysRemaining != null) {
            rememberInfiniteTransition(label = "pass").animateFloat(
                initialValue = 0f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(tween(7000, easing = LinearEasing)),
                label = "flow"
            )
        } else {
            null
        }

        val bannerProgress = remember { mutableFloatStateOf(-1f) }
        // Keyed on whether an offer exists, so the banner resets to 0 (running) or -1 (off)
        // whenever an offer appears or disappears.
        LaunchedEffect(trialDaysRemaining != null) {
            bannerProgress.floatValue = if (!reduceMotion && trialDaysRemaining != null) 0f else -1f
        }

        // Passes lambdas rather than values, so the current animation and banner values are read
        // whenever FlowProgress invokes them.
        val progress = FlowProgress({ flowingLoader?.value ?: 0f }, { bannerProgress.floatValue })

        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            PassCard(Modifier.fillMaxWidth()) {
                PassCardContent(
                    formatter,
                    totalLevels,
                    trialDaysRemaining,
                    expirationDateText,
                    ctaText,
                    clock,
                    isActive,
                    isEligibleForTrial,
                    formatterType,
                    packageLabel,
                    priceDetailText,
                    onTestDays,
                    subscribeChoice,
                    progress
                )
            }

            // Order matters: eligibility wins over the balance, e.g. eligible without a trial
            // gives SUBSCRIBE even when reigniteSeconds already reaches totalLevels.
            val action = when {
                isEligibleForTrial && isATrialRunning -> PassAction.TRIAL
                isEligibleForTrial -> PassAction.SUBSCRIBE
                reigniteSeconds >= totalLevels -> PassAction.UNLOCK
                else -> PassAction.BUY_BP
            }

            // Labels follow the declaration order of PassAction
            val actionTitle = when (action.ordinal) {
                // Reordering or adding PassAction entries changes which label each action gets,
                // and any ordinal past 3 throws.
                0 -> stringResource(2131822505, formatter.format(totalLevels))
                1 -> stringResource(2131820573)
                2 -> stringResource(2131821827)
                3 -> stringResource(2131821802, trialDaysRemaining ?: "")
                else -> throw NoWhenBranchMatchedException()
            }

            // Clipping comes before the background, so the accent fill is drawn as a pill shape at
            // least 48 dp tall.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .clip(CircleShape)
                    .background(clock.accentColor)
                    .clickable(role = Role.Button) {
                        when (action) {
                            PassAction.UNLOCK -> onUnlock()
                            PassAction.BUY_BP -> onBuyBp()
                            // When not signed in, the click only opens the auth dialog; when
                            // signed in but no activity is found, nothing happens.
                            PassAction.TRIAL, PassAction.SUBSCRIBE -> if (!signedIn) {
                                showAuthScreen.value = true
                            } else if (activityObj != null) {
                                // onDisableOverride runs before the purchase starts, and any error
                                // reported back is stored for the error dialog.
                                onDisableOverride()
                                billingManager.beginPurchase(activityObj, "brams_pass")?.let { purchaseError.value = it }
                            }
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                val textColor = clock.onAccentColor
                // Titles containing the "[BP]" marker go through BpText, and all others go through
                // plain Text with the same size, weight and two-line limit.
                if (actionTitle.contains("[BP]")) {
                    BpText(
                        actionTitle,
                        textColor,
                        15.sp,
                        16.dp,
                        isActive,
                        fontWeight = FontWeight.Medium,
                        softWrap = true,
                        maxLines = 2,
                        textAlign = TextAlign.Center
                    )
                } else {
                    Text(
                        actionTitle,
                        color = textColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                captionText(clock, stringResource(2131821807))

                // The terms block appears only when an offer exists, so test mode always hides it.
                if (trialDaysRemaining != null) {
                    val termsLabel = stringResource(2131821791)
                    // A running trial uses one sentence; otherwise three strings are joined with
                    // ". " and a space.
                    val termsBody = if (isATrialRunning) {
                        stringResource(2131821829, trialDaysRemaining)
                    } else {
                        stringResource(2131821822, trialDaysRemaining) + ". " +
                            stringResource(2131821824) + " " + stringResource(2131821798)
                    }

                    // The part of the label up to and including ':' is emphasized
                    var labelEnd = termsLabel.indexOf(':')
                    // For example, "Terms: x" puts the colon at index 5, so labelEnd is 6 and
                    // "Terms:" is emphasized; with no colon labelEnd is 0 and nothing is
                    // emphasized.
                    labelEnd = if (labelEnd < 0) 0 else labelEnd + 1

                    val termsText = buildAnnotatedString {
                        withStyle(SpanStyle(color = clock.emphasis, fontWeight = FontWeight.SemiBold)) {
                            append(termsLabel.substring(0, labelEnd))
                        }
                        append(termsLabel.substring(labelEnd))
                        append(" ")
                        append(termsBody)
                    }

                    Text(
                        termsText,
                        color = clock.body,
                        fontSize = 12.5.sp,
                        lineHeight = 17.sp
                    )
                }

                captionText(clock, stringResource(2131821805))
            }
        }
    }

    /** [PassItem] in the compiled form its restart lambda calls (RecomposeOptionsLambda): the composer and its flags last. */
    @JvmStatic
    fun PassItem(
        clock: BaseColors, isActive: Boolean, formatterType: KeyboardKind, totalLevels: Int, reigniteSeconds: Int,
        onUnlock: k3.a_2<*>, onBuyBp: k3.a_2<*>, onSignIn: k3.a_2<*>, onTestDays: Boolean, onDisableOverride: k3.a_2<*>?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = PassItem(
        clock, isActive, formatterType, totalLevels, reigniteSeconds, { onUnlock.invoke() }, { onBuyBp.invoke() },
        { onSignIn.invoke() }, if (defaults and 256 != 0) false else onTestDays,
        if (defaults and 512 != 0 || onDisableOverride == null) ({}) else ({ onDisableOverride.invoke() }),
    )

    /** [PassCountLabel] in the compiled form its restart lambda calls (QuotaDialogWrapper): the composer and its flags last. */
    @JvmStatic
    fun PassCountLabel(
        colors: BaseColors, max: Long, numberFormat: NumberFormat, onDismiss: Function0<*>, onConfirm: Function1<Any?, *>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PassCountLabel(colors, max, numberFormat, { onDismiss.invoke() }, { onConfirm.invoke(it) })

    /** The placeholder of the quota dialog's amount field (QuotaDialogContent): a zero. */
    @JvmField
    val fieldContent: @Composable (Any?, Any?) -> Any? = { _, _ -> Text("0") }

    /**
     * [count] dots of [spacing] px across in the packed colour [color], spread over [bounds] at
     * places fixed by the count, so the field looks the same on every frame.
     */
    @Composable
    @JvmStatic
    fun particleField(bounds: androidx.compose.ui.geometry.Rect, spacing: Float, color: Long, count: Int,
                      composer: androidx.compose.runtime.Composer, changed: Int) {
        val places = remember(count) {
            val random = Random(count.toLong())
            List(count) { random.nextFloat() to random.nextFloat() }
        }
        androidx.compose.foundation.Canvas(Modifier.size(bounds.width.dp, bounds.height.dp)) {
            for ((x, y) in places) {
                drawCircle(
                    Color(color.toULong()), spacing / 2f,
                    androidx.compose.ui.geometry.Offset(bounds.left + x * bounds.width, bounds.top + y * bounds.height),
                )
            }
        }
    }

    /**
     * A white chevron 24 dp wide over a hint, pointing up when [up] (down otherwise), as the share
     * sheet's "tap the bulb" hint shows it.
     */
    @JvmStatic
    fun renderArrowIcon(changed: Int, composer: androidx.compose.runtime.Composer, up: Boolean) {
        androidx.compose.foundation.Canvas(Modifier.size(24.dp, 24.dp)) {
            val tip = if (up) size.height * 0.3f else size.height * 0.7f
            val base = if (up) size.height * 0.7f else size.height * 0.3f
            val stroke = 2.dp.toPx()
            drawLine(Color.White, androidx.compose.ui.geometry.Offset(size.width * 0.2f, base), androidx.compose.ui.geometry.Offset(size.width / 2f, tip), stroke)
            drawLine(Color.White, androidx.compose.ui.geometry.Offset(size.width / 2f, tip), androidx.compose.ui.geometry.Offset(size.width * 0.8f, base), stroke)
        }
    }

    /** The bottom margin under the share sheet's button, in dp: [navigationBarClearance]. */
    @Composable
    @JvmStatic
    fun topBarHeight(composer: androidx.compose.runtime.Composer): Float = navigationBarClearance().value

    /**
     * Starts from firstAppLaunch when given, otherwise from the fixed constant, and adds two
     * calendar years in the default time zone; Calendar moves a Feb 29 start to Feb 28 in a
     * non-leap year.
     */
    @JvmStatic
    fun getSeasonEndMillis(firstAppLaunch: Long?): Long {
        val startMs = firstAppLaunch
            ?: 1796094600000L.takeIf { it != Long.MAX_VALUE }
            ?: System.currentTimeMillis()
        val cal = Calendar.getInstance()
        cal.timeInMillis = startMs
        cal.add(Calendar.YEAR, 2)
        return cal.timeInMillis
    }

    fun setFlag2(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Greedy wrap: each word joins the current line unless the measured width would exceed
     * maxWidth. A word wider than maxWidth still gets a line of its own, and splitting on single
     * spaces turns double spaces into empty words.
     */
    fun wrapWords(measurer: PaintTextMeasurer, text: String, fontSize: Float, maxWidth: Float): ArrayList<String> {
        val result = ArrayList<String>()
        val words = text.split(" ")
        var currentLine = ""
        for (word in words) {
            val tempLine = if (currentLine.isEmpty()) word else "$currentLine $word"
            if (currentLine.isNotEmpty() && measurer.measureWidth(tempLine, fontSize) > maxWidth) {
                result.add(currentLine)
                currentLine = word
            } else {
                currentLine = tempLine
            }
        }
        // Guarantees at least one line, so empty text returns a single empty string.
        if (currentLine.isNotEmpty() || result.isEmpty()) {
            result.add(currentLine)
        }
        return result
    }

    /**
     * Shrinks in 2-unit steps in two phases and returns the last size tried even if the text still
     * does not fit.
     */
    fun fitTextLines(
        measurer: PaintTextMeasurer,
        text: String,
        maxWidth: Float,
        fontSize: Float
    ): FitResult {
        var currentFontSize = fontSize
        val minScale = fontSize * 0.6f
        // kotlin.math.round rounds halves to even. With fontSize 20 the floor is 12, so the
        // single-line phase tries 18, 16, 14 and 12 before stopping.
        val minScaleDp = round(minScale)

        var w = measurer.measureWidth(text, currentFontSize)

        // First try to keep the text on one line by shrinking it
        while (w > maxWidth && currentFontSize > minScaleDp) {
            currentFontSize -= 2f
            w = measurer.measureWidth(text, currentFontSize)
        }
        if (w <= maxWidth) {
            return FitResult(currentFontSize, listOf(text))
        }

        val fontScaleDpMin = fontSize * 0.5f
        // The floor is checked before each step, so the size can dip below it: fontSize 21 ends
        // phase one at 13 against a floor of 10 here, and can then go 11 and then 9.
        val fontScaleDpMinConverted = round(fontScaleDpMin)

        // Otherwise wrap and keep shrinking until it fits in at most two lines
        var lines = wrapWords(measurer, text, currentFontSize, maxWidth)
        // Keeps shrinking while there are more than two lines or any line is still too wide.
        while ((lines.size > 2 || lines.any { measurer.measureWidth(it, currentFontSize) > maxWidth }) &&
            currentFontSize > fontScaleDpMinConverted
        ) {
            currentFontSize -= 2f
            lines = wrapWords(measurer, text, currentFontSize, maxWidth)
        }
        return FitResult(currentFontSize, lines)
    }

    // Bit 0x20 of flags drops the extra spacing term, bit 0x40 starts the search at 19 instead of 14.
    @JvmStatic
    fun fitFontSize(
        textMeasurer: TextMeasurer,
        style: TextStyle,
        density: Density,
        maxWidth: Float,
        text: String,
        flags: Int,
    ): Float {
        // The extra term is 1.6 times the size in sp, converted to px, e.g. size 14 adds 22.4 sp
        // of width.
        val spacing = if ((flags and 0x20) != 0) 0f else 1.6f

        var size = if ((flags and 0x40) != 0) 19f else 14f

        // Steps down by 0.5: starting at 19 gives up to 11 tries, while starting at 14 gives just
        // one. Width is always measured in SemiBold, whatever weight the style has.
        while (size >= 14f) {
            val textWidth = textMeasurer.measure(
                text,
                style.merge(TextStyle(fontSize = size.sp, fontWeight = FontWeight.SemiBold))
            ).size.width.toFloat()

            val spacingPx = with(density) { (size * spacing).sp.toPx() }

            if (spacingPx + textWidth <= maxWidth) {
                return size
            }
            size -= 0.5f
        }
        // Reached only when even size 14 plus its spacing is wider than maxWidth.
        return 13f
    }

    /** [fitFontSize] with the density as BoxedTextRow reads it (app.unit.Density). */
    @JvmStatic
    fun fitFontSize(textMeasurer: TextMeasurer, style: TextStyle, density: app.unit.Density, maxWidth: Float, text: String, flags: Int): Float =
        fitFontSize(textMeasurer, style, androidx.compose.ui.unit.Density(density.toPx(1f), density.fontScale), maxWidth, text, flags)

/*
 * Provides the settings UI's helper functions: a gift card that can be used once per UTC day, a
 * bitmap saver, an option row, a destination mapper, a word-list screen with removal and undo,
 * first-run preference seeding, a theme-id hash and a dictionary factory. The word-list screen
 * loads entries through createStore on the IO dispatcher and passes each tap to
 * removeItemWithUndo. That function saves the change at once and publishes a PendingUndo whose key
 * restarts a five-second timer. Every dictionary change uses a new UserDictionary from createStore
 * that is loaded, edited and saved in one call, so no instance is shared.
 */
/** Cartão de presente de BP; some quando não há saldo. */
@Composable
fun giftMovesCard(colors: BaseColors, compact: Boolean, balance: Long, onSent: (Long) -> Unit) {
    // Returning before any remember call means refresh and showSend are not kept while the balance
    // is zero or negative.
    if (balance <= 0L) return
    val context = LocalContext.current
    val format = remember { NumberFormat.getIntegerInstance() }
    // Bumping refresh after the dialog closes makes sentToday and nextReset read preferences and
    // the clock again, because both remember blocks are keyed on it.
    var refresh by remember { mutableIntStateOf(0) }
    val now = System.currentTimeMillis()
    // Já foi enviado hoje (mesmo dia UTC do último envio)?
    val sentToday = remember(balance, refresh) {
        val lastAt = context.getSharedPreferences("gift_moves", 0).getLong("last_at", 0L)
        // The day number is millis floor-divided by 86,400,000, so 1,000 and 86,399,999 both give
        // day 0 and 86,400,000 gives day 1. A stored 0 counts as never sent.
        lastAt > 0L && Math.floorDiv(lastAt, 86_400_000L) == Math.floorDiv(now, 86_400_000L)
    }
    // Horário local em que o próximo dia UTC começa.
    val nextReset = remember(refresh) {
        val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
        // With now = 90,000,000 the day is 1, so nextDay = 172,800,000, the next UTC midnight,
        // formatted with the device's local time format.
        val nextDay = (Math.floorDiv(now, 86_400_000L) + 1L) * 86_400_000L
        timeFormat.format(Date(nextDay))
    }
    var showSend by remember { mutableStateOf(false) }

    val title = stringResource(2131821416)
    val balanceText = format.format(balance) + " BP"
    val description = title + ", " + balanceText + ", " + stringResource(2131821410)
    // Once sent today, the card has no click action or trailing arrow, and the reset time appears
    // on a second line.
    if (sentToday) {
        settingsCard(
            colors,
            Color(0xFF23A05A),
            { Text("\uD83C\uDF81", fontSize = if (compact) 18.sp else 22.sp) },
            title,
            balanceText + "\n" + stringResource(2131821411, nextReset),
        )
    } else {
        Box(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = description
                onClick {
                    showSend = true
                    true
                }
            },
        ) {
            settingsCard(
                colors,
                Color(0xFF23A05A),
                { Text("\uD83C\uDF81", fontSize = if (compact) 18.sp else 22.sp) },
                title,
                balanceText,
                trailing = { StyledText("\u203A", colors.textSecondary, 20.sp) },
                onClick = { showSend = true },
            )
        }
    }
    if (showSend) {
        // Both the dismiss and the send callbacks close the dialog and bump refresh. Only the send
        // callback passes the amount to onSent.
        PassCountLabel(
            colors,
            balance,
            format,
            {
                showSend = false
                refresh++
            },
            { amount ->
                onSent(amount)
                showSend = false
                refresh++
            },
        )
    }
}

fun saveBitmap(context: android.content.Context, original: Bitmap, nameBase: String) {
    // Below API 29 no save is attempted and the failure toast shows. Any exception from
    // saveBitmapToGallery becomes false.
    val ok = if (Build.VERSION.SDK_INT >= 29) {
        runCatching { saveToGallery(context, original, nameBase) }.getOrDefault(false)
    } else {
        false
    }
    // The bitmap is recycled whatever the outcome, so callers must not use it after this call.
    original.recycle()
    Toast.makeText(context, if (ok) R.string.pass_saved else R.string.pass_save_failed,
        Toast.LENGTH_SHORT).show()
}

@Composable
@JvmStatic
fun optionItem(colors: BaseColors, label: String, enabled: Boolean, onClick: () -> Unit) {
    val base = colors.backgroundColor
    // The mean of the red, green and blue channels, each 0..1, chooses the row tone. For example,
    // 0.2, 0.2 and 0.3 average to 0.233, which is below 0.5 and gives the dark background.
    val lum = (base.red + base.green + base.blue) / 3f
    val bg = if (lum < 0.5f) 0xFF31302D else 0xFFF1EEE8
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp).clip(RoundedCornerShape(16.dp))
            .background(Color(bg))
            .clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("G", color = Color(0xFF4285F4), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.size(10.dp))
        // Disabled rows keep the same background and only switch the label to the muted color.
        // With enabled false, clickable ignores taps.
        StyledText(label, if (enabled) colors.textPrimary else colors.textSecondary, 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** [optionItem] in the compiled form Java calls (SettingsGroupContent), the composer and its flags last. */
@JvmStatic
fun optionItem(colors: BaseColors, label: String, enabled: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    optionItem(colors, label, enabled, onClick)

/** The accent-coloured tappable label (ItemCategory kind 0) that [onClick] answers. */
@JvmStatic
fun ActionText(colors: BaseColors, onClick: k3.a_2<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    ItemCategory(colors, onClick).invoke(composer, changed)
}

/** Mapeia o destino string emitido pelas sub-telas para o nome da tela correspondente. */
fun mapDestination(destino: String): String? = when {
    destino == "conta" -> "ACCOUNT"
    // Three inputs all map to SIGNATURE: "signature", "meta" and any value with the "colecao:"
    // prefix. An unrecognized string yields null.
    destino == "signature" || destino == "meta" || destino.startsWith("colecao:") -> "SIGNATURE"
    destino == "custom" -> "STICKERS"
    destino == "pass" -> "PASS"
    destino == "traducao" -> "TRANSLATION"
    destino == "voz" -> "TYPING"
    destino == "area_transferencia" -> "CLIPBOARD"
    destino == "tamanho" -> "SIZE"
    destino == "estatisticas" -> "STATS"
    destino == "novidades" -> "WHATS_NEW"
    else -> null
}

@Composable
fun languageSettingsScreen(
    colors: BaseColors,
    languages: List<String>,
    onBack: () -> Unit,
    onEdited: () -> Unit,
) {
    val context = LocalContext.current
    // selectedIdx stays -1 until loading finishes, which keeps the placeholder visible and the top
    // action hidden. editLang and editPage are set once from the language and word counts and are
    // only displayed.
    var selectedIdx by remember { mutableIntStateOf(-1) }
    var editLang by remember { mutableIntStateOf(0) }
    var editPage by remember { mutableIntStateOf(0) }
    val items = remember { mutableStateListOf<WordHit>() }
    val allRemoved = remember { mutableStateOf(false) }
    val removedCount = remember { mutableIntStateOf(0) }
    val pendingUndo = remember { mutableStateOf<PendingUndo?>(null) }
    val undoCounter = remember { mutableIntStateOf(0) }
    var showConfirm by remember { mutableStateOf(false) }

    // Keyed on Unit, the load runs once per entry into composition. The list is filled back on the
    // composition's dispatcher after the IO read.
    LaunchedEffect(Unit) {
        val loaded = withContext(Dispatchers.IO) { createStore(context).words(languages) }
        items.clear()
        items.addAll(loaded)
        editLang = languages.size
        editPage = loaded.size
        selectedIdx = 0
    }
    // Cada nova remoção reinicia o prazo do desfazer.
    LaunchedEffect(pendingUndo.value?.key) {
        // A null key relaunches the effect with nothing to clear. If no new removal arrives within
        // 5,000 ms, the undo button goes away and the delete icon returns.
        if (pendingUndo.value != null) {
            delay(5_000)
            pendingUndo.value = null
        }
    }

    val titleText = stringResource(2131822704)
    val placeholderText = stringResource(2131822705)
    val removedText = stringResource(2131822708)
    val screenTitle = stringResource(2131822712)

    ScreenScaffold(
        colors = colors,
        title = screenTitle,
        onBack = onBack,
        onboarding = if (selectedIdx >= 0 && (items.isNotEmpty() || pendingUndo.value != null)) {
            {
                // The top slot shows the undo button while a removal is pending and the delete-all
                // icon otherwise.
                val undo = pendingUndo.value
                if (undo != null) {
                    TextButton(onClick = {
                        pendingUndo.value = null
                        undo.restore()
                    }) { StyledText(undo.msg, colors.textPrimary, 14.sp) }
                } else {
                    IconButton(onClick = { showConfirm = true }) {
                        Icon(Icons.Default.Delete, contentDescription = null, tint = colors.textPrimary)
                    }
                }
            }
        } else null,
        body = {
            if (selectedIdx < 0 || items.isEmpty()) {
                StyledText(placeholderText, colors.textSecondary, 14.sp)
            } else {
                Column {
                    StyledText(titleText, colors.textPrimary, 15.sp)
                    StyledText("$editLang \u00B7 $editPage \u00B7 ${removedCount.intValue}", colors.textSecondary, 13.sp)
                    // Iterating a toList copy means a click that removes an item changes items,
                    // not the list being walked. Only hits with no hint add to removedCount.
                    items.toList().forEach { hit ->
                        optionItem(colors, hit.word, true) {
                            removeItemWithUndo(
                                onEdited, items, context, allRemoved, removedCount, pendingUndo, undoCounter,
                                hit, removedText, hit.hint == null,
                            ) { store -> store.remove(hit) }
                        }
                    }
                }
            }
        },
    )

    if (showConfirm && items.isNotEmpty()) {
        // Hits with a hint count as imported and the rest as manual. For example, 7 items with 3
        // sourced show "4 / 3".
        val imported = items.count { it.hint != null }
        val manual = items.size - imported
        val size = items.size
        val removedAllText = pluralStringResource(2131689486, size, size)
        val confirmTitle = pluralStringResource(2131689489, size, size)
        val confirmLabel = stringResource(2131822698)
        ConfirmDialog(
            colors,
            confirmTitle,
            confirmLabel,
            {
                // All remaining items are removed from one store, which is saved once. pendingUndo
                // is then cleared, so an earlier single removal cannot be undone after the bulk
                // delete.
                val store = createStore(context)
                items.toList().forEach { store.remove(it) }
                store.save()
                onEdited()
                items.clear()
                allRemoved.value = true
                showConfirm = false
                pendingUndo.value = null
                Toast.makeText(context, removedAllText, Toast.LENGTH_SHORT).show()
            },
            { showConfirm = false },
            stringResource(2131820815),
            destructive = true,
            content = { StyledText("$manual / $imported", colors.textSecondary, 14.sp) },
        )
    }
}

fun seedFirstTimePrefs(activity: SettingsActivity, settings: KeyboardSettings) {
    try {
        // Device-protected storage keeps these preferences readable before the user unlocks. The
        // _seeded flag limits seeding to one run. Test builds also set every collectThemeKeys key
        // to true in the same commit.
        val c = activity.createDeviceProtectedStorageContext()
        val sp = c.getSharedPreferences("pass_first_time", android.content.Context.MODE_PRIVATE)
        if (!sp.getBoolean("_seeded", false)) {
            sp.edit().apply {
                putBoolean("_seeded", true)
                if (KeyboardHelpers.isTestBuild()) {
                    collectThemeKeys(settings).forEach { key -> putBoolean(key, true) }
                }
            }.apply()
        }
    } catch (e: Throwable) {
        // Falhas são ignoradas.
    }
}

@JvmStatic
fun removeItemWithUndo(
    onRemoved: () -> Unit,
    items: SnapshotStateList<WordHit>,
    context: android.content.Context,
    allRemoved: MutableState<Boolean>,
    removedCount: MutableIntState,
    pendingUndo: MutableState<PendingUndo?>,
    undoCounter: MutableIntState,
    target: WordHit,
    message: String,
    countRemoved: Boolean,
    doRemoval: (UserDictionary) -> DictionaryEdit,
) {
    // The removal is applied and saved before the UI list changes, and onRemoved is told only
    // after the save.
    val dict = createStore(context)
    val edit = doRemoval(dict)
    dict.save()
    onRemoved()

    // The index is taken before removal so restore can put the item back in place. coerceIn clamps
    // it if the list shrank: index 5 with 3 items left becomes 3, an append. A missing target
    // gives -1, which clamps to 0.
    val originalIdx = items.indexOf(target)
    items.remove(target)

    if (items.isEmpty()) allRemoved.value = true
    if (countRemoved) removedCount.intValue = removedCount.intValue + 1

    // restore loads a fresh store, reverts the DictionaryEdit returned by doRemoval, saves and
    // notifies. It then reinserts the item and lowers the counter, but leaves allRemoved as it is.
    val restore = {
        val restored = createStore(context)
        restored.undo(edit)
        restored.save()
        onRemoved()
        items.add(originalIdx.coerceIn(0, items.size), target)
        if (countRemoved) removedCount.intValue = removedCount.intValue - 1
        pendingUndo.value = null
    }

    // The counter rises on every removal, so each PendingUndo gets a distinct key for the screen's
    // LaunchedEffect to restart on.
    undoCounter.intValue = undoCounter.intValue + 1
    pendingUndo.value = PendingUndo(
        key = undoCounter.intValue,
        msg = message,
        restore = restore,
    )
}

/** Hash estável de um themeId → 12 dígitos. */
fun hashThemeId(themeId: String): String {
    var h = 1469598103934665603L // FNV-1a 64-bit offset basis
    for (c in themeId) {
        // Each UTF-16 char code is XORed in before the multiply. Long overflow wraps, and the
        // result depends only on the string.
        h = h xor c.code.toLong()
        h *= 1099511628211L // FNV prime
    }
    // 12 dígitos: 0..999_999_999_999
    val v = (h ushr 1) % 1_000_000_000_000L
    return v.toString().padStart(12, '0')
}

@JvmStatic
fun createStore(context: android.content.Context): UserDictionary {
    // The running keyboard's own dictionary (WordSync's keyboardWords) when the keyboard runs in
    // this process: the file's record tags are hidden, so no other instance reads its words back.
    // Otherwise a separate instance from filesDir.
    val dict = keyboardWords ?: UserDictionary(context.filesDir) { true }
    dict.load()
    return dict
}

/*
 * Builds theme-sharing output and a few shared UI helpers. shareSignatureCard paints a fixed
 * 1080×1350 bitmap in order: background, the label row with an optional badge pill, the headline,
 * count and footer stacked up from the bottom, and a tilted theme preview fitted into the gap
 * between them. It then either saves the image or shares it through a chooser. The Compose
 * functions draw an action card, a caption and a seeded particle canvas, and compute a bottom
 * clearance. loadNewestCatalog picks the highest-version catalog among three stored files that
 * parse.
 */
/**
 * Tarjeta gráfica del tema (1080×1350) con esquema de contraste propio:
 * etiqueta, insignia del tema, vista previa inclinada, titular, conteo y pie.
 * [saveOnly] guarda en galería; si no, comparte por el chooser del sistema.
 * [withoutCount] omite el texto del conteo.
 */
@Throws(IOException::class)
fun shareSignatureCard(
    context: Context,
    theme: String,
    settings: KeyboardSettings,
    count: Int,
    saveOnly: Boolean = false,
    withoutCount: Boolean = false,
) {
    val colorTheme = ColorTheme.FACTORY.resolveTheme(theme, false)
    val badge = ColorTheme.BADGES[theme]
    val scheme = contrastScheme(colorTheme.backgroundColor)
    val rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    val bitmap = Bitmap.createBitmap(1080, 1350, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val light = shareFont(context, 300)
    val regular = shareFont(context, 400)
    val medium = shareFont(context, 500)
    val numberFormat: Format = NumberFormat.getIntegerInstance()
    val width = 1080f
    // Both side margins are 88 px, so text spans 88 to 992 and maxWidth below is 904.
    val right = width - 88f
    canvas.drawColor(scheme.bg)
    val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    labelPaint.typeface = medium
    val maxWidth = right - 88f
    labelPaint.textSize = 28f
    labelPaint.letterSpacing = if (rtl) 0f else 0.16f
    labelPaint.color = scheme.muted
    val label =
        context.getString(if (withoutCount) 2131821832 else 2131822633).let {
            if (rtl) it else it.uppercase()
        }
    // The label width is measured before anything is drawn, because it decides whether the badge
    // fits on the same row.
    val labelWidth = labelPaint.measureText(label)
    val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    badgePaint.typeface = medium
    badgePaint.textSize = 26f
    badgePaint.letterSpacing = if (rtl) 0f else 0.1f
    val badgeText =
        if (badge != null) {
            context.getString(themeBadgeLabels.getValue(badge)).let {
                if (rtl) it else it.uppercase()
            }
        } else {
            null
        }
    val badgeWidth = if (badgeText != null) badgePaint.measureText(badgeText) + 46f else 0f
    // La insignia va en la misma fila que la etiqueta si cabe.
    val sameLine = badgeText == null || labelWidth + 24f + badgeWidth <= maxWidth
    // When the badge shares the row, the row takes the 52.5 px pill height. The 35 px label is
    // then centred inside it: (52.5 − 35) / 2 + 80 = 88.75.
    val rowHeight = if (sameLine) max(35f, if (badgeText != null) 52.5f else 0f) else 35f
    drawTextLines(canvas, listOf(label), labelPaint, 28f, 1.25f, 88f, right, (rowHeight - 35f) / 2f + 80f, rtl, 768)
    if (badgeText != null) {
        // With a label 500 px wide and a badge 200 px wide, 500 + 24 + 200 = 724 ≤ 904, so both
        // sit on one row. Otherwise the pill drops to its own row at 131.
        val pillTop = if (sameLine) (rowHeight - 52.5f) / 2f + 80f else 131f
        // In left-to-right text on a shared row, the pill goes to the right edge. On its own row
        // it starts at 88. Right-to-left reverses both cases.
        val pillLeft = if (rtl == sameLine) 88f else right - badgeWidth
        val pillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pillPaint.color = badge!!.background
        val pillRight = pillLeft + badgeWidth
        canvas.drawRoundRect(RectF(pillLeft, pillTop, pillRight, 52.5f + pillTop), 26.25f, 26.25f, pillPaint)
        badgePaint.color = badge.textColor
        drawTextLines(canvas, listOf(badgeText), badgePaint, 26f, 1.25f, pillLeft + 23f, pillRight - 23f, pillTop + 10f, rtl, 768)
    }
    // This is where the free space for the preview begins: the row height on a shared row, or
    // 103.5 past the top when the badge wraps, which gives 183.5.
    val previewTop = 80f + if (sameLine) rowHeight else 103.5f
    val footerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    footerPaint.typeface = regular
    footerPaint.letterSpacing = 0.04f
    footerPaint.color = scheme.muted
    val footer = listOf(context.getString(2131820820))
    val countPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    countPaint.typeface = regular
    countPaint.color = scheme.muted
    val countMeasurer = ShareTextMeasurer(countPaint)
    val countText = context.getString(2131820637, numberFormat.format(count.coerceAtLeast(0)))
    // Reduce el tamaño hasta que el conteo quepa en 3 líneas (mínimo 28).
    var countSize = 34f
    var countLines = countMeasurer.wrap(countText, 34f, maxWidth)
    // The size shrinks by one point at a time, at most six steps. At 28 the text is kept even if
    // it still needs more than three lines.
    while (countLines.size > 3 && countSize > 28f) {
        countSize -= 1f
        countLines = countMeasurer.wrap(countText, countSize, maxWidth)
    }
    val headlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    headlinePaint.typeface = light
    headlinePaint.letterSpacing = -0.02f
    headlinePaint.color = scheme.fg
    val headlineMeasurer = ShareTextMeasurer(headlinePaint)
    val headline = context.getString(themeTitles.getValue(theme))
    val headlineFit = headlineMeasurer.fit(headline, maxWidth, 120f)
    val footerHeight = footer.size * 26f * 1.3f
    val countHeight = countLines.size * countSize * 1.3f
    val headlineLines = headlineFit.lines
    val headlineSize = headlineFit.size
    val headlineHeight = headlineLines.size.toFloat() * headlineSize * 1.02f
    // Se apila de abajo arriba: pie, conteo y titular.
    val footerTop = 1350 - 80f - footerHeight
    val countBottom = footerTop - 36f
    val countTop = countBottom - countHeight
    val headlineTopWithCount = countTop - 18f - headlineHeight
    val tops =
        if (withoutCount) {
            // Without a count, the headline drops into the count's slot and ends at countBottom.
            Point3(countBottom - headlineHeight, countTop, footerTop)
        } else {
            Point3(headlineTopWithCount, countTop, footerTop)
        }
    // The headline top also bounds the preview area from below, so it must be known before the
    // preview is placed.
    val headlineTop = tops.x
    drawTextLines(canvas, headlineLines, headlinePaint, headlineSize, 1.02f, 88f, right, headlineTop, rtl, 768)
    if (!withoutCount) {
        drawTextLines(canvas, countLines, countPaint, countSize, 1.3f, 88f, right, tops.y, rtl, 768)
    }
    drawTextLines(canvas, footer, footerPaint, 26f, 1.3f, 88f, right, tops.z, rtl, 256)
    val preview = renderThemePreview(context, theme, settings, 700)
    if (preview != null) {
        val previewWidth = preview.width
        val previewHeight = preview.height
        // Inclina la vista previa en 3D y la encaja en el hueco libre.
        val camera = Camera()
        camera.setLocation(0f, 0f, -25f)
        camera.rotateX(52f)
        // The tilt direction mirrors with layout direction: +24° for left-to-right, −24° for
        // right-to-left.
        camera.rotateZ(-(if (!rtl) -24f else 24f))
        val matrix = Matrix()
        camera.getMatrix(matrix)
        // Moving the bitmap centre to the origin makes the camera rotate about the preview's
        // centre.
        matrix.preTranslate(-previewWidth / 2f, -previewHeight / 2f)
        val bounds = RectF(0f, 0f, previewWidth.toFloat(), previewHeight.toFloat())
        // The rotated rectangle is mapped to get the projected bounds used for scaling and
        // centring.
        matrix.mapRect(bounds)
        val space = headlineTop - previewTop
        // Scaling never enlarges the preview. It leaves 40 px of slack in the vertical gap and
        // across the 1080 width.
        val scale = min(1f, min((space - 40f) / bounds.height(), (width - 40f) / bounds.width()))
        matrix.postScale(scale, scale)
        // Centres the projected preview horizontally at 540 and vertically in the middle of the
        // gap between previewTop and headlineTop.
        matrix.postTranslate(width / 2f - bounds.centerX() * scale, space / 2f + previewTop - bounds.centerY() * scale)
        canvas.drawBitmap(preview, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        // The preview is drawn onto the card by this point, so its pixels are no longer needed.
        preview.recycle()
    }
    if (saveOnly) {
        saveBitmap(context, bitmap, "signature")
        return
    }
    val dir = File(context.cacheDir, "share")
    dir.mkdirs()
    val file = File(dir, "acme-signature.png")
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }
    bitmap.recycle()
    // The file is shared as a content URI from this package's FileProvider authority rather than
    // as a raw path.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".clipfiles", file)
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "image/png"
    intent.putExtra(Intent.EXTRA_STREAM, uri)
    // Setting clipData lets the read-permission grant reach whichever app the chooser launches.
    intent.clipData = ClipData.newRawUri("", uri)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
    context.startActivity(
        Intent.createChooser(intent, context.getString(2131822637)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}

@Composable
fun CheckActionCard(
    colors: CardColors,
    onCheck: () -> Unit,
) {
    // A rounded card row holding an icon tile, two lines of text and a pill button that calls
    // onCheck.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(colors.cardBackground)
                .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colors.accent.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(2131231020),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colors.iconTint,
            )
        }
        Spacer(Modifier.width(12.dp))
        // Weight 1 lets the text take all leftover width, which keeps the button pinned to the
        // end.
        Column(Modifier.weight(1f)) {
            Text(
                text = stringResource(2131822712),
                color = colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
            )
            Text(
                text = stringResource(2131822700),
                color = colors.textSecondary,
                fontSize = 12.5.sp,
                lineHeight = 17.sp,
            )
        }
        Spacer(Modifier.width(8.dp))
        PillButton(colors, stringResource(2131822706), onCheck)
    }
}

@Composable
fun FallingParticles(
    image: c0.c_2,
    progress: Float,
    color: Color,
    count: Int,
) {
    // Semilla fija: la misma disposición de partículas en cada composición.
    val particles: List<FallingParticle> =
        remember(count) {
            // Particle fields are drawn from fixed ranges: two in [0,1), then [10,32), [30,100),
            // ±20, [0,0.18) and [0.55,1).
            val random = Random(7L)
            val list = ArrayList<FallingParticle>(count)
            for (i in 0 until count) {
                list.add(
                    FallingParticle(
                        random.nextFloat(),
                        random.nextFloat(),
                        random.nextFloat() * 22f + 10f,
                        random.nextFloat() * 70f + 30f,
                        (random.nextFloat() - 0.5f) * 40f,
                        random.nextFloat() * 0.18f,
                        random.nextFloat() * 0.45f + 0.55f,
                    ),
                )
            }
            list
        }
    // The drawer is rebuilt whenever progress changes, so each new progress value redraws the
    // canvas.
    val onDraw =
        remember(image, progress, particles, color) {
            FallingParticlesDrawer(particles, progress, image, color)
        }
    androidx.compose.foundation.Canvas(Modifier.fillMaxSize(), onDraw)
}

/** Margen inferior: la barra de navegación más 16 dp, o 64 dp si no hay. */
@Composable
fun navigationBarClearance(): Dp {
    val navigationBars = WindowInsets.navigationBars
    val density = LocalDensity.current
    val bottom = with(density) { navigationBars.getBottom(density).toDp() }
    // A 48 dp bar gives 64 dp, the same as having no bar; a 60 dp bar gives 76 dp.
    return if (bottom > 0.dp) bottom + 16.dp else 64.dp
}

/**
 * Secondary-coloured small text, sized like the subtitle in CheckActionCard.
 */
@Composable
fun CardCaption(
    colors: CardColors,
    text: String,
) {
    Text(
        text = text,
        color = colors.textSecondary,
        fontSize = 12.5.sp,
        lineHeight = 17.sp,
    )
}

/** The saved pack catalogue, under the name DictionaryRegistry reads it by: loadNewestCatalog. */
@JvmStatic
fun loadCatalog(context: Context): Catalog? = loadNewestCatalog(context)

/** Devuelve el catálogo legible de mayor versión entre los archivos guardados. */
fun loadNewestCatalog(context: Context): Catalog? {
    val dir = File(context.noBackupFilesDir, "catalogo")
    // Each file is read independently. A missing file, a parse error or a result that is not a
    // LoadedCatalog yields null for that source only.
    val current =
        runCatching {
            (CatalogLoader.evaluate(CatalogLoader.instance, File(dir, "catalogo3.json").readBytes(), 0) as? LoadedCatalog)?.catalog
        }.getOrNull()
    val previous =
        runCatching {
            (CatalogLoader.evaluate(CatalogLoader.instance, File(dir, "catalogo2.json").readBytes(), 0) as? LoadedCatalog)?.catalog
        }.getOrNull()
    val signed =
        runCatching {
            (
                // The signature file holds the signature bytes as Base64 text.
                CatalogLoader.verifySigned(
                    File(dir, "catalogo.json").readBytes(),
                    java.util.Base64.getDecoder().decode(File(dir, "catalogo.json.sig").readText().trim()),
                ) as? LoadedCatalog
            )?.catalog
        }.getOrNull()
    // maxByOrNull keeps the first of equal versions, so ties favour catalogo3, then catalogo2,
    // then the signed file. If none load, the result is null.
    return arrayOf(current, previous, signed).filterNotNull().maxByOrNull { it.version }
}
}
