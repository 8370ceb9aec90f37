/*
 * Builds parts of a keyboard theme screen in Jetpack Compose and keeps the account state in step
 * with the server. ThemeInfoSection lists perk strings, each behind a round badge. ThemeCard shows
 * a theme preview over an optional dimmed backdrop: it plays an entrance sequence, accepts a
 * single tap, plays a short shrink and then calls onDone. refreshAccountState fetches and stores
 * the account state and copies some of its fields into shared preferences. stepPage moves a page
 * index by a delta, either at once or through an animated progress value, and hands off to
 * onFinished at the end.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.ResponseParser
import app.wallet.FailResult as ApiFailure
import app.wallet.ApiResult
import app.wallet.OkResult as ApiSuccess
import app.wallet.WalletState as AccountState
import app.theme.ColorTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.animation.AnimatedFloat
import app.animation.Animations
import app.animation.BezierCurve
import app.animation.Easings
import app.animation.FloatStates
import app.billing.PlanPrice
import draw.Clipping
import app.compose.ComposableLambdas
import app.dialog.DialogHost
import app.drawing.Surfaces
import app.effects.FlagDrawBlock
import app.font.Weight
import app.frame.Composer
import app.frame.ComposerCompanion
import app.frame.Effects
import app.frame.ScopeHolder
import app.frame.StateMarker
import androidx.compose.ui.graphics.ImageBitmap as Artwork
import app.graphics.ColorKit
import app.layers.IndexedDrawBlock
import app.layers.IndexedLayerBlock
import app.locals.AndroidLocals
import app.locals.UiLocals
import app.material.TextLocals
import androidx.compose.ui.text.TextRange as Selection
import app.modifier.ModifierCompanion
import app.shape.Shapes
import app.ui.ComposeHelpers
import app.ui.ComposeHelpers.contrastRatio
import app.ui.ComposeHelpers.fitBitmapSize
import app.ui.ComposeHelpers.relativeLuminance
import app.support.ComposeSupport
import app.text.TextAppearance
import app.text.TextMeasurer as TextMeter
import app.unit.PixelDensity
import app.window.DialogOptions
import app.ui.AccountHeaderContent as OfferDialogContent
import app.ui.ConditionalModifier as BitmapContent
import app.ui.CurrencyFormats as PriceFormats
import app.ui.FitResult as FittedText
import app.ui.Offer as ProductOffer
import app.ui.RecomposeListLambda as TabRowRestart
import app.ui.RecomposeStringLambda as OfferDialogRestart
import app.ui.SegmentedTabs as TabRowContent
import app.ui.SummaryWidgetContent as RestartGroupLambda
import app.ui.ThemeColors as ContrastColors
import java.util.Currency
import kotlin.math.roundToInt
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import app.theme.Colors
import app.theme.RecapData
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import java.util.Locale
import kotlinx.coroutines.delay
/**
 * Top-level vars compile to static fields, so every caller in the process shares one value.
 */

var activeToast: Toast? = null

@Volatile
var isBusy: Boolean = false

/**
 * Reading state.value inside a composable subscribes that composable, so it recomposes when the
 * flag changes.
 */
fun readFlag(state: MutableState<Boolean>): Boolean = state.value

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun ThemeInfoSection(colors: BaseColors) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            text = stringResource(R.string.account_perks_title),
            color = Color(colors.primaryTextColor.toULong()),
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
        // The order of this list is the order the perks appear on screen.
        val labels = listOf(R.string.account_perk_free_themes, R.string.account_perk_server_gift, R.string.account_perk_founder_tag)
        for (resId in labels) {
            // The badge size is given in sp and converted to dp, so it grows with the user's font
            // scale like the text beside it.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // round "i" badge in front of each perk
                Box(
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .size(with(LocalDensity.current) { 18.sp.toDp() })
                        .clip(CircleShape)
                        .border(1.6.dp, Color(0xFFEE7B30), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "i",
                        color = Color(0xFFEE7B30),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Text(
                    text = stringResource(resId),
                    color = Color(colors.secondaryText.toULong()),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            }
        }
    }
}

