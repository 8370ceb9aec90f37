/*
 * Renders its stored string with TextComposable.text and default styling. Both variant branches do
 * the same thing.
 */
package app.ui;

import app.frame.Composer;
import functions.Function2;
import lang.Unit;
import material.TextComposable;

public final class TextLambda implements Function2 {
    public final int variant;
    public final String text;

    public TextLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // Skips when the changed bits masked with 3 equal 2 and the composer is skipping.
                // Otherwise text is called with every optional argument left as null, zero or
                // false, and 131070 is passed as the trailing mask value.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComposable.text(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
