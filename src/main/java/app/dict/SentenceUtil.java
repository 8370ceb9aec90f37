/*
 * Holds per-language word lists for sentence analysis, plus three text helpers. One tests whether
 * the word around a position looks like a URL or email, and one tests the first sentence for
 * address terms or opening request phrases. The third rewrites regex matches and keeps a list of
 * edit marks aligned with the changed text. applyReplacements builds the new string in one
 * left-to-right pass and records each change as a (start, end, delta) shift. It then runs
 * adjustOffset over those shifts to move earlier marks into the new coordinates. The lookup tables
 * are immutable Kotlin maps and sets keyed by short language codes.
 */
package app.dict;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * All members are static, and being abstract the class cannot be instantiated directly.
 */
public abstract class SentenceUtil {

    // --- common abbreviations per language, written without the trailing period ---
    public static final Map<String, Set<String>> abbreviations = MapsKt.mapOf(
            new Pair<String, Set<String>>("pt", SetsKt.setOf(new String[]{
                    "sr", "sra", "srta", "dr", "dra", "prof", "profa", "etc", "ex", "obs", "av", "pág", "tel", "aprox", "vs"})),
            new Pair<String, Set<String>>("en", SetsKt.setOf(new String[]{
                    "mr", "mrs", "ms", "dr", "prof", "etc", "e.g", "i.e", "vs", "st", "jr", "sr", "approx", "no"})),
            new Pair<String, Set<String>>("es", SetsKt.setOf(new String[]{
                    "sr", "sra", "srta", "dr", "dra", "prof", "etc", "ej", "pág", "tel", "aprox", "vs", "ud", "uds"})),
            new Pair<String, Set<String>>("fr", SetsKt.setOf(new String[]{
                    "m", "mme", "mlle", "dr", "pr", "etc", "ex", "p", "tél", "env", "vs"})),
            new Pair<String, Set<String>>("it", SetsKt.setOf(new String[]{
                    "sig", "sig.ra", "dott", "prof", "ecc", "es", "pag", "tel", "vs"})),
            new Pair<String, Set<String>>("de", SetsKt.setOf(new String[]{
                    "hr", "fr", "dr", "prof", "usw", "bzw", "z.b", "ca", "nr", "tel", "vs"}))
    );

    // --- short standalone words: interjections, intensifiers, yes/no ---
    public static final Set<String> interjections = SetsKt.setOf(new String[]{
            "ha", "he", "hi", "hu", "ja", "je", "rs", "kk", "bye", "tchau",

            "so", "very", "muito", "muy", "mais", "más", "plus", "très", "molto", "sehr",
            "so", "pouco", "poco",

            "bom", "bem", "que", "não", "no", "sim", "sí", "yes", "oui", "non", "ok",

            "now", "go", "corre", "vai", "vamos",

            "ai", "ui", "oh", "ah", "eh", "uh", "la", "lá", "blá", "bla",
            });

    // --- contrast conjunctions per language ---
    public static final Map<String, Set<String>> contrastWords = MapsKt.mapOf(
            new Pair<String, Set<String>>("pt", SetsKt.setOf(new String[]{"mas", "porém", "contudo", "todavia", "entretanto"})),
            new Pair<String, Set<String>>("en", SetsKt.setOf("but")),
            new Pair<String, Set<String>>("es", SetsKt.setOf(new String[]{"pero", "aunque"})),
            new Pair<String, Set<String>>("fr", SetsKt.setOf("mais")),
            new Pair<String, Set<String>>("it", SetsKt.setOf(new String[]{"ma", "però"}))
    );

    // --- quantifiers ---
    public static final Set<String> quantifiers = SetsKt.setOf(new String[]{
            "all", "nothing", "anything", "everything", "anyone", "last", "só", "apenas", "somente"});