@Composable
fun ThemeCard(
    themeId: String,
    themeName: String,
    preview: ImageBitmap?,
    keyboardBounds: Rect?,
    onOpened: () -> Unit,
    onDone: () -> Unit,
    style: KeyboardStyle = KeyboardStyle.Default,
    onCardTap: () -> Unit = {},
    content: (@Composable () -> Unit)? = null,
    dimBackground: Boolean,
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val view: View = LocalView.current
    val scope = rememberCoroutineScope()
    // Every Animatable starts at 0, so the scrim, card and hint are invisible and the card has
    // zero scale until the entrance effect runs.
    val scrimAlpha = remember { Animatable(0f) }
    val cardScale = remember { Animatable(0f) }
    val cardAlpha = remember { Animatable(0f) }
    val contentAlpha = remember { Animatable(0f) }
    val glowAlpha = remember { Animatable(0f) }
    val shineOffset = remember { Animatable(0f) }
    val exitProgress = remember { Animatable(0f) }
    val showDetails = remember { mutableStateOf(false) }
    val introDone = remember { mutableStateOf(false) }
    val opened = remember { mutableStateOf(false) }
    val buttonsVisible = remember { mutableStateOf(false) }
    val rootOffset = remember { mutableStateOf(Offset.Zero) }
    val hint = stringResource(R.string.theme_preview_hint)

    // entrance: backdrop and card fade in, then the content and buttons
    LaunchedEffect(Unit) {
        // The scrim fades in a child coroutine, in parallel with the card steps below. Those steps
        // run in sequence: 250 + 350 + 250 ms, so taps are enabled about 850 ms after the scrim
        // starts.
        launch { scrimAlpha.animateTo(1f, tween(300)) }
        cardAlpha.animateTo(1f, tween(250))
        cardScale.animateTo(1f, tween(350))
        contentAlpha.animateTo(1f, tween(250))
        // introDone is what enables the card's clickable, so the card ignores taps during the
        // entrance.
        setFlag(introDone, true)
        setFlag(buttonsVisible, true)
    }

    val hasSkirt = style.skirtHeight > 0f
    // Keyed on preview, so the Android bitmap conversion only reruns when a new preview arrives.
    val previewBitmap: Bitmap? = remember(preview) { preview?.asAndroidBitmap() }
    // With a skirt, the ratio comes from the keyboard bounds: 1080×400 gives 2.7. Null or
    // zero-height bounds give 1. Without a skirt, the bitmap's own width/height is used, and with
    // no bitmap either a fixed ratio is used.
    val aspect = if (hasSkirt) {
        val bounds = keyboardBounds?.takeIf { it.height > 0f }
        if (bounds != null) bounds.width / bounds.height else 1f
    } else if (previewBitmap != null) {
        previewBitmap.width.toFloat() / previewBitmap.height
    } else {
        1.5658363f
    }

    // pride themes get the pride skirt bands
    val previewStyle = remember(style, themeId) {
        // A theme gets the pride bands if it is in the catalog's "pride" group or if the registry
        // marks it with the PRIDE category. A missing group counts as empty.
        val prideIds = ColorTheme.paletteGroupMap["pride"]
        if ((prideIds ?: emptyList()).contains(themeId)
        ) {
            style.copy(skirtBands = PrideSkirt.bands)
        } else {
            style
        }
    }

    // The renderer is rebuilt whenever density, style, id, name or aspect changes.
    val renderer = remember(density.density, previewStyle, themeId, themeName, aspect) {
        ThemePreviewRenderer(context, previewStyle, density.density, themeId, themeName, aspect)
    }
    val cornerPx = with(density) { style.cornerRadius.toPx() }

    var backdrop: Modifier = Modifier
    // scrimAlpha runs from 0 to 1, so the black backdrop reaches at most 84% opacity, and only
    // when dimBackground is set.
    if (dimBackground) {
        backdrop = Modifier.background(Color.Black.copy(alpha = scrimAlpha.value * 0.84f), RectangleShape)
    }

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .then(backdrop)
            .onGloballyPositioned { rootOffset.value = it.positionInRoot() },
    ) {
        // preview card: fades and scales in; a tap opens it and then finishes
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .width(maxWidth * 0.86f)
                .aspectRatio(aspect)
                .graphicsLayer {
                    alpha = cardAlpha.value
                    // During the exit, the scale falls from cardScale to 90% of it: at
                    // exitProgress 1 this gives 1 × (1 − 0.1) = 0.9.
                    scaleX = cardScale.value * (1f - 0.1f * exitProgress.value)
                    scaleY = cardScale.value * (1f - 0.1f * exitProgress.value)
                    shape = RoundedCornerShape(cornerPx)
                    // Clipping to the rounded shape keeps the preview image and content inside the
                    // card's corners.
                    clip = true
                }
                .clickable(enabled = readFlag(introDone) && !readFlag(opened)) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    onCardTap()
                    // opened is set before the exit coroutine starts, so the clickable is disabled
                    // at once and a quick second tap is ignored.
                    setFlag(opened, true)
                    onOpened()
                    // The exit runs in the remembered scope, so onDone fires only after the 300 ms
                    // shrink completes.
                    scope.launch {
                        exitProgress.animateTo(1f, tween(300))
                        onDone()
                    }
                },
        ) {
            // Without a bitmap the card shows only the optional content, which is drawn on top of
            // the image when both exist.
            if (previewBitmap != null) {
                Image(
                    bitmap = previewBitmap.asImageBitmap(),
                    contentDescription = themeName,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            content?.invoke()
        }
        // The hint appears only once the entrance has finished, and it fades with contentAlpha.
        if (readFlag(buttonsVisible)) {
            Text(
                text = hint,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 32.dp)
                    .graphicsLayer { alpha = contentAlpha.value },
                color = Color.White,
                fontSize = 14.sp,
            )
        }
    }
}

