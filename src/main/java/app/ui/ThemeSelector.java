/*
 * Chooses one theme name from a list and returns it ahead of other names from the same list. The
 * choice tries each stage in order. First, the entry for which l3.i_2.a matches inUse. Then
 * preferred, if themes contains it. Then the first entry in list order that installed contains.
 * Finally, the value Y2.m_2.q0 gives for themes. The other names are the entries of firstThemes
 * that l3.i_2.a does not match with the choice. The result is built from D2.n_2.J(selected) and
 * those names through Y2.m_2.C0 and Y2.m_2.K0 with 4.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ThemeSelector {
    public static final Map themeAliases = Y2.C_2.J(new X2.f_2("multicolor", "casario"));

    /**
     * Picks the theme to show first (the one in use, else the preferred one, else the first
     * installed one, else the first available one) followed by up to three others.
     */
    public static List selectTheme(List themes, String inUse, Set installed, String preferred) {
        l3.i_2.e(themes, "themes");
        l3.i_2.e(inUse, "inUse");
        Iterable firstThemes = Y2.m_2.K0(themes, 4);
        String selected = null;
        Iterator iterator = themes.iterator();
        while (iterator.hasNext()) {
            Object theme = iterator.next();
            if (l3.i_2.a((String) theme, inUse)) {
                selected = (String) theme;
                break;
            }
        }
        if (selected == null) {
            if (preferred != null) {
                // A preferred name absent from themes counts as no choice, so the installed stage
                // still runs.
                selected = !themes.contains(preferred) ? null : preferred;
            }
            if (selected == null) {
                Iterator installedIterator = themes.iterator();
                while (installedIterator.hasNext()) {
                    Object theme = installedIterator.next();
                    if (installed.contains((String) theme)) {
                        selected = (String) theme;
                        break;
                    }
                }
                if (selected == null) {
                    selected = (String) Y2.m_2.q0(themes);
                    if (selected == null) {
                        // Reached only when every stage found nothing, and Y2.u_2.h is returned as
                        // is.
                        return Y2.u_2.h;
                    }
                }
            }
        }
        ArrayList others = new ArrayList<>();
        for (Object theme : firstThemes) {
            if (!l3.i_2.a((String) theme, selected)) {
                others.add(theme);
            }
        }
        return Y2.m_2.K0(Y2.m_2.C0(D2.n_2.J(selected), others), 4);
    }
}
