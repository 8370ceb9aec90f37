// Stands in for the app's cloud functions (https://functions.app.example/<name>), not the app's
// code: an HTTPS server (LocalHttps) that takes a POST of {"data":{...}} with "Authorization:
// Bearer <Firebase ID token of the sign-in stand-in>" and answers {"result":{...}} or
// {"error":{"status","message","details":{"reason",...}}}, keeping each account's state in memory:
// the wallet (free, bought, gift), the pass, the founder mark, the accepted terms version, the
// owned items, the spend and gift-move ids already handled and the synced words. Its gift points
// come from nothing here yet (no function the code calls grants them). Prices are the
// app's own tables (ThemePricing, ShopCatalog), as the real server shares them. start() starts it
// and sets brams.url.functions.
package server;

import app.theme.CustomKey;
import app.theme.ShopCatalog;
import app.theme.StickerItem;
import app.theme.ThemePricing;

import com.google.android.libraries.identity.googleid.LocalAccount;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request goes through handle, which answers 405 to anything but POST and 401 when the bearer
 * token yields no claims, then passes the function name taken from the path, the token's "sub" and
 * the body's "data" object to call, and maps an answer's error status to an HTTP code (400 for a
 * body that is not JSON). Call is synchronized and creates the account on its first use, except
 * for deleteAccount. Spend and gift-move answers are stored under their client ids, so a repeated
 * id gets the first answer back without paying again. Sync applies the sent changes only when
 * offset is 0; later pages only read.
 */
public final class CloudFunctions {
    /** The terms version that an account must have accepted. */
    public static final int TERMS_REQUIRED = 1;
    /** Installs before this time (the app's own early-install cut-off) may be marked founders. */
    public static final long FOUNDER_CUTOFF = 1796094600000L;
    /** Entries of one kind that one sync answer carries; the client asks again for the rest. */
    public static final int SYNC_PAGE = 2000;
    private static final long DAY = 86_400_000L;

    /** One account's state on the server. */
    public static final class Account {
        public final String uid;
        public long free;
        public long bought;
        public long gift;
        public String passState = "none";
        public Long passExpiresAt;
        public Long syncDeleteAt;
        public boolean founder;
        public final long freeSince = System.currentTimeMillis();
        public int termsVersion;
        public final Set<String> owned = new LinkedHashSet<>();
        final Map<String, JSONObject> spends = new HashMap<>();
        final Map<String, JSONObject> moves = new HashMap<>();
        long lastMoveDay = -1;
        public final Map<String, Integer> words = new LinkedHashMap<>();
        public final Map<String, String> typed = new HashMap<>();
        public final Map<String, Integer> pairs = new LinkedHashMap<>();
        public final Map<String, Integer> emoji = new LinkedHashMap<>();
        public String skinTone;

        Account(String uid) {
            this.uid = uid;
        }

        JSONObject wallet() throws JSONException {
            return new JSONObject().put("free", free).put("bought", bought).put("gift", gift).put("main", bought);
        }
    }

    private final HttpsServer server;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> founderDevices = new HashMap<>();
    private final Map<String, String> purchaseTokens = new HashMap<>();

    private CloudFunctions(HttpsServer server) {
        this.server = server;
    }

    /** Starts a replacement on a free port and points brams.url.functions at it. */
    public static CloudFunctions start() throws Exception {
        HttpsServer server = LocalHttps.create();
        CloudFunctions functions = new CloudFunctions(server);
        server.createContext("/", functions::handle);
        server.start();
        System.setProperty("brams.url.functions", LocalHttps.base(server));
        return functions;
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("brams.url.functions");
    }

