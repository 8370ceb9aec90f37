/*
 * Unlocks a priced signature theme in the keyboard settings. Mode 0 takes a theme id and looks up
 * its price. It first offers the purchase to AppHolder.requestTheme, and otherwise unlocks
 * directly when the spending limit covers the price. Mode 1 is the continuation that mode 0 builds
 * for requestTheme, and it unlocks with the amount it is given. Both paths add the id to
 * signatureThemes, record versionSource's current value in themeVersions, and add the cost to
 * signatureSpent. They then pass the new settings to callback and write an "id|version|price"
 * string into state, and the continuation shares callback and state with the action that created
 * it.
 */
package app.ui;

import android.content.Context;

import app.frame.KeyHolder;
import app.frame.MutableState;
import app.theme.Defaults;
import app.theme.KeyboardSettings;
import app.theme.ThemePricing;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeTranslationAction implements Function1 {

    // 0: invoked with a theme id; 1: invoked back by AppHolder.requestTheme with an amount
    public final int mode;
    /**
     * Snapshot that every unlock copies from; the updated copy goes only to callback and is never
     * stored back here.
     */
    public final KeyboardSettings config;
    // Context in mode 0, theme id in mode 1
    public final Object payload;
    /**
     * Receives the updated KeyboardSettings; its return value is ignored.
     */
    public final Function1 callback;
    /**
     * Read again at each use, so the version stored in themeVersions and in state is the value
     * current when the unlock happens.
     */
    public final KeyHolder versionSource;
    // KeyHolder in mode 0, price in mode 1
    public final Object extra;
    /**
     * Receives the "id|version|price" summary after a successful unlock.
     */
    public final MutableState state;

    public ThemeTranslationAction(KeyboardSettings config, Context context, Function1 function1, KeyHolder keyHolder, KeyHolder keyHolder2, MutableState mutableState) {
        this.mode = 0;
        this.config = config;
        this.payload = context;
        this.callback = function1;
        this.versionSource = keyHolder;
        this.extra = keyHolder2;
        this.state = mutableState;
    }

    /**
     * Built inside mode 0 with the same callback, versionSource and state. The config captured
     * then is the snapshot it later copies, not whatever settings are current when the amount
     * arrives.
     */
    public ThemeTranslationAction(Function1 function1, KeyboardSettings config, String str, Integer num, KeyHolder keyHolder, MutableState mutableState) {
        this.mode = 1;
        this.callback = function1;
        this.config = config;
        this.payload = str;
        this.extra = num;
        this.versionSource = keyHolder;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object o) {
        // Any mode other than 0 takes the continuation path.
        switch (this.mode) {
            case 0: {
                String id = (String) o;
                Intrinsics.checkNotNullParameter(id, "id");
                // A null price makes both conditions below false, so the call returns Unit without
                // changing anything.
                Integer priceFor = ThemePricing.priceFor(id, null, 6);
                KeyHolder versionSource = this.versionSource;
                int version = versionSource.value();
                int extraValue = ((KeyHolder) this.extra).value();
                KeyboardSettings config2 = this.config;
                // The same limit is passed to requestTheme and compared with the price for a
                // direct unlock.
                int maxLimit = KeyboardSettings.maxLimit(config2, version, extraValue);
                MutableState state = this.state;
                Function1 function1 = this.callback;
                Set set = config2.signatureThemes;
                // Only a priced theme not yet in signatureThemes is offered to requestTheme; an
                // owned theme falls through and nothing happens.
                if (priceFor != null && !set.contains(id)) {
                    AppHolder holder = AppHolder.instance;
                    int defaultValue = Defaults.DEFAULT_VALUE;
                    // stop here when requestTheme takes over
                    if (AppHolder.requestTheme((Context) this.payload, "theme:".concat(id), priceFor.intValue(), maxLimit, new ThemeTranslationAction(function1, config2, id, priceFor, versionSource, state))) {
                        return Unit.INSTANCE;
                    }
                }
                // Reached when requestTheme returned false. For example, with price 50, limit 80
                // and signatureSpent 20, the theme unlocks and signatureSpent becomes 70; with
                // limit 40 nothing changes.
                if (priceFor != null && !set.contains(id) && maxLimit >= priceFor.intValue()) {
                    // Returns a new set; config2's own set is left as it is.
                    Set themes = SetsKt.plus(set, id);
                    Pair pair = new Pair(id, Integer.valueOf(versionSource.value()));
                    // Supplies the new theme set, themeVersions with id→version added (replacing
                    // any earlier entry for this id), and signatureSpent raised by the list price.
                    KeyboardSettings copyWith = KeyboardSettings.copyWith(config2, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                            false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                            0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                            false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                            0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
                            null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false,
                            0L, 0L, false, false, null, false, false, false, false, themes, MapsKt.plus(config2.themeVersions, pair),
                            priceFor.intValue() + config2.signatureSpent, 0, null, null, 0, 0, 0, null, null, null, null, null, 0,
                            null, 0L, null, null, null, -1, -1, -1, -7340033, 255);
                    // reset the pending selection when it is this theme
                    function1.invoke(Intrinsics.areEqual(copyWith.pendingThemeId, id)
                            ? KeyboardSettings.copyWith(copyWith, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                            false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                            false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                            0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                            false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                            0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
                            null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false,
                            0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0,
                            0, 0, null, null, null, null, null, 0, "", 0L, "", "", null, -1, -1, -1, -1, 135)
                            : copyWith);
                    // For example, id "night", version 3 and price 50 give "night|3|50".
                    state.setValue(id + '|' + versionSource.value() + '|' + priceFor);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Amount supplied when the continuation is invoked. It is added to signatureSpent
                // in place of the list price, with no limit or ownership check, so each invocation
                // adds it again.
                int i = (Integer) o;
                KeyboardSettings config2 = this.config;
                Set set = config2.signatureThemes;
                String id = (String) this.payload;
                // Adding an id already present leaves the set unchanged, but the version entry and
                // spent total are still updated.
                Set themes = SetsKt.plus(set, id);
                KeyHolder versionSource = this.versionSource;
                Pair pair = new Pair(id, Integer.valueOf(versionSource.value()));
                KeyboardSettings copyWith = KeyboardSettings.copyWith(config2, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                        false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                        false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                        0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                        false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                        0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
                        null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false,
                        0L, 0L, false, false, null, false, false, false, false, themes, MapsKt.plus(config2.themeVersions, pair),
                        config2.signatureSpent + i, 0, null, null, 0, 0, 0, null, null, null, null, null, 0,
                        null, 0L, null, null, null, -1, -1, -1, -7340033, 255);
                // reset the pending selection when it is this theme
                KeyboardSettings updated = Intrinsics.areEqual(copyWith.pendingThemeId, id)
                        ? KeyboardSettings.copyWith(copyWith, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                        false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                        false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L,
                        0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                        false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F,
                        0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false,
                        null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false,
                        0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0,
                        0, 0, null, null, null, null, null, 0, "", 0L, "", "", null, -1, -1, -1, -1, 135)
                        : copyWith;
                this.callback.invoke(updated);
                // Records the list price held in extra, not the amount i. For example, price 50
                // with amount 30 raises signatureSpent by 30 but writes "id|v|50".
                this.state.setValue(id + '|' + versionSource.value() + '|' + (Integer) this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
