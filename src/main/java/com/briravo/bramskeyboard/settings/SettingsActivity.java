/*
 * The launcher: the settings screen. onCreate marks the class initialized, hands the splash exit
 * to SplashExitListener, draws edge to edge and sets the settings screen as its content; m hands
 * the extras that other parts send (open_stats, open_themes, open_languages, open_screen with
 * open_title, recado_destino) to the screen's states, and n reads whether the keyboard is enabled
 * and chosen.
 */
package com.briravo.bramskeyboard.settings;

import L.S_2;
import L.b0_2;
import L.e0_2;
import L.p_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import app.base.HsvTriple;
import app.keyboard.KeyboardHelpers;
import app.ui.ComposeHelpers;
import app.ui.ComposeLambda2;
import app.ui.SplashExitListener;

import c.l_2;

import com.stub.Loader;

public final class SettingsActivity extends l_2 {
    /**
     * It is static and public, so one value is shared by every instance and can be read from other
     * classes.
     */
    public static boolean running;

    /** Set once the first instance is created; other classes read it. */
    public static boolean initialized;

    /** True between onResume and onStop. */
    public static boolean active;

    /** True on a debuggable build. */
    public static boolean DEBUG;

    public final e0_2 kbFontEnabled = p_2.I(Boolean.FALSE, S_2.l);
    public final e0_2 btAudioEnabled = p_2.I(Boolean.FALSE, S_2.l);
    public final e0_2 updateCheckEnabled = p_2.I(Boolean.FALSE, S_2.l);

    public final b0_2 clickCount = p_2.H(0);
    public final b0_2 pressCount = p_2.H(0);
    public final b0_2 retryCount = p_2.H(0);
    public final e0_2 selectedItem = p_2.I(null, S_2.l);
    public final e0_2 darkModeEnabled = p_2.I(Boolean.FALSE, S_2.l);
    public final e0_2 vibrationEnabled = p_2.I(Boolean.FALSE, S_2.l);

    static {
        // This runs once when the class is initialized, which happens before any instance exists
        // to receive a native call.
        Loader.classesInit0(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialized = true;
        DEBUG = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // The splash view is removed by SplashExitListener, which then marks the splash as done;
        // before Android 12 there is no splash screen to wait for.
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
        } else {
            vibrationEnabled.setValue(Boolean.TRUE);
        }
        c.n_2.b(this);
        // The app-wide services (the points that the settings summary counts) work with the app's context.
        app.ui.AppHolder.init(this);
        // The settings come from the keyboard's preferences; the first start seeds the first-time
        // preferences from them. The screen is ComposeLambda2's case 1 under the app's theme.
        SharedPreferences prefs = KeyboardHelpers.prefs(this);
        ComposeHelpers.INSTANCE.seedFirstTimePrefs(this, KeyboardHelpers.loadKeyboardSettings(prefs));
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        d.e_2.a(this, new ComposeLambda2(prefs, this, version, 1));
        m(getIntent());
        n();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        m(intent);
    }

    /**
     * Hands the extras that other parts send to the screen: open_stats, open_themes and
     * open_languages each raise a request counter that the screen follows; open_screen (or a
     * tip's recado_destino) with open_title asks for one settings screen.
     */
    public final void m(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra("open_stats", false)) {
            clickCount.setIntValue(clickCount.getIntValue() + 1);
        }
        if (intent.getBooleanExtra("open_themes", false)) {
            pressCount.setIntValue(pressCount.getIntValue() + 1);
        }
        if (intent.getBooleanExtra("open_languages", false)) {
            retryCount.setIntValue(retryCount.getIntValue() + 1);
        }
        String screen = intent.getStringExtra("open_screen");
        if (screen == null) {
            screen = intent.getStringExtra("recado_destino");
        }
        if (screen != null) {
            HsvTriple previous = (HsvTriple) selectedItem.getValue();
            selectedItem.setValue(new HsvTriple(screen, intent.getStringExtra("open_title"), previous == null ? 1 : previous.request + 1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        running = true;
        active = true;
        n();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system keyboard picker is a dialog over this window: focus comes back when it closes.
        if (hasFocus) {
            n();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        running = false;
        active = false;
    }

    /**
     * Reads the setup state the screen shows: whether this keyboard is enabled in the system,
     * whether it is the current keyboard, and whether notifications may be posted.
     */
    public final void n() {
        String pkg = getPackageName();
        boolean enabled = false;
        InputMethodManager imm = getSystemService(InputMethodManager.class);
        if (imm != null) {
            for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
                if (pkg.equals(info.getPackageName())) {
                    enabled = true;
                    break;
                }
            }
        }
        String current = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        boolean selected = current != null && current.startsWith(pkg + "/");
        boolean notifications = Build.VERSION.SDK_INT < 33 || checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        kbFontEnabled.setValue(enabled);
        btAudioEnabled.setValue(selected);
        updateCheckEnabled.setValue(notifications);
    }
}
