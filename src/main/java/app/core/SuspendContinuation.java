/*
 * Keeps the state of a suspended call into `host`. On resumption it saves the result, sets the top
 * bit of `label` and re-enters `host.d` with itself as the continuation.
 */
package app.core;

import A.O_2;
import v.m0_2;

public final class SuspendContinuation extends d3.c_2 {
    public Object result;
    // The high bit marks a resumed call.
    public int label;
    public final O_2 host;
    public O_2 node;
    public k3.e_2 job;
    public m0_2 scope;

    public SuspendContinuation(O_2 host, d3.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return host.d(null, null, this);
    }
}
