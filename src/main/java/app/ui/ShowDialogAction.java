/*
 * Stores the arguments for one call to ActionHandlers.showValue and replays them each time this
 * two-argument function is invoked, always returning Unit.
 */
package app.ui;

import app.theme.ColorTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowDialogAction implements Function2 {
    public final ColorTheme owner;
    public final String title;
    public final String subtitle;
    public final Integer badge;
    public final float scale;
    public final int flags;

    public ShowDialogAction(ColorTheme owner, String title, String subtitle, Integer badge, float scale, int pad, int flags) {
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be an L.o_2 and the second an Integer, or the casts throw
        // ClassCastException. A null second argument makes getClass throw NullPointerException
        // before the handler runs.
        L.o_2 composer = (L.o_2) o;
        ((Integer) o1).getClass();
        int changed = L.p_2.U(196615);
        float scale = this.scale;
        int flags = this.flags;
        ActionHandlers.showValue(owner, title, subtitle, badge, scale, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
