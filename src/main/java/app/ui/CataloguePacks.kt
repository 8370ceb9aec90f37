/*
 * The Languages screen's packs (J15): the first commit's catalogue section (VisibilityContent
 * kind 1: the catalogue's version, the button that runs CatalogSyncWorker through
 * ClickActionHandler kind 2, and what the sync ended with), then each download of the catalogue
 * (DictionaryRegistry.getState): a dictionary language or the small voice model ("voz-small"),
 * with its size (DictionaryManager.filterPacks) and its state. A tap downloads it (DispatchAction
 * 11: DictionaryManager.enqueueDownloads) or, once downloaded, opens its entry (LanguageItemContent),
 * whose Remove takes it off (DeferredAction 16: DictionaryManager.setActiveLocale). The list follows DictionaryRegistry's change listeners.
 * The Translation screen's languages (TranslationPacks) are the first commit's InfoDialogContent
 * kind 1 over a LanguageModelManager, which makes the TranslationDownloader: each language with
 * its state and, while its pair is not on the device, a download (DispatchAction 17) sized from
 * the catalogue (ContextFunction kinds 8 and 7).
 */
@file:JvmName("CataloguePacksKt")

package app.ui

import android.app.Activity
import android.text.format.Formatter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dict.LanguagePacks
import app.keyboard2.DeferredAction
import app.keyboard2.DispatchAction
import app.theme.ContextFunction
import app.theme.CountedItem
import app.theme.DictionaryPack
import app.theme.DictionaryRegistry
import app.theme.InstalledDictionaryState
import app.theme.KeyboardSettings
import app.theme.TimeRange
import java.io.File

fun CataloguePacks(config: KeyboardScreenConfig) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val running = remember { mutableStateOf(false) }
    val status = remember { mutableStateOf<Any?>(null) }
    val version = remember { mutableIntStateOf(DictionaryRegistry.getState(context)?.version ?: 0) }
    val changes = remember { mutableIntStateOf(0) }
    DisposableEffect(Unit) {
        val listener = k3.a_2<Any?> { changes.intValue++ }
        DictionaryRegistry.listeners.add(listener)
        onDispose { DictionaryRegistry.listeners.remove(listener) }
    }
    val section = VisibilityContent(config, object : fonts.ThemeFont { override val coroutineContext = scope.coroutineContext },
        context, config.base, version, running as app.frame.MutableState<*>, status as app.frame.MutableState<*>)
    Column(modifier = Modifier.fillMaxWidth()) { section.invoke(this, currentComposer, 0) }
    changes.intValue
    val downloads = DictionaryRegistry.getState(context)?.packs.orEmpty().map { it as DictionaryPack }
        .filter { it.type == "dicionario" || it.type == "voz" }.map { it.lang }.distinct()
    for (code in downloads) {
        val packs = DictionaryManager.filterPacks(context, code).map { it as DictionaryPack }
        val downloaded = packs.isNotEmpty() && packs.all { File(context.noBackupFilesDir, it.fileName()).length() == it.sizeBytes }
        val state = when (val event = DictionaryRegistry.stateMap[code]) {
            is InstalledDictionaryState, is TimeRange -> stringResource(R.string.pack_downloading)
            is CountedItem -> stringResource(R.string.pack_failed, event.count)
            else -> stringResource(if (downloaded) R.string.pack_installed else R.string.pack_download)
        }
        val removing = remember(code) { mutableStateOf(false) }
        val open = if (downloaded) k3.a_2<Any?> { removing.value = true } else DispatchAction(11, context, listOf(code))
        Column(modifier = Modifier.fillMaxWidth().clickable { open.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(if (code == "voz-small") stringResource(R.string.pack_voice_small) else LanguagePacks.displayName(code), fontSize = 16.sp)
            Text(Formatter.formatShortFileSize(context, packs.sumOf { it.sizeBytes }) + " · " + state, fontSize = 13.sp)
        }
        if (downloaded && removing.value) PackEntry(config, code, removing)
    }
}

/**
 * A downloaded pack's entry (LanguageItemContent): its language's switch, names and the pass card,
 * with Remove (DeferredAction 16: the entry closes and the pack's files go) and a button that only
 * closes it.
 */
private fun PackEntry(config: KeyboardScreenConfig, code: String, removing: androidx.compose.runtime.MutableState<Boolean>) {
    val context = LocalContext.current
    val settings = config.settings
    val locale = java.util.Locale.forLanguageTag(code)
    val toggle = T.b_2(0, { modifier: Any?, _: Any?, _: Any? ->
        if (settings != null && code in KeyboardSettings.SUPPORTED_LOCALES) {
            Switch(checked = code in settings.languages, onCheckedChange = { on -> SearchFilterCallback(settings, code, k3.c_2<Any?, Any?> { config.onChange.invoke(it) }).invoke(on) },
                modifier = modifier as Modifier)
        }
        kotlin.Unit
    }, true)
    val cancel = k3.a_2<Any?> { removing.value = false }
    val entry = LanguageItemContent(config.base, config, false, 0, 0, config.onLockedPeek, cancel, toggle, context, code,
        locale.getDisplayName(locale), locale.getDisplayName(java.util.Locale.ENGLISH), DeferredAction(context, code, removing as L.X_2<*>, 16))
    entry.invoke(currentComposer, 0)
}

fun TranslationPacks(config: KeyboardScreenConfig) {
    val context = LocalContext.current
    val manager = remember { (context as? Activity)?.let { LanguageModelManager(it) } } ?: return
    val state = remember { mutableStateOf<Any?>(null) }
    val rows = InfoDialogContent(LanguagePacks.availableLanguages(context), manager, true, config.base, state as L.X_2<*>,
        ContextFunction(context, 8), ContextFunction(context, 7), config.palette, context)
    Column(modifier = Modifier.fillMaxWidth()) { rows.invoke(this, currentComposer, 0) }
}
