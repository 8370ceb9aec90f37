/*
 * The theme catalogue's groups under the name the pass screen reads: each group key with the
 * palette names it holds, the same map as ColorTheme.paletteGroupMap.
 */
package data;

import app.theme.ColorTheme;
import java.util.LinkedHashMap;
import java.util.List;

public final class Catalog {
    public static final LinkedHashMap<String, List<String>> groupsByKey = ColorTheme.paletteGroupMap;

    private Catalog() {
    }
}
