/*
 * Holds text heuristics shared by every instance: a pattern for letters stretched by repetition, a
 * pattern for typed laughter, and per-language sets of chat abbreviations. Each instance also owns
 * a SpellSuggester built for a given list of locales. The static members are built once at class
 * initialization, while each constructor call loads the ranker's dictionaries before the object is
 * returned.
 */
package app.dict;

import app.theme.ContextFunction;
import app.ui.ValueFactory;

import java.util.List;
import java.util.Set;

public final class TextAnalyzer {
    /**
     * Matches a letter followed by two or more copies of that same letter, so "sooo" matches on
     * "ooo" while "soo" does not, because the backreference must repeat at least twice.
     */
    public static final t3.i_2 REPEATED_CHARS = new t3.i_2("(\\p{L})\\1{2,}");
    /**
     * Matches common written laughter: two or more k, repeated rs, two or more repeats of
     * syllables such as ha, he, ja or ka with an optional leading a and trailing h, lol with extra
     * l, wk or kw runs, three or more w, and runs of several non-Latin characters or of the digit
     * 5.
     */
    public static final t3.i_2 SLANG_PATTERN = new t3.i_2("k{2,}|(?:rs){1,}s*|a?(?:ha|he|hi|ho|hu|hua|hue|ja|je|ji|jo|ka|ke|ks|xa|\u0430\u0445|\u0445\u0430|\u0445\u0438|\u0445\u0435){2,}h?|(?:ah|eh|ih|uh){2,}a?|(?:lo)+l+|(?:wk)+w?|(?:kw)+k?|w{3,}|\u0647{3,}|\u314b{2,}|\u314e{2,}|5{3,}");
    // Chat abbreviations keyed by language code.
    public static final Object SLANG_WORDS;
    public final List locales;
    public final SpellSuggester ranker;
    /** The ranker, under the name the user-words scan reads it by. */
    public final SpellSuggester suggester;

