/*
 * Starts and stops input through the delegate given at construction. Only startInput changes what
 * is passed on, swapping the edit callback for a FilteredCallback.
 */
package app.ui;

import app.input.ImeActionHandler;
import app.tasks.FieldValue;
import app.tasks.InputOptions;
import app.tasks.InputService;
import app.tasks.InputSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Hands input sessions to another service, wrapping the edit callback on the way. */
public final class ForwardingInputService extends InputService {
	public final InputService delegate;

	public ForwardingInputService(InputService inputService) {
		super(AccountManager.TutorialActionHost);
		this.delegate = inputService;
	}

	@Override
	public final InputSession startInput(FieldValue value, InputOptions options, Function1 function1, ImeActionHandler onImeActionPerformed) {
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(onImeActionPerformed, "onImeActionPerformed");
		// Taking function1::invoke throws a NullPointerException right here if the callback is
		// null. options is not checked and goes to the delegate as it is.
		function1 = new FilteredCallback(function1::invoke, 0);
		return this.delegate.startInput(value, options, function1, onImeActionPerformed);
	}

	@Override
	public final void stopInput(InputSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
		this.delegate.stopInput(session);
	}
}