    // --- greetings per language ---
    public static final Map<String, Set<String>> greetings = MapsKt.mapOf(
            new Pair<String, Set<String>>("pt", SetsKt.setOf(new String[]{"oi", "olá", "opa", "ei", "eai", "salve"})),
            new Pair<String, Set<String>>("en", SetsKt.setOf(new String[]{"hi", "hello", "hey"})),
            new Pair<String, Set<String>>("es", SetsKt.setOf("hola")),
            new Pair<String, Set<String>>("fr", SetsKt.setOf(new String[]{"salut", "bonjour", "coucou"})),
            new Pair<String, Set<String>>("it", SetsKt.setOf(new String[]{"ciao", "salve"})),
            new Pair<String, Set<String>>("de", SetsKt.setOf(new String[]{"hallo", "hi", "hey"}))
    );

    // --- words used to address people per language ---
    public static final Map<String, Set<String>> addressTerms = MapsKt.mapOf(
            new Pair<String, Set<String>>("pt", SetsKt.setOf(new String[]{
                    "gente", "pessoal", "galera", "amor", "mano", "mana", "amigo", "amiga", "amigos", "amigas", "turma", "querido", "querida", "moça", "moço", "vó", "vô", "mãe", "pai", "tia", "tio"})),
            new Pair<String, Set<String>>("en", SetsKt.setOf(new String[]{
                    "guys", "everyone", "everybody", "all", "folks", "team", "love", "babe", "mom", "dad"})),
            new Pair<String, Set<String>>("es", SetsKt.setOf(new String[]{
                    "gente", "chicos", "chicas", "amigos", "amigas", "amor", "todos", "mamá", "papá"})),
            new Pair<String, Set<String>>("fr", SetsKt.setOf(new String[]{
                    "tout", "tous", "les", "chéri", "chérie", "maman", "papa"})),
            new Pair<String, Set<String>>("it", SetsKt.setOf(new String[]{
                    "ragazzi", "tutti", "amore", "mamma", "papà"})),
            new Pair<String, Set<String>>("de", SetsKt.setOf(new String[]{
                    "leute", "alle", "zusammen", "schatz", "mama", "papa"}))
    );

    // --- question words per language ---
    public static final Map<String, Set<String>> questionWords = MapsKt.mapOf(
            new Pair<String, Set<String>>("pt", SetsKt.setOf(new String[]{
                    "como", "quando", "onde", "aonde", "qual", "quais", "quem", "quanto", "quanta", "quantos", "quantas", "cadê"})),
            new Pair<String, Set<String>>("en", SetsKt.setOf(new String[]{
                    "what", "when", "where", "who", "whom", "whose", "why", "how", "which", "do", "does", "did", "is", "are", "can", "could", "would", "will", "should", "shall"})),
            new Pair<String, Set<String>>("es", SetsKt.setOf(new String[]{
                    "cómo", "cuándo", "dónde", "adónde", "cuál", "cuáles", "quién", "quiénes", "cuánto", "cuánta", "cuántos", "cuántas", "qué"})),
            new Pair<String, Set<String>>("fr", SetsKt.setOf(new String[]{
                    "comment", "quand", "où", "qui", "pourquoi", "combien", "quel", "quelle", "quels", "quelles", "est-ce"})),
            new Pair<String, Set<String>>("it", SetsKt.setOf(new String[]{
                    "come", "quando", "dove", "chi", "perché", "quanto", "quanta", "quanti", "quante", "quale", "quali", "cosa"})),
            new Pair<String, Set<String>>("de", SetsKt.setOf(new String[]{
                    "wie", "wann", "wo", "wer", "warum", "wieso", "weshalb", "was", "welche", "welcher", "welches", "woher", "wohin"}))
    );

    // --- two-word phrases that open a question or request ---
    public static final Map<String, Set<String>> requestPhrases = MapsKt.mapOf(
            new Pair<String, Set<String>>("pt", SetsKt.setOf(new String[]{
                    "o que", "por que", "pra que", "para que", "será que", "você pode", "você sabe", "tem como"})),
            new Pair<String, Set<String>>("es", SetsKt.setOf("por qué"))
    );


    // --- URL / email detection ---

