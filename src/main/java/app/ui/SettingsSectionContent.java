/*
 * Composes a settings card stack from values captured at construction, forwarding all of them to
 * SettingsScreensKt.showCardStack. Both kinds make the same call with the same arguments.
 */
package app.ui;

import app.frame.Composer;
import app.frame.ComposerKt;
import app.theme.KeyboardSettings;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsSectionContent implements Function2 {
    public final int kind;
    public final KeyboardSettings config;
    public final String title;
    public final String subtitle;
    public final List items;
    public final int index;
    public final Function1 onAction;
    public final Function0 onDismiss;

    /**
     * The offset argument is not stored. Kind only selects a branch, and both branches behave the
     * same.
     */
    public SettingsSectionContent(KeyboardSettings config, String title, String subtitle, List items, int index, Function1 onAction, Function0 onDismiss, int offset, int kind) {
        this.kind = kind;
        this.config = config;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.index = index;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags passed on are derived from a constant, so they are the same on every
                // call, whatever changedArg holds.
                int updatedFlags = ComposerKt.updateChangedFlags(196609);
                KeyboardSettings keyboardSettings = this.config;
                Function1 action = onAction;
                Function0 clickAction = onDismiss;
                // The section's fields are passed unchanged, together with the composer from this
                // call.
                SettingsScreensKt.showCardStack(keyboardSettings, title, subtitle, items, index, action, clickAction, composer2, updatedFlags);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags = ComposerKt.updateChangedFlags(196609);
                KeyboardSettings keyboardSettings = this.config;
                Function1 action = onAction;
                Function0 clickAction = onDismiss;
                SettingsScreensKt.showCardStack(keyboardSettings, title, subtitle, items, index, action, clickAction, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
        }

    }
}
