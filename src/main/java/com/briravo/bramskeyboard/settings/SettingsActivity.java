/*
 * A settings screen whose lifecycle methods and its m and n methods are all declared native, so
 * none of their logic is in Java. The Java side holds only the instance fields and a static
 * initializer.
 */
package com.briravo.bramskeyboard.settings;

import L.S_2;
import L.b0_2;
import L.e0_2;
import L.p_2;

import android.content.Intent;
import android.os.Bundle;

import c.l_2;

import com.stub.Loader;

public final class SettingsActivity extends l_2 {
    /**
     * It is static and public, so one value is shared by every instance and can be read from other
     * classes.
     */
    public static boolean running;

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
    public final native void onCreate(Bundle savedInstanceState);

    @Override
    public final native void onNewIntent(Intent intent);

    public final native void m(Intent intent);

    @Override
    public final native void onResume();

    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    @Override
    public final native void onStop();

    public final native void n();
}
