/*
 * Semantics blocks remembered by the screens, chosen by kind. Kind 12 belongs to BrandLogo's
 * full-screen intro canvas, which clearAndSetSemantics strips: it is decoration, so the block
 * sets no property and the canvas stays out of the accessibility tree. Kind 4 belongs to the
 * footer line of the stats screen and likewise adds nothing to what its text already says.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SemanticsConfig implements Function1<Object, Object> {
    public final int kind;

    public SemanticsConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 4:
            case 12:
                return X2.l_2.a;
            default:
                throw new IllegalStateException("SemanticsConfig kind " + this.kind);
        }
    }
}
