/*
 * Captures the arguments of one of two settings list composables so either can be run later as a
 * two-argument function. Variant 0 casts owner to KeyboardSettings and target to ColorTheme for
 * FileGroupList. Variant 1 casts target to KeyboardView and passes owner untouched to listItems.
 */
package app.ui;

import L.Composer;
import X2.Unit;
import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import k3.Function1;
import k3.Function2;

import java.util.ArrayList;
import java.util.List;

public final class SlotContentLambda implements Function2 {
    public final int variant;
    public final ColorTheme state;
    public final Object owner;
    public final List items;
    public final Object target;
    public final int index;
    public final ArrayList list;
    public final Function1 callback;

    public SlotContentLambda(ColorTheme state, KeyboardSettings owner, List items, ColorTheme target, int value, ArrayList list, Function1 callback, int extra) {
        this.variant = 0;
        this.state = state;
        this.owner = owner;
        this.items = items;
        this.target = target;
        // The value argument is stored as index and passed in the same position to both
        // composables.
        this.index = value;
        this.list = list;
        this.callback = callback;
    }

    public SlotContentLambda(ColorTheme state, KeyboardView target, Object owner, List items, int value, ArrayList list, Function1 callback, int extra) {
        this.variant = 1;
        this.state = state;
        this.target = target;
        this.owner = owner;
        this.items = items;
        this.index = value;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // changedObj is only cast to Integer; both composables always receive the flags from
        // L.p_2.U(1) instead.
        int changed = L.p_2.U(1);
        switch (variant) {
            case 0: {
                KeyboardSettings ownerValue = (KeyboardSettings) owner;
                // Fails with a ClassCastException if this object came from the second constructor,
                // since owner would not be KeyboardSettings.
                SettingsScreensKt.FileGroupList(state, ownerValue, items, (ColorTheme) target, index, list, callback, composer, changed);
                return Unit.a;
            }
            default: {
                KeyboardView targetValue = (KeyboardView) target;
                Object ownerValue = owner;
                SettingsScreensKt.listItems(state, targetValue, ownerValue, items, index, list, callback, composer, changed);
                return Unit.a;
            }
        }
    }
}
