/*
 * Renders a settings sheet from the current theme selection, with three variants chosen by the
 * constructor's last argument. Each variant reads the label, style and theme id from source. It
 * copies config using the label or keycap and the style or rgbMode, resets the theme, and resolves
 * which ColorTheme to show. It then calls SettingsScreensKt.LocaleSettingsSheet with that
 * ColorTheme and the value read from provider. The variants differ only in the flags and trailing
 * integers they pass to the sheet and in the keys given to composer.W.
 */
package app.ui;

import android.content.Context;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

public final class ToolbarContent implements k3.e_2 {
    /**
     * Used as is when clipToBounds is false, and used as the base for withTheme when a theme id is
     * selected.
     */
    public final ColorTheme fallback;
    /**
     * provider.h() is read on every invocation, so the sheet always receives its current value.
     */
    public final L.b0_2 provider;
    public final KeyboardSettings config;
    /**
     * Read up to three times per invocation to get the label, style and theme id of the current
     * ThemeSelection.
     */
    public final L.X_2 source;
    public final int variant;

    public ToolbarContent(KeyboardSettings keyboardSettings, ColorTheme colorTheme, L.X_2 mutableState, L.b0_2 keyHolder, int i5) {
        this.variant = i5;
        this.config = keyboardSettings;
        this.fallback = colorTheme;
        this.source = mutableState;
        this.provider = keyHolder;
    }

