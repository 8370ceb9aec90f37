/*
 * Coroutine body that picks the first eligible message plan and pairs it with its formatted
 * arguments. It builds a UsageSettings from the context and the sign-in status, then loads the
 * messages. It asks ReminderRules.firstEligible for a match under the allowCache flag. It publishes
 * (as the produced state's value) and returns a Pair of that plan and the result of
 * ThemeFactory.buildMessageArgs, or null when no plan matches.
 */
package app.ui;

import android.content.Context;
import app.base.ComparisonBase;
import app.theme.ContextFunction;
import app.theme.LocalizedPlan;
import app.theme.ReminderRules;
import app.theme.ThemeFactory;
import app.theme.UsageSettings;
import java.util.List;
import java.util.Set;
import X2.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DictionaryLoader extends SuspendLambda implements k3.Function2<Object, Object, Object> {
    public final Context context;
    public final boolean allowCache;
    public Object scope;

    public DictionaryLoader(Context context, boolean allowCache, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.allowCache = allowCache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DictionaryLoader dictionaryLoader = new DictionaryLoader(this.context, this.allowCache, continuation);
        // create stores the launching scope on the new instance, and invokeSuspend reads it back.
        dictionaryLoader.scope = obj;
        return dictionaryLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DictionaryLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComparisonBase.throwOnFailure(obj);
        Context context = this.context;
        // Any Throwable from these steps, errors included, yields null, the same result as finding
        // no eligible plan. Callers cannot tell a failure from an empty result.
        try {
            // Sign-in status is read from AccountManager on every run, so the settings reflect the
            // state at launch.
            UsageSettings uiState = ThemeFactory.buildUiState(context, null, AccountManager.isSignedIn(context), 10);
            Set menuSections = ReminderRules.menuSections;
            List messages = ThemeFactory.loadMessages(context);
            boolean allowCache = this.allowCache;
            LocalizedPlan firstEligible = ReminderRules.firstEligible(messages, uiState, allowCache);
            if (firstEligible != null) {
                Pair found = new Pair(firstEligible, ThemeFactory.buildMessageArgs(context, firstEligible, uiState, new ContextFunction(context, 4)));
                // Published as the produced state's value, which InviteNotices.drawBannerItem reads.
                ((androidx.compose.runtime.ProduceStateScope) coroutineScope).setValue(found);
                return found;
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }
}
