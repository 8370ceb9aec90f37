/*
 * The choice in one of the pickers of the setup wizard's theme step (WizardStepContent, step 2):
 * the picker hands the index of the chosen entry of ids. Kind 0 (the theme grid, ids from
 * ThemeRegistry.themeIds) makes that theme the colour theme; kind 1 (the layout grid, ids from
 * KeyboardSettings.LAYOUT_IDS) makes that layout the keyboard layout. The new settings go to
 * onAction.
 */
package app.ui;

import android.content.Context;

import app.theme.KeyboardSettings;

import java.util.List;

public final class SelectionCallback implements k3.c_2 {
    public final List ids;
    public final k3.c_2 onAction;
    public final KeyboardSettings settings;
    public final Context context;
    public final int kind;

    public SelectionCallback(List ids, k3.c_2 onAction, KeyboardSettings settings, Context context, int kind) {
        this.ids = ids;
        this.onAction = onAction;
        this.settings = settings;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        String id = (String) ids.get((Integer) index);
        if (kind == 0) {
            onAction.invoke(settings.withTheme(id));
        } else {
            onAction.invoke(settings.with("layoutId", id));
        }
        return X2.l_2.a;
    }
}
