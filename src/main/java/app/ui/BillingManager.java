/*
 * Wraps a Play Billing client. It loads product details for the pass products into a flow of
 * offers keyed by product id, launches purchase flows, and decides for each purchase whether to
 * acknowledge, consume, verify or report it as pending. acquireConnection and releaseConnection
 * reference-count users through purchaseGate. When the count falls to zero, the client is ended
 * and marked for replacement, and the next acquire or purchase builds a fresh one. purchaseLock
 * holds back a repeated purchase start for one minute, and the token sets stop one purchase token
 * from being acknowledged or verified twice.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;

import app.art.TaskDispatcher;
import app.tasks.ConsumeCallback;
import app.theme.DispatchFunction;
import app.wallet.PassTiers;
import app.wallet.PurchaseAction;
import app.wallet.PurchaseState;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class BillingManager implements PurchaseUpdates {
    public static final AccountManager companion = new AccountManager();
    public static BillingManager instance;
    public final Context appContext;
    /**
     * Built from a new job combined with z3.n_2.a. PurchaseVerifier jobs started by handlePurchase
     * run here.
     */
    public final z3.e_2 scope;
    public final x3.D_2 productDetailsState;
    /**
     * The same flow object as productDetailsState, not a copy. It maps product id to Offer, which
     * beginPurchase reads.
     */
    public final x3.D_2 productDetailsAlias;
    /**
     * handlePurchase writes "pending:" plus the product id here for an ordinal 0 action.
     */
    public final x3.D_2 pendingState;
    /**
     * Only read in the code shown. A token found here makes handlePurchase treat its purchase as
     * already handled.
     */
    public final LinkedHashSet acknowledgedTokens;
    /**
     * Tokens already sent for acknowledgement or verification. The boolean from add() gates each
     * action to once per token for this instance.
     */
    public final LinkedHashSet inFlightTokens;
    public final LinkedHashSet handledTokens;
    public U1.b_2 billingClient;
    /**
     * count is the number of holders from acquireConnection. active set to true means the current
     * client was ended and must be rebuilt before use.
     */
    public final FlagState purchaseGate;
    public final X2.i_2 preferences;
    /**
     * name is the product id of the last purchase start and size its elapsedRealtime in
     * milliseconds. Both are read and written only under this object's lock.
     */
    public final CacheEntry purchaseLock;

    public BillingManager(Context context) {
        this.appContext = context;
        this.purchaseGate = new FlagState();
        kotlinx.coroutines.CompletableJob job = u3.F_2.c();
        B3.d_2 dispatcher = u3.N_2.a;
        this.scope = u3.F_2.a(Y2.G_2.H(job, z3.n_2.a));
        x3.D_2 detailsFlow = x3.t_2.a(Y2.v_2.h);
        this.productDetailsState = detailsFlow;
        this.productDetailsAlias = detailsFlow;
        this.pendingState = x3.t_2.a(null);
        this.acknowledgedTokens = new LinkedHashSet();
        this.inFlightTokens = new LinkedHashSet();
        this.handledTokens = new LinkedHashSet();
        // Runs after appContext is assigned, because createBillingClient reads it.
        this.billingClient = createBillingClient();
        this.purchaseLock = new CacheEntry();
        this.preferences = D2.n_2.I(new TaskDispatcher(this, 4));
    }

    /**
     * The app's one manager, made on the application context on first use and kept in instance.
     */
    public static synchronized BillingManager get(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new BillingManager(appContext != null ? appContext : context);
        }
        return instance;
    }

    /**
     * Returns "terms", "offer" or "account" for the first failed precondition, in that order.
     * Otherwise it returns null, also when the start is throttled or the launch fails, since
     * failures are passed to restorePurchases instead.
     */
    public final String beginPurchase(Activity act, String str) {
        l3.i_2.e(act, "activity");
        TermsGate termsGate = TermsGate.INSTANCE;
        if (TermsGate.pending) {
            return "terms";
        }
        Offer offer = (Offer) ((Map) this.productDetailsState.getValue()).get(str);
        if (offer == null) {
            return "offer";
        }
        K2.h_2 user = AccountManager.getAuth(this.appContext).f;
        String uid = user != null ? ((L2.d_2) user).i.h : null;
        if (uid == null) {
            return "account";
        }
        CacheEntry cacheEntry = this.purchaseLock;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A purchase started less than a minute ago blocks a new one
        synchronized (cacheEntry) {
            String str2 = cacheEntry.name;
            // A start within 60000 ms is dropped. With a start at 100000 and a new one at 130000
            // the gap is 30000, so this returns null. At 170000 the gap is 70000, and name and
            // time are overwritten. A cleared name allows an immediate retry.
            if (str2 != null && elapsedRealtime - cacheEntry.size < 60000L) {
                return null;
            }
            cacheEntry.name = str;
            cacheEntry.size = elapsedRealtime;
        }
        FlagState flagState = this.purchaseGate;
        // Reads and clears the ended flag in one step, so a released client is replaced at most
        // once here.
        boolean released = flagState.active;
        flagState.active = false;
        if (released) {
            this.billingClient = createBillingClient();
        }
        U1.b_2 client = this.billingClient;
        if (!client.y && !client.r()) {
            // While the client is not ready, the activity is held only weakly inside the
            // LambdaBlock given to the connection call, so waiting for it does not keep the
            // activity reachable.
            WeakReference weakReference = new WeakReference(act);
            LambdaBlock lambdaBlock = new LambdaBlock(weakReference, this, offer, uid, 2);
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            this.billingClient.f(new A.h_2(lambdaBlock, this, atomicBoolean, 12));
            return null;
        }
        Integer responseCode = launchBillingFlow2(act, offer, uid);
        if (responseCode != null) {
            int code = responseCode.intValue();
            CacheEntry cacheEntry2 = this.purchaseLock;
            String startedName;
            // Clears the name after a failed launch so the one-minute block does not stop a retry.
            // The previous name still goes to restorePurchases with the response code.
            synchronized (cacheEntry2) {
                startedName = cacheEntry2.name;
                cacheEntry2.name = null;
            }
            restorePurchases(code, startedName, "folha");
        }
        return null;
    }

    public final void acquireConnection() {
        FlagState flagState = this.purchaseGate;
        int count = flagState.count;
        // Each call must be matched by one releaseConnection. The count has no upper check.
        flagState.count = count + 1;
        boolean released = flagState.active;
        flagState.active = false;
        if (released) {
            this.billingClient = createBillingClient();
        }
        U1.b_2 client = this.billingClient;
        // A client that is ready is queried right away. Otherwise a connection is started with no
        // purchase callback.
        if (client.y || client.r()) {
            queryInitialProducts();
        } else {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            this.billingClient.f(new A.h_2(null, this, atomicBoolean, 12));
        }
    }

    public final void releaseConnection() {
        FlagState flagState = this.purchaseGate;
        int count = flagState.count;
        // An unmatched release at zero does nothing, so the count never goes negative.
        if (count == 0) {
            return;
        }
        count--;
        flagState.count = count;
        if (count <= 0) {
            flagState.active = true;
            try {
                // Any Throwable from ending the client goes to a.a_2.u rather than out of this
                // method.
                this.billingClient.c();
            } catch (Throwable th) {
                a.a_2.u(th);
            }
        }
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }

    public final void handlePurchase(Purchase purchase) {
        // Only the first product id is used. When q0 gives null, the purchase is ignored.
        String str = (String) Y2.m_2.q0(purchase.a());
        if (str == null) {
            return;
        }
        int state = purchase.b();
        // State 1 maps to PURCHASED, 2 to PENDING, and any other value to UNSPECIFIED.
        PurchaseState purchaseState = state != 1 ? state != 2 ? PurchaseState.UNSPECIFIED : PurchaseState.PENDING : PurchaseState.PURCHASED;
        LinkedHashMap passTiers = PassTiers.PASS_TIERS;
        JSONObject jSONObject = purchase.c;
        // A missing "acknowledged" field counts as acknowledged.
        boolean acknowledged = jSONObject.optBoolean("acknowledged", true);
        boolean signedIn = AccountManager.isSignedIn(this.appContext);
        LinkedHashSet linkedHashSet = this.inFlightTokens;
        if (str.equals("brams_pass") && purchaseState == PurchaseState.PURCHASED && !acknowledged && !signedIn) {
            // A repeated update for the same token returns here without a second acknowledge
            // request.
            if (linkedHashSet.add(purchase.c())) {
                U1.b_2 client = this.billingClient;
                String token = purchase.c();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                E2.p_2 acknowledgeParams = new E2.p_2();
                acknowledgeParams.b = token;
                client.a(acknowledgeParams, new AcknowledgeListener(this, purchase, str));
                return;
            }
            return;
        }
        SharedPreferences preferences = getPreferences();
        Set emptySet = Y2.w_2.h;
        // Stored tokens come from the "tokens" preference, with the empty set Y2.w_2.h used when
        // none are stored or null comes back.
        Set<String> stringSet = preferences.getStringSet("tokens", emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }
        boolean storedToken = stringSet.contains(purchase.c());
        boolean acknowledged2 = jSONObject.optBoolean("acknowledged", true);
        // For example, an acknowledged brams_pass whose token is not stored counts as handled even
        // when acknowledgedTokens lacks it.
        boolean handled = this.acknowledgedTokens.contains(purchase.c())
                || (str.equals("brams_pass") && acknowledged2 && !storedToken);
        PurchaseAction action;
        if (!PassTiers.PASS_NAMES.contains(str)) {
            action = PurchaseAction.NONE;
        } else if (purchaseState == PurchaseState.PENDING) {
            action = PurchaseAction.WAIT;
        } else if (purchaseState == PurchaseState.PURCHASED) {
            // For a pass name, a purchase not yet handled goes to the server. A handled one is
            // consumed if its id is a PASS_TIERS key, and otherwise gets no action.
            action = !handled ? PurchaseAction.SEND_TO_SERVER : PassTiers.PASS_TIERS.containsKey(str) ? PurchaseAction.CONSUME : PurchaseAction.NONE;
        } else {
            action = PurchaseAction.NONE;
        }
        int ordinal = action.ordinal();
        // Branches on the action's ordinal: 0 publishes the pending id, 1 starts verification, 2
        // consumes, 3 does nothing, and any other value throws E2.f_2.
        if (ordinal == 0) {
            this.pendingState.h("pending:" + str);
            return;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                U1.b_2 client = this.billingClient;
                String token = purchase.c();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                U1.f_2 consumeParams = new U1.f_2();
                consumeParams.h = token;
                client.b(consumeParams, new ConsumeCallback(15));
                return;
            }
            if (ordinal != 3) {
                throw new E2.f_2();
            }
        } else if (linkedHashSet.add(purchase.c())) {
            PurchaseVerifier purchaseVerifier = new PurchaseVerifier(this, str, purchase, null);
            u3.F_2.u(this.scope, null, purchaseVerifier, 3);
        }
    }

    /**
     * Returns null when the launch response code is 0, and the code otherwise. beginPurchase
     * treats a non-null result as a failed launch.
     */
    public final Integer launchBillingFlow2(Activity activity, Offer offer, String str) {
        try {
            B.q_2 paramsBuilder = new B.q_2(16, false);
            U1.k_2 productDetails = offer.details;
            paramsBuilder.i_3 = productDetails;
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                // The default offer token from the product details is overridden by
                // offer.offerToken when that is set. An empty offerToken throws.
                String defaultToken = productDetails.a().d;
                if (defaultToken != null) {
                    paramsBuilder.j = defaultToken;
                }
            }
            String offerToken = offer.offerToken;
            if (offerToken != null) {
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                paramsBuilder.j = offerToken;
            }
            zzbg.zzc((U1.k_2) paramsBuilder.i_3, "ProductDetails is required for constructing ProductDetailsParams.");
            ArrayList arrayList = new ArrayList(D2.n_2.J(new U1.d_2(paramsBuilder)));
            LinkedHashMap passTiers = PassTiers.PASS_TIERS;
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(t3.a_2.a);
            l3.i_2.d(bytes, "getBytes(...)");
            // The account is sent as the SHA-256 digest of the uid, formatted by L0 with
            // DispatchFunction(16), never as the raw uid.
            byte[] digest = messageDigest.digest(bytes);
            l3.i_2.d(digest, "digest(...)");
            String accountHash = Y2.l_2.L0(digest, new DispatchFunction(16));
            boolean isEmpty = arrayList.isEmpty();
            if (isEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((U1.d_2) it.next()) == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
            A.F_2 flowParams = new A.F_2();
            U1.d_2 firstParams = (U1.d_2) arrayList.get(0);
            // True only when the first product's JSON has a non-empty "packageName".
            flowParams.a_3 = !isEmpty && !firstParams.a.b.optString("packageName").isEmpty();
            flowParams.b = accountHash;
            int hasOldPurchase = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? 0 : 1;
            boolean noExternalId = TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && !noExternalId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            flowParams.c = new Q2.d_2(23);
            flowParams.e = new ArrayList();
            flowParams.d = zzbt.zzj(arrayList);
            U1.e_2 result = this.billingClient.d(activity, flowParams);
            l3.i_2.d(result, "launchBillingFlow(...)");
            ComposeHelpers.logBillingEvent(result.a, "launch", result.c, offer.productId);
            int code = result.a;
            if (code == 0) {
                return null;
            }
            return Integer.valueOf(code);
        } catch (Throwable thrown) {
            // Checked exceptions such as the one getInstance can throw leave unchanged, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call builds a new client on the application context with M2.a_2(this, 1) as its
     * purchase listener. Callers store the result, and the old client is not ended here.
     */
    public final U1.b_2 createBillingClient() {
        Context applicationContext = this.appContext.getApplicationContext();
        U1.a_2 builder = new U1.a_2(applicationContext);
        builder.c = new M2.a_2(this, 1);
        builder.a = new Q2.d_2(24);
        builder.d = true;
        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        builder.a.getClass();
        if (builder.c != null) {
            Q2.d_2 pendingParams = builder.a;
            M2.a_2 listener = builder.c;
            // builder.a() chooses between the U1.w_2 and the U1.b_2 client.
            return builder.a() ? new U1.w_2(pendingParams, applicationContext, listener, builder) : new U1.b_2(pendingParams, applicationContext, listener, builder);
        }
        Q2.d_2 pendingParams2 = builder.a;
        return builder.a() ? new U1.w_2(pendingParams2, applicationContext, builder) : new U1.b_2(pendingParams2, applicationContext, builder);
    }

    /**
     * Queries details for ids that all share type. Results go to a BillingResponseHandler built
     * for that type. An empty ids list throws "Product list cannot be empty", and so does the type
     * "first_party".
     */
    public final void queryProductDetails(String type, List<String> ids) {
        U2.c_2 paramsBuilder = new U2.c_2(14, false);
        ArrayList arrayList = new ArrayList(Y2.n_2.b0(ids, 10));
        for (String str : ids) {
            P1.c_2 productBuilder = new P1.c_2();
            productBuilder.a = str;
            productBuilder.b = type;
            if ("first_party".equals(type)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            if (productBuilder.a == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            arrayList.add(new U1.m_2(productBuilder));
        }
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet hashSet = new HashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            U1.m_2 product = (U1.m_2) it.next();
            if (!"play_pass_subs".equals(product.b)) {
                hashSet.add(product.b);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.i = zzbt.zzj(arrayList);
        if (paramsBuilder.i == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        d2.i_2 queryParams = new d2.i_2(paramsBuilder);
        this.billingClient.e(queryParams, new BillingResponseHandler(this, type));
    }

    public final void queryInitialProducts() {
        // PASS_TIERS keys are queried as in-app products and brams_pass alone as a subscription.
        // An empty PASS_TIERS makes the first call throw.
        queryProductDetails("inapp", Y2.m_2.R0((Iterable) PassTiers.PASS_TIERS.keySet()));
        queryProductDetails("subs", D2.n_2.J("brams_pass"));
        for (String str : (List<String>) Y2.l_2.t0(new String[]{"inapp", "subs"})) {
            U1.b_2 client = this.billingClient;
            if (str == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            U1.l_2 listener = new BillingResponseHandler(str, this);
            client.getClass();
            // Runs the task through h with a 30000 ms limit. When h returns null, the listener is
            // called at once with client.w()'s result and an empty list, so it always gets an
            // answer.
            if (U1.b_2.h(new U1.o_2(client, listener, str), 30000L, new C2.l_2(7, client, listener, false), client.t(), client.g()) == null) {
                U1.e_2 errorResult = client.w();
                client.B(9, errorResult, zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                listener.a(errorResult, zzbt.zzk());
            }
        }
    }

    /**
     * Queries both product types. status.h starts at 2, one for each type in the loop, and each
     * PurchaseEventLogger shares callbacks, status and filter, which carries the response code and
     * plan name.
     */
    public final void restorePurchases(int purchasesResult, String activePlanName, String source) {
        PurchaseFilter filter = new PurchaseFilter(activePlanName, source, purchasesResult, this);
        ArrayList callbacks = new ArrayList();
        l3.r_2 status = new l3.r_2();
        status.h = 2;
        for (String type : (List<String>) Y2.l_2.t0(new String[]{"inapp", "subs"})) {
            U1.b_2 client = this.billingClient;
            if (type == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            U1.l_2 listener = new PurchaseEventLogger(type, this, callbacks, status, filter);
            client.getClass();
            if (U1.b_2.h(new U1.o_2(client, listener, type), 30000L, new C2.l_2(7, client, listener, false), client.t(), client.g()) == null) {
                U1.e_2 errorResult = client.w();
                client.B(9, errorResult, zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                listener.a(errorResult, zzbt.zzk());
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type lets callers write throw sneakyThrow(...) so the compiler sees the
        // branch end. The method itself never returns.
        throw (T) thrown;
    }
}
