/*
 * Captures every input RenderCard needs and replays that call on each invocation, passing the
 * incoming composer and flag value straight through. The fields are final, so each call uses the
 * same palette, animations, settings, maps, indices and state holders that the instance was built
 * with. Objects they point to can still change elsewhere, and RenderCard sees those changes.
 */
package app.ui;

import android.content.Context;

import java.text.NumberFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

public final class WatchfaceContent implements k3.e_2 {
    public final ColorTheme palette;
    /**
     * basePalette is passed right after palette; both share the ColorTheme type, so their order
     * matters.
     */
    public final ColorTheme basePalette;
    public final u.c_2 pressAnim;
    public final KeyboardSettings settings;
    public final String wear;
    public final L.X_2 selected;
    public final u.c_2 releaseAnim;
    public final Context context;
    /**
     * timestamp is a primitive fixed at construction, so RenderCard sees a new value only through
     * a new instance.
     */
    public final long timestamp;
    public final Map values;
    /**
     * counts, prices and extras are map references, so entries added elsewhere show up in later
     * invocations even though the fields are final.
     */
    public final LinkedHashMap counts;
    public final LinkedHashMap prices;
    public final L.b0_2 firstIndex;
    public final L.b0_2 secondIndex;
    public final NumberFormat numberFormat;
    public final LinkedHashMap extras;
    public final int balance;
    public final KeyboardScreenConfig screenConfig;
    public final SelectionState selectionState;
    public final int columns;
    public final L.X_2 firstState;
    public final L.X_2 secondState;
    public final L.X_2 thirdState;
    public final float scale;

    public WatchfaceContent(ColorTheme palette, ColorTheme basePalette, u.c_2 pressAnim, KeyboardSettings settings, String wear,
            L.X_2 selected, u.c_2 releaseAnim, Context context, long timestamp, Map values, LinkedHashMap counts,
            LinkedHashMap prices, L.b0_2 firstIndex, L.b0_2 secondIndex, NumberFormat numberFormat, LinkedHashMap extras,
            int balance, KeyboardScreenConfig screenConfig, SelectionState selectionState, int columns, L.X_2 firstState,
            L.X_2 secondState, L.X_2 thirdState, float scale) {
        this.palette = palette;
        this.basePalette = basePalette;
        this.pressAnim = pressAnim;
        this.settings = settings;
        this.wear = wear;
        this.selected = selected;
        this.releaseAnim = releaseAnim;
        this.context = context;
        this.timestamp = timestamp;
        this.values = values;
        this.counts = counts;
        this.prices = prices;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.numberFormat = numberFormat;
        this.extras = extras;
        this.balance = balance;
        this.screenConfig = screenConfig;
        this.selectionState = selectionState;
        this.columns = columns;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // Unboxing the flag here means a null second argument throws before RenderCard runs.
        int changed = (Integer) obj2;
        // The argument order must follow RenderCard's parameters exactly, because neighbours share
        // types (two ColorTheme values, two u.c_2 animations, three L.X_2 states) and a swap would
        // still compile.
        SettingsScreensKt.RenderCard(this.palette, this.basePalette, this.pressAnim, this.settings, this.wear, this.selected,
                this.releaseAnim, this.context, this.timestamp, this.values, this.counts, this.prices, this.firstIndex,
                this.secondIndex, this.numberFormat, this.extras, this.balance, this.screenConfig, this.selectionState,
                this.columns, this.firstState, this.secondState, this.thirdState, this.scale, composer, changed);
        return X2.l_2.a;
    }
}
