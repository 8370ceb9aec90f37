/*
 * Wraps ActionHandlers.StorageInfoSection as a two-argument composable callback for a fixed
 * SettingsState, enabled flag and click action.
 */
package app.ui;

import functions.ClickAction;
import functions.Function2;
import lang.Unit;
import app.frame.Composer;
import app.frame.ComposerKt;

public final class ClickableContent implements Function2 {
    public final int kind;
    public final KeyboardScreenConfig state;
    public final boolean enabled;
    public final ClickAction onClick;

    /**
     * Kind 0 is the content body, which may be skipped.
     */
    public ClickableContent(KeyboardScreenConfig settingsState, boolean z5, ClickAction function0) {
        this.kind = 0;
        this.state = settingsState;
        this.enabled = z5;
        this.onClick = function0;
    }

    /**
     * Kind 0 for a click action under another of Function0's names: it is run through a
     * ClickAction that hands on to it.
     */
    public ClickableContent(KeyboardScreenConfig settingsState, boolean z5, k3.a_2 function0) {
        this(settingsState, z5, (ClickAction) function0::invoke);
    }

    /**
     * Kind 1 is chosen by the presence of the extra int argument, whatever its value.
     */
    public ClickableContent(KeyboardScreenConfig settingsState, boolean z5, ClickAction function0, int i7) {
        this.kind = 1;
        this.state = settingsState;
        this.enabled = z5;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i7 = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (i7) {
            case 0:
                // Skips when the low two bits of the flags are 2 and the composer is skipping;
                // otherwise it calls the section with changed flags 0.
                if ((integer.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ActionHandlers.StorageInfoSection(this.state, this.enabled, this.onClick, composer, 0);
                }
                return Unit.INSTANCE;
            default: {
                integer.getClass();
                // On the restart path getClass only enforces a non-null Integer, and the flags are
                // recomputed from 1.
                int changed = ComposerKt.updateChangedFlags(1);
                ActionHandlers.StorageInfoSection(this.state, this.enabled, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
