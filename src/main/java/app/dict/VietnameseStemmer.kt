/*
 * Turns telex keystrokes into Vietnamese syllables. stemWord walks the input one key at a time and
 * rebuilds the syllable so far as a LetterUnit list with toLetterUnits. It edits letters,
 * diacritic ids and tone-mark ids in place, then writes the syllable back with joinLetters. Each
 * candidate change must pass isValidSyllable or isStrokedDSyllable, or the raw key is kept
 * instead. stemDdAware retries dd-prefixed input in two halves, and stemWithDictionary uses a
 * caller-supplied vocabulary test to peel off a stray leading consonant. The object holds no
 * mutable state, and all maps and consonant sets are read-only.
 */
package app.dict

/**
 * Vietnamese telex stemmer.
 *
 * Converts raw typed characters (QWERTY telex) into Vietnamese words
 * with diacritics, tone marks, and proper vowel placement.
 *
 * ## Tone mark placement in the vowel nucleus:
 *
 * - **Vowel with a diacritic** → that vowel (the last one if several)
 * - **Single vowel** → that vowel
 * - **Three vowels (consecutive)** → always the middle vowel
 * - **Otherwise** → the last vowel if a consonant follows, else the first vowel
 */
object VietnameseStemmer {

    // The object itself, as Java callers name it.
    @JvmField
    val instance: VietnameseStemmer = this

    // ═══════════════════════════════════════════════════════════
    // Vietnamese vowel maps
    // ═══════════════════════════════════════════════════════════

    /**
     * Map each Vietnamese vowel with a diacritic to its base letter and diacritic id.
     * Key: vowel with diacritic, Value: (base, diacriticId)
     * diacriticId: 1 = circumflex (â, ê, ô), 2 = breve (ă), 3 = horn (ơ, ư)
     */
    private val vowelMap = mapOf(
        'â' to Pair('a', 1),  // double-a
        'ă' to Pair('a', 2),  // w after a, or breve
        'ê' to Pair('e', 1),  // double-e
        'ô' to Pair('o', 1),  // double-o
        'ơ' to Pair('o', 3),  // w after o
        'ư' to Pair('u', 3),  // w after u or standalone
    )

    /** Reverse map: tuple of (base char, diacriticId) → typed char */
    private val reverseVowelMap: Map<Pair<Char, Int>, Char> = vowelMap.entries
        .associate { it.value to it.key }

    /**
     * Extract the onset (leading consonants before the nucleus) from [letters].
     * If [nucleus] is null, the nucleus starts at [letters.size].
     */
    private inline fun getOnset(letters: ArrayList<LetterUnit>, nucleus: IntRange?): String =
        letters.subList(0, nucleus?.start ?: letters.size).joinToString("") { it.letter.lowercase() }

    /**
     * Validate if a word is a valid Vietnamese syllable.
     *
     * Structure: [initial consonants] [vowels] [final consonants]
     * Checks: at most 3 consecutive vowels, initial consonants in known set,
     * no vowels after the nucleus, final consonants in known set.
     */
    @JvmStatic
    fun isValidSyllable(word: String): Boolean {
        if (word.isEmpty()) return true
        // Only allow letters; reject digits/symbols
        if (!word.all { it.isLetter() }) return false

        // Diacritics and tone marks are split off into LetterUnit fields here, so the checks below
        // compare base letters only; đ keeps its own letter.
        val letters = toLetterUnits(word)
        val firstVowel = findNucleus(letters)

        val initial = getOnset(letters, firstVowel)

        // With no vowel, the whole word is onset and passes when it is the tail of some known
        // initial, so partial input such as "g" or "gh" on the way to "ngh" is accepted while "hn"
        // is not.
        if (firstVowel == null) {
            return initialConsonants.any { it.endsWith(initial) }
        } else if (initial !in initialConsonants) {
            return false
        }

        val lastVowel = firstVowel.last
        // A nucleus spanning indices 1..4 holds four vowels and is rejected; three is the limit.
        if (lastVowel - firstVowel.first + 1 > 3) return false

        val finalStr = letters.subList(lastVowel + 1, letters.size)
            .joinToString("") { it.letter.lowercase() }
        // The nucleus is a maximal vowel run, so the remainder starts with a consonant; any later
        // vowel means a second syllable and rejects the word.
        if (finalStr.any { it in "aeiouy" }) return false

        // Like the onset, the final only has to be a suffix of a known final, so "g" and "h" pass
        // as tails of "ng", "ch" or "nh".
        return finalConsonants.any { it.endsWith(finalStr) }
    }

