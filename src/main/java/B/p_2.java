/*
 * R8-merged lambda group of the app. Kind 2: the restart lambda of VoiceUiUtils.composeInView (a
 * dialog): when its scope composes again, it calls composeInView once more with the same arguments,
 * the changed flags marked as forced. The five-argument form is ThemeUtils.invokeThemeIcon's
 * restart, which calls invokeThemeIcon again in the same way.
 */
package B;

import app.keyboard.VoiceUiUtils;
import app.keyboard.theme.ThemeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class p_2 implements Function2<Object, Object, Object> {
    private final k3.a_2 onDismissRequest;
    private final Q0.p_2 properties;
    private final T.b_2 content;
    private final int changed;
    private final int defaults;
    private final int kind;
    private final A.p_2 icon;
    private final Object manager;
    private final int iconType;
    private final Object painter;

    /** ThemeUtils.invokeThemeIcon's restart. */
    public p_2(A.p_2 icon, Object manager, int iconType, Object painter, int changed) {
        this.onDismissRequest = null;
        this.properties = null;
        this.content = null;
        this.defaults = 0;
        this.icon = icon;
        this.manager = manager;
        this.iconType = iconType;
        this.painter = painter;
        this.changed = changed;
        this.kind = 3;
    }

    public p_2(k3.a_2 onDismissRequest, Q0.p_2 properties, T.b_2 content, int changed, int defaults, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.icon = null;
        this.manager = null;
        this.iconType = 0;
        this.painter = null;
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        if (kind == 3) {
            ThemeUtils.invokeThemeIcon(icon, manager, iconType, painter, (L.o_2) composer, L.p_2.U(changed | 1));
            return Unit.INSTANCE;
        }
        VoiceUiUtils.composeInView(onDismissRequest, properties, content, (L.o_2) composer, L.p_2.U(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
