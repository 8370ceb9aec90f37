/*
 * Splash-screen exit listener for SettingsActivity. It removes the splash view at once, with no
 * exit animation, and then sets the activity's vibrationEnabled state to true.
 */
package app.ui;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.briravo.bramskeyboard.settings.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    public final SettingsActivity activity;

    public SplashExitListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        SettingsActivity settingsActivity = this.activity;
        boolean z4 = SettingsActivity.initialized;
        Intrinsics.checkNotNullParameter(splashScreenView, "view");
        // Once an exit listener is installed, the splash view stays on screen until remove() is
        // called.
        splashScreenView.remove();
        Boolean bool = Boolean.TRUE;
        settingsActivity.vibrationEnabled.setValue(bool);
    }
}
