/*
 * Turns HTTP responses into ApiResult values and JSON payloads into wallet models. parse handles
 * the raw status code and body; parseState reads a result object into a WalletState, calling
 * parseServer for the wallet counts and parseTime for each timestamp. Missing sections and keys
 * fall back to defaults instead of failing, so a sparse response still yields a complete state.
 */
package app.wallet;

import Y2.w_2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import a.a_2;
import X2.g_2;
import i2.b_2;
import l3.i_2;
import q3.e_2;
import q3.f_2;
import t3.r_2;
import Y2.m_2;

public abstract class ResponseParser {
    /**
     * Accepts a letter followed by 1 to 40 letters or digits: "ab" matches, while "a" and "1ab" do
     * not.
     */
    public static final t3.i_2 NAME_REGEX = new t3.i_2("[A-Za-z][A-Za-z0-9]{1,40}");

    // Maps an HTTP status code and response body to a result.
    public static ApiResult parse(int code, String body) throws JSONException {
        Object parsed;
        JSONObject result;
        try {
            // A null body becomes the empty string, which cannot parse as an object and so takes
            // the failure path below.
            if (body == null) {
                body = "";
            }
            parsed = new JSONObject(body);
        } catch (Throwable th) {
            parsed = a_2.u(th);
        }
        JSONObject json = (JSONObject) (parsed instanceof g_2 ? null : parsed);
        // With no JSON object, only the status code matters: 401 gives UNAUTHENTICATED, anything
        // else UNAVAILABLE, both without a reason.
        if (json == null) {
            return new FailResult(code == 401 ? "UNAUTHENTICATED" : "UNAVAILABLE", null);
        }
        JSONObject error = json.optJSONObject("error");
        // An error object wins over the status code, so even a 2xx response carrying "error"
        // becomes a FailResult.
        if (error != null) {
            JSONObject details = error.optJSONObject("details");
            String reason = details != null ? details.optString("reason") : null;
            // optString returns an empty string for a missing reason; empty is normalised to null.
            if (reason == null || reason.length() <= 0) {
                reason = null;
            }
            String status = error.optString("status", "UNKNOWN");
            i_2.d(status, "optString(...)");
            FailResult fail = new FailResult(status, reason);
            fail.details = details;
            return fail;
        }
        if (200 <= code && code < 300) {
            Object value = json.opt("result");
            if (value instanceof JSONObject) {
                return new OkResult((JSONObject) value);
            }
            // Non-object results are wrapped under "value".
            if (value != null && !value.equals(JSONObject.NULL)) {
                result = new JSONObject().put("value", value);
                i_2.d(result, "put(...)");
            } else {
                result = new JSONObject();
            }
            return new OkResult(result);
        }
        // A non-2xx response with a JSON body but no error object.
        return new FailResult("UNAVAILABLE", null);
    }

    public static WalletState parseState(JSONObject response) {
        i_2.e(response, "r");
        JSONObject walletJson = response.optJSONObject("wallet");
        // Absent sections are replaced by empty objects so the opt calls below return their
        // defaults.
        if (walletJson == null) {
            walletJson = new JSONObject();
        }
        JSONObject passJson = response.optJSONObject("pass");
        if (passJson == null) {
            passJson = new JSONObject();
        }
        JSONObject founderJson = response.optJSONObject("founder");
        if (founderJson == null) {
            founderJson = new JSONObject();
        }
        ServerCounts serverCounts = parseServer(walletJson);
        String passState = passJson.optString("state", "none");
        String pass = passState.length() == 0 ? "none" : passState;
        Long passExpiresAt = parseTime(passJson, "expiresAt");
        Long syncDeleteAt = parseTime(passJson, "syncDeleteAt");
        boolean founderMarked = founderJson.optBoolean("marked", false);
        Long freeSince = parseTime(response, "freeSince");
        int termsVersion = response.optInt("termsVersion", 0);
        int termsRequired = response.optInt("termsRequired", 0);
        JSONArray ownedArray = response.optJSONArray("owned");
        Set owned = w_2.h;
        if (ownedArray != null) {
            e_2 indices = b_2.L(0, ownedArray.length());
            ArrayList list = new ArrayList();
            f_2 it = indices.iterator();
            while (it.j) {
                String item = ownedArray.optString(it.a());
                i_2.b(item);
                // Empty strings are dropped, so ["a","","b"] keeps only "a" and "b".
                if (item.length() <= 0) {
                    item = null;
                }
                if (item != null) {
                    list.add(item);
                }
            }
            owned = m_2.W0(list);
        }
        return new WalletState(serverCounts, pass, passExpiresAt, syncDeleteAt, founderMarked, freeSince, termsVersion, termsRequired, owned);
    }

    // Reads a positive epoch-millis number, an ISO-8601 instant, or a positive numeric string.
    public static Long parseTime(JSONObject json, String key) {
        Object parsed;
        i_2.e(json, "o");
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            long millis = ((Number) value).longValue();
            // The number is truncated to a long first; 0 and negatives mean no time, so 1500.9
            // gives 1500 and -5 gives null.
            if (millis > 0) {
                return Long.valueOf(millis);
            }
            return null;
        }
        // Booleans, arrays and objects are not times.
        if (!(value instanceof String)) {
            return null;
        }
        try {
            parsed = Long.valueOf(Instant.parse((CharSequence) value).toEpochMilli());
        } catch (Throwable th) {
            parsed = a_2.u(th);
        }
        Long instantMillis = (Long) (parsed instanceof g_2 ? null : parsed);
        // An ISO-8601 instant takes priority; only when Instant.parse fails is the string read as
        // a number.
        if (instantMillis != null) {
            return instantMillis;
        }
        Long number = r_2.A((String) value);
        // A numeric string like "1500" yields 1500, while "0" or "-3" yield null.
        if (number == null || number.longValue() <= 0) {
            return null;
        }
        return number;
    }

    public static ServerCounts parseServer(JSONObject json) {
        // The three counts default to 0. main is null only when the key is absent; when the key is
        // present, optLong's 0 fallback applies to any value it cannot read as a number.
        return new ServerCounts(json.optLong("free", 0L), json.optLong("bought", 0L), json.optLong("gift", 0L), json.has("main") ? Long.valueOf(json.optLong("main", 0L)) : null);
    }
}
