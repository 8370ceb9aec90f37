/*
 * R8's name (package L1 is app.theme) of the list of the values that the setting
 * "translate_tool_replaced" may hold: the ids of the tools that TranslateTools names.
 */
package L1;

import java.util.ArrayList;
import java.util.List;

import app.ui.TranslateTools;

public final class PreferenceLists {
    public static final List<String> ENTRIES = new ArrayList<>(TranslateTools.nameRes.keySet());

    private PreferenceLists() {
    }
}
