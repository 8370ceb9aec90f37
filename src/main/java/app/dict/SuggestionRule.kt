/*
 * Turns a regex match and its text into one edit, a range plus the string to put there, or null
 * for none; mode 1 capitalizes a letter, while mode 0 and every other mode add a comma.
 */
package app.dict

import i3.a_2
import app.dict.SentenceUtil.isUrlOrEmail
import app.dict.SentenceUtil.quantifiers

class SuggestionRule(
    val knownWords: Set<String>,
    val mode: Int,
) : (MatchResult, String) -> Pair<IntRange, String>? {

    override fun invoke(m: MatchResult, t: String): Pair<IntRange, String>? = when (mode) {
        0 -> {
            val g = m.groups[1]!!
            val word = g.value.lowercase()
            if (word in knownWords) {
                val insertAt = g.range.last + 1
                // The range starts one past the group's end, so it is empty and marks an insertion
                // point: a group at 3..6 gives 7..6 with a comma.
                insertAt..g.range.last to ","
            } else null
        }
        1 -> {
            val g = m.groups[1]!!
            val i = g.range.first
            if (isUrlOrEmail(i, t)) null else {
                // If a dot sits just before the match, the word ending at that dot can veto the
                // capital; the word runs back to where a_2.q holds or the text begins.
                val dotIdx = m.range.first - 1
                if (dotIdx >= 0 && t[dotIdx] == '.') {
                    var ws = dotIdx
                    while (ws > 0 && !a_2.q(t[ws - 1])) ws--
                    val word = t.substring(ws, dotIdx).lowercase().dropWhile { it == '(' || it == '"' || it == '“' }
                    // No capital after a dot that follows a known word, a single letter or a word with digits
                    if (word in knownWords || word.length == 1) null
                    else if (word.any { it.isDigit() }) null
                    else i..i to t[i].toString().uppercase()
                } else {
                    i..i to t[i].toString().uppercase()
                }
            }
        }
        else -> {
            val prev = m.groupValues[1].lowercase()
            val word = m.groupValues[2].lowercase()
            if (word in knownWords && prev !in quantifiers && prev !in knownWords)
                m.range.last + 1..m.range.last to ","
            else null
        }
    }
}
