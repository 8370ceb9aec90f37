/*
 * Tells whether a word is in the dictionaries of some languages, as the backup's learned-word
 * count asks: each language's dict/<code>.dict is opened through opener (DictionaryLoader.openAsset)
 * and read once; a language without one is left out. A word counts as known in either its own or
 * its lower-case spelling, as SpellSuggester.indexOfWord looks it up.
 */
package app.dict

import java.io.InputStream
import java.util.Locale

object KnownWords {
    @JvmStatic
    fun of(opener: (String) -> InputStream?, languages: List<String>): (String) -> Boolean {
        val tries = languages.mapNotNull { code ->
            runCatching { opener("dict/$code.dict")?.use { DictionaryTrie.read(code, it) } }.getOrNull()
        }
        return { word ->
            tries.any { it.indexOfWord(word) >= 0 || it.indexOfWord(word.lowercase(Locale.ROOT)) >= 0 }
        }
    }
}
