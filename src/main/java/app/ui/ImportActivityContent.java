/*
 * Packs four values and a variant number into one two-argument callback whose invoke takes a
 * composer and an Integer and forwards the stored values to one of four composable functions. The
 * fields are typed Object and each branch casts them to its own types, so a caller must pair the
 * variant with matching values or invoke throws ClassCastException. Variant 1 derives a palette
 * from the settings, fetches labels, caches three LiteImportAction callbacks and shows
 * UserWordsRestoreDialog over the word map; the other variants only pass the fields on.
 */
package app.ui;

import app.core.LayoutUtils;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import com.briravo.bramskeyboard.settings.LiteImportActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImportActivityContent implements Function2 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases and any other value falls to
     * the default branch, which calls optionItem.
     */
    public final int variant;
    public final Object activity;
    public final boolean isSupabase;
    /**
     * Cast per branch: BaseColors for variant 0, KeyboardSettings for 1, List for 2 and ColorTheme
     * otherwise; words is likewise String, Map, LinkedHashMap or String.
     */
    public final Object state;
    public final Object words;

    public ImportActivityContent(KeyboardSettings keyboardSettings, Map map, boolean z5, LiteImportActivity liteImportActivity) {
        this.variant = 1;
        this.state = keyboardSettings;
        this.words = map;
        this.isSupabase = z5;
        this.activity = liteImportActivity;
    }

    public ImportActivityContent(Object obj, Serializable serializable, boolean z5, Object obj2, int i2, int i5) {
        // The variant comes from i5, so this constructor can produce any branch, including 1, as
        // long as the argument types agree with that branch's casts.
        this.variant = i5;
        this.state = obj;
        this.words = serializable;
        this.isSupabase = z5;
        this.activity = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                L.o_2 composer = (L.o_2) obj;
                ((Integer) obj2).intValue();
                int U5 = L.p_2.U(3073);
                ComposeHelpers.showSectionTitle((BaseColors) this.state, (String) this.words, this.isSupabase, (Function0) this.activity, composer, U5);
                return unit;
            case 1:
                L.o_2 composer2 = (L.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int resultCode = LiteImportActivity.resultCanceled;
                // When the low two bits of the flags equal 2 and D() returns true, only Q() is
                // called and the dialog is not built at all.
                if ((intValue & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    KeyboardSettings keyboardSettings = (KeyboardSettings) this.state;
                    int i5 = keyboardSettings.theme;
                    boolean p5;
                    // Maps the theme number to p5: 1 gives false, 2 or 3 give true, and any other
                    // number asks i3.a_2.p. Every branch opens with W under its own key and closes
                    // with r(false), so the calls stay paired whichever branch runs.
                    if (i5 != 1) {
                        if (i5 != 2 && i5 != 3) {
                            composer2.W(1011169065);
                            p5 = i3.a_2.p(composer2);
                            composer2.r(false);
                        } else {
                            composer2.W(1281441879);
                            composer2.r(false);
                            p5 = true;
                        }
                    } else {
                        composer2.W(1281364540);
                        composer2.r(false);
                        p5 = false;
                    }
                    BaseColors buildPalette = AppComponents.buildPalette(ColorTheme.FACTORY.getThemeByName(keyboardSettings.colorTheme, p5).resolve(), keyboardSettings.colorTheme);
                    String i6 = i2.e_2.i(2131821603, composer2);
                    boolean z5 = this.isSupabase;
                    String j5;
                    // The second label exists only when isSupabase is set; otherwise j5 stays null
                    // and an empty W/r(false) pair still runs, keeping the call sequence matched
                    // with the other path.
                    if (z5) {
                        j5 = LayoutUtils.stringResourceInGroup(composer2, 1011177664, 2131821600, composer2, false);
                    } else {
                        composer2.W(1281784873);
                        composer2.r(false);
                        j5 = null;
                    }
                    // Each of the three blocks keeps one LiteImportAction for index 0, 1 or 2: a
                    // new one is made and stored with i0 only when h(liteImportActivity) is true
                    // or L() returns the L.k_2.a sentinel, otherwise the object L() returns is
                    // reused, so repeated invocations with the same activity get the same
                    // callbacks.
                    composer2.W(5004770);
                    LiteImportActivity liteImportActivity = (LiteImportActivity) this.activity;
                    boolean h5 = composer2.h(liteImportActivity);
                    Object L5 = composer2.L();
                    L.S_2 obj3 = L.k_2.a;
                    if (h5 || L5 == obj3) {
                        L5 = new LiteImportAction(liteImportActivity, 0);
                        composer2.i0(L5);
                    }
                    Function0 clickAction = (Function0) L5;
                    composer2.r(false);
                    composer2.W(5004770);
                    boolean h6 = composer2.h(liteImportActivity);
                    Object L6 = composer2.L();
                    if (h6 || L6 == obj3) {
                        L6 = new LiteImportAction(liteImportActivity, 1);
                        composer2.i0(L6);
                    }
                    Function0 clickAction2 = (Function0) L6;
                    composer2.r(false);
                    composer2.W(5004770);
                    boolean h7 = composer2.h(liteImportActivity);
                    Object L7 = composer2.L();
                    if (h7 || L7 == obj3) {
                        L7 = new LiteImportAction(liteImportActivity, 2);
                        composer2.i0(L7);
                    }
                    Function0 clickAction3 = (Function0) L7;
                    composer2.r(false);
                    // isSupabase picks which of two keys supplies the restore button text, and
                    // also whether a warning is fetched below; without it warning stays null.
                    String restoreLabel = i2.e_2.i(z5 ? 2131821601 : 2131821599, composer2);
                    String warning = null;
                    if (z5) {
                        warning = LayoutUtils.stringResourceInGroup(composer2, 1011211302, 2131821602, composer2, false);
                    } else {
                        composer2.W(1282833417);
                        composer2.r(false);
                    }
                    SettingsScreensKt.UserWordsRestoreDialog(buildPalette, (Map) this.words, i6, j5, clickAction, clickAction2, clickAction3, restoreLabel, warning, composer2, 0, 0);
                }
                return unit;
            case 2:
                L.o_2 composer3 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                AccountDialogs.CountdownList((List) this.state, (LinkedHashMap) this.words, this.isSupabase, (X.l_2) this.activity, composer3, L.p_2.U(385));
                return unit;
            default:
                L.o_2 composer4 = (L.o_2) obj;
                ((Integer) obj2).intValue();
                SettingsScreensKt.optionItem((ColorTheme) this.state, (String) this.words, this.isSupabase, (Function0) this.activity, composer4, L.p_2.U(3073));
                return unit;
        }
    }
}
