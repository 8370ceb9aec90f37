/*
 * The "Your words" page's panel once loading has found no words (PageContent). It is a merged
 * lambda class that switches on id; PageContent builds id 1, the only one its callers use. When the
 * list was emptied by removals (allRemoved) it says how many words went; otherwise it gives the
 * same count line as a filled page, the languages read and no words.
 */
package app.ui

import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.sp

class EmptyPageContent(
    @JvmField val colors: BaseColors,
    @JvmField val allRemoved: L.X_2<*>,
    @JvmField val removedCount: L.b0_2,
    @JvmField val languageCount: L.b0_2,
    @JvmField val id: Int,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val removed = removedCount.intValue
        val text = if (allRemoved.value == true) {
            // For example three removals give "Removed 3 words".
            pluralStringResource(2131689486, removed, removed)
        } else {
            val languages = languageCount.intValue
            pluralStringResource(2131689490, languages, languages) + " " + pluralStringResource(2131689491, 0, 0)
        }
        ComposeHelpers.StyledText(text, colors.textSecondary, 14.sp)
        return kotlin.Unit
    }
}
