/*
 * Provides the settings UI's helper functions: a gift card that can be used once per UTC day, a
 * bitmap saver, an option row, a destination mapper, a word-list screen with removal and undo,
 * first-run preference seeding, a theme-id hash and a dictionary factory. The word-list screen
 * loads entries through createStore on the IO dispatcher and passes each tap to
 * removeItemWithUndo. That function saves the change at once and publishes a PendingUndo whose key
 * restarts a five-second timer. Every dictionary change uses a new UserDictionary from createStore
 * that is loaded, edited and saved in one call, so no instance is shared.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briravo.bramskeyboard.R
import com.briravo.bramskeyboard.settings.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.text.NumberFormat
import java.util.Date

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
                trailing = { StyledText("\u203A", colors.textMuted, 20.sp) },
                onClick = { showSend = true },
            )
        }
    }
    if (showSend) {
        // Both the dismiss and the send callbacks close the dialog and bump refresh. Only the send
        // callback passes the amount to onSent.
        sendGiftDialog(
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
        runCatching { saveBitmapToGallery(context, original, nameBase) }.getOrDefault(false)
    } else {
        false
    }
    // The bitmap is recycled whatever the outcome, so callers must not use it after this call.
    original.recycle()
    Toast.makeText(context, if (ok) R.string.pass_saved else R.string.pass_save_failed,
        Toast.LENGTH_SHORT).show()
}

@Composable
fun optionItem(colors: BaseColors, label: String, enabled: Boolean, onClick: () -> Unit) {
    val base = colors.background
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
        StyledText(label, if (enabled) colors.text else colors.textMuted, 15.sp, fontWeight = FontWeight.SemiBold)
    }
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

    ActionRunner(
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
                    }) { StyledText(undo.msg, colors.text, 14.sp) }
                } else {
                    IconButton(onClick = { showConfirm = true }) {
                        Icon(Icons.Default.Delete, contentDescription = null, tint = colors.text)
                    }
                }
            }
        } else null,
        body = {
            if (selectedIdx < 0 || items.isEmpty()) {
                StyledText(placeholderText, colors.textMuted, 14.sp)
            } else {
                Column {
                    StyledText(titleText, colors.text, 15.sp)
                    StyledText("$editLang \u00B7 $editPage \u00B7 ${removedCount.intValue}", colors.textMuted, 13.sp)
                    // Iterating a toList copy means a click that removes an item changes items,
                    // not the list being walked. Only hits with a null source add to removedCount.
                    items.toList().forEach { hit ->
                        optionItem(colors, hit.word, true) {
                            removeItemWithUndo(
                                onEdited, items, context, allRemoved, removedCount, pendingUndo, undoCounter,
                                hit, removedText, hit.source == null,
                            ) { store -> store.remove(hit) }
                        }
                    }
                }
            }
        },
    )

    if (showConfirm && items.isNotEmpty()) {
        // Hits with a source count as imported and the rest as manual. For example, 7 items with 3
        // sourced show "4 / 3".
        val imported = items.count { it.source != null }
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
            content = { StyledText("$manual / $imported", colors.textMuted, 14.sp) },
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

fun createStore(context: android.content.Context): UserDictionary {
    // Each call loads a separate instance from filesDir, so a change is on disk for later callers
    // only after save().
    val dict = UserDictionary(context.filesDir) {}
    dict.load()
    return dict
}
