/*
 * Dispatches on kind to a composable call or a settings update, and reads target and source with
 * the types each branch casts them to. Kinds 0, 1, 2, 5 and the default forward composer to
 * SettingsScreensKt or ThemeComponents helpers. Kind 3 reads first as an integer and second as an
 * optional code, then passes an updated KeyboardSettings copy to target as a callback. Kind 4
 * caches a DefaultValueProvider and draws one setting item.
 */
package app.ui;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ActionComposable2 implements k3.e_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    public ActionComposable2(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ((Integer) second).intValue();
                // The incoming second value is unboxed but not used; this and the similar branches
                // always pass L.p_2.U(1).
                ThemeComponents.WeekBarChart((ColorTheme) this.target, (List) this.source, (L.o_2) first, L.p_2.U(1));
                return X2.l_2.a;
            case 1:
                ((Integer) second).intValue();
                SettingsScreensKt.ItemList((ArrayList) this.target, (T.b_2) this.source, (L.o_2) first, L.p_2.U(1));
                return X2.l_2.a;
            case 2:
                ((Integer) second).intValue();
                SettingsScreensKt.renderColorPalette((List) this.source, (T.b_2) this.target, (L.o_2) first, L.p_2.U(1));
                return X2.l_2.a;
            case 3:
                String code = (String) second;
                KeyboardSettings keyboardSettings = (KeyboardSettings) this.source;
                // The integer argument is added to the current signatureBonus: first 5 with
                // signatureBonus 10 gives 15.
                int bonus = ((Integer) first).intValue() + keyboardSettings.signatureBonus;
                Set set = keyboardSettings.codesUsed;
                // A null code leaves codesUsed as it is; otherwise the set returned by Y2.G_2.J
                // for codesUsed and the code replaces it.
                if (code != null) {
                    set = Y2.G_2.J(set, code);
                }
                ((k3.c_2) this.target).invoke(KeyboardSettings.copyWith(keyboardSettings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, bonus, set, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -25165825, 255));
                return X2.l_2.a;
            case 4:
                L.o_2 composer = (L.o_2) first;
                // Body runs unless second & 3 equals 2 and composer.D() returns true: 2 leaves the
                // choice to D(), while 0 or 3 always runs it.
                if ((((Integer) second).intValue() & 3) != 2 || !composer.D()) {
                    composer.W(1849434622);
                    Object remembered = composer.L();
                    // Only the sentinel L.k_2.a triggers building DefaultValueProvider(10), with
                    // no change check, so once stored it is reused whatever target and source
                    // hold.
                    if (remembered == L.k_2.a) {
                        remembered = new DefaultValueProvider(10);
                        composer.i0(remembered);
                    }
                    k3.a_2 action = (k3.a_2) remembered;
                    composer.r(false);
                    SettingsScreensKt.drawSettingItem((KeyboardSettings) this.target, (String) this.source, false, null, true, action, composer, 221184, 12);
                } else {
                    composer.Q();
                }
                return X2.l_2.a;
            case 5:
                ((Integer) second).intValue();
                SettingsScreensKt.LetterRows((ColorTheme) this.target, (Map) this.source, (L.o_2) first, L.p_2.U(1));
                return X2.l_2.a;
            default:
                ((Integer) second).intValue();
                // Covers kind 6 and any other unmatched value, and passes L.p_2.U(49) rather than
                // 1.
                SettingsScreensKt.ColorCard((ColorTheme) this.target, (X.l_2) this.source, (L.o_2) first, L.p_2.U(49));
                return X2.l_2.a;
        }
    }

    public ActionComposable2(Object target, int mask, int kind, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    /**
     * Fixes kind to 2 and stores list as source and content as target, the roles case 2 casts them
     * to.
     */
    public ActionComposable2(List list, T.b_2 content, int flags) {
        this.kind = 2;
        this.source = list;
        this.target = content;
    }
}
