/*
 * The result cards that open over a screen from an anchor (the account header's illustration slot).
 * Both lay a dim scrim over the whole screen (a tap on it dismisses the card) and show a card below
 * the anchor's top edge (or centred when there is no anchor) with the title and the detail text.
 * CompactResultCard shows the picture and its own content, and a tap on the card runs onOpen. The
 * full ResultCard is a box of the given look's width that opens on a tap (onLaunch); once open it
 * shows its content and an action button (onAction).
 */
@file:JvmName("ScreenKt")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Suppress("UNUSED_PARAMETER")
@Composable
fun CompactResultCard(
    detail: String, title: String, anchor: c0.c_2?, image: d0.f_2?, content: T.b_2?,
    onOpen: k3.a_2<*>, onDismiss: k3.a_2<*>, composer: Any?, changed: Int,
) = resultOverlay(anchor, onDismiss) {
    Column(
        Modifier.fillMaxWidth().clickable { onOpen.invoke() }.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (image != null) {
            Image(BitmapPainter(image), null, Modifier.fillMaxWidth().height(128.dp))
        }
        cardTexts(title, detail)
        content?.e(this, currentComposer, 0)
    }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun ResultCard(
    detail: String, title: String, image: d0.f_2?, anchor: c0.c_2?, onLaunch: k3.a_2<*>, onDismiss: k3.a_2<*>,
    look: BoxLook, onAction: k3.a_2<*>, content: T.b_2?, startOpen: Boolean, composer: Any?, changed: Int, defaults: Int,
) = resultOverlay(anchor, onDismiss) {
    var open by remember { mutableStateOf(startOpen) }
    Column(
        Modifier.width(look.boxWidth.dp).clickable(enabled = !open) {
            open = true
            onLaunch.invoke()
        }.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (image != null) {
            Image(BitmapPainter(image), null, Modifier.fillMaxWidth().height(look.boxHeight.dp))
        }
        cardTexts(title, detail)
        if (open) {
            content?.e(this, currentComposer, 0)
            TextButton(onClick = { onAction.invoke() }) {
                Text(stringResource(android.R.string.ok), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

@Composable
private fun cardTexts(title: String, detail: String) {
    Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    Text(detail, color = Color(0xFFD0D0D0), fontSize = 14.sp, textAlign = TextAlign.Center)
}

@Composable
private fun resultOverlay(anchor: c0.c_2?, onDismiss: k3.a_2<*>, card: @Composable () -> Unit) {
    val top = if (anchor == null) 0.dp else with(LocalDensity.current) { anchor.b.toDp() }
    Box(Modifier.fillMaxSize().background(Color(0xB3000000)).clickable { onDismiss.invoke() }) {
        Box(
            Modifier.align(if (anchor == null) Alignment.Center else Alignment.TopCenter).padding(top = top)
                .padding(horizontal = 24.dp)
                .background(Color(0xFF1E1E1E), RoundedCornerShape(24.dp)),
        ) {
            card()
        }
    }
}

/** The recap story's page count: one progress bar each. */
private const val STORY_PAGES = 11

/**
 * Moves the recap story by direction (1 on, -1 back) and starts the new page from its beginning:
 * its clock and its bar's progress go back to 0 and the page shows. Going back from the first page
 * restarts it. Going on from the last page starts over from the first when repeat is set, and
 * otherwise hides the story (so its ticker stops) and calls onDone.
 */
@Suppress("UNUSED_PARAMETER")
fun changePage(
    onDone: () -> Any?,
    repeat: Boolean,
    scope: kotlinx.coroutines.CoroutineScope,
    hidden: androidx.compose.runtime.MutableState<Boolean>,
    target: androidx.compose.runtime.MutableIntState,
    clock: androidx.compose.runtime.MutableLongState,
    visible: androidx.compose.runtime.MutableState<Boolean>,
    progress: androidx.compose.runtime.MutableFloatState,
    direction: Int,
) {
    val next = target.intValue + direction
    if (next >= STORY_PAGES && !repeat) {
        hidden.value = true
        onDone()
        return
    }
    target.intValue = if (next >= STORY_PAGES) 0 else next.coerceAtLeast(0)
    clock.longValue = 0L
    progress.floatValue = 0f
    visible.value = true
}

/** ComposeHelpers.logEvent under the name the pass button's action (PhaseChangeAction) calls it by. */
fun logEvent(code: Int, where: String, debugMessage: String?, extra: String) =
    ComposeHelpers.logEvent(code, where, debugMessage, extra)

/** Sets a Boolean [state] to [value] (the pass button's action opens the sign-in screen this way). */
fun setState(state: L.X_2<Any?>, value: Boolean) {
    state.value = value
}

/** changePage under the name the recap story's ticker calls it by. */
fun finishProgress(
    onDone: () -> Any?,
    repeat: Boolean,
    scope: kotlinx.coroutines.CoroutineScope,
    hidden: androidx.compose.runtime.MutableState<Boolean>,
    target: androidx.compose.runtime.MutableIntState,
    clock: androidx.compose.runtime.MutableLongState,
    visible: androidx.compose.runtime.MutableState<Boolean>,
    progress: androidx.compose.runtime.MutableFloatState,
    direction: Int,
) = changePage(onDone, repeat, scope, hidden, target, clock, visible, progress, direction)
