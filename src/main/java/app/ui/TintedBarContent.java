/*
 * Content lambda that checks its String argument for null but otherwise ignores it, and draws an
 * AppComponents.ProgressIndicator of the captured size in a fixed colour.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TintedBarContent implements k3.f_2 {
    public final float size;

    public TintedBarContent(float size) {
        this.size = size;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(str, "it");
        // Drawing is skipped when the flags report no change and composer.D() holds.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            // The packed int colour is converted and wrapped before it is passed as the tint.
            long color = d0.D_2.b(-16098768);
            d0.r_2 tint = new d0.r_2(color);
            AppComponents.ProgressIndicator(this.size, false, null, true, tint, composer, 27702, 4);
        }
        return Unit.INSTANCE;
    }
}
