/*
 * Runs as a two-argument coroutine block that resets `host` to `page`. It scrolls to that page at
 * offset 0, clears the position's `d`, calls `a()` on the state's `d`, replaces `state.e`, and
 * calls `j()` on the node if one exists. It never suspends.
 */
package app.core;

import A.F_2;
import A.O_2;
import A.m_2;
import w.u0;

public final class PageResetLambda extends d3.j_2 implements k3.e_2 {

    public final O_2 host;

    public final int page;

    public PageResetLambda(O_2 host, int page, b3.c_2 continuation) {
        super(2, continuation);
        this.host = host;
        this.page = page;
    }

    @Override
    public final b3.c_2 create(Object obj, b3.c_2 continuation) {
        return new PageResetLambda(this.host, this.page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through `create`, runs it at once and always returns the
        // unit value.
        PageResetLambda lambda = (PageResetLambda) create((u0) obj, (b3.c_2) obj2);
        kotlin.Unit unit = X2.l_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = c3.a_2.COROUTINE_SUSPENDED;
        a.a_2.a0(obj);
        O_2 owner = this.host;
        F_2 scrollPosition = owner.a_3;
        scrollPosition.l(this.page, 0);
        scrollPosition.d = null;
        m_2 state = owner.p;
        ((r.r_2) state.d).a();
        state.e = B.r_2.a;
        androidx.compose.ui.node.a_2 node = owner.l;
        if (node != null) {
            node.j();
        }
        return X2.l_2.a;
    }
}
