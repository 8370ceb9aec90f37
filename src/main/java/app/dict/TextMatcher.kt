/*
 * Adapts candidate words to typed casing and reduces strings to a lowercase base form for loose
 * comparison, with predicates that classify characters and words. Every function is stateless.
 */
package app.dict

import java.text.Normalizer
import java.util.Locale

object TextMatcher {

    // Characters that diacritic stripping doesn't fold
    @JvmField
    val LATIN_FOLDS = mapOf(
        'ß' to "ss", 'æ' to "ae", 'œ' to "oe", 'ø' to "o",
        'ł' to "l", 'đ' to "d", 'ð' to "d", 'þ' to "th",
        'ı' to "i", '’' to "'", 'ـ' to "",        // Arabic tatweel drops silently
    )

    // Letters treated as equivalent; each pair is packed into an Int in both orders
    val ARABIC_EQUIVALENTS: Set<Int> = buildSet {
        // The first char goes into the high 16 bits and the second into the low ones, added both
        // ways so order doesn't matter; pairing isn't transitive, so ي and ا aren't paired though
        // each pairs with ى.
        fun pair(a: Char, b: Char) {
            add(a.code shl 16 or b.code); add(b.code shl 16 or a.code)
        }
        pair('ة', 'ه')
        pair('ى', 'ي'); pair('ى', 'ا')
        pair('ی', 'ي'); pair('ی', 'ى')
        pair('ک', 'ك')
    }

    @JvmStatic
    fun matchCase(candidate: String, typed: String): String {
        if (typed.isEmpty()) return candidate
        // Candidates with capitals, URLs or email addresses stay as they are
        if (candidate.any { it.isUpperCase() }) return candidate
        if (candidate.contains('@') || candidate.contains("://")) return candidate  // email/URL
        // A single capital like "A" doesn't count as all caps, so only the first letter is raised;
        // "NASA" uppercases the whole candidate.
        val allCaps = typed.length > 1 && typed.any { it.isLetter() } &&
                typed.all { !it.isLetter() || it.isUpperCase() }
        // Turkish rules apply when İ or ı is typed, so a lowercase i uppercases to İ rather than
        // I.
        val loc = if (typed.any { it == 'İ' || it == 'ı' }) Locale("tr") else Locale.ROOT
        return when {
            allCaps -> candidate.uppercase(loc)
            typed[0].isUpperCase() -> {
                if (candidate.isEmpty() || candidate[0].isUpperCase()) candidate
                else candidate.substring(0, 1).uppercase(loc) + candidate.substring(1)
            }
            else -> candidate   // typed lowercase → unchanged
        }
    }

    fun isCapitalizedWord(typed: String): Boolean {
        if (typed.length < 2) return false
        // Any digit → not a capitalized word
        if (typed.any { it.isDigit() }) return false
        if (typed.none { it.isLetter() && !it.isUpperCase() }) return true   // ALL CAPS
        // True when nothing after the first char is uppercase, so "Hello" and "hello" both pass
        // and "iPhone" fails.
        return typed.substring(1).none { it.isUpperCase() }
    }

    @JvmStatic
    fun isWordChar(c: Char): Boolean =
        c.isLetter() || c == '\'' || c == '’' || c == '-' || c == '\u200C' || c == '\u200D' ||
                Character.getType(c) == Character.NON_SPACING_MARK.toInt() ||
                Character.getType(c) == Character.COMBINING_SPACING_MARK.toInt()

    // Strips Latin diacritics AND Arabic tashkeel, folds ß→ss.
    // "José"→"jose", "مُحَمَّد"→"محمد", "Straße"→"strasse", "آب"→"اب"
    @JvmStatic
    fun foldDiacritics(s: String): String = buildString {
        // Lowercasing first can lengthen the string: İ becomes i plus a combining dot, and that
        // dot is then dropped, giving i.
        for (ch in s.lowercase()) {
            val fold = LATIN_FOLDS[ch]
            if (fold != null) { append(fold); continue }
            // These ranges skip NFD, so Cyrillic й keeps its breve and Myanmar vowel signs, which
            // are nonspacing marks, survive.
            if (ch.code < 0x80 || ch.code in 0x0400..0x04FF) { append(ch); continue }                   // ASCII/Cyrillic kept as is
            if (ch.code in 0x1000..0x109F) { append(ch); continue }                   // Myanmar kept as is
            Normalizer.normalize(ch.toString(), Normalizer.Form.NFD)
                .forEach { if (Character.getType(it) != Character.NON_SPACING_MARK.toInt()) append(it) }
        }
    }

    // Letter pairs that a fuzzy match treats as near misses (cost 1), packed like
    // ARABIC_EQUIVALENTS: the Arabic equivalents, plus Latin letters and their accented forms.
    @JvmField
    val similarLetters = SimilarLetters(ARABIC_EQUIVALENTS)

    class SimilarLetters(base: Set<Int>) {
        @JvmField
        val pairs: Map<Int, Boolean> = buildMap {
            for (p in base) put(p, true)
            for (c in '\u00C0'..'\u024F') {
                val f = foldDiacritics(c.toString())
                if (f.length == 1 && f[0] != c.lowercaseChar()) {
                    val a = c.lowercaseChar(); val b = f[0]
                    put(a.code shl 16 or b.code, true); put(b.code shl 16 or a.code, true)
                }
            }
        }
    }

    // Lowercase base form for loose comparison: "Café" and "cafe" give the same string.
    @JvmStatic
    fun normalize(s: String): String = foldDiacritics(s)

    // A word is a non-empty run of word characters holding at least one letter.
    @JvmStatic
    fun isWord(s: String): Boolean = s.isNotEmpty() && s.all { isWordChar(it) } && s.any { it.isLetter() }

    // True when [text] starts with [query] once both are normalized.
    @JvmStatic
    fun matches(text: String, query: String): Boolean = normalize(text).startsWith(normalize(query))
}
