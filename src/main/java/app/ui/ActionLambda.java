/*
 * Each constructor fills the five Object slots in its own order, and each branch of invoke casts
 * them back to the types its constructor stored. Pairing a kind with the wrong constructor
 * therefore fails with ClassCastException. Kinds 0 to 5 each have a dedicated constructor. The
 * DictionaryTrie constructor takes kind as a parameter, and in invoke only case 6 and the default
 * branch read a trie. The branches mark the invite seen, add two list-move accessibility actions,
 * apply a theme, remove a dictionary, set a key-feel level, toggle a language, and scan trie words
 * by id.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.dict.DictionaryTrie;
import app.dict.SpellSuggester;
import app.theme.DictionaryRegistry;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// One class for several callbacks; kind selects which one runs.
public final class ActionLambda implements k3.c_2, app.function.ValueCallback {
    /**
     * Read only by the switch in invoke; 0 to 6 have their own branches and any other value runs
     * the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    public ActionLambda(HapticEngine hapticEngine, View view, KeyboardSettings kb, k3.c_2 updateKeyboard, L.X_2 state) {
        this.kind = 4;
        this.firstArg = hapticEngine;
        this.secondArg = view;
        this.thirdArg = kb;
        this.fourthArg = updateKeyboard;
        this.fifthArg = state;
    }

    /**
     * thirdArg holds the Context and fourthArg the update callback here, whereas in kind 4
     * thirdArg holds the settings.
     */
    public ActionLambda(KeyboardSettings kb, KeyboardScreenConfig settingsState, k3.c_2 updateKeyboard, Context ctx, L.X_2 state) {
        this.kind = 3;
        this.firstArg = kb;
        this.secondArg = settingsState;
        this.fourthArg = updateKeyboard;
        this.thirdArg = ctx;
        this.fifthArg = state;
    }

    /**
     * Both trie-based branches store the trie in fourthArg, but they read the other slots
     * differently. Kind 6 expects the SpellSuggester in firstArg and the target word in fifthArg.
     * The default branch expects a flag holder in firstArg, a score holder in secondArg, a word
     * holder in thirdArg and the SpellSuggester in fifthArg.
     */
    public ActionLambda(DictionaryTrie trie, Object fifth, Object first, Serializable second, Serializable third, int kind) {
        this.kind = kind;
        this.fourthArg = trie;
        this.fifthArg = fifth;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    public ActionLambda(Context ctx, k3.c_2 updateKeyboard, KeyboardSettings kb, L.b0_2 keyboardState, L.X_2 overlay) {
        this.kind = 2;
        this.firstArg = ctx;
        this.fourthArg = updateKeyboard;
        this.secondArg = kb;
        this.thirdArg = keyboardState;
        this.fifthArg = overlay;
    }

    /**
     * The label order is swapped: firstLabel goes to fourthArg and names the first action, while
     * secondLabel goes to firstArg and names the second.
     */
    public ActionLambda(String firstLabel, String secondLabel, L.X_2 listState, String item, k3.e_2 onMove) {
        this.kind = 1;
        this.fourthArg = firstLabel;
        this.firstArg = secondLabel;
        this.fifthArg = listState;
        this.secondArg = item;
        this.thirdArg = onMove;
    }

    public ActionLambda(List list, KeyboardSettings kb, String language, k3.c_2 updateKeyboard, Context ctx) {
        this.kind = 5;
        this.fifthArg = list;
        this.firstArg = kb;
        this.secondArg = language;
        this.fourthArg = updateKeyboard;
        this.thirdArg = ctx;
    }

    /**
     * dismissState is kept in firstArg and the current settings state in fifthArg; case 0 reads
     * them back in that arrangement.
     */
    public ActionLambda(k3.c_2 updateKeyboard, L.X_2 state, SharedPreferences prefs, k3.a_2 dismissOverlay, L.X_2 dismissState) {
        this.kind = 0;
        this.fourthArg = updateKeyboard;
        this.fifthArg = state;
        this.secondArg = prefs;
        this.thirdArg = dismissOverlay;
        this.firstArg = dismissState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // Only a true argument changes settings, but the invite is marked seen on either
                // answer.
                if (((Boolean) arg).booleanValue()) {
                    // Copies the current value of the settings state with one boolean argument set
                    // to true, passes the trailing int arguments as given, and sends the copy to
                    // the update callback.
                    KeyboardSettings updated = KeyboardSettings.copyWith((KeyboardSettings) ((L.X_2) this.fifthArg).getValue(), 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, true, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -262145, 255);
                    ((k3.c_2) this.fourthArg).invoke(updated);
                }
                InviteNotices.markInviteSeen((SharedPreferences) this.secondArg, (k3.a_2) this.thirdArg, (L.X_2) this.firstArg);
                return X2.l_2.a;
            }
            case 1: {
                y0.k_2 semanticsConfiguration = (y0.k_2) arg;
                l3.i_2.e(semanticsConfiguration, "$this$semantics");
                y0.d_2[] actions = new y0.d_2[2];
                L.X_2 listState = (L.X_2) this.fifthArg;
                String item = (String) this.secondArg;
                k3.e_2 onMove = (k3.e_2) this.thirdArg;
                // Both actions wrap a ListNeighborAction on the same list state, item and move
                // callback, differing only in the last argument, 0 or 1.
                actions[0] = new y0.d_2((String) this.fourthArg, new ListNeighborAction(listState, item, onMove, 0));
                actions[1] = new y0.d_2((String) this.firstArg, new ListNeighborAction(listState, item, onMove, 1));
                List actionList = Y2.l_2.t0(actions);
                y0.u_2 customActionsKey = y0.j_2.u;
                // Attaches both actions to the semantics configuration through the y0.j_2.u key.
                customActionsKey.a(semanticsConfiguration, actionList);
                return X2.l_2.a;
            }
            case 2: {
                String id = (String) arg;
                l3.i_2.e(id, "id");
                // Each theme gets its own marker key, so for id "dark" the key becomes
                // "theme:dark".
                String markerKey = "theme:".concat(id);
                Context context = (Context) this.firstArg;
                l3.i_2.e(context, "ctx");
                l3.i_2.e(markerKey, "key");
                try {
                    // Device-protected storage can be read before the user unlocks the device. A
                    // failure here goes to a.a_2.u, and the theme is still applied below.
                    context.createDeviceProtectedStorageContext().getSharedPreferences("pass_first_time", 0).edit()
                            .putBoolean(markerKey, true).apply();
                } catch (Throwable th) {
                    a.a_2.u(th);
                }
                KeyboardSettings copied = ((KeyboardSettings) this.secondArg).withTheme(id);
                ((k3.c_2) this.fourthArg).invoke(copied);
                // Built from the theme id, the keyboard state's h() value and a trailing P, for
                // example "dark|<h value>|P". It is stored in the overlay state only after the
                // update callback has run.
                String fp = id + "|" + ((L.b0_2) this.thirdArg).h() + "|P";
                ((L.X_2) this.fifthArg).setValue(fp);
                return X2.l_2.a;
            }
            case 3: {
                String dictId = (String) arg;
                l3.i_2.e(dictId, "id");
                ((L.X_2) this.fifthArg).setValue(null);
                // The state slot has just been cleared. The new recent list comes from
                // settings.recentDictIds through Y2.m_2.A0 and D0, then L0 with 4 as its first
                // argument.
                KeyboardSettings settings = (KeyboardSettings) this.firstArg;
                Iterable recent = settings.recentDictIds;
                List updated = Y2.m_2.L0(4, Y2.m_2.D0(Y2.m_2.A0(recent, dictId), dictId));
                ArrayList dropped = new ArrayList();
                // Collects, in their original order, every id that was in the old recent list but
                // is missing from the new one; an id that appears twice in recent is added twice.
                for (Object recentId : recent) {
                    if (!updated.contains((String) recentId)) {
                        dropped.add(recentId);
                    }
                }
                // Saves settings with dictId and the new recent list in their copyWith slots,
                // passing them together with the SettingsState through
                // ActionHandlers.updateConfig.
                ActionHandlers.updateConfig(KeyboardSettings.copyWith(settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, dictId, updated, null, null, 0, null, 0L, null, null, null, -1, -1, -1, 1073741823, 255), (KeyboardScreenConfig) this.secondArg);
                Context context = (Context) this.thirdArg;
                String label = ActionHandlers.resolveStickerLabel(context, dictId);
                // The removal message names the dictionary via resolveStickerLabel and is handed
                // to the callback in fourthArg rather than shown here.
                String string = context.getString(R.string.dict_removed, label);
                l3.i_2.d(string, "getString(...)");
                ((k3.c_2) this.fourthArg).invoke(string);
                String fallback = (String) Y2.m_2.q0(dropped);
                // If nothing was dropped, fallback is null and no switch toast appears. Toast
                // duration 0 is Toast.LENGTH_SHORT.
                if (fallback != null) {
                    Toast.makeText(context, context.getString(R.string.dict_switched_to, ActionHandlers.resolveStickerLabel(context, fallback)), 0).show();
                }
                return X2.l_2.a;
            }
            case 4: {
                // index must be a valid position in KeyboardSettings.KEY_FEEL_LEVELS.
                int index = ((Integer) arg).intValue();
                ((L.X_2) this.fifthArg).setValue(Boolean.FALSE);
                String key = (String) KeyboardSettings.KEY_FEEL_LEVELS.get(index);
                HapticEngine haptic = (HapticEngine) this.firstArg;
                View view = (View) this.secondArg;
                KeyboardSettings settings = (KeyboardSettings) this.thirdArg;
                k3.c_2 update = (k3.c_2) this.fourthArg;
                // getClass() throws NullPointerException for a null engine before any engine field
                // is written.
                haptic.getClass();
                l3.i_2.e(key, "<set-?>");
                haptic.profile = key;
                haptic.feedbackView = view;
                haptic.defaultIntensity = settings.vibrationStrength;
                // The engine is reconfigured and plays its default feedback before the settings
                // are saved, so the chosen level is felt at once.
                haptic.playDefault();
                // The chosen key goes into copyWith's eighth argument; everything else is passed
                // as given.
                KeyboardSettings copied = KeyboardSettings.copyWith(settings, 0, 0, false, null, 0.0f, false, 0, key, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -129, -1, -1, -1, 255);
                update.invoke(copied);
                return X2.l_2.a;
            }
            case 5: {
                boolean selected = ((Boolean) arg).booleanValue();
                KeyboardSettings settings = (KeyboardSettings) this.firstArg;
                String name = (String) this.secondArg;
                List languages = settings.languages;
                List newList;
                // Selecting rebuilds the list from the full list in fifthArg, keeping entries
                // equal to name or already in settings.languages, so order follows the full list.
                // For example, with full list [en, pt, es], current [es] and name pt, the result
                // is [pt, es].
                if (selected) {
                    ArrayList kept = new ArrayList();
                    for (Object candidate : (List) this.fifthArg) {
                        String language = (String) candidate;
                        if (l3.i_2.a(language, name) || languages.contains(language)) {
                            kept.add(candidate);
                        }
                    }
                    newList = kept;
                } else {
                    // Deselecting passes the current languages and name to Y2.m_2.A0.
                    newList = Y2.m_2.A0(languages, name);
                }
                // An empty result is never applied, so in that case settings stay as they were.
                if (!newList.isEmpty()) {
                    ((k3.c_2) this.fourthArg).invoke(settings.withLanguages(newList));
                }
                // Dictionaries are refreshed only on selection, for that one name, with true as
                // the last argument.
                if (selected) {
                    Handler handler = DictionaryRegistry.mainHandler;
                    DictionaryRegistry.updateDictionaries((Context) this.thirdArg, D2.n_2.J(name), true);
                }
                return X2.l_2.a;
            }
            case 6: {
                int id = ((Integer) arg).intValue();
                String word = ((DictionaryTrie) this.fourthArg).getWord(id);
                // Only a case-insensitive match with the word in fifthArg counts. An upper-case
                // match is stored in the secondArg holder's h; any other match sets the thirdArg
                // holder's h to true.
                if (word.equalsIgnoreCase((String) this.fifthArg)) {
                    ((SpellSuggester) this.firstArg).getClass();
                    if (SpellSuggester.isUpperCaseWord(word)) {
                        ((l3.t_2) this.secondArg).h = word;
                    } else {
                        ((l3.o_2) this.thirdArg).h = true;
                    }
                }
                return X2.l_2.a;
            }
            default: {
                int id2 = ((Integer) arg).intValue();
                DictionaryTrie dictionaryTrie = (DictionaryTrie) this.fourthArg;
                String word2 = dictionaryTrie.getWord(id2);
                ((SpellSuggester) this.fifthArg).getClass();
                // Upper-case words are skipped entirely.
                if (!SpellSuggester.isUpperCaseWord(word2)) {
                    // charAt(0) throws StringIndexOutOfBoundsException for an empty word.
                    if (Character.isLowerCase(word2.charAt(0))) {
                        ((l3.o_2) this.firstArg).h = true;
                    } else {
                        int score = dictionaryTrie.getScore(id2);
                        l3.r_2 bestScore = (l3.r_2) this.secondArg;
                        // The comparison is strictly greater, so a tie keeps the earlier word. For
                        // example, scores 5, 7, 7 leave the first 7-scoring word in thirdArg and 7
                        // in bestScore.
                        if (score > bestScore.h) {
                            ((l3.t_2) this.thirdArg).h = word2;
                            // Reads the score again from the trie instead of reusing score.
                            bestScore.h = dictionaryTrie.getScore(id2);
                        }
                    }
                }
                return X2.l_2.a;
            }
        }
    }
}
