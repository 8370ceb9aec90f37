/*
 * The toolbar tools that the translate tool can have taken the place of, each with the string
 * resource of its name. When the translate tool came into a full toolbar it replaced one tool and
 * the settings keep that tool's id under "translate_tool_replaced"; the changelog names it
 * through this map. No tool has its name among the app's strings yet, so the map is empty and
 * the changelog shows its general line.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

public final class TranslateTools {
    /** Tool id to the string resource of its name. */
    public static final Map<String, Integer> nameRes = Collections.emptyMap();

    private TranslateTools() {
    }
}
