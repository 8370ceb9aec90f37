/*
 * Supplies the message text for a BaseDialog body in three variants that differ only in the string
 * resource they load. Each branch checks the scope, then returns early through skipToGroupEnd when
 * the composer may skip. Otherwise it draws the resolved text in the captured color with 14 sp and
 * 20 sp size values. Both the color and the branch are fixed at construction.
 */
package app.ui;

import app.base.UnitResult;
import app.checks.Checks;
import app.frame.ComposeContext;
import app.functions.ComposableFunction3;
import app.layouts.ContentScope;
import app.material.TextComposable;
import app.resources.StringResources;
import app.util.MathUtil;

public final class DialogMessageContent implements ComposableFunction3 {
    /**
     * 0 and 1 select their own resource; any other value uses the default case's resource.
     */
    public final int branch;
    public final long color;

    public DialogMessageContent(int branch, long color) {
        this.branch = branch;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                ContentScope scope = (ContentScope) scopeArg;
                ComposeContext composer = (ComposeContext) composerArg;
                int intValue = (Integer) changedArg;
                Checks.notNullParameter(scope, "$this$BaseDialog");
                // Skips only when bit 0 of the change flags is clear, bit 4 is set and the
                // composer reports it may skip. For example, flags of 16 can skip, while 17 always
                // redraws.
                boolean canDraw = (intValue & 0x11) == 16 && composer.isSkipping();
                if (canDraw) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(2131822478, composer);
                    long sizeA = MathUtil.sp(14);
                    long sizeB = MathUtil.sp(20);
                    // The trailing 3072, 6 and 130034 are passed identically by all three
                    // branches, so only the loaded text differs between them.
                    TextComposable.Text(text, null, this.color, sizeA, null, null, 0L, null, null, sizeB, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return UnitResult.VALUE;
            }
            case 1: {
                ContentScope scope = (ContentScope) scopeArg;
                ComposeContext composer = (ComposeContext) composerArg;
                int intValue = (Integer) changedArg;
                Checks.notNullParameter(scope, "$this$BaseDialog");
                boolean canDraw = (intValue & 0x11) == 16 && composer.isSkipping();
                if (canDraw) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(2131822482, composer);
                    long sizeA = MathUtil.sp(14);
                    long sizeB = MathUtil.sp(20);
                    TextComposable.Text(text, null, this.color, sizeA, null, null, 0L, null, null, sizeB, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return UnitResult.VALUE;
            }
            default: {
                ContentScope scope = (ContentScope) scopeArg;
                ComposeContext composer = (ComposeContext) composerArg;
                int intValue = (Integer) changedArg;
                Checks.notNullParameter(scope, "$this$BaseDialog");
                boolean canDraw = (intValue & 0x11) == 16 && composer.isSkipping();
                if (canDraw) {
                    composer.skipToGroupEnd();
                } else {
                    String text = StringResources.getString(2131820578, composer);
                    long sizeA = MathUtil.sp(14);
                    long sizeB = MathUtil.sp(20);
                    TextComposable.Text(text, null, this.color, sizeA, null, null, 0L, null, null, sizeB, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                }
                return UnitResult.VALUE;
            }
        }
    }
}
