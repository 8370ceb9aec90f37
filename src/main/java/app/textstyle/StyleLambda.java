/*
 * Zero-argument action that reads a text style lazily. Kind 0 returns the style's alpha boxed as a
 * Float, and any other kind returns the style itself.
 */
package app.textstyle;

import functions.ClickAction;
import runtime.ArityLambda;

public final class StyleLambda extends ArityLambda implements ClickAction {
    public final int kind;
    public final TextStyle style;

    public StyleLambda(TextStyle textStyle, int kind) {
        super(0);
        this.kind = kind;
        this.style = textStyle;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.style.getAlpha());
            default:
                return this.style;
        }
    }
}
