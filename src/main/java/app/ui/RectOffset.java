/*
 * Places content at the top-left corner of the captured RectF by snapping left and top with
 * MathUtil.snapToPixel and packing them into an Offset. Both kind values run the same code, and
 * the rect is read on each call, so later changes to it are picked up.
 */
package app.ui;

import android.graphics.RectF;
import functions.Function1;
import intrinsics.Intrinsics;
import stdlib.MathUtil;
import unit.Density;
import unit.Offset;
import util.ComparisonBase;

public final class RectOffset implements Function1 {
    public final int kind;
    public final RectF rect;

    public RectOffset(RectF rectF, int i) {
        this.kind = i;
        this.rect = rectF;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Density offset = (Density) obj;
                Intrinsics.checkNotNullParameter(offset, "$this$offset");
                RectF rectF = this.rect;
                // The Density receiver is only null-checked; the rect coordinates are used without
                // unit conversion.
                return new Offset(ComparisonBase.packOffset(MathUtil.snapToPixel(rectF.left), MathUtil.snapToPixel(rectF.top)));
            default:
                Density offset2 = (Density) obj;
                Intrinsics.checkNotNullParameter(offset2, "$this$offset");
                RectF rectF2 = this.rect;
                return new Offset(ComparisonBase.packOffset(MathUtil.snapToPixel(rectF2.left), MathUtil.snapToPixel(rectF2.top)));
        }
    }
}
