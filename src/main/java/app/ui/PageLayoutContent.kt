/*
 * The "Your words" page's panel once loading has found words (PageContent): a search field (title
 * and placeholder from the page) over the words that contain what is typed, each a row that
 * removes its word when tapped. A removal goes through removeItemWithUndo with the page's removed
 * message, so it is saved, counted when the word has no hint (one the user added), and can be
 * undone from the page's top bar.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dict.WordHit

class PageLayoutContent(
    @JvmField val items: V.t_2<*>,
    @JvmField val colors: BaseColors,
    @JvmField val context: android.content.Context,
    @JvmField val onEdited: k3.a_2<*>,
    @JvmField val titleText: String,
    @JvmField val placeholderText: String,
    @JvmField val removedText: String,
    @JvmField val allRemoved: L.X_2<*>,
    @JvmField val removedCount: L.b0_2,
    @JvmField val pendingUndo: L.X_2<*>,
    @JvmField val undoCounter: L.b0_2,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun e(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val query = remember { mutableStateOf("") }
        ComposeHelpers.StyledText(titleText, colors.textPrimary, 15.sp)
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
            placeholder = { Text(placeholderText) },
            singleLine = true,
        )
        val words = items as SnapshotStateList<WordHit>
        val typed = query.value.trim()
        // Walking a copy lets a tap remove its word from items without changing the list walked.
        for (hit in words.toList()) {
            if (typed.isNotEmpty() && !hit.word.contains(typed, ignoreCase = true)) continue
            ComposeHelpers.optionItem(colors, hit.word, true) {
                ComposeHelpers.removeItemWithUndo(
                    { onEdited.invoke() }, words, context, allRemoved as MutableState<Boolean>, removedCount as MutableIntState,
                    pendingUndo as MutableState<PendingUndo?>, undoCounter as MutableIntState, hit, removedText, hit.hint == null,
                ) { store -> store.remove(hit) }
            }
        }
        return kotlin.Unit
    }
}
