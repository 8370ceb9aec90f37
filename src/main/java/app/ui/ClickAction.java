/*
 * Opens a settings target through the captured KeyboardScreenConfig, with each constructor fixing
 * kind. Kind 0 holds a SettingsItem: with a non-null tag it opens the item through onOpenAt with
 * tag and color, and with a null tag through plain onOpen. Kind 1 holds a ScreenSlot and always
 * opens its screen through onOpenAt. The color is kept as a raw long and wrapped in ColorConstants
 * only when invoked.
 */
package app.ui;

import base.Unit;
import functions.Function0;
import graphics.ColorConstants;

public final class ClickAction implements Function0 {
    public final int kind;
    public final KeyboardScreenConfig host;
    /**
     * The type depends on kind, SettingsItem for 0 and ScreenSlot for 1, and invoke casts it to
     * match.
     */
    public final Object target;
    public final String tag;
    public final long color;

    public ClickAction(String str, KeyboardScreenConfig keyboardScreenConfig, SettingCategory settingsItem, long j) {
        this.kind = 0;
        this.tag = str;
        this.host = keyboardScreenConfig;
        this.target = settingsItem;
        this.color = j;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.tag;
                KeyboardScreenConfig keyboardScreenConfig = this.host;
                SettingCategory settingsItem = (SettingCategory) this.target;
                if (str != null) {
                    keyboardScreenConfig.onOpenAt.invoke(settingsItem, str, new ColorConstants(this.color));
                } else {
                    keyboardScreenConfig.onOpen.invoke(settingsItem);
                }
                return Unit.INSTANCE;
            default:
                KeyboardScreenConfig keyboardScreenConfig2 = this.host;
                ScreenSlot screenSlot = (ScreenSlot) this.target;
                // This branch does not check tag, so a null tag is passed to onOpenAt as is.
                keyboardScreenConfig2.onOpenAt.invoke(screenSlot.screen, this.tag, new ColorConstants(this.color));
                return Unit.INSTANCE;
        }
    }

    public ClickAction(KeyboardScreenConfig keyboardScreenConfig, ScreenSlot screenSlot, String str, long j) {
        this.kind = 1;
        this.host = keyboardScreenConfig;
        this.target = screenSlot;
        this.tag = str;
        this.color = j;
    }
}
