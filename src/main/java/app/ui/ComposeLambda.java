/*
 * Two-argument callback that re-invokes one of several composable functions with arguments
 * captured at construction. tag picks the function, and first, second and third are cast to that
 * function's parameter types. The first argument is always cast to the composer L.o_2, and only
 * tag 1 reads the second. index serves as the caller's flags for most tags, as a selected value
 * for tags 3 and 5, and as the final argument for tag 7.
 */
package app.ui;

import android.graphics.Bitmap;

import app.art.EmojiAssets;
import app.theme.ColorTheme;
import app.theme.Colors;
import app.theme.KeyboardSettings;
import app.theme.RecapData;

import com.briravo.bramskeyboard.settings.RecapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeLambda implements Function2 {
    /**
     * Branch selector for invoke. Any value outside 0 to 8 reaches LabeledValueRow.
     */
    public final int tag;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda(int index, RecapData owner, Colors t, Bitmap target) {
        this.tag = 1;
        this.index = index;
        this.first = owner;
        this.second = t;
        this.third = target;
    }

    /**
     * Always builds a tag 7 callback. defaultTint goes into index and becomes LabeledIcon's final
     * argument.
     */
    public ComposeLambda(ColorTheme owner, String value, Integer resId, int $changed, int defaultTint) {
        this.tag = 7;
        this.first = owner;
        this.second = value;
        this.third = resId;
        this.index = defaultTint;
    }

    /**
     * t is not stored. callback becomes third, which tags 3 and 5 cast to Function1.
     */
    public ComposeLambda(Object owner, Object value, int index, Function1 callback, int t, int tag) {
        this.tag = tag;
        this.first = owner;
        this.second = value;
        this.index = index;
        this.third = callback;
    }

    public ComposeLambda(Object owner, Object value, Object resId, int index, int tag) {
        this.tag = tag;
        this.first = owner;
        this.second = value;
        this.third = resId;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For most tags this holds the original call's flags, and 1 is ORed in before they pass
        // through L.p_2.U.
        int iUpdateChangedFlags = this.index;
        Unit unit = Unit.INSTANCE;
        Object recapData = this.first;
        Object t = this.second;
        switch (this.tag) {
            case 0: {
                L.o_2 composer = (L.o_2) obj;
                int iUpdateChangedFlags2 = L.p_2.U(iUpdateChangedFlags | 1);
                T.b_2 content = (T.b_2) this.third;
                AccountDialogs.DialogContainer((BaseColors) recapData, (ui.EmptyModifier) t, content, composer, iUpdateChangedFlags2);
                return unit;
            }
            case 1: {
                L.o_2 composer2 = (L.o_2) obj;
                int iIntValue = (Integer) obj2;
                int recapFlag = RecapActivity.NONE;
                // Example: an obj2 of 6 gives 6 & 3 = 2. If composer2.D() is also true, Q() is
                // called and recapBackdrop does not run on that invocation.
                if ((iIntValue & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // The true, null and 24576 arguments are fixed here, not captured.
                    RecapScreens.recapBackdrop(this.index, (RecapData) recapData, (Colors) t, (Bitmap) this.third, true, null, composer2, 24576);
                }
                return unit;
            }
            case 2: {
                L.o_2 composer3 = (L.o_2) obj;
                int iUpdateChangedFlags3 = L.p_2.U(iUpdateChangedFlags | 1);
                T.b_2 content = (T.b_2) this.third;
                SettingsScreensKt.drawBoxContent((k3.a_2) recapData, (X.l_2) t, content, composer3, iUpdateChangedFlags3);
                return unit;
            }
            case 3: {
                L.o_2 composer4 = (L.o_2) obj;
                // Uses the constant 3073 because index carries searchField's selected value.
                int iUpdateChangedFlags4 = L.p_2.U(3073);
                KeyboardScreenConfig keyboardScreenConfig = (KeyboardScreenConfig) recapData;
                int selected = this.index;
                Function1 function1 = (Function1) this.third;
                SettingsScreensKt.searchField(keyboardScreenConfig, (String) t, selected, function1, composer4, iUpdateChangedFlags4);
                return unit;
            }
            case 4: {
                L.o_2 composer5 = (L.o_2) obj;
                int iUpdateChangedFlags5 = L.p_2.U(iUpdateChangedFlags | 1);
                LabelSet labelSet = (LabelSet) t;
                X.l_2 modifier = (X.l_2) this.third;
                SettingsScreensKt.renderSummaryCard((ColorTheme) recapData, labelSet, modifier, composer5, iUpdateChangedFlags5);
                return unit;
            }
            case 5: {
                L.o_2 composer6 = (L.o_2) obj;
                // Tags 5 and 7 pass U(1), since index is a data value in both.
                int iUpdateChangedFlags6 = L.p_2.U(1);
                int selected = this.index;
                Function1 function12 = (Function1) this.third;
                SettingsScreensKt.LayoutOptionsRow((ColorTheme) recapData, (List) t, selected, function12, composer6, iUpdateChangedFlags6);
                return unit;
            }
            case 6: {
                L.o_2 composer7 = (L.o_2) obj;
                int iUpdateChangedFlags7 = L.p_2.U(iUpdateChangedFlags | 1);
                SettingsScreensKt.drawKeycap((KeyboardSettings) recapData, (String) t, (k3.a_2) this.third, composer7, iUpdateChangedFlags7);
                return unit;
            }
            case 7: {
                L.o_2 composer8 = (L.o_2) obj;
                int iUpdateChangedFlags8 = L.p_2.U(1);
                Integer resId = (Integer) this.third;
                int defaults = this.index;
                SettingsScreensKt.LabeledIcon((ColorTheme) recapData, (String) t, resId, composer8, iUpdateChangedFlags8, defaults);
                return unit;
            }
            case 8: {
                L.o_2 composer9 = (L.o_2) obj;
                int iUpdateChangedFlags9 = L.p_2.U(iUpdateChangedFlags | 1);
                SettingsScreensKt.showStickerPreview((String) recapData, (EmojiAssets) t, (X.l_2) this.third, composer9, iUpdateChangedFlags9);
                return unit;
            }
            // Expects first as a ColorTheme and second and third as Strings. A constructor call
            // with other types fails here with ClassCastException.
            default: {
                L.o_2 composer10 = (L.o_2) obj;
                int iUpdateChangedFlags10 = L.p_2.U(iUpdateChangedFlags | 1);
                String str3 = (String) t;
                String str4 = (String) this.third;
                SettingsScreensKt.LabeledValueRow((ColorTheme) recapData, str3, str4, composer10, iUpdateChangedFlags10);
                return unit;
            }
        }
    }
}