    /** The account of the uid as the server keeps it; null before its first call. */
    public synchronized Account account(String uid) {
        return accounts.get(uid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        int code;
        String reply;
        try {
            JSONObject claims = null;
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                claims = LocalAccount.claims(auth.substring(7), LocalAccount.FIREBASE_ISSUER);
            }
            JSONObject answer;
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer = error("INVALID_ARGUMENT", "POST only", null);
            } else if (claims == null) {
                code = 401;
                answer = error("UNAUTHENTICATED", "missing or invalid ID token", null);
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject data = new JSONObject(body).optJSONObject("data");
                answer = call(name, claims.getString("sub"), data == null ? new JSONObject() : data);
                code = answer.has("error") ? status(answer.getJSONObject("error").getString("status")) : 200;
            }
            reply = answer.toString();
        } catch (JSONException e) {
            code = 400;
            reply = "{\"error\":{\"status\":\"INVALID_ARGUMENT\",\"message\":\"bad request body\"}}";
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static int status(String status) {
        switch (status) {
            case "INVALID_ARGUMENT": case "FAILED_PRECONDITION": return 400;
            case "NOT_FOUND": return 404;
            case "ALREADY_EXISTS": return 409;
            case "RESOURCE_EXHAUSTED": return 429;
            default: return 500;
        }
    }

    private static JSONObject error(String status, String message, JSONObject details) throws JSONException {
        JSONObject error = new JSONObject().put("status", status).put("message", message);
        if (details != null) {
            error.put("details", details);
        }
        return new JSONObject().put("error", error);
    }

    private static JSONObject refused(String status, String reason) throws JSONException {
        return error(status, reason, new JSONObject().put("reason", reason));
    }

    private static JSONObject ok(JSONObject result) throws JSONException {
        return new JSONObject().put("result", result);
    }

    private synchronized JSONObject call(String name, String uid, JSONObject data) throws JSONException {
        Account account = accounts.get(uid);
        if (account == null && !name.equals("deleteAccount")) {
            account = new Account(uid);
            accounts.put(uid, account);
        }
        switch (name) {
            case "getState": return ok(state(account));
            case "spendInBrams": return spend(account, data);
            case "giftToBlueprint": return move(account, data);
            case "verifyPurchase": return verify(account, data);
            case "acceptTerms": {
                int version = data.optInt("version", 0);
                if (version < 1 || version > TERMS_REQUIRED) {
                    return refused("INVALID_ARGUMENT", "unknown-terms-version");
                }
                account.termsVersion = Math.max(account.termsVersion, version);
                return ok(new JSONObject().put("termsVersion", account.termsVersion));
            }
            case "markFounder": return markFounder(account, data);
            case "deleteAccount": {
                if (account != null) {
                    accounts.remove(uid);
                    founderDevices.values().removeIf(uid::equals);
                }
                return ok(new JSONObject().put("deleted", account != null));
            }
            case "deleteSyncData": {
                account.words.clear();
                account.typed.clear();
                account.pairs.clear();
                account.emoji.clear();
                account.skinTone = null;
                return ok(new JSONObject().put("deleted", true));
            }
            case "syncData": return sync(account, data);
            default: return refused("NOT_FOUND", "unknown-function");
        }
    }

    private static JSONObject state(Account account) throws JSONException {
        JSONObject pass = new JSONObject().put("state", account.passState).put("expiresAt", time(account.passExpiresAt))
                .put("syncDeleteAt", time(account.syncDeleteAt));
        return new JSONObject().put("wallet", account.wallet()).put("pass", pass)
                .put("founder", new JSONObject().put("marked", account.founder)).put("freeSince", time(account.freeSince))
                .put("termsVersion", account.termsVersion).put("termsRequired", TERMS_REQUIRED)
                .put("owned", new JSONArray(account.owned));
    }

    private static Object time(Long millis) {
        return millis == null ? JSONObject.NULL : Instant.ofEpochMilli(millis).toString();
    }

    /** The price of an owned-item tag ("theme:", "sticker:", "key:" and the id); null for no item. */
    private static Integer price(String itemId) {
        int colon = itemId.indexOf(':');
        String kind = colon < 0 ? "" : itemId.substring(0, colon);
        String id = itemId.substring(colon + 1);
        switch (kind) {
            case "theme": return ThemePricing.priceFor(id, null, 6);
            case "sticker": {
                StickerItem item = ShopCatalog.GoogleWalletButtonTheme(id);
                return item == null ? null : item.getCount();
            }
            case "key": {
                CustomKey key = ShopCatalog.keycapFor(id);
                return key == null ? null : key.getCount();
            }
            default: return null;
        }
    }

    /** Buys an item: the account's points go first (gift, free, bought), the device's points pay the rest. */
    private static JSONObject spend(Account account, JSONObject data) throws JSONException {
        String itemId = data.optString("itemId");
        String spendId = data.optString("spendId");
        long localAvailable = Math.max(0L, data.optLong("localAvailable", 0L));
        if (spendId.isEmpty()) {
            return refused("INVALID_ARGUMENT", "missing-spend-id");
        }
        JSONObject done = account.spends.get(spendId);
        if (done != null) {
            return ok(done);
        }
        Integer price = price(itemId);
        if (price == null) {
            return refused("NOT_FOUND", "unknown-item");
        }
        JSONObject result;
        if (account.owned.contains(itemId)) {
            result = new JSONObject().put("alreadyOwned", true).put("fromLocal", 0);
        } else {
            long left = price;
            if (account.gift + account.free + account.bought + localAvailable < left) {
                return refused("FAILED_PRECONDITION", "insufficient-brams");
            }
            long fromGift = Math.min(left, account.gift);
            account.gift -= fromGift;
            left -= fromGift;
            long fromFree = Math.min(left, account.free);
            account.free -= fromFree;
            left -= fromFree;
            long fromBought = Math.min(left, account.bought);
            account.bought -= fromBought;
            left -= fromBought;
            account.owned.add(itemId);
            result = new JSONObject().put("alreadyOwned", false).put("fromLocal", left);
        }
        result.put("wallet", account.wallet()).put("owned", new JSONArray(account.owned));
        account.spends.put(spendId, result);
        return ok(result);
    }

    /**
     * A gift move: takes amount from the account's gift points into its free points
     * ("amount-over-gift" when it holds fewer), one move a day (UTC; "gift-moves-per-day" with
     * resetAt, the next midnight). A move id already handled gets its first answer again.
     */
    private static JSONObject move(Account account, JSONObject data) throws JSONException {
        long amount = data.optLong("amount", 0L);
        String moveId = data.optString("moveId");
        if (moveId.isEmpty() || amount <= 0) {
            return refused("INVALID_ARGUMENT", "bad-move");
        }
        JSONObject done = account.moves.get(moveId);
        if (done != null) {
            return ok(done);
        }
        long day = Math.floorDiv(System.currentTimeMillis(), DAY);
        if (account.lastMoveDay == day) {
            return error("RESOURCE_EXHAUSTED", "gift-moves-per-day", new JSONObject().put("reason", "gift-moves-per-day")
                    .put("resetAt", Instant.ofEpochMilli((day + 1) * DAY).toString()));
        }
        if (amount > account.gift) {
            return refused("FAILED_PRECONDITION", "amount-over-gift");
        }
        account.gift -= amount;
        account.free += amount;
        account.lastMoveDay = day;
        JSONObject result = new JSONObject().put("moved", amount).put("wallet", account.wallet());
        account.moves.put(moveId, result);
        return ok(result);
    }

    /**
     * A store purchase: the replacement has no store to ask, so only a token that the store
     * stand-in could have issued for a known product would count; the billing stand-in issues
     * none, so every token here is refused, and one already claimed by another account says so.
     */
    private JSONObject verify(Account account, JSONObject data) throws JSONException {
        String productId = data.optString("productId");
        String token = data.optString("purchaseToken");
        if (productId.isEmpty() || token.isEmpty()) {
            return refused("INVALID_ARGUMENT", "missing-purchase");
        }
        String owner = purchaseTokens.get(token);
        if (owner != null && !owner.equals(account.uid)) {
            return refused("FAILED_PRECONDITION", "purchase-other-account");
        }
        return refused("FAILED_PRECONDITION", "purchase-not-found");
    }

    private JSONObject markFounder(Account account, JSONObject data) throws JSONException {
        long installed = data.optLong("firstInstallTime", 0L);
        String device = data.optString("deviceId");
        if (account.founder) {
            return ok(new JSONObject().put("marked", true));
        }
        if (System.currentTimeMillis() >= FOUNDER_CUTOFF) {
            return refused("FAILED_PRECONDITION", "founder-window-closed");
        }
        if (installed <= 0 || installed >= FOUNDER_CUTOFF) {
            return refused("FAILED_PRECONDITION", "not-founder");
        }
        String holder = founderDevices.get(device);
        if (holder != null && !holder.equals(account.uid)) {
            return refused("ALREADY_EXISTS", "device-already-founder");
        }
        founderDevices.put(device, account.uid);
        account.founder = true;
        return ok(new JSONObject().put("marked", true));
    }

    /**
     * Word sync: applies the sent changes ("delta" words, "pairs", "emoji": {"n"} adds a count,
     * {"del":true} removes; "skinTone") and answers with the account's totals from entry "offset"
     * on, a page of SYNC_PAGE entries of each kind, and "more" while entries are left.
     */
    private static JSONObject sync(Account account, JSONObject data) throws JSONException {
        int offset = Math.max(0, data.optInt("offset", 0));
        if (offset == 0) {
            apply(data.optJSONArray("delta"), account.words, entry -> entry.optString("w"), (entry, key) -> {
                if (entry.has("t")) {
                    account.typed.put(key, entry.optString("t"));
                }
            });
            apply(data.optJSONArray("pairs"), account.pairs, entry -> entry.optString("a") + "\t" + entry.optString("b"), null);
            apply(data.optJSONArray("emoji"), account.emoji, entry -> entry.optString("p") + "\t" + entry.optString("e"), null);
            if (data.optString("skinTone").length() > 0) {
                account.skinTone = data.optString("skinTone");
            }
        }
        JSONArray words = new JSONArray();
        JSONArray pairs = new JSONArray();
        JSONArray emoji = new JSONArray();
        boolean more = page(account.words, offset, (key, n) -> {
            JSONObject entry = new JSONObject().put("w", key).put("n", n);
            if (account.typed.containsKey(key)) {
                entry.put("t", account.typed.get(key));
            }
            words.put(entry);
        });
        more |= page(account.pairs, offset, (key, n) -> {
            String[] parts = key.split("\t", 2);
            pairs.put(new JSONObject().put("a", parts[0]).put("b", parts[1]).put("n", n));
        });
        more |= page(account.emoji, offset, (key, n) -> {
            String[] parts = key.split("\t", 2);
            emoji.put(new JSONObject().put("p", parts[0]).put("e", parts[1]).put("n", n));
        });
        JSONObject result = new JSONObject().put("delta", words).put("pairs", pairs).put("emoji", emoji)
                .put("offset", offset).put("more", more);
        if (account.skinTone != null) {
            result.put("skinTone", account.skinTone);
        }
        return ok(result);
    }

    private interface Key {
        String of(JSONObject entry) throws JSONException;
    }

    private interface Extra {
        void take(JSONObject entry, String key) throws JSONException;
    }

    private interface Emit {
        void put(String key, int n) throws JSONException;
    }

    private static void apply(JSONArray entries, Map<String, Integer> counts, Key key, Extra extra) throws JSONException {
        if (entries == null) {
            return;
        }
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            String k = key.of(entry);
            if (entry.optBoolean("del")) {
                counts.remove(k);
            } else if (entry.optInt("n") > 0) {
                counts.merge(k, entry.optInt("n"), Integer::sum);
                if (extra != null) {
                    extra.take(entry, k);
                }
            }
        }
    }

    private static boolean page(Map<String, Integer> counts, int offset, Emit emit) throws JSONException {
        int index = 0;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (index >= offset && index < offset + SYNC_PAGE) {
                emit.put(entry.getKey(), entry.getValue());
            }
            index++;
        }
        return counts.size() > offset + SYNC_PAGE;
    }
}
