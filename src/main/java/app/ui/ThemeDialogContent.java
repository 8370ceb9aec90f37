/*
 * Recomposition callback that re-invokes one of three composables with captured arguments. The
 * Clock constructor takes an explicit branch: 0 for showSignInDialog or 1 for ClickableTextItem.
 * The ColorTheme constructor always selects branch 2, the drawLabel case. value and action are
 * stored as general types and cast back per branch, so the objects passed must also implement the
 * ClickAction or Callback1 type that their branch casts to.
 */
package app.ui;

import app.base.ComposableBlock;
import app.base.UnitResult;
import app.frame.ComposeContext;
import app.frame.FrameUtils;
import app.functions.Callback1;
import app.functions.Callback2;
import app.function.ClickAction;
import app.theme.ColorTheme;

public final class ThemeDialogContent implements Callback2 {
    public final int branch;
    public final Object state;
    public final String name;
    public final int mask;
    public final Object value;
    public final Object action;

    public ThemeDialogContent(ColorTheme state, String name, String value, Callback1 action, int flags, int mask) {
        this.branch = 2;
        this.state = state;
        this.name = name;
        this.value = value;
        this.action = action;
        this.mask = mask;
    }

    public ThemeDialogContent(BaseColors state, String name, Object value, Object action, int mask, int branch) {
        this.branch = branch;
        this.state = state;
        this.name = name;
        this.value = value;
        this.action = action;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                ComposeContext composer = (ComposeContext) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is added to the captured mask before updateChangedFlags; for example, a
                // mask of 6 becomes 7.
                int changed = FrameUtils.updateChangedFlags(this.mask | 1);
                AccountDialogs.showSignInDialog((BaseColors) this.state, this.name, (ClickAction) this.value, (ClickAction) this.action, composer, changed);
                return UnitResult.VALUE;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) composerArg;
                ((Integer) changedArg).getClass();
                int changed = FrameUtils.updateChangedFlags(this.mask | 1);
                String text = (String) this.value;
                Callback1 click = (Callback1) this.action;
                SettingsScreensKt.ClickableTextItem((BaseColors) this.state, this.name, text, click, composer, changed);
                return UnitResult.VALUE;
            }
            default: {
                ComposeContext composer = (ComposeContext) composerArg;
                ((Integer) changedArg).getClass();
                // Only bit 0 goes through updateChangedFlags here. The stored mask is passed to
                // drawLabel separately as its last argument.
                int changed = FrameUtils.updateChangedFlags(1);
                Callback1 click = (Callback1) this.action;
                int mask = this.mask;
                SettingsScreensKt.drawLabel((ColorTheme) this.state, this.name, (String) this.value, click, composer, changed, mask);
                return UnitResult.VALUE;
            }
        }
    }
}
