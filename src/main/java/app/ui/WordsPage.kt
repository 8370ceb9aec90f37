/*
 * The Words page (CategoryPage's WORDS), made of the first commit's panels over the keyboard's user
 * dictionary (createStore), each in a card: the check card (PageListContent) that opens the check
 * of the learnt words (PageContent over SuggestionCoroutine's scan, with the undo of its last
 * removal under it); the user's own words, those that no dictionary of the keyboard's languages
 * knows, with the field that finds and adds one (SettingsListContent's dictionary panel) and the
 * dialog of one of them; the keyed entries (SettingsContentLambda kind 1) with the dialog that
 * edits one (ComposeLambda5 kind 1); the blocked words (ComposeLambda5 kind 0); the addresses the
 * user typed (SettingsContent tag 2). Every change saves the dictionary and reads the lists again.
 */
@file:JvmName("WordsPageKt")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dict.RankedWords
import app.dict.TextSpan
import app.dict.UserDictionary
import app.dict.WordHit
import app.theme.ContextFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The page's change callback under every name of ClickAction that its panels cast it to. */
private class WordsChanged(private val changed: () -> Unit) :
    app.function.ClickAction<Any?>, app.functions.ClickAction<Any?>, functions.ClickAction<Any?> {
    override fun invoke(): Any? {
        changed()
        return kotlin.Unit
    }
}

