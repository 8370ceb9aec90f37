/*
 * Keeps one title style, built when the class loads from ResourceSupplier(27), and builds a
 * modifier that carries a screen title.
 */
package app.ui;

import app.theme.ResourceSupplier;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenTitles {
    public static final L.F_2 titleStyle;

    static {
        ResourceSupplier resourceSupplier = new ResourceSupplier(27);
        titleStyle = new L.F_2(resourceSupplier);
    }

    /**
     * The title must be non-null. The result chains a ConditionalModifier, holding the title and
     * 0, onto the base X.i_2.a.
     */
    public static final X.l_2 titledContent(String str) {
        X.i_2 companion = X.i_2.a;
        Intrinsics.checkNotNullParameter(str, "title");
        return q2.a_2.l(companion, new ConditionalModifier(str, 0));
    }
}