suspend fun refreshAccountState(
    ctx: Context,
    errorMessage: String,
    state: MutableState<AccountState?>,
    error: MutableState<String?>,
) {
    // Asks the server for "getState" with an empty JSON body. Success and failure are told apart
    // by the result's type.
    val result: ApiResult = AccountManager.callFunction(ctx, "getState", JSONObject())
    when (result) {
        is ApiSuccess -> {
            // A successful reply replaces the state and clears any earlier error message.
            state.value = ResponseParser.parseState(result.result)
            error.value = null
            // The parsed state may be null, and in that case nothing is saved.
            val current = state.value
            if (current != null) {
                AccountManager.saveServerState(ctx, current.wallet)
            }
            val freeSince: Long? = state.value?.freeSince
            // free_since is written only for a positive value, so a zero or missing value keeps
            // whatever was stored before.
            if (freeSince != null && freeSince > 0L) {
                val sharedPreferences: SharedPreferences = ctx.getSharedPreferences("recados", 0)
                sharedPreferences.edit().putLong("free_since", freeSince).apply()
            }
            val latest = state.value
            if (latest != null && latest.wallet.gift > 0L) {
                // setServerGift is called only while the stored "server_gift" flag in the
                // "account" preferences is still false.
                if (!ctx.getSharedPreferences("account", 0).getBoolean("server_gift", false)) {
                    ctx.getSharedPreferences("account", 0).edit().putBoolean("server_gift", true).apply()
                }
            }
        }
        is ApiFailure -> error.value = errorMessage
    }
}

/**
 * refreshAccountState as the callers spell it: they pass their states loosely typed, and the
 * state they pass receives the parsed server state, the error state the message.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchThemeState(
    ctx: Context?,
    errorMessage: String?,
    state: MutableState<*>?,
    error: MutableState<*>?,
) {
    if (ctx == null || state == null || error == null) return
    refreshAccountState(ctx, errorMessage ?: "", state as MutableState<AccountState?>, error as MutableState<String?>)
}

fun stepPage(
    onFinished: () -> Unit,
    instant: Boolean,
    scope: CoroutineScope,
    animating: MutableState<Boolean>,
    page: MutableIntState,
    pageStartedAt: MutableLongState,
    backward: MutableState<Boolean>,
    progress: MutableFloatState,
    delta: Int,
) {
    // Calls that arrive while a transition is running are dropped.
    if (!animating.value) {
        val next = page.intValue + delta
        // A step below zero is ignored: page 0 with delta −1 gives −1 and nothing changes.
        if (next >= 0) {
            // stepping past the last page finishes the flow
            if (next >= 11) {
                onFinished()
                return
            }
            // An instant step commits the page at once, resets pageStartedAt and records the
            // direction, with no animation.
            if (instant) {
                page.intValue = next
                pageStartedAt.longValue = 0L
                backward.value = delta < 0
                return
            }
            // animating is set before launching, so a second call in the same frame is rejected by
            // the guard above.
            animating.value = true
            scope.launch {
                backward.value = delta < 0
                // progress runs from 0 to 1 over 220 ms. The page changes only after that, then
                // progress is reset to 0.
                animate(0f, 1f, animationSpec = tween(220)) { value, _ -> progress.floatValue = value }
                page.intValue = next
                pageStartedAt.longValue = 0L
                progress.floatValue = 0f
                // Cleared last, so a new step can begin only after the page and progress are
                // settled.
                animating.value = false
            }
        }
    }
}

/*
 * Renders a theme card that fades and slides in, nudges itself while idle, and opens when dragged
 * upward far enough or activated through accessibility. Five Animatables carry the motion: reveal
 * drives the entry, drag and lift follow the finger, idleNudge pulses, and openProgress flies the
 * image from the card to the caller's thumb rectangle. While the card is closed, its image bounds
 * are recorded in root coordinates so that the flying copy starts where the embedded one was.
 * Opening runs onClickStart, then the drag, lift and open animations in turn, and only then
 * onClickEnd.
 */
/* ---- Card del tema con immagine, trascinabile verso l'alto per aprirla.
 *
 * Props:
 * - themeId: id del tema, usato per i colori e per il numero della card.
 * - label: nome mostrato sulla card.
 * - thumb: posizione e dimensioni della destinazione dell'immagine aperta.
 * - imageSource: immagine del tema, se presente.
 * - badgeAction: contenuto mostrato al posto dell'immagine quando manca.
 * - onClickStart: chiamato quando la card viene scelta.
 * - onClickEnd: chiamato quando l'apertura è terminata.
 */
