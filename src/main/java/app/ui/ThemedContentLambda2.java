/*
 * Composable lambda that builds a full-width, rounded view from a factory callback and an update
 * callback, and passes both with the modifier to P0.k_2.a. Each callback sits in a composer slot
 * between a W call and r(false). It is rebuilt only when a composer check on one of its inputs
 * returns true or the slot value from L is L.k_2.a. A rebuilt object is stored back with i0.
 */
package app.ui;

import app.theme.ColorTheme;
import app.theme.KeyboardSettings;

public final class ThemedContentLambda2 implements k3.e_2 {
    public final ColorTheme typeface;
    public final boolean hasBlendFilters;
    public final KeyboardSettings keyboardFilter;
    public final boolean needsResize;
    public final String title;
    public final Float resizeWeight;

    public ThemedContentLambda2(ColorTheme typeface, boolean hasBlendFilters, KeyboardSettings keyboardFilter,
            boolean needsResize, String title, Float resizeWeight) {
        this.typeface = typeface;
        this.hasBlendFilters = hasBlendFilters;
        this.keyboardFilter = keyboardFilter;
        this.needsResize = needsResize;
        this.title = title;
        this.resizeWeight = resizeWeight;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        L.o_2 composer = (L.o_2) o;
        // Skips the body through composer.Q() when the low two bits of o1 equal 2 and composer.D()
        // is true; e.g. o1 of 6 gives 6 & 3 = 2.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Full-width view with rounded corners
            X.l_2 modifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0F), E.f_2.b(12));
            composer.W(-1633490746);
            ColorTheme typeface = this.typeface;
            boolean typefaceChanged = composer.h(typeface);
            boolean hasBlendFilters = this.hasBlendFilters;
            boolean factoryInvalid = typefaceChanged | composer.g(hasBlendFilters);
            Object factory = composer.L();
            L.S_2 empty = L.k_2.a;
            if (factoryInvalid || factory == empty) {
                // The factory depends on typeface and hasBlendFilters only.
                factory = new ContentLambda2(1, typeface, hasBlendFilters);
                composer.i0(factory);
            }
            k3.c_2 factoryCallback = (k3.c_2) factory;
            composer.r(false);
            composer.W(-1224400529);
            // typeface is checked again for this slot, so a changed typeface rebuilds both the
            // factory and the WatchStyleApplier.
            boolean typefaceChangedAgain = composer.h(typeface);
            KeyboardSettings keyboardFilter = this.keyboardFilter;
            boolean filterChanged = typefaceChangedAgain | composer.h(keyboardFilter);
            boolean needsResize = this.needsResize;
            boolean resizeChanged = filterChanged | composer.g(needsResize);
            String title = this.title;
            boolean titleChanged = resizeChanged | composer.f(title);
            Float resizeWeight = this.resizeWeight;
            boolean updateInvalid = titleChanged | composer.f(resizeWeight);
            Object update = composer.L();
            // The applier is rebuilt when the check on any of typeface, keyboardFilter,
            // needsResize, title or resizeWeight returns true.
            if (updateInvalid || update == empty) {
                WatchStyleApplier applier = new WatchStyleApplier(typeface, keyboardFilter, needsResize, title, resizeWeight);
                composer.i0(applier);
                update = applier;
            }
            k3.c_2 updateCallback = (k3.c_2) update;
            composer.r(false);
            P0.k_2.a(factoryCallback, modifier, updateCallback, composer, 0);
        }
        return X2.l_2.a;
    }
}
