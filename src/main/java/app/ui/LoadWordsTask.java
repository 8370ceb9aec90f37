/*
 * Selects a letter group and starts an animation for it: invoke adds the group's letter to the
 * selected list state, then launches a PulseAnimation in the captured scope.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;
import java.util.Map;

public final class LoadWordsTask implements Function0, k3.a_2 {
    public final LetterGroup item;
    public final Map cache;
    public final z3.e_2 scope;
    public final MutableState selected;
    public final float limit;

    public LoadWordsTask(LetterGroup item, Map cache, z3.e_2 scope, MutableState selected, float limit) {
        this.item = item;
        this.cache = cache;
        this.scope = scope;
        this.selected = selected;
        this.limit = limit;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String letter = this.item.letter;
        MutableState mutableState = this.selected;
        // The contains check keeps the letter from being added twice.
        if (!((List) mutableState.getValue()).contains(letter)) {
            mutableState.setValue(Y2.m_2.D0((List) mutableState.getValue(), letter));
        }
        // The launch happens on every call, even when the letter was already selected; the
        // animation gets Y2.B_2.e0(letter, cache) and limit.
        u3.F_2.u(this.scope, null, new PulseAnimation((C.f_2) Y2.B_2.e0(letter, this.cache), this.limit, null), 3);
        return Unit.INSTANCE;
    }
}
