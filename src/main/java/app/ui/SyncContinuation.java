/*
 * Continuation object for BadgeCounter.runSync. Its fields carry that method's working values
 * between suspensions, and resuming hands control back to runSync with this object.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import app.wallet.SnapData;
import app.dict.UserDictionary;

import java.util.Set;

import org.json.JSONObject;

public final class SyncContinuation extends d3.c_2 {
    public Object result;
    public int state;
    public final BadgeCounter outer;
    public l3.t_2 owner;
    public long startedAt;
    public boolean isRunning;
    public int pageIndex;
    public SnapData account;
    public int processed;
    public Set pendingIds;
    public JSONObject payload;
    public int offset;
    public int attempt;
    public SharedPreferences prefs;
    public int total;
    public D3.a_2 api;
    public UserDictionary repository;
    public Context context;
    public int retryCount;

    public SyncContinuation(BadgeCounter outer, d3.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit set in state marks a resumption before runSync is re-entered with null,
        // false and this continuation.
        state |= Integer.MIN_VALUE;
        return outer.runSync(null, false, this);
    }
}
