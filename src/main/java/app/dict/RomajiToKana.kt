/*
 * Converts romaji text to hiragana by scanning it left to right against a lookup table that is
 * built once when the object initialises. kanaTable is filled from vowel rows first, then from
 * special spellings and generated palatal combinations, and maxKeyLength, derived from the
 * finished table, limits how far toHiragana looks ahead. toHiragana first checks neighbouring
 * characters for doubled consonants and syllabic n, and only then falls back to the longest table
 * match. convertTrailingN wraps it for input ending in a lone n, and isHiragana tests whether text
 * is purely hiragana.
 */
package app.dict

object RomajiToKana {

    // Mora table: consonant prefix + vowel -> kana.
    val kanaTable: Map<String, String> = buildMap {
        addRow(this, "", "あ い う え お")
        addRow(this, "k", "か き く け こ")
        addRow(this, "g", "が ぎ ぐ げ ご")
        addRow(this, "s", "さ し す せ そ")
        addRow(this, "z", "ざ じ ず ぜ ぞ")
        addRow(this, "t", "た ち つ て と")
        addRow(this, "d", "だ ぢ づ で ど")
        addRow(this, "n", "な に ぬ ね の")
        addRow(this, "h", "は ひ ふ へ ほ")
        addRow(this, "b", "ば び ぶ べ ぼ")
        addRow(this, "p", "ぱ ぴ ぷ ぺ ぽ")
        addRow(this, "m", "ま み む め も")
        // The "_" slots leave "yi" and "wu" out of the map entirely.
        addRow(this, "y", "や _ ゆ いぇ よ")
        addRow(this, "r", "ら り る れ ろ")
        addRow(this, "w", "わ うぃ _ うぇ を")
        addRow(this, "f", "ふぁ ふぃ ふ ふぇ ふぉ")
        addRow(this, "v", "ゔぁ ゔぃ ゔ ゔぇ ゔぉ")
        addRow(this, "j", "じゃ じ じゅ じぇ じょ")
        addRow(this, "x", "ぁ ぃ ぅ ぇ ぉ")
        addRow(this, "l", "ぁ ぃ ぅ ぇ ぉ")

        // Special romaji spellings not covered by the mora grid above.
        put("shi", "し")
        put("chi", "ち")
        put("tsu", "つ")
        put("fu", "ふ")
        put("ji", "じ")
        put("xtu", "っ")
        put("ltu", "っ")
        put("xya", "ゃ")
        put("xyu", "ゅ")
        put("xyo", "ょ")
        put("lya", "ゃ")
        put("lyu", "ゅ")
        put("lyo", "ょ")
        put("xwa", "ゎ")
        put("nn", "ん")
        put("n'", "ん")
        put("-", "ー")

        // Palatalised morae: each consonant prefix combined with the small ya/yu/yo row.
        val palatalConsonants = mapOf(
            "ky" to "き", "gy" to "ぎ", "ny" to "に", "hy" to "ひ", "by" to "び",
            "py" to "ぴ", "my" to "み", "ry" to "り", "sy" to "し", "zy" to "じ",
            "ty" to "ち", "dy" to "ぢ", "jy" to "じ",
            "sh" to "し", "ch" to "ち", "cy" to "ち"
        )
        val palatalVowels = mapOf("a" to "ゃ", "u" to "ゅ", "o" to "ょ")
        for ((cPrefix, baseMora) in palatalConsonants) {
            for ((vKey, vKana) in palatalVowels) {
                // Builds keys such as "ky" + "a" = "kya" → きゃ; e is not in palatalVowels, which is
                // why "she" and "che" are added separately.
                put("${cPrefix}${vKey}", baseMora + vKana)
            }
        }

        put("she", "しぇ")
        put("che", "ちぇ")
        put("tsa", "つぁ")
        // A later put replaces the earlier key, so these restate "ti" → ち from the t row, and
        // "di" → ぢ from the d row the same way.
        put("ti", "ち")
        put("di", "ぢ")
        put("thi", "てぃ")
        put("dhi", "でぃ")
        put("twu", "とぅ")
    }

    // Longest key in kanaTable, derived rather than hand-maintained.
    val maxKeyLength = kanaTable.keys.maxOf { it.length }

    /** Adds one row of the table; entries marked "_" have no kana and are skipped. */
    fun addRow(table: MutableMap<String, String>, prefix: String, row: String) {
        val vowels = "aiueo"
        val kanaList = row.split(' ')
        for (i in vowels.indices) {
            val kana = kanaList.getOrNull(i)
            // getOrNull also skips a row that lists fewer than five kana.
            if (kana != null && kana != "_") table.put(prefix + vowels[i], kana)
        }
    }

    // ─── Convert ──────────────────────────────────────────────────────────────

    /** Appends an apostrophe after a trailing single n so it becomes ん, then converts to kana. */
    @JvmStatic
    fun convertTrailingN(romaji: String): String {
        // A lone n has no table key, so toHiragana would copy it as a letter; "hon" becomes "hon'"
        // and then ほん. The check is case-sensitive.
        val cleaned = if (romaji.endsWith("n") && !romaji.endsWith("nn")) {
            "$romaji'"
        } else {
            romaji
        }
        return toHiragana(cleaned)
    }

    @JvmStatic
    fun isHiragana(text: String): Boolean {
        // all() is true for an empty string, so the isNotEmpty check makes "" return false.
        return text.all { it in 'ぁ'..'ゖ' || it == 'ー' } && text.isNotEmpty()
    }

    fun toHiragana(romaji: String): String {
        // Matching uses the lowercased copy, while unmatched characters are later copied from the
        // original romaji.
        val input = romaji.lowercase()
        val sb = StringBuilder()
        var i = 0

        while (i < input.length) {
            val c = input[i]

            // Double consonant -> っ
            if (c in "bcdfghjklmpqrstvwxyz" && c != 'n'
                && i + 1 < input.length && input[i + 1] == c
            ) {
                sb.append('っ')
                // Only one character is consumed, so the second consonant starts the next mora:
                // "kka" gives っ, then "ka" gives か.
                i++
                continue
            }
            // nn followed by a vowel or y -> ん, the second n starts the next mora
            if (c == 'n' && i + 2 < input.length
                && input[i + 1] == 'n'
                && input[i + 2] in "aiueoy"
            ) {
                sb.append('ん')
                // "konnichi" gives こ, then ん here, then "ni" → に and "chi" → ち.
                i++
                continue
            }
            // n + consonant (not n,y) -> ん
            if (c == 'n' && i + 1 < input.length
                && input[i + 1] in "bcdfghjklmpqrstvwxyz"
                && input[i + 1] != 'y' && input[i + 1] != 'n'
            ) {
                // "kanji" gives ん before j, then "ji" → じ; n before y is left to the table so that
                // "nya" → にゃ.
                sb.append('ん')
                i++
                continue
            }

            // Try chunks from longest to shortest
            var matched = false
            // Clamping to the remaining length keeps substring inside the string near its end.
            val maxChunk = minOf(maxKeyLength, input.length - i)
            for (size in maxChunk downTo 1) {
                val chunk = input.substring(i, i + size)
                val kana = kanaTable[chunk]
                if (kana != null) {
                    sb.append(kana)
                    i += size
                    matched = true
                    break
                }
            }
            if (!matched) {
                // A character that starts no key, such as a lone "n" or "q", is copied through in
                // its original case.
                sb.append(romaji[i])
                i++
            }
        }

        return sb.toString()
    }
}