    static {
        // Nine entries, each pairing a lowercase language code with its abbreviation set; the
        // array size must match the number of assignments below, or a slot is left null.
        final X2.f_2[] entries = new X2.f_2[9];
        // The same token can appear under several codes, such as "pq" in pt, es and fr, so whether
        // a word counts as slang depends on which language is consulted.
        final Set ptWords = Y2.G_2.W(new String[]{"vc", "vcs", "tb", "tbm", "tmb", "pq", "pqp", "blz", "flw", "vlw", "obg", "obgd", "mto", "mt", "mta", "td", "tds", "hj", "qdo", "qnd", "qnt", "cmg", "ctg", "dps", "dpois", "msg", "bjs", "bj", "abs", "ab\u00e7", "fds", "pfv", "pfvr", "sdd", "sdds", "tmj", "slk", "mds", "nd", "ngm", "kd", "cd", "aq", "ag", "agr", "ss", "nn", "eh", "neh", "ta", "to", "tava", "tamo", "pra", "pro", "pras", "pros", "ne", "ctz", "glr", "mlk", "vdd", "fzr", "tlgd", "rlx", "bb", "gnt", "oq", "oqe", "dnv", "qq", "vsf", "tnc", "sqn", "amg", "amgs", "add", "zap", "vc\u00ea", "qm", "t\u00f4", "t\u00e1", "n\u00e9"});
        final X2.f_2 ptEntry = new X2.f_2("pt", ptWords);
        entries[0] = ptEntry;
        final Set enWords = Y2.G_2.W(new String[]{"lol", "lmao", "lmfao", "rofl", "omg", "idk", "idc", "btw", "thx", "tks", "pls", "plz", "ur", "tbh", "imo", "imho", "brb", "gonna", "wanna", "gotta", "kinda", "sorta", "dunno", "lemme", "gimme", "ty", "tysm", "np", "nvm", "bc", "cuz", "coz", "tho", "ya", "yep", "yup", "nope", "nah", "ok", "okay", "smh", "fyi", "asap", "irl", "jk", "omw", "ttyl", "wtf", "ikr", "rn", "af", "dm", "bff", "ily", "imma", "aint", "yall", "wyd", "hbu", "wbu", "gg", "afk"});
        final X2.f_2 enEntry = new X2.f_2("en", enWords);
        entries[1] = enEntry;
        final Set esWords = Y2.G_2.W(new String[]{"xq", "pq", "tb", "tmb", "bn", "dnd", "ntp", "tqm", "tkm", "xfa", "porfa", "finde", "pa", "pal", "tmbn", "msj", "ksa", "kiero", "bss", "salu2", "grax", "ntc", "nel", "ps", "pos", "wey", "we"});
        final X2.f_2 esEntry = new X2.f_2("es", esWords);
        entries[2] = esEntry;
        final Set frWords = Y2.G_2.W(new String[]{"mdr", "ptdr", "stp", "svp", "bcp", "tkt", "jsp", "slt", "cc", "pk", "pcq", "dsl", "bjr", "bsr", "tjrs", "tjs", "jpp", "oklm", "wsh", "tfk", "dac", "rdv", "biz", "bg", "mtn", "pr", "pq", "ajd", "auj", "vrm", "qqn", "qqch"});
        final X2.f_2 frEntry = new X2.f_2("fr", frWords);
        entries[3] = frEntry;
        final Set deWords = Y2.G_2.W(new String[]{"hdl", "lg", "vllt", "kp", "ka", "mfg", "bzw", "vlt", "glg", "wg", "nix", "nen", "ne", "bb", "hdgdl", "iwie", "iwas"});
        final X2.f_2 deEntry = new X2.f_2("de", deWords);
        entries[4] = deEntry;
        final Set itWords = Y2.G_2.W(new String[]{"cmq", "nn", "xke", "xch\u00e9", "perke", "tvb", "grz", "qlc", "qlcs", "tt", "dv", "cn", "ke", "msg", "pls", "raga"});
        final X2.f_2 itEntry = new X2.f_2("it", itWords);
        entries[5] = itEntry;
        final Set trWords = Y2.G_2.W(new String[]{"slm", "nbr", "tmm", "kib", "aeo", "mrb", "t\u015fk", "tsk", "bi\u015fey", "bi\u015fi", "naber", "kanka"});
        final X2.f_2 trEntry = new X2.f_2("tr", trWords);
        entries[6] = trEntry;
        final Set inWords = Y2.G_2.W(new String[]{"yg", "gk", "ga", "gak", "nggak", "ngga", "tdk", "dgn", "utk", "sdh", "udh", "blm", "jg", "aja", "bgt", "bgtt", "gw", "gue", "lu", "lo", "klo", "kalo", "krn", "dr", "sy", "tp", "tpi", "sm", "bs", "jd", "lg", "lgi", "udah", "gimana", "gitu", "gini", "nih", "deh", "dong", "sih", "kok", "banget", "emg", "emang", "mksh", "makasih", "otw"});
        final X2.f_2 inEntry = new X2.f_2("in", inWords);
        entries[7] = inEntry;
        final Set viWords = Y2.G_2.W(new String[]{"ko", "kg", "hk", "dc", "\u0111c", "vs", "ntn", "nt", "bn", "bt", "ng", "ck", "vk", "ib", "ok", "oke", "uk", "uh", "nha", "nhe"});
        final X2.f_2 viEntry = new X2.f_2("vi", viWords);
        entries[8] = viEntry;
        // Built from the nine code and set pairs exactly once, when the class is first
        // initialized.
        SLANG_WORDS = Y2.B_2.g0(entries);
    }

    public TextAnalyzer(ContextFunction environment, List locales) {
        l3.i_2.e(locales, "locales");
        // The list is kept by reference, so later changes by the caller show up here but nothing
        // reloads the ranker's dictionaries for them.
        this.locales = locales;
        SpellSuggester ranker = new SpellSuggester(environment, new UserDictionary(LanguagePacks.DEFAULT, new ValueFactory(29)));
        // Dictionaries are loaded with Y2.w_2.h as the second argument, and ranker is only
        // assigned after this call returns, so an exception here aborts construction instead of
        // leaving a half-built analyzer.
        ranker.loadDictionaries(locales, Y2.w_2.h);
        this.ranker = ranker;
        this.suggester = ranker;
    }
}
