/*
 * Builds a no-argument callback that runs one of three UI actions, chosen by the constructor that
 * created it and recorded in mode. Every constructor fills the same eight Object fields, so each
 * field means something different per mode, and invoke casts each one back to the type its
 * constructor stored. Mode 0 either requests the notification permission or applies settings and
 * completes the notification flow. Mode 1 saves an edited user-dictionary entry, and mode 2
 * applies a shop slot to the keyboard settings and announces it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.briravo.bramskeyboard.R;
import app.dict.UserDictionary;
import app.theme.KeyboardSettings;
import app.theme.ShopCatalog;
import d.h_2;
import k3.a_2;
import k3.c_2;
import L.U0_2;
import L.X_2;
import l3.i_2;
import t3.k_2;
import X2.l_2;
import Y2.C_2;

import java.util.ArrayList;
import java.util.Set;

public final class PermissionAndEditTask implements a_2 {
    /**
     * Only the constructors set this, to 0, 1 or 2, and invoke's default branch handles every
     * value other than 0 and 1 as mode 2.
     */
    public final int mode;
    public final Object state;
    public final Object value;
    public final Object other;
    public final Object callback;
    public final Object context;
    public final Object text;
    public final Object target;

    /**
     * Mode 0 constructor: the X_2 parameter named other goes into value and the one named value
     * goes into other, which is exactly how case 0 of invoke reads them back.
     */
    public PermissionAndEditTask(Context context, c_2 callback, h_2 state, X_2 other, SharedPreferences text, a_2 target, X_2 value) {
        this.mode = 0;
        this.context = context;
        this.callback = callback;
        this.state = state;
        this.value = other;
        this.text = text;
        this.target = target;
        this.other = value;
    }

    /**
     * Mode 1 constructor: originalWord is the entry's word before editing, and closeDetail runs
     * only after a successful save.
     */
    public PermissionAndEditTask(UserDictionary dict, String originalWord, a_2 closeDetail, X_2 text, X_2 reading, X_2 showMean, X_2 weight) {
        this.mode = 1;
        this.context = dict;
        this.callback = originalWord;
        this.target = closeDetail;
        this.value = text;
        this.other = reading;
        this.state = showMean;
        this.text = weight;
    }

    /**
     * Mode 2 constructor: key selects the slot passed to ShopCatalog.applySlot, action is the text
     * formatted into the announcement, and v is the view that speaks it.
     */
    public PermissionAndEditTask(KeyboardScreenConfig state, KeyboardSettings base, String key, c_2 updateConfig, Context context, String action, View v) {
        this.mode = 2;
        this.state = state;
        this.value = base;
        this.other = key;
        this.callback = updateConfig;
        this.context = context;
        this.text = action;
        this.target = v;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.context;
                c_2 updateSettings = (c_2) this.callback;
                h_2 permissionRequest = (h_2) this.state;
                X_2 settingsState = (X_2) this.value;
                SharedPreferences sharedPreferences = (SharedPreferences) this.text;
                a_2 onFinished = (a_2) this.target;
                X_2 pendingState = (X_2) this.other;
                i_2.e(context, "context");
                // Ask for the notification permission first on Android 13+ when it is not yet granted
                if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    // When the permission is missing, only the request is made: the settings are
                    // left as they are and onNotificationsAllowed is not called on this path.
                    permissionRequest.f0("android.permission.POST_NOTIFICATIONS");
                } else {
                    // This path runs when the permission is already granted, or on API levels
                    // below 33, which skip the check. A copy of the current settings is passed to
                    // updateSettings before the notification flow is completed.
                    updateSettings.invoke(KeyboardSettings.copyWith((KeyboardSettings) settingsState.getValue(), 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, true, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -262145, 255));
                    ActionHandlers.onNotificationsAllowed(sharedPreferences, onFinished, pendingState);
                }
                return l_2.a;
            case 1:
                UserDictionary userDictionary = (UserDictionary) this.context;
                // The reset happens before any validation, so it runs even when the entry is
                // rejected. Likewise, the value held in text is set to null at the end on every
                // path.
                userDictionary.reset();
                U0_2 wordState = (X_2) this.value;
                if (!k_2.Q((String) wordState.getValue())) {
                    U0_2 readingState = (X_2) this.other;
                    // The entry is saved only when both k_2.Q calls return false and addEntry
                    // returns true. The value read from state is passed as addEntry's third
                    // argument.
                    if (!k_2.Q((String) readingState.getValue()) && userDictionary.addEntry((String) wordState.getValue(), (String) readingState.getValue(), (Boolean) ((X_2) this.state).getValue())) {
                        Set stopWords = UserDictionary.STOP_WORDS;
                        // The comparison uses C_2.V's result rather than the raw input, so the old
                        // entry is removed only when originalWord differs from that result.
                        String normalized = C_2.V((String) wordState.getValue());
                        String originalWord = (String) this.callback;
                        // The word changed, so the old entry is removed
                        if (!originalWord.equals(normalized)) {
                            userDictionary.removeEntry(originalWord);
                        }
                        ((a_2) this.target).invoke();
                    }
                }
                ((X_2) this.text).setValue(null);
                return l_2.a;
            default:
                ArrayList items = ShopCatalog.ITEMS;
                KeyboardSettings keyboardSettings = (KeyboardSettings) this.value;
                // The customKeysApplied argument is computed by ShopCatalog.applySlot from the
                // current value and the key held in other. The new settings are then written
                // through SettingsActions.updateConfig together with the stored SettingsState.
                SettingsActions.updateConfig(KeyboardSettings.copyWith(keyboardSettings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, ShopCatalog.applySlot(keyboardSettings.customKeysApplied, (String) this.other, null), 0, null, 0L, null, null, null, -1, -1, -1, -1, 253), (KeyboardScreenConfig) this.state);
                ((c_2) this.callback).invoke(1.0f);
                // The announcement comes last, after the config update and the 1.0f callback. It
                // formats the action text into key_action_applied_announcement and speaks it
                // through the stored view.
                Context announceContext = (Context) this.context;
                Object[] formatArgs = {(String) this.text};
                String string = announceContext.getString(R.string.key_action_applied_announcement, formatArgs);
                i_2.d(string, "getString(...)");
                ((View) this.target).announceForAccessibility(string);
                return l_2.a;
        }
    }
}
