/*
 * Two behaviours, chosen by which constructor built the object. Variant 0 saves a modified copy of
 * the pass state, closes the dialog and opens the PASS category. Variant 1 closes the dialog,
 * reloads keyboard settings from device-protected preferences, pushes them through onChange and
 * shows a short toast.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

import app.keyboard.KeyboardHelpers;
import app.theme.KeyboardSettings;

public final class PostActionCallback implements k3.a_2 {

    public final int variant;

    public final KeyboardScreenConfig settingsState;

    public final Context context;

    public final L.X_2 dialogState;

    public PostActionCallback(KeyboardScreenConfig settingsState, Context context, L.X_2 dialogState) {
        // Only the argument order decides the variant, so swapping context and settingsState at a
        // call site switches the behaviour.
        this.variant = 1;
        this.settingsState = settingsState;
        this.context = context;
        this.dialogState = dialogState;
    }

    public PostActionCallback(Context context, KeyboardScreenConfig settingsState, L.X_2 dialogState) {
        this.variant = 0;
        this.context = context;
        this.settingsState = settingsState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = X2.l_2.a;
        Context context = this.context;
        KeyboardScreenConfig settingsState = this.settingsState;
        L.X_2 dialogState = this.dialogState;
        switch (this.variant) {
            case 0:
                // The current state is loaded, copied through copy$default with mask 11, and saved
                // before the dialog is cleared.
                ComposeHelpers.savePassState(context, PromptHistory.copy$default(ComposeHelpers.loadPassState(context), 0L, null, 0, 0L, 11));
                dialogState.setValue(null);
                settingsState.onOpen.invoke(SettingCategory.PASS);
                return unit;
            default:
                dialogState.setValue(null);
                List tags = KeyboardSettings.SWITCH_TAGS;
                KeyboardSettings keyboardSettings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context));
                settingsState.onChange.invoke(keyboardSettings);
                // 2131820712 is a string resource id, shown with short duration via the
                // application context.
                Toast.makeText(context.getApplicationContext(), 2131820712, 0).show();
                return unit;
        }
    }
}