@Composable
fun DrawThemeCard(
    themeId: String,
    label: String,
    thumb: Rect?,
    imageSource: ImageBitmap?,
    badgeAction: @Composable (Modifier) -> Unit,
    onClickStart: () -> Unit,
    onClickEnd: () -> Unit,
) {
    val density = LocalDensity.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()

    // Stato delle animazioni della card.
    val revealProgress = remember { Animatable(0f) }
    val dragProgress = remember { Animatable(0f) }
    val idleNudge = remember { Animatable(0f) }
    val openProgress = remember { Animatable(0f) }
    val lift = remember { Animatable(0f) }
    // isUsed is set true on open or skip and never reset here; it stops the idle loop, blocks
    // further drags and removes the skip button. isActive becomes true only after the entry
    // animation ends. cardBounds holds the image rectangle in root coordinates for the flight.
    val isPressed = remember { mutableStateOf(false) }
    val isUsed = remember { mutableStateOf(false) }
    val isActive = remember { mutableStateOf(false) }
    val cardBounds = remember { mutableStateOf<Rect?>(null) }

    // This string resource is read once per composition and used as the card's accessibility
    // description.
    val nonThemeOverlay = stringResource(2131821838)

    // Entrata della card, poi un piccolo movimento ricorrente finché non viene usata.
    LaunchedEffect(Unit) {
        // The reveal finishes before isActive is set, so onVerticalDrag ignores drags made during
        // the 600 ms entry.
        revealProgress.animateTo(1f, tween(durationMillis = 600))
        isActive.value = true
        while (!isUsed.value) {
            delay(1800)
            // A nudge is skipped while the finger has moved the card. isUsed is checked only once
            // per cycle, so the loop can wait one more 1800 ms delay after the card is used before
            // it exits.
            if (dragProgress.value == 0f) {
                idleNudge.animateTo(0.1f, tween(durationMillis = 350))
                idleNudge.animateTo(0f, tween(durationMillis = 350))
            }
        }
    }

    // Distanza di trascinamento che porta il progresso da 0 a 1.
    val dragThresholdPx = with(density) { 150.dp.toPx() }

    // This takes the bitmap's pixel size, or 184x223 when there is no image.
    val imgSize = if (imageSource != null) {
        Pair(imageSource.asAndroidBitmap().width.toFloat(), imageSource.asAndroidBitmap().height.toFloat())
    } else Pair(184f, 223f)
    // The size is scaled to fit a 168x124 box while keeping the aspect ratio. The default 184x223
    // gives s = min(0.913, 0.556) = 0.556, which yields 102.3x124, the same as the fallback for
    // non-positive sizes. A 400x200 image gives s = 0.42, which yields 168x84.
    val dims = if (imgSize.first <= 0f || imgSize.second <= 0f) {
        Pair(102.3139f, 124f)
    } else {
        val s = minOf(168f / imgSize.first, 124f / imgSize.second)
        Pair(imgSize.first * s, imgSize.second * s)
    }
    val imgWId = dims.first
    val imgHId = dims.second

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // At reveal 0 the card sits 16 dp below centre, and at reveal 1 it sits 30 dp above. A
        // full lift adds 60 dp more, for a final value of +30 dp.
        val baseOffset = (1f - revealProgress.value) * 46 + -30
        Box(
            modifier = Modifier
                .offset(y = (lift.value * 60 + baseOffset).dp)
                .size(248.dp, 190.dp)
                .graphicsLayer {
                    // Opacity follows the reveal. The lift tilts the card by up to 8 degrees
                    // around the X axis.
                    alpha = revealProgress.value.coerceIn(0f, 1f)
                    rotationX = lift.value * 8f
                }
                .semantics {
                    contentDescription = nonThemeOverlay
                    // The accessibility action runs the same opening sequence as a successful
                    // drag. Each animateTo suspends until it finishes, so onClickEnd fires only
                    // after openProgress reaches 1.
                    onClick {
                        if (isUsed.value) return@onClick false
                        isUsed.value = true
                        scope.launch {
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            onClickStart()
                            dragProgress.animateTo(1f)
                            lift.animateTo(1f)
                            openProgress.animateTo(1f)
                            onClickEnd()
                        }
                        // Returning true reports the action as handled.
                        true
                    }
                }
                .pointerInput(Unit) {
                    detectVerticalDragGestures(
                        onDragStart = { isPressed.value = true },
                        onDragEnd = {
                            isPressed.value = false
                            scope.launch {
                                // A release at or past half the threshold commits the opening. For
                                // example, an upward drag of 75 dp over a 150 dp threshold gives a
                                // progress of 0.5.
                                if (dragProgress.value >= 0.5f && !isUsed.value) {
                                    isUsed.value = true
                                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                    onClickStart()
                                    dragProgress.animateTo(1f)
                                    lift.animateTo(1f)
                                    openProgress.animateTo(1f)
                                    onClickEnd()
                                } else {
                                    // Below half the threshold, the drag and lift spring back to
                                    // rest.
                                    dragProgress.animateTo(0f)
                                    lift.animateTo(0f)
                                }
                            }
                        },
                        onVerticalDrag = { change, dragAmount ->
                            if (isActive.value && !isUsed.value) {
                                // Consuming the change keeps enclosing scroll or drag handlers
                                // from also acting on this movement.
                                change.consume()
                                scope.launch {
                                    // An upward drag has a negative dragAmount, so subtracting it
                                    // raises the progress. For example, -30 px over a 300 px
                                    // threshold adds 0.1, clamped to 0..1. snapTo suspends, so it
                                    // runs in a launched coroutine.
                                    val next = (dragProgress.value - dragAmount / dragThresholdPx).coerceIn(0f, 1f)
                                    dragProgress.snapTo(next)
                                    lift.snapTo(next)
                                }
                            }
                        },
                    )
                },
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawRoundRect(
                    color = Color(0xFFF3EFE6),
                    cornerRadius = CornerRadius(14.dp.toPx()),
                )
            }
            Text(
                text       = "Corvia",
                modifier   = Modifier.align(Alignment.TopStart).padding(start = 14.dp, top = 10.dp),
                color      = Color(0xFF262624),
                fontSize   = scaledSp(17f),
                fontWeight = FontWeight.Bold,
                fontFamily = CardFontFamily,
            )

            // Label
            val displayLabel = label.uppercase(Locale.ROOT)
            // The label is uppercased with Locale.ROOT so the result does not depend on the device
            // locale. It is cut to one line within 150 dp.
            Text(
                text          = displayLabel,
                modifier      = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 14.dp, bottom = 10.dp)
                    .width(150.dp),
                color         = Color(0xFF262624),
                fontSize      = scaledSp(10f),
                fontWeight    = FontWeight.Light,
                letterSpacing = scaledSp(1.8f),
                maxLines      = 1,
            )

            // Bottom corner: theme colors and card number
            Column(
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 12.dp, bottom = 10.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The colour list is recomputed only when themeId changes.
                val themeColors = remember(themeId) { themeToCodes(themeId) }
                Canvas(modifier = Modifier.size(40.dp, 9.dp)) {
                    // The circles are spaced evenly across 40 dp. With four colours the step is 10
                    // dp, which puts the centres at 5, 15, 25 and 35 dp. The minimum of 1 avoids
                    // dividing by zero, and an empty list draws nothing.
                    val step = size.width / themeColors.size.coerceAtLeast(1)
                    themeColors.forEachIndexed { index, color ->
                        drawCircle(
                            color  = color,
                            radius = size.height / 2f,
                            center = Offset(step * index + step / 2f, size.height / 2f),
                        )
                    }
                }
                // FNV-style hash of the theme id, shown as groups of four digits.
                val cardNumber = remember(themeId) {
                    // Each character is mixed into a 64-bit hash. ushr 1 clears the sign bit so
                    // that the remainder is non-negative. It is then padded to 12 digits and split
                    // into three groups of four, for example "0000 1234 5678".
                    var hash = 1469598103934665603L
                    for (ch in themeId) {
                        hash = (hash xor ch.code.toLong()) * 1099511628211L
                    }
                    ((hash ushr 1) % 1000000000000L).toString()
                        .padStart(12, '0')
                        .chunked(4)
                        .joinToString(" ")
                }
                Text(
                    text     = cardNumber,
                    color    = Color(0xFF262624),
                    fontSize = scaledSp(5.5f),
                    maxLines = 1,
                )
            }

            // The embedded image fades according to whichever is larger, the real drag or the idle
            // nudge.
            val pull = maxOf(dragProgress.value, idleNudge.value)
            // The embedded image exists only while the card is closed. Once openProgress rises
            // above 0, it is removed and the overlay copy takes its place.
            if (openProgress.value == 0f) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(y = (-2).dp)
                        .size(imgWId.dp, imgHId.dp)
                        .onGloballyPositioned { cardBounds.value = it.boundsInRoot() }
                        .drawBehind {
                            // The alpha drops to 0.95 at the 0.1 idle nudge and to 0.5 at full
                            // drag.
                            if (imageSource != null) {
                                drawImage(
                                    image   = imageSource,
                                    dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
                                    alpha   = 1f - pull * 0.5f,
                                )
                            }
                        },
                ) {
                    // Without a bitmap, the caller's badge fills the image slot.
                    if (imageSource == null) {
                        badgeAction(Modifier.fillMaxSize())
                    }
                }
            }
        }

        // Image moving from the card to the thumbnail slot while the card opens.
        val bounds = cardBounds.value
        // The overlay needs both the recorded card bounds and a thumb target. If either is null,
        // the image does not fly during opening.
        if (bounds != null && thumb != null && openProgress.value > 0f) {
            val progress = openProgress.value
            val imgSize = if (imageSource != null) {
                fitBitmapSize(imageSource, Size(thumb.width, thumb.height))
            } else Pair(thumb.width, thumb.height)
            val imgWd = imgSize.first
            val imgHd = imgSize.second
            val targetX = thumb.center.x - imgWd / 2f
            val targetY = thumb.center.y - imgHd / 2f
            // The flight starts at the card image's left edge and interpolates linearly to the
            // thumb's centred position. At progress 0.5 the image sits halfway between the two.
            val startX = bounds.left
            val offX = (targetX - startX) * progress + startX
            val offY = (targetY - bounds.top) * progress + bounds.top
            // The size interpolates from the card image's bounds to the fitted thumb size.
            val curW = (imgWd - bounds.width) * progress + bounds.width
            val curH = (imgHd - bounds.height) * progress + bounds.height
            val imageModifier = Modifier
                .align(Alignment.TopStart)
                .offset { IntOffset(offX.roundToInt(), offY.roundToInt()) }
                .size(with(density) { curW.toDp() }, with(density) { curH.toDp() })
                .graphicsLayer { shadowElevation = 12.dp.toPx() * progress }
            if (imageSource != null) {
                ThemeImage(imageSource, imageModifier)
            } else {
                badgeAction(imageModifier)
            }
        }

        // When isFlagged returns false, the hint fades four times faster than the drag. A progress
        // of 0.1 gives an alpha of 0.6, and 0.25 or more hides it. The hint also fades in together
        // with the reveal.
        val arrowAlpha: Float = if (isFlagged(isUsed)) {
            0f
        } else {
            (1f - dragProgress.value * 4f).coerceIn(0f, 1f) * revealProgress.value.coerceIn(0f, 1f)
        }
        if (arrowAlpha > 0f) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = (84 + 22).dp)
                    .graphicsLayer { alpha = arrowAlpha },
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ArrowHint(false)
                Text(
                    text       = stringResource(2131821839),
                    color      = Color.White,
                    fontSize   = scaledSp(14f),
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        // The skip button is shown only until the card is used.
        if (!isUsed.value) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = topBarHeight())
                    .heightIn(min = 48.dp)
                    .clickable {
                        // Skipping plays no animation and no haptic feedback, and calls both
                        // callbacks one right after the other.
                        isUsed.value = true
                        onClickStart()
                        onClickEnd()
                    }
                    .padding(horizontal = 20.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text     = stringResource(2131822627),
                    color    = Color.White.copy(alpha = 0.72f),
                    fontSize = 15.sp,
                )
            }
        }
    }
}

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
abstract class KeyboardSettingsPanel {

