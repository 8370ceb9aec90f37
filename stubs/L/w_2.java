// R8 name of androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
// remembers); the code reads its field h, the scope under its R8 type z3.e_2 (ContextScope).
package L;

import kotlinx.coroutines.CoroutineScope;

public class w_2 extends app.frame.ScopeHolder {
    /** getCoroutineScope(). */
    public final z3.e_2 h;

    public w_2(CoroutineScope scope) {
        super(scope);
        this.h = scope instanceof z3.e_2 ? (z3.e_2) scope : new z3.e_2(scope.getCoroutineContext());
    }
}
