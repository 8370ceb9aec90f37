/*
 * Turns a selected list index into a new KeyboardSettings and hands it to onConfigured. invoke
 * looks up items at the given index and copies baseConfig through KeyboardSettings.copyWith,
 * placing only the looked-up value in an argument that depends on the branch, then passes the copy
 * on. mode is fixed at construction and picks which argument changes and how the item is read.
 * Every call copies from the same stored baseConfig, not from the previous result.
 */
package app.ui;

import android.content.Context;

import app.theme.KeyboardSettings;
import app.theme.VariantSets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemConfigAction implements app.functions.Function1 {
    /**
     * Selects the invoke branch: 0, 1 and 2 have their own cases, and any other value takes the
     * default branch, which reads items as numbers. This includes the 3 set by the first
     * constructor.
     */
    public final int mode;
    /**
     * Read by index only. Modes 0 to 2 cast entries to String and the default branch casts them to
     * Number, so the element type must match the mode or invoke throws ClassCastException.
     */
    public final List items;
    public final Function1 onConfigured;
    public final KeyboardSettings baseConfig;

    /**
     * Fixes mode to 3, so invoke takes the default branch; controller and context are accepted but
     * not stored.
     */
    public ItemConfigAction(List items, Function1 onConfigured, KeyboardSettings baseConfig, KeyboardScreenConfig controller, Context context) {
        this.mode = 3;
        this.items = items;
        this.onConfigured = onConfigured;
        this.baseConfig = baseConfig;
    }

    /**
     * The only constructor that takes the mode explicitly; context is accepted but not stored.
     */
    public ItemConfigAction(List list, Function1 onConfigured, KeyboardSettings baseConfig, Context context, int mode) {
        this.mode = mode;
        this.items = list;
        this.onConfigured = onConfigured;
        this.baseConfig = baseConfig;
    }

    /**
     * Fixes mode to 2, whose branch passes the item on without any id check.
     */
    public ItemConfigAction(Function1 onConfigured, KeyboardSettings baseConfig, List items) {
        this.mode = 2;
        this.onConfigured = onConfigured;
        this.baseConfig = baseConfig;
        this.items = items;
    }

    @Override
    public final Object invoke(Object carrier) {
        switch (this.mode) {
            case 0:
                String id = (String) this.items.get(((Integer) carrier).intValue());
                // Runs before the copy, so an id rejected by checkId never reaches onConfigured.
                VariantSets.checkId(id);
                KeyboardSettings config = KeyboardSettings.copyWith(this.baseConfig, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, id, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -131073, -1, -1, 255);
                this.onConfigured.invoke(config);
                return Unit.INSTANCE;
            case 1:
                String id2 = (String) this.items.get(((Integer) carrier).intValue());
                int limit = VariantSets.limit;
                // A null entry fails here, before copyWith is reached.
                Intrinsics.checkNotNullParameter(id2, "id");
                KeyboardSettings config2 = KeyboardSettings.copyWith(this.baseConfig, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, id2, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -262145, -1, -1, 255);
                this.onConfigured.invoke(config2);
                return Unit.INSTANCE;
            case 2:
                String id3 = (String) this.items.get(((Integer) carrier).intValue());
                KeyboardSettings config3 = KeyboardSettings.copyWith(this.baseConfig, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, id3, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -17, -1, -1, 255);
                this.onConfigured.invoke(config3);
                return Unit.INSTANCE;
            default:
                int index = ((Integer) carrier).intValue();
                // The item is read as a Number and narrowed to int, so a Long or Double entry is
                // truncated rather than rejected.
                int animIndex = ((Number) this.items.get(index)).intValue();
                int limit2 = VariantSets.limit;
                KeyboardSettings config4 = KeyboardSettings.copyWith(this.baseConfig, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, animIndex, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -8193, -1, 255);
                this.onConfigured.invoke(config4);
                return Unit.INSTANCE;
        }
    }
}
