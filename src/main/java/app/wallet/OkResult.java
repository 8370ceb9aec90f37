/*
 * Wraps the JSON object of a successful call. ResponseParser builds it for 2xx responses without
 * an error, first wrapping any non-object result into an object.
 */
package app.wallet;

import org.json.JSONObject;

import l3.i_2;

public final class OkResult extends ApiResult {
    public final JSONObject result;

    public OkResult(JSONObject result) {
        super();
        i_2.e(result, "result");
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResult ok)) {
            return false;
        }
        if (!i_2.a(this.result, ok.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies entirely on the wrapped object's own hashCode, matching equals, which compares
        // only that object.
        return this.result.hashCode();
    }

    public final String toString() {
        return "Ok(result=" + this.result + ")";
    }
}
