/*
 * The sign-in prompt's launched effect: once the invitation shows, its time is stored as
 * login_invite_at in the account preferences, so the prompt waits three days before it is offered
 * again.
 */
package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SignInPromptEffect extends SuspendLambda implements functions.Action2<Object, Object, Object> {
    public final Context context;

    public SignInPromptEffect(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SignInPromptEffect(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SignInPromptEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.base.ComparisonBase.throwOnFailure(result);
        this.context.getSharedPreferences("account", 0).edit()
                .putLong("login_invite_at", System.currentTimeMillis()).apply();
        return Unit.INSTANCE;
    }
}
