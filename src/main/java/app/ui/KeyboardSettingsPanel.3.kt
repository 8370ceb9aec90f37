/*
 * Compose building blocks for a settings panel. A labeled row takes its text and icon colour,
 * press scale and icon pulse from its selected, enabled and animated flags. A full-screen bitmap
 * card turns taps into onClick calls, and a long press shows an overlay that reports its data
 * through onSelect. A wrapper re-provides the current text input service through
 * ForwardingInputService. The functions share no state; each call site keeps its own remembered
 * state, so they can be used independently.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Colors
import app.theme.RecapData

abstract class KeyboardSettingsPanel {
    /**
     * The functions live in the companion object, so callers invoke them as
     * KeyboardSettingsPanel.drawLabeledItem(...) without needing an instance of the abstract
     * class.
     */
    companion object {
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
                .semantics { this.selected = enabled }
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
         * Draws a full-screen image card on the given background color.
         */
        @Composable
        fun drawImageItem(
            data: RecapData,
            colors: Colors,
            bitmap: Bitmap,
            selected: Boolean,
            onClick: () -> Unit,
            onSelect: (Any?) -> Unit,
        ) {
            // All gesture state is remembered for this composition, so it survives recomposition
            // but starts fresh if the card leaves and re-enters the composition.
            val tapCount = remember { mutableIntStateOf(0) }
            val pressStart = remember { mutableLongStateOf(0L) }
            val isPressed = remember { mutableStateOf(false) }
            val showDetails = remember { mutableStateOf(false) }
            val holdProgress = remember { mutableFloatStateOf(0f) }
            val isHolding = remember { mutableStateOf(false) }
            val pressPosition = remember { mutableStateOf<Offset?>(null) }
            val scope = rememberCoroutineScope()

            // Each tap bumps tapCount, and because the effect is keyed on the count, every new
            // value relaunches it. It then calls onClick once unless a long press is holding; the
            // initial value of 0 never fires.
            LaunchedEffect(tapCount.intValue) {
                if (tapCount.intValue > 0 && !isHolding.value) {
                    onClick()
                }
            }

            val modifier = Modifier
                .fillMaxSize()
                .background(Color(colors.background))
                .windowInsetsPadding(WindowInsets.systemBars)
                .pointerInput(Unit) {
                    // The pointerInput block is keyed on Unit, so the gesture handler is installed
                    // once. onPress records the press, then suspends in tryAwaitRelease until the
                    // finger lifts or the gesture is cancelled, and afterwards clears both the
                    // press and hold flags.
                    detectTapGestures(
                        onPress = { offset ->
                            isPressed.value = true
                            pressPosition.value = offset
                            pressStart.longValue = System.currentTimeMillis()
                            tryAwaitRelease()
                            isPressed.value = false
                            isHolding.value = false
                        },
                        onLongPress = {
                            isHolding.value = true
                            showDetails.value = true
                        },
                        onTap = { tapCount.intValue++ },
                    )
                }

            // The image fills the area inside the system-bar padding. When a long press sets
            // showDetails, a transparent full-size clickable box is layered on top of it.
            BoxWithConstraints(modifier = modifier) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
                if (showDetails.value) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                // A click on the overlay hides it first and then reports the
                                // card's RecapData through onSelect, so each long press yields at
                                // most one selection.
                                showDetails.value = false
                                onSelect(data)
                            }
                    )
                }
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
            val wrapper = remember(owner) { owner?.let(::ForwardingInputService) }
            // Without a service nothing is re-provided and content composes as is; otherwise the
            // wrapper replaces the service for content and everything beneath it.
            if (wrapper == null) {
                content()
            } else {
                CompositionLocalProvider(LocalTextInputService provides wrapper, content = content)
            }
        }

    }
}
