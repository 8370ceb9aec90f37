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
import app.account.AccountStateJson
import app.account.ApiFailure
import app.wallet.ApiResult
import app.account.ApiSuccess
import app.account.AccountState
import app.themes.ThemeCatalog
import app.themes.ThemeCategory
import app.themes.ThemeRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Top-level vars compile to static fields, so every caller in the process shares one value.
 */
var lastShownAt: Long? = null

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
fun ThemeInfoSection(colors: PanelColors) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            text = stringResource(R.string.account_perks_title),
            color = colors.primaryText,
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
                    color = colors.secondaryText,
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
        val prideIds = ThemeCatalog.groups["pride"]
        if ((prideIds ?: emptyList()).contains(themeId) ||
            ThemeRegistry.find(themeId)?.category == ThemeCategory.PRIDE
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
    val result: ApiResult = AccountApi.request(ctx, "getState", JSONObject())
    when (result) {
        is ApiSuccess -> {
            // A successful reply replaces the state and clears any earlier error message.
            state.value = AccountStateJson.parse(result.data)
            error.value = null
            // The parsed state may be null, and in that case nothing is saved.
            val current = state.value
            if (current != null) {
                AccountStore.save(ctx, current)
            }
            val freeSince: Long? = state.value?.freeSince
            // free_since is written only for a positive value, so a zero or missing value keeps
            // whatever was stored before.
            if (freeSince != null && freeSince > 0L) {
                val sharedPreferences: SharedPreferences = ctx.getSharedPreferences("recados", 0)
                sharedPreferences.edit().putLong("free_since", freeSince).apply()
            }
            val latest = state.value
            if (latest != null && latest.hasServerGift) {
                // setServerGift is called only while the stored "server_gift" flag in the
                // "account" preferences is still false.
                if (!ctx.getSharedPreferences("account", 0).getBoolean("server_gift", false)) {
                    AccountApi.setServerGift(ctx, true)
                }
            }
        }
        is ApiFailure -> error.value = errorMessage
    }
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
