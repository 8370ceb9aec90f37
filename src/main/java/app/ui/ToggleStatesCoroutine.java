/*
 * Coroutine body that marks both captured states true and then runs both captured actions, all in
 * one step with no suspension point.
 */
package app.ui;

import app.frame.MutableState;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import functions.ClickAction;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import results.ResultKt;
import scope.CoroutineScope;

/** Sets both states to true, then runs both actions. */
public final class ToggleStatesCoroutine extends SuspendLambda implements Function2 {
	public final ClickAction firstAction;
	public final ClickAction secondAction;
	public final MutableState firstState;
	public final MutableState secondState;

	public ToggleStatesCoroutine(ClickAction firstAction, ClickAction secondAction, MutableState firstState, MutableState secondState, Continuation2 completion) {
		super(2, completion);
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.firstState = firstState;
		this.secondState = secondState;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		return new ToggleStatesCoroutine(firstAction, secondAction, firstState, secondState, completion);
	}

	@Override
	public final Object invoke(Object p0, Object p1) {
		// Each invoke builds a fresh instance through create with the given completion and runs
		// its body at once; the body's return is discarded and Unit is returned.
		ToggleStatesCoroutine coroutine = (ToggleStatesCoroutine) create((CoroutineScope) p0, (Continuation2) p1);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result is rethrown here, before any state is written.
		ResultKt.throwOnFailure(result);
		Boolean value = Boolean.TRUE;
		// Both states are set before the actions run, so the actions observe true in each.
		firstState.setValue(value);
		secondState.setValue(value);
		firstAction.invoke();
		secondAction.invoke();
		return Unit.INSTANCE;
	}
}
