/*
 * Recomposition entry for a label row or a label button. Branch 0 calls AppComponents.labelRow and
 * any other branch calls labelButton, both with the captured Clock and label.
 */
package app.ui;

import app.base.UnitResult;
import app.frame.ComposeContext;
import app.frame.FrameUtils;
import app.functions.Callback2;

public final class ButtonRowContent implements Callback2 {

    public final int branch;
    public final BaseColors state;
    public final String label;

    public ButtonRowContent(BaseColors state, String label, int flags, int branch) {
        this.branch = branch;
        this.state = state;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        switch (branch) {
            case 0: {
                // The incoming flags are only unboxed, never forwarded. The callee always receives
                // the value built from bit 0 alone, so it sees the same flags on every call.
                int changed = FrameUtils.updateChangedFlags(1);
                AppComponents.labelRow(this.state, this.label, composer, changed);
                return UnitResult.VALUE;
            }
            default: {
                int changed = FrameUtils.updateChangedFlags(1);
                AppComponents.labelButton(this.state, this.label, composer, changed);
                return UnitResult.VALUE;
            }
        }
    }
}
