/*
 * R8-merged lambda group of the app. Kind 3: the restart lambda of VoiceUiUtils.simpleLayout (the
 * dialog's layout): when its scope composes again, it calls simpleLayout once more with the same
 * modifier and content, the changed flags marked as forced.
 */
package F;

import app.keyboard.VoiceUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j_2 implements Function2<Object, Object, Object> {
    private final X.l_2 modifier;
    private final int changed;
    private final int kind;
    private final T.b_2 content;

    public j_2(X.l_2 modifier, int changed, int kind, T.b_2 content) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.content = content;
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        VoiceUiUtils.simpleLayout(modifier, content, (L.o_2) composer, L.p_2.U(changed | 1));
        return Unit.INSTANCE;
    }
}