    companion object {

        /**
         * Lives in the companion, so every caller sees the same value; null until some code
         * assigns it.
         */
        @JvmField
        var cachedLong: Long? = null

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
        fun setFirstTimeFlag(ctx: Context, key: String) {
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
                val modifier = androidx.compose.foundation.layout.c_2.l<Modifier>(ModifierCompanion.instance, 22f)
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
                val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit)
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
            onSelect: k3.c_2<Int, Unit>,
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
                    remembered = EffectUtils.isAnimationEnabled(context)
                    composer.updateRememberedValue(remembered)
                }
                val animationsEnabled = remembered as Boolean
                composer.endGroup(false)
                val density = composer.consume(UiLocals.density) as PixelDensity
                val measurer = app.math.MathUtil.rememberTextMeasurer(composer)
                // The widths below are measured in this style: the ambient style with size 13 sp
                // and weight 650. Each width takes the upper 32 bits of the packed measured size
                // and converts them from pixels to dp. Example: a 50 dp label with icons present,
                // a count at its index and no badge becomes 24 + 20 + 50 + 2 = 96 dp.
                val style = (composer.consume(TextLocals.textStyle) as TextAppearance)
                    .merge(TextAppearance(0L, app.util.MathUtil.sp(13), Weight(650), null, 0L, 0L, null, 16777209))
                // Tab width: label width plus room for icon, count and badge
                val widths = labels.mapIndexed { index, label ->
                    val textWidth = with(density) { (TextMeter.measure(measurer, label, style, 0, 0L, 1020).size shr 32).toInt().toDp().value }
                    (if (iconList != null) 24.0F else 0.0F) +
                        (if (countList?.getOrNull(index) != null) 20.0F else 0.0F) +
                        (if (badgeList?.getOrNull(index) == true) 19.0F else 0.0F) + textWidth + 2.0F
                }
                // Row background: full width, 48 tall, clipped to a rounded shape of radius 14 and
                // filled with one of two fixed colors chosen by dark.
                val background = androidx.compose.foundation.a_2.b<Modifier>(
                    Clipping.clip(
                        androidx.compose.foundation.layout.c_2.f<Modifier>(
                            androidx.compose.foundation.layout.c_2.d<Modifier>(ModifierCompanion.instance, 1.0F), 48f
                        ),
                        Shapes.rounded(14f)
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
                    androidx.compose.ui.graphics.a_2.a(background, layerBlock as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit), null,
                    ComposableLambdas.create(
                        composer, -183324378,
                        TabRowContent(ArrayList(widths), selectedIndex, labels, object : metrics.Density { override fun getDensity() = density.density; override fun toDp(px: Int) = px / density.density }, animationsEnabled, dark, iconList, countList, badgeList, object : functions.Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = onSelect.invoke(p1 as Int) })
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
            val highlighted = offer != null && offer.trial
            // Missing micros become 0, which leaves monthly null further down.
            val micros = offer?.micros ?: 0L
            val currency = offer?.currency ?: ""
            val monthly: MonthlyPrice?
            if (price.isBlank() || !PriceFormats.currencyCodes.contains(currency)) {
                monthly = null
            } else {
                // Only the first match of the amount pattern is reformatted; the rest of the price
                // string stays as it is.
                val match = PriceFormats.amountPattern.toRegex().find(price)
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
            content: T.b_2?,
            onItemOut: k3.a_2<Unit>,
            onClose: k3.a_2<Unit>,
            artwork: d0.f_2?,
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
                    animationsValue = EffectUtils.isAnimationEnabled(context)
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
                val wrapped = ComposableLambdas.create(composer, 2129041349, ContentLambda(content, 1))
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
                    (ComposableLambdas.create(
                        composer, -2023862863,
                        OfferDialogContent(
                            pulse as u.c_2, name, cardScale, cardAlpha, (scopeHolder as L.w_2).h, expanded, title, artworkValue, content, onItemOut,
                            wrapped, contentVisibleState as L.X_2<*>, highlighted, offsetReader as k3.c_2<*, *>, description, place, onClose, pendingState as L.X_2<*>,
                            k3.f_2<Any?, Any?, Any?, Any?> { a, b, c -> (header as Function3<Any?, Any?, Any?, Any?>?)?.invoke(a, b, c) }, headerHeight, animateInState as L.X_2<*>, cardVisibleState as L.X_2<*>
                        )
                    ) as (androidx.compose.runtime.Composer, Int) -> Unit),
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

/*
 * Compose building blocks for a settings panel. A labeled row takes its text and icon colour,
 * press scale and icon pulse from its selected, enabled and animated flags. A full-screen bitmap
 * card turns taps into onClick calls, and a long press shows an overlay that reports its data
 * through onSelect. A wrapper re-provides the current text input service through
 * ForwardingInputService. The functions share no state; each call site keeps its own remembered
 * state, so they can be used independently.
 */
    /**
     * The functions live in the companion object, so callers invoke them as
     * KeyboardSettingsPanel.drawLabeledItem(...) without needing an instance of the abstract
     * class.
     */
        lateinit var emptyContent: ComposableLambda

    
        /**
         * Renders a reusable menu/setting row with uniform visual behavior.
         */
        @Composable
        fun drawLabeledItem(
            selected: Boolean,
            text: String,
            enabled: Boolean,
            iconRes: Int?,
            tint: Int?,
            showBadge: Boolean,
            startPadding: Float,
            endPadding: Float,
            animated: Boolean,
            onClick: () -> Unit,
        ) {
            // The clickable and the pressed-state collector share one interaction source, so the
            // scale reacts to exactly the presses that trigger onClick; remember keeps the source
            // across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            val pressed = interactionSource.collectIsPressedAsState()
            // Two flags choose the colour: enabled picks one pair of colours, and selected picks
            // within that pair. With animated false the tween lasts 0 ms, so the colour changes
            // instantly.
            val contentColor by animateColorAsState(
                targetValue = if (enabled) {
                    Color(if (selected) 0xFFECEAE5 else 0xFF262624)
                } else {
                    Color(if (selected) 0xFFB3B0A9 else 0xFF6B6861)
                },
                animationSpec = tween(durationMillis = if (animated) 280 else 0),
                label = "texto",
            )
            // Drives the icon pulse; it starts at 0 and only the effect below advances it.
            val progress = remember { Animatable(0f) }

            // Keyed on enabled, so it restarts each time that flag changes. Becoming enabled with
            // animation snaps progress back to 0 and runs it to 1 over 280 ms, while becoming
            // disabled leaves progress where it stopped.
            LaunchedEffect(enabled) {
                if (enabled && animated) {
                    progress.snapTo(0f)
                    progress.animateTo(1f, animationSpec = tween(durationMillis = 280))
                }
            }

            val modifier = Modifier
                .padding(horizontal = startPadding.dp)
                .width(endPadding.dp)
                .height(48.dp)
                .graphicsLayer {
                    // Reading pressed inside the graphicsLayer block lets a press change the
                    // layer's scale without recomposing the row; 0.97 shrinks the 48 dp height to
                    // about 46.6 dp.
                    val scale = if (pressed.value) 0.97f else 1f
                    scaleX = scale
                    scaleY = scale
                }
                .semantics { this.selected = selected }
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)

            Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The tint is an ARGB Int turned into a Color. The 12 dp dot gets a 1.5 dp
                    // ring in the selected or unselected text colour only while the row is
                    // enabled.
                    if (tint != null) {
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .clip(CircleShape)
                                .background(Color(tint))
                                .then(
                                    if (enabled) {
                                        Modifier.border(
                                            1.5.dp,
                                            Color(if (selected) 0xFFECEAE5 else 0xFF262624),
                                            CircleShape,
                                        )
                                    } else {
                                        Modifier
                                    }
                                )
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    if (iconRes != null) {
                        // Worked values: progress 0.25 gives pulse 0.5 and scale 1.1, progress 0.5
                        // gives pulse 1 and the peak scale 1.2, and progress 1 gives scale 1.0. A
                        // finished or never-run animation therefore leaves the icon at normal
                        // size.
                        val value = progress.value
                        // Rises to 1 at the middle of the animation and falls back to 0 at its end.
                        val pulse = if (value < 0.5f) {
                            value * 2f
                        } else {
                            (1f - value) * 2f
                        }
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp)
                                .graphicsLayer {
                                    scaleX = 1f + pulse * 0.2f
                                    scaleY = 1f + pulse * 0.2f
                                },
                            tint = contentColor,
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }

                    // The badge uses the animated content colour at 70% alpha, so it changes
                    // colour together with the label.
                    if (showBadge) {
                        BadgeIndicator(color = contentColor.copy(alpha = 0.7f), size = 13)
                        Spacer(modifier = Modifier.width(6.dp))
                    }

                    // softWrap false with maxLines 1 keeps the label on one line inside the fixed
                    // 48 dp height; enabled rows use weight 650 and disabled rows use Normal.
                    Text(
                        text = text,
                        color = contentColor,
                        fontSize = 13.sp,
                        fontWeight = if (enabled) FontWeight(650) else FontWeight.Normal,
                        softWrap = false,
                        maxLines = 1,
                    )
                }
            }
        }

    
        /**
         * The recap's story, full-screen on the given background color: its frame
         * (SettingsScreenContent3) shows page after page of the recap with their progress bars,
         * each page for 7.5 s (ProgressTicker) unless a tap turns it (StateCollector: the left
         * third back, the rest on). [selected] skips the animations; the close target and the end
         * of the last page run [onClick], and the action button hands the page shown to
         * [onSelect].
         */
        @Composable
        fun drawImageItem(
            data: RecapData,
            colors: Colors,
            bitmap: Bitmap?,
            selected: Boolean,
            onClick: () -> Unit,
            onSelect: (Any?) -> Unit,
        ) {
            // The story's states, remembered for this composition: held while a finger is down,
            // ended (after the last page), the page shown (0 to 10) and its clock in ms, whether a
            // page has been turned (the opening reveal ran), the page layer's progress and the
            // place of the last forward tap.
            val paused = remember { mutableStateOf(false) }
            val ended = remember { mutableStateOf(false) }
            val page = remember { mutableIntStateOf(0) }
            val clock = remember { mutableLongStateOf(0L) }
            val revealed = remember { mutableStateOf(false) }
            val layerProgress = remember { mutableFloatStateOf(0f) }
            val tapPosition = remember { mutableStateOf<c0.b_2?>(null) }
            val scope = rememberCoroutineScope()

            // Each page gets a fresh ticker; when its 7.5 s are up it turns the page, and after the
            // last page it ends the story through onClick.
            LaunchedEffect(page.intValue) {
                ProgressTicker(paused, ended, clock, onClick, false, scope, page, revealed, layerProgress)
            }

            @Suppress("UNCHECKED_CAST")
            val modifier = Modifier
                .fillMaxSize()
                .background(Color(colors.bg))
                .windowInsetsPadding(WindowInsets.systemBars)
                .pointerInput(Unit) {
                    StateCollector(this, paused, onClick, false, scope, ended, page, clock, revealed, layerProgress,
                        tapPosition as MutableState<Boolean>)
                }

            @Suppress("UNCHECKED_CAST")
            BoxWithConstraints(modifier = modifier) {
                SettingsScreenContent3(
                    selected, colors, k3.a_2<Any?> { onClick() }, k3.c_2<Any?, Any?> { onSelect(it) },
                    revealed as L.X_2<Any?>, clock as L.c0_2, layerProgress as L.a0_2, data, bitmap, page as L.b0_2,
                    tapPosition as L.X_2<Any?>,
                ).e(this, androidx.compose.runtime.currentComposer, 0)
            }
        }

    
        /**
         * Provides the content with a wrapped text input service when one is present.
         */
        @Composable
        fun wrapWithOwnerScope(content: @Composable () -> Unit) {
            // Reads the text input service provided to this subtree; the value can be null.
            val owner = LocalTextInputService.current
            // remember keyed on owner builds one wrapper per service instance, and a null owner
            // yields a null wrapper through the safe call.
            val wrapper = remember(owner) { (owner as? app.tasks.InputService)?.let(::ForwardingInputService) }
            // Without a service nothing is re-provided and content composes as is; otherwise the
            // wrapper replaces the service for content and everything beneath it.
            if (wrapper == null) {
                content()
            } else {
                CompositionLocalProvider(LocalTextInputService provides wrapper, content = content)
            }
        }

