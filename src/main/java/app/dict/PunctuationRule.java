/*
 * Holds three punctuation rules in one class, chosen by mode at construction. invoke receives a
 * match and the text, and returns the punctuation with its range, or null when the rule doesn't
 * apply. The same two word sets play different roles: in mode 0 they are compared with the
 * captured groups, and in the other modes both are passed to SentenceUtil.startsWithMarker.
 * Whether startsWithMarker accepts the text decides between period and question mark, so for any
 * text the two sentence-end rules never both fire.
 */
package app.dict;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;



public final class PunctuationRule implements k3.e_2 {
    public final int mode;
    public final Set triggerWords;
    public final Set upperWords;

    public PunctuationRule(Set triggerWords, Set upperWords, int mode) {
        this.mode = mode;
        this.triggerWords = triggerWords;
        this.upperWords = upperWords;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                // Comma after a trigger word when the next word is capitalised or listed
                t3.g_2 m = (t3.g_2) o;
                String str = (String) o1;
                l3.i_2.e(m, "m");
                l3.i_2.e(str, "<unused var>");
                t3.e_2 group = m.c.c(2);
                l3.i_2.b(group);
                String g2 = group.a;
                boolean capitalized = false;
                // g2 counts as capitalised only when its first character is upper case, every
                // later character is lower case, and it is longer than one character. So Paris
                // qualifies, but PARIS and A do not.
                if (Character.isUpperCase(g2.charAt(0))) {
                    String rest = t3.k_2.E(1, g2);
                    int index = 0;
                    while (true) {
                        if (index >= rest.length()) {
                            if (g2.length() > 1) {
                                capitalized = true;
                            }
                            break;
                        } else {
                            if (!Character.isLowerCase(rest.charAt(index))) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Group 1, lowercased, must be in triggerWords for the rule to fire at all. Group
                // 2 must then be in upperWords once lowercased, or be capitalised.
                String captured = (String) ((t3.f_2) m.a()).get(1);
                Locale locale = Locale.ROOT;
                String lowerCaptured = captured.toLowerCase(locale);
                l3.i_2.d(lowerCaptured, "toLowerCase(...)");
                if (this.triggerWords.contains(lowerCaptured)) {
                    String lowerWord = g2.toLowerCase(locale);
                    l3.i_2.d(lowerWord, "toLowerCase(...)");
                    if (this.upperWords.contains(lowerWord) || capitalized) {
                        int endIndex;
                        endIndex = group.b.i;
                        q3.g_2 range = new q3.g_2(endIndex + 1, endIndex, 1);
                        return new X2.f_2(range, ",");
                    }
                    return null;
                }
                return null;
            case 1:
                // Period after a sentence of at least three words that is not a question
                t3.g_2 m2 = (t3.g_2) o;
                String t = (String) o1;
                l3.i_2.e(m2, "m");
                l3.i_2.e(t, "t");
                String normalized = t3.k_2.q0(t).toString();
                Pattern pattern = Pattern.compile("\\s+");
                l3.i_2.d(pattern, "compile(...)");
                l3.i_2.e(normalized, "input");
                t3.k_2.c0(0);
                Matcher matcher = pattern.matcher(normalized);
                int pos = 0;
                List codeUnits;
                // With no whitespace the whole normalised text is one piece. Otherwise the pieces
                // between whitespace runs are collected, plus the tail after the last run, so the
                // list size is the word count.
                if (!matcher.find()) {
                    codeUnits = kotlin.collections.CollectionsKt.listOf(normalized.toString());
                } else {
                    ArrayList codeUnitList = new ArrayList(10);
                    do {
                        codeUnitList.add(normalized.subSequence(pos, matcher.start()).toString());
                        pos = matcher.end();
                    } while (matcher.find());
                    codeUnitList.add(normalized.subSequence(pos, normalized.length()).toString());
                    codeUnits = codeUnitList;
                }
                X2.f_2 result;
                // Example: "see you soon" gives three pieces and gets a period, unless it is a URL
                // or email or starts with a marker, which leaves it to the question-mark rule.
                if (codeUnits.size() >= 3 && !SentenceUtil.isUrlOrEmail(m2.b().h, t) && !SentenceUtil.startsWithMarker(this.triggerWords, this.upperWords, t)) {
                    q3.g_2 range2 = new q3.g_2(m2.b().i + 1, m2.b().i, 1);
                    result = new X2.f_2(range2, ".");
                    return result;
                } else {
                    result = null;
                    return result;
                }
            default:
                // Question mark after a sentence of at least two words that starts with a marker
                t3.g_2 m3 = (t3.g_2) o;
                String t2 = (String) o1;
                l3.i_2.e(m3, "m");
                l3.i_2.e(t2, "t");
                String normalized2 = t3.k_2.q0(t2).toString();
                Pattern pattern2 = Pattern.compile("\\s+");
                l3.i_2.d(pattern2, "compile(...)");
                l3.i_2.e(normalized2, "input");
                t3.k_2.c0(0);
                Matcher matcher2 = pattern2.matcher(normalized2);
                List codeUnits2;
                int pos2 = 0;
                // Same whitespace split as mode 1.
                if (!matcher2.find()) {
                    codeUnits2 = kotlin.collections.CollectionsKt.listOf(normalized2.toString());
                } else {
                    ArrayList codeUnitList2 = new ArrayList(10);
                    do {
                        codeUnitList2.add(normalized2.subSequence(pos2, matcher2.start()).toString());
                        pos2 = matcher2.end();
                    } while (matcher2.find());
                    codeUnitList2.add(normalized2.subSequence(pos2, normalized2.length()).toString());
                    codeUnits2 = codeUnitList2;
                }
                X2.f_2 result2;
                // Example: "are you" gives two pieces and gets a question mark if startsWithMarker
                // accepts it and it is not a URL or email. A single word never does.
                if (codeUnits2.size() >= 2 && !SentenceUtil.isUrlOrEmail(m3.b().h, t2) && SentenceUtil.startsWithMarker(this.triggerWords, this.upperWords, t2)) {
                    q3.g_2 range3 = new q3.g_2(m3.b().i + 1, m3.b().i, 1);
                    result2 = new X2.f_2(range3, "?");
                    return result2;
                } else {
                    result2 = null;
                    return result2;
                }
        }
    }
}
