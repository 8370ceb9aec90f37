/*
 * The draw block behind an expandable tip card: the seasonal backdrop and tilted board of the
 * card's effect (SeasonalBackgroundDrawer), at the time the shared progress holds when it draws.
 * Compose calls it as a Function1 of the draw scope.
 */
package app.ui;

public final class ProgressDrawBlock implements k3.c_2 {
    public final SeasonalBackgroundDrawer drawer;

    public ProgressDrawBlock(KeyRow painter, boolean reversed, L.a0_2 progress, boolean noMotion) {
        this.drawer = new SeasonalBackgroundDrawer(painter, reversed, progress, noMotion);
    }

    @Override
    public final Object invoke(Object scope) {
        return this.drawer.invoke(scope);
    }
}