    // ═══════════════════════════════════════════════════════════
    // Vietnamese consonant initial set
    // ═══════════════════════════════════════════════════════════

    /** Valid initial consonants in Vietnamese */
    private val initialConsonants = setOf(
        "", "b", "c", "ch", "d", "đ", "g", "gh", "gi", "h",
        "k", "kh", "l", "m", "n", "ng", "ngh", "nh",
        "p", "ph", "q", "qu", "r", "s", "t", "th", "tr", "v", "x",
    )

    /** Valid final consonants in Vietnamese (ASCII form) */
    private val finalConsonants = setOf(
        "", "c", "ch", "m", "n", "ng", "nh", "p", "t",
    )

    /** Two-consonant onsets that are kept literal before a vowel or w */
    private val doubleOnsets = setOf(
        "st", "sp", "sk", "sl", "fl", "fr", "bl", "br", "cl", "cr", "gl", "gr", "pl", "pr",
        "tr", "dr",
    )

    /** Three-consonant onsets that are always kept literal */
    private val tripleOnsets = setOf(
        "str", "spr", "scr", "spl", "thr", "shr", "sch",
    )

    /**
     * Each character is decomposed with NFD, and the first of the five combining marks found sets
     * mark to its index in that mark string, or -1 if absent. That index matches the key's index
     * in "sfrxj". The marks are removed and the rest is recomposed with NFC. vowelMap then splits
     * â, ă, ê, ô, ơ and ư into a base letter plus a diacritic id stored in tone, e.g. 'ơ' becomes
     * letter 'o' with tone 3. Case survives only as the isUppercase flag.
     */
    private fun toLetterUnits(word: String): ArrayList<LetterUnit> {
        val result = ArrayList<LetterUnit>(word.length)
        for (c in word) {
            var baseC = c
            val norm = java.text.Normalizer.normalize(c.toString(), java.text.Normalizer.Form.NFD)
            val markIndex = norm.indexOfFirst { it in "\u0301\u0300\u0309\u0303\u0323" }
            val mark = if (markIndex >= 0) "\u0301\u0300\u0309\u0303\u0323".indexOf(norm[markIndex]) else -1
            val stripped = norm.filter { it !in "\u0301\u0300\u0309\u0303\u0323" }
            val normalizedChar = java.text.Normalizer.normalize(stripped, java.text.Normalizer.Form.NFC).firstOrNull()
            if (normalizedChar != null) baseC = normalizedChar
            val lower = baseC.lowercaseChar()
            val (baseLetter, tone) = vowelMap[lower] ?: (lower to 0)
            result.add(LetterUnit(baseLetter, tone, mark, baseC.isUpperCase()))
        }
        return result
    }

    /**
     * A nonzero diacritic id is looked up in reverseVowelMap, e.g. ('a', 2) gives 'ă'; a pair with
     * no entry falls back to the plain letter, the saved case is reapplied, and a tone mark is
     * composed back onto its letter.
     */
    private fun joinLetters(result: ArrayList<LetterUnit>): String =
        result.joinToString("") { unit ->
            val key = if (unit.tone != 0) reverseVowelMap[Pair(unit.letter, unit.tone)] else null
            val c = key ?: unit.letter
            val letter = (if (unit.isUppercase) c.uppercaseChar() else c.lowercaseChar()).toString()
            // The tone mark goes back on its vowel as the combining mark toLetterUnits took off.
            if (unit.mark < 0) letter
            else java.text.Normalizer.normalize(letter + "\u0301\u0300\u0309\u0303\u0323"[unit.mark], java.text.Normalizer.Form.NFC)
        }

    // ═══════════════════════════════════════════════════════════
    // Vowel-position helper
    // ═══════════════════════════════════════════════════════════

    /** Return the tone mark currently set on [letters], or -1 if there is none. */
    private fun findToneMarkPosition(letters: ArrayList<LetterUnit>): Int {
        // Returns the mark id of the first marked unit (0 to 4 in "sfrxj" order), not an index
        // into letters; setToneMark leaves at most one unit marked.
        return letters.firstOrNull { it.mark >= 0 }?.mark ?: -1
    }