    /**
     * When the low two bits of the second argument equal 2 and composer.D() is true, only
     * composer.Q() runs and nothing is rebuilt.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    ColorTheme colorThemeResolveArtwork;
                    L.U0_2 mutableState = this.source;
                    String str = ((ThemeSelection) mutableState.getValue()).label;
                    KeyboardSettings keyboardSettings = this.config;
                    // A null label falls back to keycap, and a null style falls back to rgbMode.
                    // Both end up in the copy that resetTheme is called on.
                    String str2 = str == null ? keyboardSettings.keycap : str;
                    String str3 = ((ThemeSelection) mutableState.getValue()).style;
                    KeyboardSettings keyboardSettingsResetTheme = KeyboardSettings.copyWith$default(keyboardSettings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, null, str2, false, 0, 0, 0, str3 == null ? keyboardSettings.rgbMode : str3, 0, 0, 0, false, false,
                            false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F,
                            0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
                            null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                            false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
                            null, null, null, null, 0, null, 0L, null, null, null, -1, -8650753, -1, -1, 255).resetTheme();
                    ColorTheme colorTheme = this.fallback;
                    String str4 = ((ThemeSelection) mutableState.getValue()).themeId;
                    // A selected theme id always wins. Without one, a fallback with clipToBounds
                    // makes resolveArtwork run with the context read from the composer and
                    // config's colorTheme, and otherwise the fallback is used directly.
                    ColorTheme colorThemeWithTheme = str4 != null ? colorTheme.withTheme(str4) : null;
                    if (colorThemeWithTheme != null) {
                        colorThemeResolveArtwork = colorThemeWithTheme;
                    } else if (colorTheme.clipToBounds) {
                        // Each W call with a fixed key is matched by r(false) in the same branch.
                        // The pairing must hold on both paths, including the one that does no work
                        // between the two calls.
                        composer.W(1945947034);
                        colorThemeResolveArtwork = SettingsScreensKt.resolveArtwork((Context) composer.k(t0.M_2.b), keyboardSettings, keyboardSettings.colorTheme);
                        composer.r(false);
                    } else {
                        composer.W(1945948780);
                        composer.r(false);
                        colorThemeResolveArtwork = colorTheme;
                    }
                    // This variant passes true as the eighth argument, along with its own trailing
                    // integers.
                    SettingsScreensKt.LocaleSettingsSheet(keyboardSettingsResetTheme, colorThemeResolveArtwork, false, 0, this.provider.h(), null, null, true, false, false, false, null, composer, 12582912, 0, 3948);
                }
                break;
            case 1:
                L.o_2 composer2 = (L.o_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    ColorTheme colorThemeResolveArtwork2;
                    L.U0_2 mutableState2 = this.source;
                    String str5 = ((ThemeSelection) mutableState2.getValue()).label;
                    KeyboardSettings keyboardSettings2 = this.config;
                    String str6 = str5 == null ? keyboardSettings2.keycap : str5;
                    String str7 = ((ThemeSelection) mutableState2.getValue()).style;
                    KeyboardSettings keyboardSettingsResetTheme2 = KeyboardSettings.copyWith$default(keyboardSettings2, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, null, str6, false, 0, 0, 0, str7 == null ? keyboardSettings2.rgbMode : str7, 0, 0, 0, false, false,
                            false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F,
                            0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
                            null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                            false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
                            null, null, null, null, 0, null, 0L, null, null, null, -1, -8650753, -1, -1, 255).resetTheme();
                    ColorTheme colorTheme2 = this.fallback;
                    String str8 = ((ThemeSelection) mutableState2.getValue()).themeId;
                    ColorTheme colorThemeWithTheme2 = str8 != null ? colorTheme2.withTheme(str8) : null;
                    if (colorThemeWithTheme2 != null) {
                        colorThemeResolveArtwork2 = colorThemeWithTheme2;
                    } else if (colorTheme2.clipToBounds) {
                        composer2.W(-587803591);
                        colorThemeResolveArtwork2 = SettingsScreensKt.resolveArtwork((Context) composer2.k(t0.M_2.b), keyboardSettings2, keyboardSettings2.colorTheme);
                        composer2.r(false);
                    } else {
                        composer2.W(-587801845);
                        composer2.r(false);
                        colorThemeResolveArtwork2 = colorTheme2;
                    }
                    // This variant passes false for every boolean flag and uses different trailing
                    // integers from the other variants.
                    SettingsScreensKt.LocaleSettingsSheet(keyboardSettingsResetTheme2, colorThemeResolveArtwork2, false, 0, this.provider.h(), null, null, false, false, false, false, null, composer2, 0, 0, 4076);
                }
                break;
            default:
                L.o_2 composer3 = (L.o_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    ColorTheme colorThemeResolveArtwork3;
                    L.U0_2 mutableState3 = this.source;
                    String str9 = ((ThemeSelection) mutableState3.getValue()).label;
                    KeyboardSettings keyboardSettings3 = this.config;
                    String str10 = str9 == null ? keyboardSettings3.keycap : str9;
                    String str11 = ((ThemeSelection) mutableState3.getValue()).style;
                    KeyboardSettings keyboardSettingsResetTheme3 = KeyboardSettings.copyWith$default(keyboardSettings3, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                            null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                            0, 0, null, null, null, str10, false, 0, 0, 0, str11 == null ? keyboardSettings3.rgbMode : str11, 0, 0, 0, false, false,
                            false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F,
                            0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
                            null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                            false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
                            null, null, null, null, 0, null, 0L, null, null, null, -1, -8650753, -1, -1, 255).resetTheme();
                    ColorTheme colorTheme3 = this.fallback;
                    String str12 = ((ThemeSelection) mutableState3.getValue()).themeId;
                    ColorTheme colorThemeWithTheme3 = str12 != null ? colorTheme3.withTheme(str12) : null;
                    if (colorThemeWithTheme3 != null) {
                        colorThemeResolveArtwork3 = colorThemeWithTheme3;
                    } else if (colorTheme3.clipToBounds) {
                        composer3.W(1173413080);
                        colorThemeResolveArtwork3 = SettingsScreensKt.resolveArtwork((Context) composer3.k(t0.M_2.b), keyboardSettings3, keyboardSettings3.colorTheme);
                        composer3.r(false);
                    } else {
                        composer3.W(1173414826);
                        composer3.r(false);
                        colorThemeResolveArtwork3 = colorTheme3;
                    }
                    // This variant passes true as the eleventh argument, along with its own
                    // trailing integers, and otherwise matches the variant above.
                    SettingsScreensKt.LocaleSettingsSheet(keyboardSettingsResetTheme3, colorThemeResolveArtwork3, false, 0, this.provider.h(), null, null, false, false, false, true, null, composer3, 0, 6, 3052);
                }
                break;
        }
        return X2.l_2.a;
    }
}
