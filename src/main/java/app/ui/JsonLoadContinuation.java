/*
 * Keeps the suspended state of AccountManager.fetchAccountInfo: the resume value, a flag word, and
 * slots for a key, a JSONObject and a Context. Resuming stores the value, sets the top bit and
 * re-enters fetchAccountInfo with null arguments and this continuation.
 */
package app.ui;

import android.content.Context;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonLoadContinuation extends ContinuationImpl {

    public Object result;
    public int resultBits;
    public String key;
    public JSONObject json;
    public Context context;
    public final AccountManager owner;

    public JsonLoadContinuation(AccountManager accountManager, Continuation continuation) {
        super(continuation);
        this.owner = accountManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended function.
        this.resultBits |= 0x80000000;
        return owner.fetchAccountInfo(null, null, null, this);
    }
}
