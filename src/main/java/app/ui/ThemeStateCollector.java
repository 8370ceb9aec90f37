/*
 * Runs as a coroutine body that reacts to a status string held in sourceState. A value starting
 * with billing: or server: is logged as a tela event, copied into resultState, and clears the
 * owner's pendingState. A value starting with verified: or pending: clears resultState, and null
 * or any other text changes nothing.
 */
package app.ui;

import app.base.ComparisonBase;
import app.frame.MutableState;
import app.util.StringOps;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeStateCollector extends SuspendLambda implements functions.BinaryFunction<Object, Object, Object> {
	public final MutableState resultState;
	public final BillingManager owner;
	public final MutableState sourceState;

	public ThemeStateCollector(MutableState mutableState, BillingManager billingManager, MutableState mutableState2, Continuation continuation) {
		super(2, continuation);
		this.resultState = mutableState;
		this.owner = billingManager;
		this.sourceState = mutableState2;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// A new instance keeps the same two states and owner, so each launch acts on the shared
		// state objects.
		BillingManager billingManager = this.owner;
		MutableState mutableState = this.sourceState;
		return new ThemeStateCollector(this.resultState, billingManager, mutableState, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ThemeStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ComparisonBase.throwOnFailure(obj);
		// Touches AccountDialogs so that its static state is initialised.
		Object inDialogPopup = AccountDialogs.inDialogPopup;
		String str = (String) sourceState.getValue();
		if (str != null) {
			// Example: "server:timeout" leaves resultState holding "server:timeout" and
			// pendingState null, while "pending:x" only sets resultState to null.
			if (StringOps.startsWith(str, "billing:", false) || StringOps.startsWith(str, "server:", false)) {
				ComposeHelpers.logEvent(0, "tela", null, str);
				resultState.setValue(str);
				this.owner.pendingState.set(null);
			} else if (StringOps.startsWith(str, "verified:", false) || StringOps.startsWith(str, "pending:", false)) {
				resultState.setValue(null);
			}
		}
		return Unit.INSTANCE;
	}
}
