/*
 * Runs a given action, then opens a settings item through host.onOpen: BUY_BP for variant 0 and
 * ACCOUNT for any other variant.
 */
package app.ui;

import X2.Unit;
import k3.Function0;

public final class ActionLambda3 implements Function0 {
    public final int variant;
    public final Function0 action;
    public final KeyboardScreenConfig host;

    /** As LanguageItemContent builds it, with the action under its R8 name. */
    public ActionLambda3(k3.a_2 action, KeyboardScreenConfig host, int variant) {
        this(action::invoke, host, variant);
    }

    public ActionLambda3(Function0 action, KeyboardScreenConfig host, int variant) {
        this.variant = variant;
        this.action = action;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // In both branches action finishes before onOpen is called.
                action.invoke();
                host.onOpen.invoke(SettingCategory.BUY_BP);
                return Unit.a;
            }
            default: {
                action.invoke();
                host.onOpen.invoke(SettingCategory.ACCOUNT);
                return Unit.a;
            }
        }
    }
}
