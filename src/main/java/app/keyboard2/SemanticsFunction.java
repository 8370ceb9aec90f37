/*
 * Small one-argument functions of the settings screens, one per kind, each holding a flag:
 * kind 2, the layer of a control that may be disabled (flag: enabled), dims it when off;
 * kind 6, the layer of the accent colour chips (flag: the colours are locked), dims them while
 * locked; kinds 4 and 5, the horizontal slide of a changing counter (flag: it went up), give the
 * offset from which the new value comes in (4) and to which the old one goes out (5): a rising
 * counter moves right to left, a falling one left to right.
 */
package app.keyboard2;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class SemanticsFunction implements app.functions.Function1 {
    /** The alpha of a dimmed (disabled or locked) control. */
    private static final float DIMMED = 0.4F;

    public final int kind;
    public final boolean flag;

    public SemanticsFunction(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4: {
                int fullWidth = ((Number) arg).intValue();
                return flag ? fullWidth : -fullWidth;
            }
            case 5: {
                int fullWidth = ((Number) arg).intValue();
                return flag ? -fullWidth : fullWidth;
            }
            case 6:
                ((GraphicsLayerScope) arg).setAlpha(flag ? DIMMED : 1.0F);
                return kotlin.Unit.INSTANCE;
            default:
                ((GraphicsLayerScope) arg).setAlpha(flag ? 1.0F : DIMMED);
                return kotlin.Unit.INSTANCE;
        }
    }
}
