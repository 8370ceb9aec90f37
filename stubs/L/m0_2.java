// R8 name of androidx.compose.runtime.RecomposeScopeImpl. A class because the code writes its field
// d (the restart lambda) and reads b (the owner) and c (its anchor); RecomposeScopeImpl extends it.
package L;

import androidx.compose.runtime.RecomposeScopeOwner;
import kotlin.jvm.functions.Function2;

public abstract class m0_2 extends runtime.RestartScope {
    /** The restart lambda (updateScope's block). */
    public Function2 d;
    /** The owner that hears invalidate. */
    public RecomposeScopeOwner b;
    /** The anchor that tells scopes apart. */
    public Object c;

    /** updateScope. */
    public void d(Function2 block) {
        ((androidx.compose.runtime.ScopeUpdateScope) this).updateScope(block);
    }

    /** getValid: whether the scope still belongs to a composition. */
    public boolean a() {
        return b != null;
    }
}