    /** True if the whitespace-delimited word enclosing [idx] in [s] looks like a URL or email. */
    public static final boolean isUrlOrEmail(int idx, String s) {
        // Walk left until the previous character is whitespace or the string start, so begin lands
        // on the first character of the enclosing word.
        int begin = idx;
        while (begin > 0 && !CharsKt.isWhitespace(s.charAt(begin - 1))) begin--;
        // Walk right to the first whitespace or the string end, so end is exclusive; if idx is
        // itself whitespace the word is only the text just before idx.
        int end = idx;
        while (end < s.length() && !CharsKt.isWhitespace(s.charAt(end))) end++;
        // Surrounding punctuation stays attached: for "see example.com/x." with idx on the final
        // period, the word is "example.com/x.", which contains a slash and gives true.
        String word = s.substring(begin, end);
        return StringsKt.contains(word, '/', false) || StringsKt.contains(word, '@', false) || StringsKt.startsWith(word, "www.", true);
    }

    /**
     * Returns true if the first sentence of [text] contains any word from
     * [addresses], or if its first two words form a phrase from [requests].
     */
    public static final boolean startsWithMarker(Set<String> addresses, Set<String> requests, String text) {
        // Trimming makes the first sentence start at the first non-blank character.
        String trimmed = StringsKt.trim((CharSequence) text).toString();
        // Split only at whitespace that follows . ! ? or …; the punctuation stays with the
        // sentence before it, and text with no such break is one sentence.
        Pattern sentencePattern = Pattern.compile("(?<=[.!?…])\\s+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = sentencePattern.matcher(trimmed);
        List<String> parts;
        // With no break, the whole trimmed text is the only part, so parts is never empty and
        // first() below cannot throw.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(trimmed.toString());
        } else {
            ArrayList sentences = new ArrayList(10);
            int start = 0;
            // Collect each piece before a break, then the remainder after the last one; all
            // sentences are built though only the first is used.
            do {
                sentences.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            sentences.add(trimmed.subSequence(start, trimmed.length()).toString());
            parts = sentences;
        }
        String firstSentence = CollectionsKt.first(parts);
        // Locale.ROOT keeps lowercasing independent of the device locale; set entries must be
        // lowercase to match.
        String lower = firstSentence.toLowerCase(Locale.ROOT);
        // Any run of characters other than letters and hyphens separates words, so digits,
        // apostrophes and punctuation split tokens, while "est-ce" stays whole.
        Pattern wordPattern = Pattern.compile("[^\\p{L}-]+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher wordMatcher = wordPattern.matcher(lower);
        Iterable tokens;
        // The split can give empty strings at the ends, such as after a trailing "?"; the loop
        // below drops them.
        if (!wordMatcher.find()) {
            tokens = CollectionsKt.listOf(lower.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int wordStart = 0;
            do {
                pieces.add(lower.subSequence(wordStart, wordMatcher.start()).toString());
                wordStart = wordMatcher.end();
            } while (wordMatcher.find());
            pieces.add(lower.subSequence(wordStart, lower.length()).toString());
            tokens = pieces;
        }
        ArrayList words = new ArrayList();
        for (Object element : tokens) {
            Object token = element;
            if (((String) token).length() > 0) {
                words.add(token);
            }
        }
        // An address term anywhere in the first sentence is enough, not only at its start: "Oi
        // gente, tudo bem?" matches "gente".
        if (CollectionsKt.intersect((Iterable) addresses, CollectionsKt.toSet(words)).isEmpty()) {
            // Example: "Você pode me ajudar? Obrigado" gives the words [você, pode, me, ajudar],
            // and "você pode" is in the pt request set, so the result is true.
            if (words.size() >= 2) {
                Object firstWord = words.get(0);
                Object secondWord = words.get(1);
                if (requests.contains(firstWord + " " + secondWord)) return true;
            }
            // No address term and fewer than two words gives false; blank text yields no words and
            // ends here.
            return false;
        }
        return true;
    }

    /**
     * Replaces the [regex] matches in [textRef] with the ranges and strings
     * returned by [replacer] (null skips a match). Existing marks in [marksRef]
     * are moved to the new text, an [EditMark] is appended for each replaced
     * region, and the number of replacements is added to [counts] under [itemBounds].
     */
    public static final void applyReplacements(Ref.ObjectRef<String> textRef, Ref.ObjectRef<List<EditMark>> marksRef, LinkedHashMap<ReplacementKind, Integer> counts, ReplacementKind itemBounds, Regex regex, boolean addRemovedEditMarks, Function2<? super MatchResult, ? super String, Pair<IntRange, String>> replacer) {
        // Matches are found in the text as it was on entry, and replacer ranges are read against
        // that same text; textRef is only written at the end.
        String text = textRef.element;
        StringBuilder sb = new StringBuilder();
        ArrayList newMarks = new ArrayList();
        // Each shift is (original start, original exclusive end, new length minus old length),
        // added in ascending start order, which adjustOffset relies on.
        ArrayList shifts = new ArrayList();
        Sequence<MatchResult> matches = regex.findAll((CharSequence) textRef.element, 0);
        Iterator<MatchResult> matchIterator = matches.iterator();
        // i is the end of the original text already copied into sb, and it only grows.
        int i = 0;
        int replaced = 0;
        while (matchIterator.hasNext()) {
            // The replacer may return a range other than the match's own, so one match can rewrite
            // a wider region.
            Pair<IntRange, String> replacement = replacer.invoke((MatchResult) matchIterator.next(), textRef.element);
            if (replacement != null) {
                IntRange range = replacement.getFirst();
                String replacementText = replacement.getSecond();
                int rangeStart = range.getFirst();
                // A null result, or a range starting before i, is dropped without effect.
                if (rangeStart >= i) {
                    String matched = ((String) textRef.element).substring(rangeStart, range.getLast() + 1);
                    // Replacing a region with identical text is skipped entirely: no mark, no
                    // shift, no count.
                    if (!matched.equals(replacementText)) {
                        int start = range.getFirst();
                        sb.append(text, i, start);
                        // length is where the replacement starts in the new text, so new marks are
                        // already in new coordinates.
                        int length = sb.length();
                        sb.append(replacementText);
                        // With the flag on, a non-empty replacement gets two marks: a zero-width
                        // one holding the removed text, and a span over the inserted text with
                        // null removed text.
                        if (addRemovedEditMarks && (replacementText.length() > 0)) {
                            String removed = text.substring(start, range.getLast() + 1);
                            newMarks.add(new EditMark(length, length, removed));
                        }
                        // A deletion always gets a zero-width mark at the cut point carrying the
                        // removed text, whatever the flag.
                        if (replacementText.length() == 0) {
                            String removed = text.substring(start, range.getLast() + 1);
                            newMarks.add(new EditMark(length, length, removed));
                        } else {
                            newMarks.add(new EditMark(length, replacementText.length() + length, null));
                        }
                        replaced++;
                        // Example: in "a  b", the range 1..2 replaced by " " appends "a" then " ",
                        // adds mark (1, 2, null) and shift (1, 3, -1), and sets i to 3.
                        shifts.add(new Triple<Integer, Integer, Integer>(Integer.valueOf(start), Integer.valueOf(range.getLast() + 1), Integer.valueOf(replacementText.length() - ((range.getLast() + 1) - start))));
                        i = range.getLast() + 1;
                    }
                }
            }
        }
        // With nothing replaced, text, marks and counts stay untouched, so no zero entry is added
        // for itemBounds.
        if (replaced == 0) {
            return;
        }
        // Copy the unchanged tail; in the example "b" is appended, giving "a b".
        sb.append(text, i, text.length());
        String result = sb.toString();
        Iterable<EditMark> oldMarks = marksRef.element;
        ArrayList movedMarks = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldMarks, 10));
        // Old marks hold original offsets and are moved through this call's shifts only.
        for (EditMark editMark : oldMarks) {
            movedMarks.add(new EditMark(adjustOffset(editMark.start, shifts), adjustOffset(editMark.end, shifts), editMark.removed));
        }
        // Moved old marks come first, then this call's marks in replacement order.
        marksRef.element = CollectionsKt.plus((Collection) movedMarks, (Iterable) newMarks);
        textRef.element = result;
        Integer previous = counts.get(itemBounds);
        // Counts accumulate across calls for the same itemBounds.
        counts.put(itemBounds, Integer.valueOf(replaced + (previous != null ? previous.intValue() : 0)));
    }

    /**
     * Maps a [pos] in the original text to the edited text using the collected
     * (start, end, delta) shifts. A position inside a replaced region moves to
     * the start of that region.
     */
    public static final int adjustOffset(int pos, ArrayList<Triple<Integer, Integer, Integer>> shifts) {
        // shift sums the deltas of edits that end at or before pos.
        int shift = 0;
        for (Triple<Integer, Integer, Integer> edit : shifts) {
            int start = edit.getFirst();
            int end = edit.getSecond();
            int delta = edit.getThird();
            // This branch holds when pos is before end, or pos equals the end of an empty range;
            // for an insertion at 4 (start 4, end 4), pos 4 stays before the inserted text.
            if (pos <= end && (pos != end || end <= start)) {
                // Strictly inside a replaced region, pos collapses to its start plus the earlier
                // shifts: with [(1, 3, -1)], pos 2 returns 1.
                if (pos > start) {
                    return start + shift;
                }
            } else {
                // With [(1, 3, -1)], pos 3 becomes 2 and pos 5 becomes 4, while pos 0 and 1 stay
                // put.
                shift += delta;
            }
        }
        // Later edits start past pos and add nothing, so the result reflects only the edits before
        // it.
        return pos + shift;
    }

    // --- the same tables under the names the text analysis (DeferredAction kind 0) reads ---
    /** Abbreviations: no capital is suggested after their dot. */
    public static final Map<String, Set<String>> capitalExceptions = abbreviations;
    /** Contrast conjunctions, which take a comma before them. */
    public static final Map<String, Set<String>> commaBeforeWords = contrastWords;
    /** Greetings that open a sentence and take a comma after them. */
    public static final Map<String, Set<String>> introWords = greetings;
    /** Words of address that may follow an opening greeting ("oi, gente"). */
    public static final Map<String, Set<String>> introExceptions = addressTerms;
    /** Phrases that open a question or request, so the sentence takes no period. */
    public static final Map<String, Set<String>> noPeriodWords = requestPhrases;

    /** A word at idx is left alone when it is part of a URL or an email address. */
    public static final boolean isSkipped(int idx, String s) {
        return isUrlOrEmail(idx, s);
    }

    /** Same as isSkipped. */
    public static final boolean shouldSkip(int idx, String s) {
        return isUrlOrEmail(idx, s);
    }

    /**
     * applyReplacements for the rule objects of the text analysis: textRef and marksRef are boxes
     * (l3.t_2), regex is a t3.i_2, and rule turns a match and the text into a (range, text) pair
     * or null. Kotlin rules (SuggestionRule) take the served MatchResult and answer a served Pair;
     * the others take the match as a t3.g_2 and answer an X2.f_2 of a q3.g_2 range and the text.
     */
    public static final void applyRule(l3.t_2 textRef, l3.t_2 marksRef, LinkedHashMap counts, ReplacementKind kind, t3.i_2 regex, boolean addRemovedEditMarks, Object rule) {
        Ref.ObjectRef<String> text = new Ref.ObjectRef<>();
        text.element = (String) textRef.h;
        Ref.ObjectRef<List<EditMark>> marks = new Ref.ObjectRef<>();
        marks.element = (List<EditMark>) marksRef.h;
        final boolean served = rule instanceof SuggestionRule;
        final Function2 function = (Function2) rule;
        applyReplacements(text, marks, counts, kind, regex.toRegex(), addRemovedEditMarks, (match, current) -> {
            Object result = function.invoke(served ? match : new t3.g_2(match), current);
            if (result instanceof X2.f_2) {
                X2.f_2 pair = (X2.f_2) result;
                q3.e_2 range = (q3.e_2) pair.h;
                return new Pair<IntRange, String>(new IntRange(range.h, range.i), (String) pair.i);
            }
            return (Pair<IntRange, String>) result;
        });
        textRef.h = text.element;
        marksRef.h = marks.element;
    }
}
