// Stand-in for androidx.compose.runtime.RecomposeScopeImpl: the scope of one restart group, given
// back by Composer.endRestartGroup(). The code stores its restart lambda in it (updateScope); since a
// change runs the whole content again, the lambda is only kept. invalidate() asks for a new run.
// It extends the alias classes whose fields the code writes (app.frame.ComposerScope,
// runtime.RestartScope, L.m0_2, L.RecomposeScopeImpl).
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class RecomposeScopeImpl extends L.RecomposeScopeImpl implements RecomposeScope, ScopeUpdateScope {
    public RecomposeScopeImpl(RecomposeScopeOwner owner) {
        this.b = owner;
        this.c = this;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        Function2 f = block;
        this.block = f;
        this.updateBlock = f;
        this.d = f;
    }

    @Override
    public void invalidate() {
        if (b != null) {
            b.invalidate(this, null);
        }
    }
}
