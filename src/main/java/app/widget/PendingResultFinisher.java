/*
 * Wraps a broadcast's pending result as a no-argument function, so asynchronous widget work can
 * end the broadcast when it is done. Every kind value calls finish and returns Unit.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.BroadcastReceiver;

public final class PendingResultFinisher implements Function0 {
	public final int kind;
	public final BroadcastReceiver.PendingResult pendingResult;

	public PendingResultFinisher(BroadcastReceiver.PendingResult pendingResult, int kind) {
		this.kind = kind;
		this.pendingResult = pendingResult;
	}

    @Override
	public final Object invoke() {
        // kind only tells the callers apart; both branches do the same thing.
        switch (kind) {
            case 0:
                this.pendingResult.finish();
                return Unit.INSTANCE;
            default:
                this.pendingResult.finish();
                return Unit.INSTANCE;
        }
	}
}
