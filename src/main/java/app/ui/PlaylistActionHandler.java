/*
 * Turns a string picked or typed in a settings screen into a new KeyboardSettings and hands it to
 * onUpdate, with kind choosing one of four edits. Kind 0 adds the themes listed for an id in
 * ColorTheme.paletteGroupMap and builds a new revealedCollections set from that id. Kind 1 places
 * an emoji into a chosen slot and swaps it with its earlier position. Kind 2 and every other kind
 * parse free text into a list. Each branch reads the state captured at construction, so the result
 * is built from that snapshot rather than any later one. valueState holds data that differs by
 * branch: a slot index for kind 1, and raw text for the parsing kinds.
 */
package app.ui;

import app.core.LayoutUtils;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaylistActionHandler implements app.functions.Function1 {
    /**
     * Selects the branch in invoke. Only 0, 1 and 2 have their own case, and every other value
     * takes the branch that uses TextParser.parseNames.
     */
    public final int kind;
    public final k3.c_2 onUpdate;
    public final KeyboardSettings state;
    public final L.X_2 valueState;

    /**
     * Here the caller supplies kind. The parameter order differs from the three-argument
     * constructor, so the two calls are not interchangeable.
     */
    public PlaylistActionHandler(k3.c_2 function1, KeyboardSettings settingsState, L.X_2 mutableState, int kind) {
        this.kind = kind;
        this.onUpdate = function1;
        this.state = settingsState;
        this.valueState = mutableState;
    }

    /**
     * Always builds the emoji-slot handler (kind 1).
     */
    public PlaylistActionHandler(KeyboardSettings state, k3.c_2 onUpdate, L.X_2 valueState) {
        this.kind = 1;
        this.state = state;
        this.onUpdate = onUpdate;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object valueOf;
        int kind = this.kind;
        KeyboardSettings state = this.state;
        L.X_2 mutableState = this.valueState;
        k3.c_2 function1 = this.onUpdate;
        switch (kind) {
            case 0:
                String nw = (String) obj;
                l3.i_2.e(nw, "id");
                Map<String, List<String>> ui = ColorTheme.paletteGroupMap;
                // An id missing from paletteGroupMap falls back to Y2.u_2.h instead of null, so
                // the loop below never iterates a null list.
                List<String> winters = ui.get(nw);
                if (winters == null) {
                    winters = Y2.u_2.h;
                }
                // Keeps only themes not yet in signatureThemes, so themes already present keep
                // their existing signatureKeysAt entries and are not reset.
                ArrayList wParam = new ArrayList();
                for (Object obj4 : winters) {
                    String winter = (String) obj4;
                    if (!state.signatureThemes.contains(winter)) {
                        wParam.add(obj4);
                    }
                }
                // The new settings get updatedSet and themes, while state's own sets are only
                // read.
                LinkedHashSet updatedSet = Y2.G_2.J(state.revealedCollections, nw);
                Set hTheme = state.signatureThemes;
                LinkedHashSet themes = Y2.G_2.I(hTheme, wParam);
                int j = Y2.C_2.I(Y2.n_2.b0(wParam, 10));
                // The map's initial capacity never goes below 16.
                if (j < 16) {
                    j = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(j);
                // Every newly added theme maps to -1, and this map goes with state.signatureKeysAt
                // into Y2.B_2.h0 in the copyWith call.
                for (Object theme2 : wParam) {
                    linkedHashMap.put(theme2, -1);
                }
                // Only themes, the combined key map and updatedSet are passed as real values here.
                // The trailing integers differ in each branch along with which argument positions
                // carry values, so check them whenever an argument position changes.
                KeyboardSettings next = KeyboardSettings.copyWith(state, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, themes, Y2.B_2.h0(state.signatureKeysAt, linkedHashMap), 0, 0, null, updatedSet, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -36700161, 255);
                function1.invoke(next);
                // When no new theme was found, valueState is left as it was.
                if (!wParam.isEmpty()) {
                    // valueState receives the string built from wParam with "," followed by "|-1",
                    // which matches the -1 each new theme got in the map.
                    String winter2 = Y2.m_2.u0(wParam, ",", null, null, null, 62);
                    valueOf = LayoutUtils.concat(winter2, "|-1");
                    mutableState.setValue(valueOf);
                }
                return X2.l_2.a;
            case 1:
                String settingState = (String) obj;
                l3.i_2.e(settingState, "e");
                // The list returned for emojiPinned is edited in place, and that same list object
                // is what copyWith receives as onKeyPress.
                ArrayList<String> mutableEmoji = Y2.m_2.T0(state.emojiPinned);
                int location = mutableEmoji.indexOf(settingState);
                List<String> onKeyPress = mutableEmoji;
                // Worked example with list [a, b, c] and valueState 0. Picking c: location is 2, a
                // moves to index 2, then c goes to index 0, giving [c, b, a]. Picking d, which is
                // not in the list, just overwrites index 0, giving [d, b, c].
                if (location >= 0) {
                    Object currentIndex = mutableState.getValue();
                    String displaced = mutableEmoji.get(((Number) currentIndex).intValue());
                    mutableEmoji.set(location, displaced);
                }
                // valueState must hold a Number that is a valid index of the list here, or
                // ArrayList.get/set throws before onUpdate runs.
                Object targetIndex = mutableState.getValue();
                mutableEmoji.set(((Number) targetIndex).intValue(), settingState);
                KeyboardSettings keyboard2 = KeyboardSettings.copyWith(state, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, onKeyPress, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -262145, -1, -1, -1, 255);
                function1.invoke(keyboard2);
                // -1 marks that no slot is chosen, so a new index has to be stored before the next
                // kind 1 call.
                mutableState.setValue(-1);
                return X2.l_2.a;
            case 2:
                String settingOption = (String) obj;
                l3.i_2.e(settingOption, "v");
                // The raw text is stored before parsing, so valueState keeps exactly what was
                // typed while only p2.kept reaches the settings.
                mutableState.setValue(settingOption);
                Parsed p2 = TextParser.parseItems(settingOption);
                // p2.kept sits at a different argument position than parsed.kept in the last
                // branch, so the two parsers fill separate settings.
                KeyboardSettings settingsState2 = KeyboardSettings.copyWith(state, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, p2.kept, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -134217729, -1, 255);
                function1.invoke(settingsState2);
                return X2.l_2.a;
            default:
                String str4 = (String) obj;
                l3.i_2.e(str4, "v");
                mutableState.setValue(str4);
                // Same flow as kind 2, but with parseNames and its own argument position.
                Parsed parsed = TextParser.parseNames(str4);
                KeyboardSettings keyboard3 = KeyboardSettings.copyWith(state, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, parsed.kept, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -268435457, -1, 255);
                function1.invoke(keyboard3);
                return X2.l_2.a;
        }
    }
}
