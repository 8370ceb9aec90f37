/*
 * The groups of the emoji panel's kaomoji tab: group name (looked up in PanelStrings.groupLabels
 * for its caption) to the text faces it lists, in order. The panel shows a group only when at least
 * one of its faces is among the kaomoji the loaded emoji list offers, and shows only those faces;
 * a "top" group of the most used faces comes first on its own. The table here is a small plain set
 * of common faces.
 */
package app.emoji;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class EmojiGroups {
    public static final LinkedHashMap GROUPS = new LinkedHashMap();

    static {
        GROUPS.put("happy", Arrays.asList("(^_^)", "(^o^)", "(*^_^*)", "(^_^)v", "\\(^o^)/", "(\u2267\u25bd\u2266)", "(^\u25bd^)", "(o^\u25bd^o)"));
        GROUPS.put("love", Arrays.asList("(\u2661\u03c9\u2661)", "(*\u2661\u2200\u2661)", "(\u00b4\u2200`)\u2661", "(\u2665_\u2665)", "(\u3063\u02d8\u03c9\u02d8\u03c2)"));
        GROUPS.put("sad", Arrays.asList("(T_T)", "(;_;)", "(\u2565_\u2565)", "(\u00b4\uff1b\u03c9\uff1b`)", "(._.)"));
        GROUPS.put("angry", Arrays.asList("(>_<)", "(\u00ac_\u00ac)", "(\u256c\u00f2\ufe4f\u00f3)", "(`\u0434\u00b4)"));
        GROUPS.put("surprised", Arrays.asList("(O_O)", "(\u00b0o\u00b0)", "(\u2299_\u2299)", "(\uff0a_\uff0a)"));
        GROUPS.put("shrug", Arrays.asList("\u00af\\_(\u30c4)_/\u00af", "\u00af\\_(-_-)_/\u00af", "(\u00b4-\u03c9-`)"));
        GROUPS.put("animals", Arrays.asList("(=^\uff65\u03c9\uff65^=)", "\u0295\u2022\u1d25\u2022\u0294", "(\u1d54\u1d25\u1d54)", "U\u30fb\u1d25\u30fbU"));
    }

    private EmojiGroups() {
    }
}
