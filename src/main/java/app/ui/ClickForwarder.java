/*
 * Zero-argument click action that passes the captured SettingCategory to the holder's onOpen
 * callback. Both branches do the same, so the branch value does not change behavior.
 */
package app.ui;

import app.base.UnitResult;
import app.functions.ClickAction;

public final class ClickForwarder implements ClickAction, app.function.ClickAction {

    public final int branch;
    public final KeyboardScreenConfig holder;
    public final SettingCategory event;

    public ClickForwarder(KeyboardScreenConfig holder, SettingCategory event, int branch) {
        this.branch = branch;
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0: {
                this.holder.onOpen.invoke(this.event);
                return UnitResult.VALUE;
            }
            default: {
                this.holder.onOpen.invoke(this.event);
                return UnitResult.VALUE;
            }
        }
    }
}
