/*
 * Defers one of two settings composables until it is invoked with a composer. Mode 0 forwards to
 * SettingsScreensKt.LabeledRowWithAction with a label, two strings and three actions. Mode 1
 * forwards to SettingsScreensKt.showItemList with a keyboard view, a settings object, lists, a
 * title and an item callback. The two constructors store different kinds of values in the same
 * untyped fields, so each branch of invoke casts them back according to how that mode stored them.
 */
package app.ui;

import app.keyboard2.KeyboardView;
import app.theme.ColorTheme;

import java.util.ArrayList;
import java.util.List;

public final class DeferredComposable implements k3.e_2 {
    /**
     * Holds the secondary text in mode 0 and the settings object in mode 1.
     */
    public final Object secondary;
    /**
     * Holds the primary action in mode 0 and the item ArrayList in mode 1.
     */
    public final Object list;
    public final int flags;
    public final String label;
    public final Object primary;
    public final Object callback;
    /**
     * Holds the secondary action in mode 0 and the item callback in mode 1.
     */
    public final X2.a_2 action;
    public final ColorTheme host;
    /**
     * Holds the changed bits in mode 0 and the list resource id in mode 1.
     */
    public final int count;

    public final int mode;

    public DeferredComposable(ColorTheme host, String label,
                              String primary, k3.a_2 callback, String secondary,
                              k3.a_2 primaryAction, k3.a_2 secondaryAction,
                              int changedBits, int flags) {
        mode = 0;
        this.host = host;
        this.label = label;
        this.primary = primary;
        this.callback = callback;
        this.secondary = secondary;
        this.list = primaryAction;
        this.action = secondaryAction;
        this.count = changedBits;
        this.flags = flags;

    }

    public DeferredComposable(
            ColorTheme host, KeyboardView widget, Object settings,
            List callback, int listRes,
            ArrayList list, String title, int styleName,
            k3.c_2 action,
            int changedBits)
    {
        this.mode = 1;
        this.host = host;

        this.primary = widget;


        this.secondary = settings;

        this.callback = callback;

        this.count = listRes;

        this.list = list;
        this.label = title;
        this.flags = styleName;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {


        switch (mode) {
            case 0:
                {
                    L.o_2 composer = (L.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The stored bits are OR-ed with 1 before L.p_2.U; changed bits 4 become 5.
                    int changed = L.p_2.U(count | 1);
                    SettingsScreensKt.LabeledRowWithAction(
                            this.host, label, (String) this.primary, (k3.a_2) this.callback,
                            (String) this.secondary,
                            (k3.a_2) this.list, (k3.a_2) this.action,
                            composer, changed, this.flags);
                    return X2.l_2.a;
                }
            case 1:
            default:
                {
                    L.o_2 composer = (L.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // This mode passes the constant 1 through L.p_2.U, because `count` holds the
                    // list resource id here rather than changed bits.
                    int changed = L.p_2.U(1);
                    SettingsScreensKt.showItemList(
                            this.host, (KeyboardView) this.primary, this.secondary, (List) callback,
                            count, (ArrayList) this.list,
                            this.label, this.flags, (k3.c_2) this.action,
                            composer, changed);
                    return X2.l_2.a;
                }
        }
    }
}