    /** Find the nucleus — the contiguous range of consecutive vowels */
    private fun findNucleus(letters: ArrayList<LetterUnit>): IntRange? {
        var firstVowel = -1
        for (i in letters.indices) {
            // Vowels are tested on base letters, so â and ư count as a and u.
            if (letters[i].letter in "aeiouy") { firstVowel = i; break }
        }
        if (firstVowel < 0) return null

        // "qu" / "gi" followed by a vowel: the u / i belongs to the onset
        if (firstVowel == 1 && letters.size > 2 &&
            letters[2].letter in "aeiouy" && letters[1].tone == 0 && letters[1].mark < 0 &&
            (letters[0].letter == 'q' && letters[1].letter == 'u' ||
             letters[0].letter == 'g' && letters[1].letter == 'i')) {
            // The u of "qu" or the i of "gi" moves to the onset only when it carries no diacritic
            // or tone mark, so "qua" and "gia" both get nucleus 2..2.
            firstVowel = 2
        }

        var lastVowel = firstVowel
        // The range runs from that start to the end of the vowel run; its end bound excludes the
        // first non-vowel.
        while (lastVowel < letters.size && letters[lastVowel].letter in "aeiouy") lastVowel++
        return firstVowel until lastVowel
    }

    /** Set (or remove) tone mark. Resets all marks, then marks the tone position. */
    private fun setToneMark(toneIdx: Int, letters: ArrayList<LetterUnit>) {
        // All marks are cleared first so a syllable never carries two tones; toneIdx -1 only
        // removes the tone, and without a nucleus the tone is dropped.
        for (i in letters.indices) letters[i].mark = -1
        if (toneIdx < 0) return
        val nucleus = findNucleus(letters) ?: return
        var pos = -1
        // The last nucleus vowel with a diacritic wins, e.g. in "ươ" the o.
        for (i in nucleus) if (letters[i].tone != 0) pos = i
        if (pos < 0) {
            val n = nucleus.last - nucleus.first + 1
            val hasMore = (nucleus.last + 1) < letters.size
            // "mua" (nucleus u,a, nothing after) marks u; "toan" marks a because n follows; in
            // "ngoai" the three-vowel nucleus marks the middle a.
            pos = when {
                n == 1 -> nucleus.first
                n == 3 -> nucleus.first + 1
                hasMore -> nucleus.last
                else -> nucleus.first
            }
        }
        letters[pos].mark = toneIdx
    }

    /** Check if a word contains đ, â, ê, ô or a tone mark. */
    private fun hasDiacritic(word: String): Boolean {
        for (c in word) {
            val lc = c.lowercaseChar()
            // Among letters only đ, â, ê and ô count; ă, ơ and ư alone do not make a word count as
            // having a diacritic.
            if (lc == 'đ' || lc == 'â' || lc == 'ê' || lc == 'ô') return true
            val norm = java.text.Normalizer.normalize(c.toString(), java.text.Normalizer.Form.NFD)
            // Any of the five combining tone marks found after NFD also counts.
            if (norm.any { it in "\u0301\u0300\u0309\u0303\u0323" }) return true
        }
        return false
    }

    /**
     * Dictionary-aware stemming.
     *
     * When the input starts with two consonants and stems to a word without
     * diacritics, stem it again without the first letter; if that gives a
     * vocabulary word with diacritics, keep the first letter literal in front of it.
     */
    fun stemWithDictionary(
        isVocabularyWord: ((String) -> Boolean)?,
        typed: String,
    ): String {
        val normal = stemDdAware(typed)
        if (isVocabularyWord == null) return normal
        // Inputs shorter than three characters, or whose normal stem already has đ, â, ê, ô or a
        // tone mark, keep the normal stem.
        if (typed.length < 3 || hasDiacritic(normal)) return normal
        val c0 = typed[0].lowercaseChar()
        val c1 = typed[1].lowercaseChar()
        // Only a leading pair of ASCII consonants other than w can hold a stray first letter.
        if (!(isConsonant(c0) && isConsonant(c1))) return normal
        val rest = typed.substring(1)
        val twoOnset = "" + c0 + c1
        if (twoOnset in doubleOnsets) {
            // Two-consonant onset followed by a vowel or w stays literal
            val c2 = rest.getOrNull(1)?.lowercaseChar()
            // rest[1] is typed[2], so input such as "tra" or "brw" keeps the normal stem.
            if (c2 != null && (c2 in "aeiouy" || c2 == 'w')) return normal
        }
        // Three-consonant onsets (str, thr, spr, scr, etc.) are always literal
        if (typed.length > 3) {
            // Inputs such as "stre" or "thro" keep the normal stem.
            val cluster = twoOnset + typed[2].lowercaseChar()
            if (cluster in tripleOnsets) {
                return normal
            }
        }
        // For "xvieet", the normal stem stays raw because onset "xv" makes "xviê" invalid, but the
        // rest "vieet" stems to "viêt". If the vocabulary accepts "viêt", the result is "xviêt".
        val cleaned = stemDdAware(rest)
        if (hasDiacritic(cleaned) && isVocabularyWord(cleaned.lowercase())) {
            return typed[0] + cleaned
        }
        return normal
    }

