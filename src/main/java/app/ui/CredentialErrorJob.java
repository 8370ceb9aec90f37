/*
 * Coroutine body that consumes one pending error result from AppStateHolder.pendingState and turns
 * it into UI state. Network results only raise successFlag, Firebase results are dropped, and Gms
 * results show fallbackMessage. Credential results are classified from their type name into a
 * short code, which may get a suffix from the detail or from the type itself. That code selects
 * updateGmsMessage, networkMessage or the mapper's text, and a non-null choice is written to
 * messageState.
 */
package app.ui;

import app.base.ComparisonBase;
import app.core.LayoutUtils;
import app.frame.MutableState;
import app.frame.StateHolder;
import app.splits.IllegalStateError;
import app.coroutines.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.continuation.SuspendLambda;
import app.functions.Function1;
import app.functions.Function2;
import app.lang.Unit;
import app.checks.Intrinsics;
import app.text.Regex;
import app.text.StringOps;
import app.text.StringUtils;
import app.scope.CoroutineScope;

public final class CredentialErrorJob extends SuspendLambda implements Function2 {
    public final String fallbackMessage;
    public final String updateGmsMessage;
    public final String networkMessage;
    public final Function1 mapper;
    public final MutableState successFlag;
    public final MutableState messageState;

    public CredentialErrorJob(
        String str,
        String str2,
        String str3,
        Function1 function1,
        MutableState mutableState,
        MutableState mutableState2,
        Continuation2 continuation) {
        super(2, continuation);

        fallbackMessage = str;
        updateGmsMessage = str2;
        networkMessage = str3;
        mapper = function1;
        successFlag = mutableState;
        messageState = mutableState2;

    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CredentialErrorJob(this.fallbackMessage, this.updateGmsMessage, this.networkMessage, this.mapper, this.successFlag, this.messageState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CredentialErrorJob job = (CredentialErrorJob) create((CoroutineScope) obj, (Continuation2) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComparisonBase.throwOnFailure(obj);
        StateHolder pendingState = AppStateHolder.pendingState;
        ErrorResult result = (ErrorResult) pendingState.getValue();
        // The pending slot is cleared before handling, so each result is acted on at most once
        // even if this job runs again.
        pendingState.setValue(null);
        kotlin.Unit unit = Unit.INSTANCE;
        // An empty slot means there is nothing to handle, so the job returns without touching
        // either state.
        if (result == null) {
            return unit;
        }
        if (result instanceof ErrorResultNetwork) {
            this.successFlag.setValue(Boolean.TRUE);
            return unit;
        } else if (result instanceof ErrorResultFirebase) {
            return unit;
        } else {
            if (result instanceof ErrorResultGms) {
                this.messageState.setValue(this.fallbackMessage);
                return unit;
            } else if (!(result instanceof ErrorResultCredential)) {
                // This is reached only for a result that is none of the four handled types.
                throw new IllegalStateError();
            } else {
                Regex regex = ErrorCodes.errorCodePattern;
                ErrorResultCredential credentialResult = (ErrorResultCredential) result;
                String str = credentialResult.type;
                Intrinsics.checkNotNullParameter(str, "type");
                String str2;
                // Exact names are tested first, so the order matters. FirebaseNetworkException
                // reaches the network branch before the Firebase prefix test, and any type
                // containing Network maps to network.
                if (str.equals("blocked")) {
                    str2 = "blocked";
                } else if (str.equals("GetCredentialProviderConfigurationException")) {
                    str2 = "provider";
                } else if (str.equals("GetCredentialInterruptedException")) {
                    str2 = "interrupted";
                } else if (str.equals("GetCredentialUnsupportedException")) {
                    str2 = "unsupported";
                } else if (str.equals("GetCredentialCustomException")) {
                    str2 = "custom";
                } else if (str.equals("GetCredentialUnknownException")) {
                    str2 = "unknown";
                } else if (str.equals("credential")) {
                    str2 = "credential";
                } else if (str.equals("FirebaseNetworkException") || StringUtils.contains(str, "Network") || str.equals("UnknownHostException")) {
                    str2 = "network";
                } else if (StringOps.startsWith(str, "FirebaseAuth", false) || StringOps.startsWith(str, "Firebase", false)) {
                    str2 = "firebase";
                } else if (str.equals("ApiException") || str.equals("ResolvableApiException")) {
                    str2 = "gms";
                } else {
                    str2 = "other";
                }
                String detail = credentialResult.detail;
                // A gms classification with detail exactly "7" is folded into network, so an
                // ApiException with detail 7 ends up showing networkMessage.
                if (str2.equals("gms") && Intrinsics.areEqual(detail, "7")) {
                    str2 = "network";
                }
                // The hash comparison is only a fast filter; equals confirms each of the three
                // names before the suffix step is skipped.
                int hashCode = str2.hashCode();
                // provider, blocked and network codes never carry a suffix
                if (!(hashCode == -987494927 ? str2.equals("provider") : hashCode == -21437972 ? str2.equals("blocked") : hashCode == 1843485230 && str2.equals("network"))) {
                    String str3 = null;
                    // The suffix is the detail when it matches codePattern. Failing that, an other
                    // code takes the raw type when it matches exceptionNamePattern. For example,
                    // gms with a matching detail D becomes gms-D.
                    if (detail != null && ErrorCodes.codePattern.matches(detail)) {
                        str3 = detail;
                    } else if (str2.equals("other") && ErrorCodes.exceptionNamePattern.matches(str)) {
                        str3 = str;
                    }
                    if (str3 != null) {
                        str2 = LayoutUtils.concat(str2, "-", str3);
                    }
                }
                Intrinsics.checkNotNullParameter(str2, "code");
                Intrinsics.checkNotNullParameter(updateGmsMessage, "updateGms");
                Intrinsics.checkNotNullParameter(networkMessage, "network");
                Intrinsics.checkNotNullParameter(mapper, "failed");
                // provider and network bypass the mapper, and every other code, suffixed or not,
                // goes to the mapper. A null return from the mapper leaves messageState unchanged.
                String str6 = str2.equals("provider") ? updateGmsMessage : str2.equals("network") ? networkMessage : (String) mapper.invoke(str2);
                if (str6 != null) {
                    this.messageState.setValue(str6);
                    return unit;
                }
                return unit;
            }
        }
    }
}
