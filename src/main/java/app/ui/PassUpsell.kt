/*
 * The pass prompt of the Keyboard theme page, the host that UpsellContent's "$this$UpsellCard" body
 * implies. A locked theme picked in the list ([picked], the one peeked at) is selected on a
 * SelectionState; a moment later PassCacheWarmer decides by its rules (price over the points, a
 * brams_pass offer, the one-day and two-week cool-downs of pass_want) whether the prompt shows.
 * The prompt shows the user's keyboard with three stickers (UpsellCardContent) and three themes
 * (UpsellContent). "Not now" counts a decline (InviteLaunchAction; the second one pauses it), the
 * other button opens the pass screen (PostActionCallback).
 */
@file:JvmName("PassUpsellKt")

package app.ui

import android.os.SystemClock
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.KeyboardSettings
import com.briravo.bramskeyboard.R
import kotlinx.coroutines.delay

/** A card column whose body is [content] (UpsellContent, SectionContentLambda variant 1). */
@Composable
fun UpsellCard(content: k3.f_2<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) { content.invoke(this, currentComposer, 0) }
}

@Suppress("UNCHECKED_CAST")
fun PassUpsell(config: KeyboardScreenConfig, picked: String?, composer: Composer, changed: Int) {
    val settings = config.settings ?: return
    val context = LocalContext.current
    val billing = remember { BillingManager.get(context) }
    DisposableEffect(Unit) {
        billing.acquireConnection()
        onDispose { billing.releaseConnection() }
    }
    val offers = billing.offers.collectAsState().value
    val offersState = remember { mutableStateOf(offers) }
    offersState.value = offers
    val selection = remember { SelectionState() }
    val prompt = remember { mutableStateOf<String?>(null) }
    if (picked != null) selection.select(picked, SystemClock.elapsedRealtime())
    LaunchedEffect(picked, offers) {
        delay(3000)
        val balance = KeyboardSettings.valueAt(settings, if (config.pageCount < 0) 0 else config.pageCount, config.rowCount)
        PassCacheWarmer(selection, settings, balance, context, prompt, offersState, prompt, null).invokeSuspend(Unit)
    }
    if (prompt.value == null) return
    Column {
        Text(stringResource(R.string.upsell_title), modifier = Modifier.padding(horizontal = 16.dp))
        UpsellCard(UpsellCardContent(config, remember { app.art.EmojiAssets(context.resources, null) }, true), currentComposer, 0)
        UpsellCard(UpsellContent(config, config.palette), currentComposer, 0)
        Row(modifier = Modifier.padding(horizontal = 16.dp)) {
            Button(onClick = { InviteLaunchAction(context, prompt as L.X_2<Any?>, 1).invoke() }) { Text(stringResource(R.string.support_not_now)) }
            Button(onClick = { PostActionCallback(context, config, prompt as L.X_2<Any?>).invoke() }) { Text(stringResource(R.string.upsell_subtitle)) }
        }
    }
}