    // ═══════════════════════════════════════════════════════════
    // Per-token stemming
    // ═══════════════════════════════════════════════════════════

    fun stemWord(input: String): String {
        // dd + consonant → "dd" and the rest are stemmed separately
        if (input.length > 2 && input[0].lowercaseChar() == 'd' && input[1].lowercaseChar() == 'd') {
            val after = input[2].lowercaseChar()
            // Only ASCII consonants other than w and d trigger the split, e.g. "ddt" becomes
            // stem("dd") = "đ" plus stem("t"), giving "đt"; a vowel, w or a third d goes through
            // the per-key loop instead.
            if (after.isLetter() && after < 128.toChar() &&
                after !in "aeiouy" && after != 'w' && after != 'd') {
                val leftPart = stemWithDictionary(null, input.take(2))
                val rightPart = input.substring(2)
                return leftPart + stemWithDictionary(null, rightPart)
            }
        }
        // result holds the syllable built so far. changed records that a raw vowel was appended on
        // the invalid path, which skips the final validity fallback. afterW is true only right
        // after w produced a standalone ư.
        var result = ""
        var changed = false
        var afterW = false

        for ((idx, c) in input.withIndex()) {
            val lower = c.lowercaseChar()

            // Repeating the current tone key removes the tone and keeps the rest of the input as typed
            if (lower in "sfrxj" && result.isNotEmpty()) {
                val letters = toLetterUnits(result)
                // If the syllable already has the tone this key selects, the mark is cleared and
                // the key plus all remaining input are appended unprocessed, which ends stemming.
                if (findNucleus(letters) != null &&
                    findToneMarkPosition(letters) == "sfrxj".indexOf(lower)) {
                    val parts = toLetterUnits(result)
                    setToneMark(-1, parts)
                    return joinLetters(parts) + input.substring(idx)
                }
            }

            // A second w turns the standalone ư back into a literal w
            if (afterW && (c == 'w' || c == 'W')) {
                // The trailing ư is replaced by this w in its typed case, so "ww" gives "w".
                result = result.dropLast(1) + c
                afterW = false
                continue
            }

            // transformed is the rewritten result including this key, or null when the key should
            // just be appended.
            val transformed = when {
                c.isLetter() -> {
                    val lower = c.lowercaseChar()
                    val letters = toLetterUnits(result)
                    val toneIdx = findToneMarkPosition(letters)

                    when {
                        // Tone mark
                        lower in "sfrxj" -> {
                            if (findNucleus(letters) != null) {
                                val toneVal = "sfrxj".indexOf(lower)
                                // Repeating the current tone key removes the tone and appends the
                                // key; a different key replaces any earlier tone. Without a
                                // nucleus, the key stays a plain letter.
                                if (toneIdx == toneVal) { setToneMark(-1, letters); joinLetters(letters) + c }
                                else { setToneMark(toneVal, letters); joinLetters(letters) }
                            } else null
                        }

                        // Strip tone
                        lower == 'z' -> {
                            // A z typed while no tone is set is appended as a plain letter.
                            if (toneIdx >= 0) { setToneMark(-1, letters); joinLetters(letters) }
                            else null
                        }

                        // dd → đ
                        lower == 'd' -> {
                            val last = letters.lastOrNull()
                            // With at least two units, no vowel yet and a trailing d or đ, the
                            // trailing letter toggles: d becomes đ, and đ goes back to d with this
                            // d appended.
                            if (last != null && letters.size >= 2 &&
                                (last.letter == 'd' || last.letter == 'đ') &&
                                findNucleus(letters) == null) {
                                if (last.letter == 'đ') {
                                    last.letter = 'd'; joinLetters(letters) + c
                                } else {
                                    last.letter = 'đ'; joinLetters(letters)
                                }
                            } else {
                                // Otherwise a d or đ at the very start toggles, so "d" + d gives
                                // "đ", "dao" + d gives "đao", and one more d gives "daod".
                                val first = letters.firstOrNull()
                                if (first != null && (first.letter == 'd' || first.letter == 'đ')) {
                                    if (first.letter == 'đ') { first.letter = 'd'; joinLetters(letters) + c }
                                    else { first.letter = 'đ'; joinLetters(letters) }
                                } else null
                            }
                        }

                        // Circumflex shortcut (aa → â, ee → ê, oo → ô)
                        (lower == 'a' || lower == 'e' || lower == 'o') -> {
                            val nuc = findNucleus(letters)
                            // The key's letter is searched from the end of the nucleus only. "aa"
                            // gives "â", and a third a removes the circumflex and is appended raw,
                            // giving "aa". An ă is overwritten to â because tone holds one
                            // diacritic id.
                            val idx = nuc?.lastOrNull { letters[it].letter == lower }
                            if (idx == null) null
                            else if (letters[idx].tone == 1) {
                                letters[idx].tone = 0
                                // The old tone id is placed again because adding or removing a
                                // diacritic can move the vowel that should carry it.
                                setToneMark(toneIdx, letters)
                                joinLetters(letters) + c
                            } else {
                                letters[idx].tone = 1
                                setToneMark(toneIdx, letters)
                                joinLetters(letters)
                            }
                        }

                        // w → horn/breve based on vowel context
                        lower == 'w' -> {
                            val nuc = findNucleus(letters)
                            if (nuc != null) {
                                val end = nuc.last
                                val uo = nuc.firstOrNull { i -> i + 1 <= end &&
                                    letters[i].letter == 'u' && letters[i + 1].letter == 'o' }
                                // A u followed by o gets horns on both, e.g. "duow" gives "dươ";
                                // if both already have horns, the pair falls through to the toggle
                                // below.
                                if (uo != null && (letters[uo].tone != 3 || letters[uo + 1].tone != 3)) {
                                    letters[uo].tone = 3; letters[uo + 1].tone = 3
                                    setToneMark(toneIdx, letters); joinLetters(letters)
                                } else {
                                    // uu / ua → the first u gets the horn
                                    val ua = nuc.firstOrNull { i -> i + 1 <= end &&
                                        letters[i].letter == 'u' &&
                                        (letters[i+1].letter == 'u' || letters[i+1].letter == 'a') }
                                    // Otherwise apply horn or breve to the last a/o/u.
                                    // Undo shortcut: applying a diacritic that's already set toggles it off.
                                    val target = ua ?: nuc.lastOrNull { letters[it].letter in "aou" }
                                    // "muaw" gives "mưa" through the u-a rule, and "aw" gives "ă";
                                    // a nucleus of only e, i or y has no target, so w is appended
                                    // raw.
                                    if (target == null) null
                                    else {
                                        val targetUnit = letters[target]
                                        val toneVal = if (targetUnit.letter == 'a') 2 else 3
                                        // In "duoww", the second w finds the horned o as target,
                                        // clears both horns of the pair and appends w, giving
                                        // "duow".
                                        if (targetUnit.tone == toneVal) {
                                            if (uo != null) { letters[uo].tone = 0; letters[uo + 1].tone = 0 }
                                            else targetUnit.tone = 0
                                            setToneMark(toneIdx, letters); joinLetters(letters) + c
                                        } else {
                                            targetUnit.tone = toneVal
                                            setToneMark(toneIdx, letters); joinLetters(letters)
                                        }
                                    }
                                }
                            } else {
                                // Consonants only: append ư after a valid initial consonant
                                val onset = getOnset(letters, null)
                                // "tw" gives "tư"; an onset that is not a known initial keeps w as
                                // a raw letter.
                                if (onset in initialConsonants) {
                                    result + if (c.isUpperCase()) 'Ư' else 'ư'
                                } else null
                            }
                        }

                        else -> null
                    }
                }

                else -> null
            }

            // Validate and append
            var newResult = if (transformed == null) {
                result + c
            } else {
                // Validate if transformed contains non-ASCII
                val allAscii = transformed.all { it.code < 128 }
                // Pure-ASCII results, such as a toggled-off "aa", are accepted without validation;
                // any other result must be a valid syllable or a stroked-d cluster.
                if (!allAscii && !isValidSyllable(transformed) && !isStrokedDSyllable(transformed)) null else transformed
            }

            // Auto-revert rejected transforms
            if (newResult == null) {
                // A rejected transform becomes the raw key appended to result, and an existing
                // tone is placed again because the extra letter can change its position.
                newResult = result + c
                val revertParts = toLetterUnits(newResult)
                val revertTone = findToneMarkPosition(revertParts)
                if (revertTone >= 0) {
                    setToneMark(revertTone, revertParts)
                    newResult = joinLetters(revertParts)
                }
            }

            // Remember a standalone ư typed with w so that a second w can undo it
            afterW = (c == 'w' || c == 'W') && (newResult == result + "ư" || newResult == result + "Ư")

            // Validate (skip pure ASCII)
            var valid = true
            // The syllable check runs only when newResult holds a non-ASCII character.
            for (ch in newResult) {
                if (ch.code < 128) continue
                if (!isValidSyllable(newResult) && !isStrokedDSyllable(newResult)) { valid = false; break }
            }

            if (!valid) {
                // Invalid: a vowel repeating the previous vowel is appended raw to the previous syllable
                if (result.isEmpty() || c.lowercaseChar() !in "aeiouy") return input
                val prevVowel = result.last()
                val norm = java.text.Normalizer.normalize(prevVowel.lowercase(), java.text.Normalizer.Form.NFD).first()
                if (norm != c.lowercaseChar()) return input
                // Prefix of result up to the first letter of its trailing run of the previous letter
                var split = result.length - 1
                // split walks back to the first character of the trailing run that matches the
                // last character, and prevSyllable keeps everything up to and including that
                // character.
                while (split > 0 && result[split - 1].lowercaseChar() == prevVowel.lowercaseChar()) split--
                val prevSyllable = result.substring(0, split + 1)
                // The prefix must contain Vietnamese letters and be a valid syllable
                if (prevSyllable.all { it.code < 128 }) return input
                if (!isValidSyllable(prevSyllable) && !isStrokedDSyllable(prevSyllable)) return input
                // The vowel is appended unconverted without another check, and changed switches
                // off the final fallback.
                result += c
                changed = true
                continue
            }

            result = newResult
        }
        // Unless a raw vowel was appended, fall back to the input when the result is not a valid syllable.
        if (!changed && result != input) {
            // A final result that contains any non-ASCII character and is neither a valid syllable
            // nor a stroked-d cluster is discarded in favor of the raw input.
            for (i in result.indices) { if (result[i].code < 128) continue
                if (!isValidSyllable(result) && !isStrokedDSyllable(result)) return input
                break
            }
        }
        return result
    }