@Composable
fun WordsPage(config: KeyboardScreenConfig) {
    val context = LocalContext.current
    val palette = config.palette
    val colors = config.base
    val languages: List<String> = config.settings?.languages ?: emptyList()
    val dictionary: UserDictionary = remember { ComposeHelpers.createStore(context) }
    // Each change (the panels run it after theirs) saves the dictionary; the lists are read again
    // below as the page runs once more for the new count.
    val version = remember { mutableIntStateOf(0) }
    val onChanged = remember {
        WordsChanged {
            dictionary.save()
            version.intValue++
        }
    }
    version.intValue

    // The check: PageContent's index stays -1 while SuggestionCoroutine scans (its progress in done
    // of total), then holds the number of languages read; the list is what it flagged.
    val checking = remember { mutableStateOf(false) }
    val openCheck = remember { FlagSetterAction(checking as L.X_2<*>, 24) }
    val hits = remember { V.t_2<WordHit>() }
    val pageIndex = remember { mutableIntStateOf(-1) }
    val total = remember { mutableIntStateOf(0) }
    val done = remember { mutableIntStateOf(0) }
    val allRemoved = remember { mutableStateOf(false) }
    val removedCount = remember { mutableIntStateOf(0) }
    val pendingUndo = remember { mutableStateOf<PendingUndo?>(null) }
    val undoCounter = remember { mutableIntStateOf(0) }
    LaunchedEffect(checking.value) {
        if (checking.value) {
            pageIndex.intValue = -1
            val scan = SuggestionCoroutine(languages, context, done as L.b0_2, total as L.b0_2, null)
            @Suppress("UNCHECKED_CAST")
            val ranked = withContext(Dispatchers.IO) {
                kotlinx.coroutines.coroutineScope(scan as suspend CoroutineScope.() -> Any?)
            } as RankedWords
            hits.clear()
            @Suppress("UNCHECKED_CAST")
            hits.addAll(ranked.words as List<WordHit>)
            pageIndex.intValue = languages.size
        }
    }
    // Each removal restarts the time in which it can be undone.
    LaunchedEffect(pendingUndo.value?.key) {
        if (pendingUndo.value != null) {
            delay(5_000)
            pendingUndo.value = null
        }
    }

    // The user's own words: the editState of SettingsListContent holds the dictionary test
    // (ChartCanvasDrawer mode 3) once it is read; the words it knows are left out, and so are
    // those that do not contain what the field holds.
    val query = remember { mutableStateOf("") }
    val dictionaryTest = remember { mutableStateOf<Any?>(null) }
    val selectedWord = remember { mutableStateOf<String?>(null) }
    val editedWord = remember { mutableStateOf("") }
    LaunchedEffect(languages) {
        dictionaryTest.value = withContext(Dispatchers.IO) { Y2.G_2.n(ContextFunction(context, 9), languages) }
    }
    @Suppress("UNCHECKED_CAST")
    val test = dictionaryTest.value as k3.c_2<Any?, Any?>?
    val typed = query.value.trim()
    val ownWords = dictionary.getSortedWords().filter { pair ->
        val word = (pair as X2.f_2<*, *>).h as String
        test?.invoke(word) != true && (typed.isEmpty() || word.contains(typed, ignoreCase = true))
    }

    // The keyed entries, with the states of the one being edited (its key while its dialog is open).
    val entryKey = remember { mutableStateOf("") }
    val entryText = remember { mutableStateOf("") }
    val entryFlag = remember { mutableStateOf(false) }
    val editKey = remember { mutableStateOf("") }
    val editText = remember { mutableStateOf("") }
    val editFlag = remember { mutableStateOf(false) }
    val editOriginal = remember { mutableStateOf<String?>(null) }

    val blockedWord = remember { mutableStateOf("") }
    val blocked = dictionary.getIgnoredWords().map { it as String }.sorted()
    val mentions = synchronized(dictionary.lock) { dictionary.mentions.values.map { X2.f_2((it as TextSpan).text, it.start) } }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        PageListContent(config, openCheck, currentComposer, 0)
        if (checking.value) {
            PageContent(hits, colors, pageIndex as L.b0_2, total as L.b0_2, done as L.b0_2, allRemoved as L.X_2<*>, removedCount as L.b0_2,
                context, onChanged, stringResource(R.string.words_corrected), stringResource(R.string.words_removed_word),
                stringResource(R.string.words_kept), pendingUndo as L.X_2<*>, undoCounter as L.b0_2).e(this, currentComposer, 0)
            val undo = pendingUndo.value
            if (undo != null) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(undo.msg, fontSize = 14.sp, color = colors.textSecondary, modifier = Modifier.weight(1f))
                    TextButton(onClick = { undo.restore() }) { Text(stringResource(R.string.words_undo), color = colors.emphasis) }
                }
            }
        }
        panel(colors, false, T.g_2.b(currentComposer, 1401270011,
            SettingsListContent(palette, ownWords, openCheck, dictionary, query as L.X_2<*>, onChanged, dictionaryTest as L.X_2<*>,
                selectedWord as L.X_2<*>, editedWord as L.X_2<*>)), currentComposer, 432, 0)
        panel(colors, false, T.g_2.b(currentComposer, 1401270012,
            SettingsContentLambda(palette, dictionary, entryKey as L.X_2<*>, entryText as L.X_2<*>, entryFlag as L.X_2<*>, onChanged,
                dictionary.getEntries(), editKey as L.X_2<*>, editText as L.X_2<*>, editFlag as L.X_2<*>, editOriginal as L.X_2<*>)),
            currentComposer, 432, 0)
        panel(colors, false, T.g_2.b(currentComposer, 1401270013,
            ComposeLambda5(palette, blockedWord, dictionary, onChanged, blocked, 0)), currentComposer, 432, 0)
        panel(colors, false, T.g_2.b(currentComposer, 1401270014,
            SettingsContent(palette, mentions, dictionary, onChanged)), currentComposer, 432, 0)
    }

    // The dialog of one of the user's words (DeferredAction 11 opens it with the word in both
    // states): saving renames it (ActionTask2 kind 3), the other button forgets it
    // (ClearAndRunAction 1); both close it.
    val word = selectedWord.value
    if (word != null) {
        val onEdit = remember { StateUpdater2(editedWord as app.frame.MutableState<*>, 25) }
        confirmDialog(colors, word, "", ActionTask2(word, dictionary, onChanged, editedWord, selectedWord, 3),
            WordsChanged { selectedWord.value = null }, stringResource(R.string.words_save), null, false, true,
            stringResource(2131822698), ClearAndRunAction(dictionary, word, onChanged, selectedWord as app.frame.MutableState<*>, 1),
            T.g_2.b(currentComposer, 1401270015, { _: Any?, composer: Any?, _: Any? ->
                renderPageList(config, editedWord.value, onEdit, composer as androidx.compose.runtime.Composer, 0)
            }), currentComposer, 0, 0, 0)
    }

    // The dialog that edits one entry (ActionTask2 kind 5 opens it with the entry in the edit
    // states): saving stores it (PermissionAndEditTask mode 1), which closes it.
    val original = editOriginal.value
    if (original != null) {
        val save = PermissionAndEditTask(dictionary, original, onChanged, editKey as L.X_2<*>, editText as L.X_2<*>,
            editFlag as L.X_2<*>, editOriginal as L.X_2<*>)
        val submit = WordsChanged { save.invoke() }
        confirmDialog(colors, stringResource(R.string.words_edit_entry), "", save, WordsChanged { editOriginal.value = null },
            stringResource(R.string.words_save), null, false, true, null, null,
            T.g_2.b(currentComposer, 1401270016, ComposeLambda5(palette, editKey, editText, submit, editFlag, 1)), currentComposer, 0, 0, 0)
    }
}
