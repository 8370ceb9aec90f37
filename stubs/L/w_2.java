// R8 name of androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers); the code reads its field h.
package L;

import kotlinx.coroutines.CoroutineScope;

public class w_2 extends app.frame.ScopeHolder {
    /** getCoroutineScope(). */
    public final CoroutineScope h;

    public w_2(CoroutineScope scope) {
        super(scope);
        this.h = scope;
    }
}