    /** Consonant check for a lowercase ASCII letter; w is not counted as a consonant. */
    private fun isConsonant(c: Char): Boolean {
        val l = c// already lowercased
        // Callers pass lowercased characters, and non-ASCII letters such as đ never count as
        // consonants here.
        return l in 'a'..'z' && l !in "aeiouy" && l != 'w'
    }

    // ═══════════════════════════════════════════════════════════
    // dd-aware stemming
    // ═══════════════════════════════════════════════════════════

    /**
     * Check if a word consists only of đ/Đ and ASCII consonant characters with at least one đ.
     * Used to accept consonant-only results of the dd → đ transformation.
     */
    fun isStrokedDSyllable(word: String): Boolean {
        // A single đ is rejected here, although isValidSyllable accepts it as an onset.
        if (word.length < 2) return false
        var hasDelayed = false
        for (c in word) {
            // Only aeiouy are excluded, so w counts as a consonant; "đt" passes while "đa" fails.
            if (c == 'đ' || c == 'Đ') hasDelayed = true
            else if (c.isLetter() && c.code < 128 && c.lowercaseChar() !in "aeiouy") continue
            else return false
        }
        // At least one đ is required, so pure ASCII consonant strings are rejected.
        return hasDelayed
    }

    /**
     * dd-aware stemming: stem the input; if that leaves it unchanged and it
     * starts with "dd" + vowel, stem the "dd" and the rest separately.
     */
    fun stemDdAware(input: String): String {
        val normal = stemWord(input)
        // Any change made by stemWord is final.
        if (normal != input) return normal
        // Check if it starts with dd + vowel
        if (input.length > 2 && input[0].lowercaseChar() == 'd' && input[1].lowercaseChar() == 'd' &&
            input[2].lowercaseChar() in "aeiouy") {
            // Starts with dd + vowel → d-d-rest (dd is literal at start)
            val leftStemmed = stemWord(input.take(2))  // dd alone
            // stemWord("dd") gives "đ", so the result starts with đ and the rest is stemmed as its
            // own syllable.
            val rightStemmed = stemWord(input.substring(2))  // rest after dd
            return leftStemmed + rightStemmed
        }
        return normal
    }

}
