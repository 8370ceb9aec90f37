/*
 * Turns a two-argument call into one of fifteen actions chosen by caseId, using three objects
 * captured at construction. Most cases cast the captured objects and pass them to one
 * SettingsScreensKt or AccountDialogs function, together with a flag from L.p_2.U. Case 1 builds
 * the settings screen. It loads KeyboardSettings from SharedPreferences once, works out the light,
 * dark or black theme, registers two effects and hands the result to AppTheme. Case 7 is not a UI
 * call: it adds signature theme ids to a KeyboardSettings copy. Cases 6 and 8 draw palette and
 * keyboard previews.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.art.EmojiAssets;
import app.keyboard.KeyboardHelpers;
import app.theme.ColorTheme;
import app.theme.HapticEngine;
import app.theme.KeyboardSettings;
import app.theme.SwitchLambda;

import com.briravo.bramskeyboard.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ComposeLambda2 implements k3.e_2 {
    /**
     * Picks the branch in invoke. Each branch casts context, callback and extra to fixed types, so
     * the constructor arguments must match the case, or invoke throws ClassCastException.
     */
    public final int caseId;
    public final Object context;
    public final Object extra;
    public final Object callback;

    /**
     * The first argument is stored in context, the second in callback and the third in extra, so
     * callers must order them to match the casts in their case.
     */
    public ComposeLambda2(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.context = first;
        this.callback = second;
        this.extra = third;
    }

    /**
     * Stores the same way as the four-argument form; only caseId picks the behaviour.
     */
    public ComposeLambda2(Object first, Object second, Object third, int flags, int caseId) {
        this.caseId = caseId;
        this.context = first;
        this.callback = second;
        this.extra = third;
    }

    /**
     * Fixes caseId at 2. The text goes to extra and the action to callback, which is the order
     * case 2 casts them in when it calls LabeledButton.
     */
    public ComposeLambda2(BaseColors baseColors, String text, k3.a_2 action, int flags) {
        this.caseId = 2;
        this.context = baseColors;
        this.extra = text;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Sentinel that each L() result is compared with. A match means nothing is stored yet, so
        // the object is built and saved with i0.
        L.S_2 empty = L.k_2.a;
        // Stays true in every case except when case 1 finds resolvedThemeMode equal to 1.
        boolean darkMode = true;
        Object context = this.context;
        Object extra = this.extra;
        Object callback = this.callback;
        switch (this.caseId) {
            case 0:
                L.o_2 composer = (L.o_2) first;
                ((Integer) second).getClass();
                int left = L.p_2.U(1);
                AccountDialogs.pointsSection((BaseColors) context, (k3.a_2) callback, (k3.a_2) extra, composer, left);
                return X2.l_2.a;
            case 1:
                L.o_2 composer2 = (L.o_2) first;
                int right = (Integer) second;
                // When the low two bits of second equal 2 and D() returns true, only Q() runs and
                // nothing is rebuilt.
                if ((right & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.W(1849434622);
                    Object cached = composer2.L();
                    if (cached == empty) {
                        // The settings are read from SharedPreferences only when nothing is stored
                        // yet, so later calls reuse the same mutableState holder.
                        cached = L.p_2.I(KeyboardHelpers.loadKeyboardSettings((SharedPreferences) context), L.S_2.l);
                        composer2.i0(cached);
                    }
                    L.X_2 mutableState = (L.X_2) cached;
                    composer2.r(false);
                    composer2.W(-1633490746);
                    boolean h = composer2.h(context);
                    Object cached2 = composer2.L();
                    // The SwitchLambda is rebuilt when h(context) reports true or nothing is
                    // stored, so a different SharedPreferences object gets a fresh listener.
                    if (h || cached2 == empty) {
                        cached2 = new SwitchLambda(8, (SharedPreferences) context, mutableState);
                        composer2.i0(cached2);
                    }
                    k3.c_2 lambda1 = (k3.c_2) cached2;
                    composer2.r(false);
                    L.p_2.d((SharedPreferences) context, lambda1, composer2);
                    // Mode 1 keeps a light palette, modes 2 and 3 force a dark one, and any other
                    // mode takes i3.a_2.p(composer2).
                    boolean paletteDark = false;
                    int mode = ((KeyboardSettings) mutableState.getValue()).themeMode;
                    if (mode != 1) {
                        if (mode == 2 || mode == 3) {
                            composer2.W(-462515593);
                            composer2.r(false);
                            paletteDark = true;
                        } else {
                            composer2.W(1647649033);
                            paletteDark = i3.a_2.p(composer2);
                            composer2.r(false);
                        }
                    } else {
                        composer2.W(-462592932);
                        composer2.r(false);
                    }
                    ColorTheme factory = ColorTheme.Companion.forTheme(((KeyboardSettings) mutableState.getValue()).themeId, paletteDark);
                    // Mode 3 swaps in the black variant of the dark palette before normalizing.
                    // For example, mode 3 gives forTheme(themeId,
                    // true).blackVariant().normalized().
                    ColorTheme palette = (((KeyboardSettings) mutableState.getValue()).themeMode == 3 ? factory.blackVariant() : factory).normalized();
                    boolean systemDark = i3.a_2.p(composer2);
                    KeyboardSettings value;
                    // A nonzero resolvedThemeMode is used as stored. Zero triggers the mapping
                    // below, whose result goes into the copy as its second argument.
                    if (((KeyboardSettings) mutableState.getValue()).resolvedThemeMode != 0) {
                        value = (KeyboardSettings) mutableState.getValue();
                    } else {
                        KeyboardSettings current = (KeyboardSettings) mutableState.getValue();
                        int currentMode = ((KeyboardSettings) mutableState.getValue()).themeMode;
                        int resolvedMode;
                        // An unset mode follows the system's dark setting
                        if (currentMode != 1) {
                            if (currentMode != 2) {
                                if (currentMode == 3) {
                                    resolvedMode = 3;
                                } else if (!systemDark) {
                                    resolvedMode = 1;
                                } else {
                                    resolvedMode = 2;
                                }
                            } else {
                                resolvedMode = 2;
                            }
                        } else {
                            resolvedMode = 1;
                        }
                        // Every other argument is zero, false or null, and the trailing mask
                        // values come from the copy's own signature. For example, themeMode 0 with
                        // systemDark true gives resolvedMode 2.
                        value = KeyboardSettings.copy(current, 0, resolvedMode, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0,
                                false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false,
                                false, false, null, false, false, 0, false, false, null, null, false, false, false,
                                false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0,
                                false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false,
                                0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0,
                                0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false,
                                false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false,
                                false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null,
                                0L, null, null, null, -3, -1, -1, -1, 255);
                    }
                    Integer modeKey = value.resolvedThemeMode;
                    composer2.W(-1746271574);
                    // The save effect is rebuilt when either the resolved settings or the
                    // SharedPreferences change, so it always holds the current pair.
                    boolean changed1 = composer2.h(value) | composer2.h(context);
                    Object effectObj = composer2.L();
                    if (changed1 || effectObj == empty) {
                        effectObj = new SettingsLoadCoroutine(value, (SharedPreferences) context, mutableState, null);
                        composer2.i0(effectObj);
                    }
                    k3.e_2 effect = (k3.e_2) effectObj;
                    composer2.r(false);
                    // modeKey is the effect's key, so a change in the resolved mode registers the
                    // save effect again.
                    L.p_2.e(composer2, modeKey, effect);
                    // Only resolved mode 1 counts as light; modes 2, 3 and any other value keep
                    // darkMode true.
                    if (value.resolvedThemeMode == 1) {
                        darkMode = false;
                    }
                    Boolean darkKey = darkMode;
                    composer2.W(-1633490746);
                    // ActivityThemeEffect is rebuilt when darkMode or the activity changes, and it
                    // is then keyed on darkKey.
                    boolean changedDark = composer2.g(darkMode);
                    SettingsActivity activity = (SettingsActivity) callback;
                    boolean changed2 = changedDark | composer2.h(activity);
                    Object effectObj2 = composer2.L();
                    if (changed2 || effectObj2 == empty) {
                        effectObj2 = new SystemBarStyleEffect(darkMode, activity, null);
                        composer2.i0(effectObj2);
                    }
                    k3.e_2 effect2 = (k3.e_2) effectObj2;
                    composer2.r(false);
                    L.p_2.e(composer2, darkKey, effect2);
                    // The content gets the palette from the themeMode branch, the resolved
                    // settings copy, extra as a String, the preferences and the shared state
                    // holder.
                    AppThemeKt.AppTheme(T.g_2.b(composer2, -2019381137, new SettingsScreenContent(activity, palette, value, (String) extra, (SharedPreferences) context, mutableState)),
                            composer2, 6);
                }
                return X2.l_2.a;
            case 2:
                L.o_2 composer3 = (L.o_2) first;
                ((Integer) second).getClass();
                // Cases 0, 2, 3, 4, 5 and 9 to 13 and the default only cast and forward. Cases 3
                // and 11 pass U(49); the others pass U(1).
                int flags1 = L.p_2.U(1);
                SettingsScreensKt.LabeledButton((BaseColors) context, (String) extra, (k3.a_2) callback, composer3, flags1);
                return X2.l_2.a;
            case 3:
                L.o_2 composer4 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags2 = L.p_2.U(49);
                SettingsScreensKt.StateSection((KeyboardScreenConfig) context, (k3.a_2) callback, (k3.c_2) extra, composer4, flags2);
                return X2.l_2.a;
            case 4:
                L.o_2 composer5 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags3 = L.p_2.U(1);
                SettingsScreensKt.SettingsPreview((KeyboardSettings) context, (String) callback, (X.l_2) extra, composer5, flags3);
                return X2.l_2.a;
            case 5:
                L.o_2 composer6 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags4 = L.p_2.U(1);
                SettingsScreensKt.EmojiPreview((String) context, (EmojiAssets) callback, (X.l_2) extra, composer6, flags4);
                return X2.l_2.a;
            case 6:
                L.o_2 composer7 = (L.o_2) first;
                int intValue6 = (Integer) second;
                if ((intValue6 & 3) == 2 && composer7.D()) {
                    composer7.Q();
                } else {
                    // The preview modifier stacks a full-width fill of 1.0 with E.f_2.b(10)
                    // through q2.a_2.h.
                    X.l_2 fillMax = androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f);
                    X.l_2 modifier = q2.a_2.h(fillMax, E.f_2.b(10));
                    composer7.W(1849434622);
                    Object obj5 = composer7.L();
                    if (obj5 == empty) {
                        // DispatchLambda2(22) does not depend on the captured values, so it is
                        // built once and kept.
                        obj5 = new DispatchLambda2(22);
                        composer7.i0(obj5);
                    }
                    k3.c_2 callback2d = (k3.c_2) obj5;
                    composer7.r(false);
                    composer7.W(-1746271574);
                    // Any change in the palette, the settings or the string extra makes a new
                    // CallbackDispatcher.
                    boolean changed = composer7.h(context) | composer7.h(callback) | composer7.f((String) extra);
                    Object obj6 = composer7.L();
                    if (changed || obj6 == empty) {
                        obj6 = new CallbackDispatcher((ColorTheme) context, (KeyboardSettings) callback, (String) extra);
                        composer7.i0(obj6);
                    }
                    k3.c_2 modifier2 = (k3.c_2) obj6;
                    composer7.r(false);
                    P0.k_2.a(callback2d, modifier, modifier2, composer7, 6);
                }
                return X2.l_2.a;
            case 7:
                // Adds theme ids to the signature set. context receives the updated settings and
                // extra gets a summary string.
                Collection ids = (Collection) first;
                Integer toggleValue = (Integer) second;
                int toggle = toggleValue;
                l3.i_2.e(ids, "ids");
                Iterable iterable = (Iterable) ids;
                ArrayList newIds = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object id = iterator.next();
                    String it = (String) id;
                    // An id is kept only if ColorTheme.paletteGroups knows it and signatureThemes
                    // does not already hold it. For example, ["a","b"] with "b" already chosen
                    // keeps only ["a"].
                    if (ColorTheme.paletteGroups.containsKey(it) && !((KeyboardSettings) callback).signatureThemes.contains(it)) {
                        newIds.add(id);
                    }
                }
                // If no ids remain, nothing is invoked and extra is left unchanged.
                if (!newIds.isEmpty()) {
                    KeyboardSettings themeSettings = (KeyboardSettings) callback;
                    Set current = themeSettings.signatureThemes;
                    int capacity = Y2.C_2.I(Y2.n_2.b0(newIds, 10));
                    // The LinkedHashMap keeps the ids in input order and maps each one to the same
                    // toggleValue. The capacity is at least 16.
                    Map newOrder = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object id : newIds) newOrder.put(id, toggleValue);
                    // Only the signatureThemes and signatureThemeValues arguments carry new data:
                    // Y2.G_2.I of the current set and the new ids, and Y2.B_2.h0 of the old values
                    // and newOrder. Then context receives the copy, and extra gets the ids passed
                    // through Y2.m_2.u0 with ",", followed by "|" and the toggle.
                    KeyboardSettings updated = KeyboardSettings.copy(themeSettings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                            false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                            0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                            false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f,
                            0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
                            null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false,
                            0L, 0L, false, false, null, false, false, false, false, Y2.G_2.I(current, newIds),
                            Y2.B_2.h0(themeSettings.signatureThemeValues, newOrder), 0,
                            0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1,
                            -1, -1, -3145729, 255);
                    ((k3.c_2) context).invoke(updated);
                    ((L.X_2) extra).setValue(Y2.m_2.u0(newIds, ",", null, null, null, 62) + "|" + toggle);
                }
                return X2.l_2.a;
            case 8:
                L.o_2 composer8 = (L.o_2) first;
                int intValue9 = (Integer) second;
                if ((intValue9 & 3) == 2 && composer8.D()) {
                    composer8.Q();
                } else {
                    KeyboardSettings settings = (KeyboardSettings) context;
                    // The preview draws forPreview() settings, but the palette is resolved from
                    // the original settings.
                    KeyboardSettings displaySettings = settings.forPreview();
                    ColorTheme base = (ColorTheme) callback;
                    ColorTheme resolved = base;
                    // A dynamic theme's colors are resolved again through resolvePalette, using
                    // the Context from composer8.k(t0.M_2.b). Other palettes are used as given.
                    if (base.dynamic) {
                        composer8.W(-1360341449);
                        Context context2 = (Context) composer8.k(t0.M_2.b);
                        resolved = SettingsScreensKt.resolvePalette(context2, settings, settings.themeId);
                        composer8.r(false);
                    } else {
                        composer8.W(-1360339703);
                        composer8.r(false);
                    }
                    Map map = (Map) KeyboardSettings.LAYOUT_INDICES;
                    int index = 0;
                    // The layout key held in extra takes precedence. A null value falls back to
                    // the settings' own layoutKey.
                    String key = (String) ((L.X_2) extra).getValue();
                    if (key == null) {
                        key = ((KeyboardSettings) context).layoutKey;
                    }
                    // A key not found in LAYOUT_INDICES leaves the index at 0.
                    Integer mapped = (Integer) map.get(key);
                    if (mapped != null) {
                        index = mapped.intValue();
                    }
                    SettingsScreensKt.KeyboardPreview(displaySettings, resolved, true, index, 0, null, null, false, false, false, false, null, composer8, 384, 0, 4080);
                }
                return X2.l_2.a;
            case 9:
                L.o_2 composer9 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags5 = L.p_2.U(1);
                SettingsScreensKt.HapticSection((KeyboardScreenConfig) context, (HapticEngine) callback, (k3.e_2) extra, composer9, flags5);
                return X2.l_2.a;
            case 10:
                L.o_2 composer10 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags6 = L.p_2.U(1);
                SettingsScreensKt.EmojiSection((KeyboardScreenConfig) context, (EmojiAssets) callback, (k3.c_2) extra, composer10, flags6);
                return X2.l_2.a;
            case 11:
                L.o_2 composer11 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags7 = L.p_2.U(49);
                SettingsScreensKt.ColorSection((BaseColors) context, (k3.a_2) callback, (k3.c_2) extra, composer11, flags7);
                return X2.l_2.a;
            case 12:
                L.o_2 composer12 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags8 = L.p_2.U(1);
                SettingsScreensKt.TextSection((KeyboardScreenConfig) context, (String) callback, (k3.c_2) extra, composer12, flags8);
                return X2.l_2.a;
            case 13:
                L.o_2 composer13 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags9 = L.p_2.U(1);
                SettingsScreensKt.PaletteSection((ColorTheme) context, (KeyboardSettings) callback, (k3.c_2) extra, composer13, flags9);
                return X2.l_2.a;
            default:
                // Any caseId other than 0 to 13 lands here, so an out-of-range id still casts the
                // fields as PaletteLabel expects.
                L.o_2 composer14 = (L.o_2) first;
                ((Integer) second).getClass();
                int flags10 = L.p_2.U(1);
                SettingsScreensKt.PaletteLabel((ColorTheme) context, (String) callback, (String) extra, composer14, flags10);
                return X2.l_2.a;
        }
    }
}