        /**
         * True for an owned item whose first use has not been marked yet in the "pass_first_time"
         * preferences that setFirstTimeFlag writes; a failed read counts as marked.
         */
        @JvmStatic
        fun readFirstTimeFlag(ctx: Context, key: String, owned: Boolean): Boolean {
            if (!owned) {
                return false
            }
            return runCatching {
                !ctx.createDeviceProtectedStorageContext().getSharedPreferences("pass_first_time", 0).getBoolean(key, false)
            }.getOrDefault(false)
        }

        /** fetchThemeState for the Java callers, which reach it through this class. */
        @JvmStatic
        suspend fun fetchThemeState(ctx: Context?, errorMessage: String?, state: MutableState<*>?, error: MutableState<*>?) {
            app.ui.fetchThemeState(ctx, errorMessage, state, error)
        }

        /** drawImageItem as the Java callers call it, with the composer and changed flags. */
        @JvmStatic
        fun RecapCard(
            data: RecapData,
            colors: Colors,
            bitmap: Bitmap?,
            selected: Boolean,
            onClick: Function0<*>,
            onSelect: Function1<Any?, *>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) {
            drawImageItem(data, colors, bitmap, selected, { onClick() }, { onSelect(it) })
        }

        /** ThemeCard as the Java callers call it; bit n of defaults marks argument n as left out. */
        @JvmStatic
        fun Content(
            themeId: String,
            themeName: String,
            preview: ImageBitmap?,
            keyboardBounds: Rect?,
            onOpened: Function0<*>,
            onDone: Function0<*>,
            style: KeyboardStyle?,
            onCardTap: Function0<*>?,
            content: Function2<Any?, Any?, *>?,
            dimBackground: Boolean,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            defaults: Int,
        ) {
            ThemeCard(
                themeId = themeId,
                themeName = themeName,
                preview = preview,
                keyboardBounds = keyboardBounds,
                onOpened = { onOpened() },
                onDone = { onDone() },
                style = if (defaults and 0x40 != 0 || style == null) KeyboardStyle.Default else style,
                onCardTap = if (defaults and 0x80 != 0 || onCardTap == null) ({}) else ({ onCardTap() }),
                content = if (defaults and 0x100 != 0 || content == null) null else ({ content(composer, 0) }),
                dimBackground = dimBackground,
            )
        }

        /** ArtworkCanvas as the Java callers call it, with the image and modifier under their other names. */
        @JvmStatic
        fun ImagePreview(image: Any, modifier: Any, composer: androidx.compose.runtime.Composer, changed: Int) {
            ArtworkCanvas(image as Artwork, modifier as Modifier, composer as Composer, changed)
        }
    }
}
