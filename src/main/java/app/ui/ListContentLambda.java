/*
 * A stored call to SettingsScreensKt.showListSection that keeps all its arguments, so the section
 * can be drawn again with exactly the same inputs.
 */
package app.ui;

import java.util.List;

import app.theme.ColorTheme;

public final class ListContentLambda implements k3.e_2 {
    public final ColorTheme sheet;
    public final List items;
    public final int index;
    public final List actions;
    public final k3.c_2 onSelect;
    public final int flags;
    public final int changed;

    public ListContentLambda(ColorTheme sheet, List items, int index, List actions, k3.c_2 onSelect, int flags, int changed) {
        this.sheet = sheet;
        this.items = items;
        this.index = index;
        this.actions = actions;
        this.onSelect = onSelect;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L.o_2 composer = (L.o_2) composerArg;
        // flags is OR'd with 1 before L.p_2.U, while changed is passed through as it was given.
        SettingsScreensKt.showListSection(this.sheet, this.items, this.index, this.actions, this.onSelect, composer, L.p_2.U(this.flags | 1), this.changed);
        return X2.l_2.a;
    }
}
