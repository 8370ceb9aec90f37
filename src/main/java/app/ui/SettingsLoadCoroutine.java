/*
 * Works as a coroutine body that may install a given KeyboardSettings profile into shared state
 * and save it to preferences. create makes a fresh instance holding the same profile, preferences
 * and state with a new continuation, and invoke starts that instance's invokeSuspend. The body has
 * no suspension point. It runs a0 on the incoming result and then decides once whether to replace
 * the state.
 */
package app.ui;

import com.briravo.bramskeyboard.settings.SettingsActivity;

public final class SettingsLoadCoroutine extends d3.j_2 implements k3.e_2 {
    public final app.theme.KeyboardSettings profile;
    public final android.content.SharedPreferences preferences;
    public final L.X_2 profileState;

    public SettingsLoadCoroutine(app.theme.KeyboardSettings keyboardSettings, android.content.SharedPreferences sharedPreferences, L.X_2 mutableState, b3.c_2 continuation) {
        super(2, continuation);
        this.profile = keyboardSettings;
        this.preferences = sharedPreferences;
        this.profileState = mutableState;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        // Each start gets a new instance, so nothing carries over between runs except the three
        // shared references.
        return new app.ui.SettingsLoadCoroutine(this.profile, this.preferences, this.profileState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a u3.E_2, because it is cast even though its value is not
        // used. The body always starts with X2.l_2.a.
        return ((app.ui.SettingsLoadCoroutine) create(u3.E_2.of((kotlinx.coroutines.CoroutineScope) obj), b3.c_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(X2.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        boolean z = SettingsActivity.active;
        L.X_2 mutableState = this.profileState;
        // The profile is installed only while the current value's appTheme is 0. Once a nonzero
        // theme is in state, later runs leave both the state and the preferences untouched.
        if (((app.theme.KeyboardSettings) mutableState.getValue()).appTheme == 0) {
            app.theme.KeyboardSettings keyboardSettings = this.profile;
            mutableState.setValue(keyboardSettings);
            // The state is set before the save, in that order within one run.
            keyboardSettings.save(this.preferences);
        }
        return X2.l_2.a;
    }
}
