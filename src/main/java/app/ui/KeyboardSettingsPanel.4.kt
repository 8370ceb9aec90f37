/*
 * Renders a theme card that fades and slides in, nudges itself while idle, and opens when dragged
 * upward far enough or activated through accessibility. Five Animatables carry the motion: reveal
 * drives the entry, drag and lift follow the finger, idleNudge pulses, and openProgress flies the
 * image from the card to the caller's thumb rectangle. While the card is closed, its image bounds
 * are recorded in root coordinates so that the flying copy starts where the embedded one was.
 * Opening runs onClickStart, then the drag, lift and open animations in turn, and only then
 * onClickEnd.
 */
package app.ui

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
                        scope.launch {
                            isUsed.value = true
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
            // The flight starts at 95% of the card image's width from its left edge and
            // interpolates linearly to the thumb's centred position. At progress 0.5 the image
            // sits halfway between the two.
            val startX = bounds.width * 0.95f + bounds.left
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
