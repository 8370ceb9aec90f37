/*
 * Both tables are built once when the class loads and are shared by every user.
 */
package app.keyboard2;

import java.util.Set;

import base.ValuePair;
import common.MapHelpers;
import common.MathUtil;

/** Idiomas escritos da direita para a esquerda e pares de delimitadores espelhados. */
public abstract class InputConstants {
    /**
     * Lowercase two-letter language codes, so a lookup matches only that exact form.
     */
    public static final Set rtlLanguages = MathUtil.setOf(new String[]{"ar", "fa", "ur", "ug", "he"});
    /**
     * Every delimiter maps to its partner in both directions, so one lookup mirrors either side,
     * e.g. ( to ) and ) to (.
     */
    public static final Object bracketPairs = MapHelpers.mapOf(new ValuePair[]{new ValuePair('(', ')'), new ValuePair(')', '('), new ValuePair('[', ']'), new ValuePair(']', '['), new ValuePair('{', '}'), new ValuePair('}', '{'), new ValuePair('<', '>'), new ValuePair('>', '<')});
}
