/*
 * Wraps a one-argument callback so that calling it with no arguments passes the holder's
 * defaultLocale string to that callback and returns Unit.
 */
package app.ui;

import app.theme.LocalizedPlan;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextCallbackAction implements k3.Function0 {
	public final int mode;
	public final Function1 callback;
	public final LocalizedPlan holder;

	public TextCallbackAction(Function1 function1, LocalizedPlan localizedPlan, int mode) {
		this.mode = mode;
		this.callback = function1;
		this.holder = localizedPlan;
	}

	@Override
	public final Object invoke() {
		switch(mode) {
			case 0 : {
				// The field is read at each call, not at construction, so the callback gets the
				// holder's value as it stands then.
				String s = this.holder.defaultLocale;
				callback.invoke(s);
				return Unit.INSTANCE;
			}
			default : {
				String s = this.holder.defaultLocale;
				callback.invoke(s);
				return Unit.INSTANCE;
			}
		}
	}
}
