/*
 * R8-merged lambda group of the app. Kind 2: the restart lambda of VoiceUiUtils.composeInView (a
 * dialog): when its scope composes again, it calls composeInView once more with the same arguments,
 * the changed flags marked as forced. (ThemeUtils.invokeThemeIcon's restart, built with five
 * arguments, belongs here too once ThemeUtils is in the build.)
 */
package B;

import app.keyboard.VoiceUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class p_2 implements Function2<Object, Object, Object> {
    private final k3.a_2 onDismissRequest;
    private final Q0.p_2 properties;
    private final T.b_2 content;
    private final int changed;
    private final int defaults;
    private final int kind;

    public p_2(k3.a_2 onDismissRequest, Q0.p_2 properties, T.b_2 content, int changed, int defaults, int kind) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        if (kind != 2) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        VoiceUiUtils.composeInView(onDismissRequest, properties, content, (L.o_2) composer, L.p_2.U(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
