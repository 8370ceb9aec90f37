/*
 * EffectUtils.applyScrollEffect under the name SectionContentLambda calls it by: the modifier of a
 * page that takes part in the shared scroll effect.
 */
package app.ui;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static X.l_2 build(int changedFlags, int defaultFlags, L.o_2 composer, X.l_2 modifier) {
        return (X.l_2) EffectUtils.applyScrollEffect(changedFlags, defaultFlags, composer, modifier);
    }
}
