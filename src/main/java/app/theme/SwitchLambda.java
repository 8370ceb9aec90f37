/*
 * One-argument lambdas of several screens and engines merged into one class, chosen by kind, with
 * two captured values. Kind 8 is the settings screen's preference effect: it registers a
 * SettingsPreferenceListener on the preferences (first) that keeps the settings state (second) in
 * step, and unregisters it when the effect leaves. Kind 18 maps a character to its key slot:
 * characters below 128 through the int table (first), others through the map (second), -1 when
 * the character has no key. Kind 6 is the word review's submit: the hit's word (first) takes
 * the hint (second) as its correction. The other kinds the callers name (1, 3, 11, 13) are drawing,
 * layout and undo lambdas of other parts and are not written here yet.
 */
package app.theme;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;
import app.frame.MutableState;

import app.ui.SettingsPreferenceListener;

import java.util.Map;

public final class SwitchLambda implements k3.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 8: {
                DisposableEffectScope scope = (DisposableEffectScope) arg;
                SharedPreferences prefs = (SharedPreferences) this.first;
                SettingsPreferenceListener listener = new SettingsPreferenceListener((MutableState) this.second);
                prefs.registerOnSharedPreferenceChangeListener(listener);
                return scope.onDispose(() -> {
                    prefs.unregisterOnSharedPreferenceChangeListener(listener);
                    return kotlin.Unit.INSTANCE;
                });
            }
            case 6:
                // The review's submit (FormattedSubmitAction): the hit's word takes its hint
                // (second) as its correction, as "apply all" does for a hit with a hint.
                return ((app.dict.UserDictionary) arg).recordCorrection(((app.dict.WordHit) this.first).word, (String) this.second);
            case 18: {
                char c = (Character) arg;
                if (c < 128) {
                    return ((int[]) this.first)[c];
                }
                Integer slot = (Integer) ((Map) this.second).get(c);
                return slot == null ? -1 : slot;
            }
            default:
                throw new IllegalStateException("SwitchLambda kind " + this.kind + " is not written yet");
        }
    }
}
