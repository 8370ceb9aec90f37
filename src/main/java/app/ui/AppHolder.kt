/*
 * The account's points as the shop screens use them: the server counts of the signed-in account,
 * the owned-item tags from the server state ("theme:", "sticker:", "key:" plus the id), and the
 * application context they were loaded with. While the account is on, a purchase with points goes
 * through the server (spendInBrams), and its callback gets the part taken from the local points;
 * otherwise requestTheme and tryReserve answer false and the caller spends local points itself.
 */
package app.ui

import android.content.Context
import app.wallet.OkResult
import app.wallet.ResponseParser
import app.wallet.ServerCounts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

object AppHolder {
    @JvmField
    val instance: AppHolder = this

    /** The last server counts; null before the first load or with no account. */
    @JvmField
    @Volatile
    var serverCounts: ServerCounts? = null

    /** Counts the loads of the server state; a screen that reads it (h()) shows the new counts after each load. */
    @JvmField
    val accountState: L.b0_2 = androidx.compose.runtime.mutableIntStateOf(0)

    /** Set while a store purchase runs, so a second one is not started. */
    @JvmField
    @Volatile
    var purchaseInProgress: Boolean = false

    /** Owned-item tags from the server state. */
    @JvmField
    @Volatile
    var tags: Set<String> = emptySet()

    var _counts: ServerCounts?
        get() = serverCounts
        set(value) {
            serverCounts = value
        }

    private var appContext: Context? = null

    /** Server purchases run on the main looper (z3.n_2.a, the main dispatcher). */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + z3.n_2.a)

    private fun remember(context: Context): Context =
        context.applicationContext.also { appContext = it }

    /** Keeps the application context from the app's start (the settings activity), before any load. */
    @JvmStatic
    fun init(context: Context) {
        remember(context)
    }

    /** The application context of the last load or purchase. */
    @JvmStatic
    fun getContext(): Context = appContext ?: throw IllegalStateException("AppHolder has not been loaded")

    /** The application context of the last load or purchase (getContext), as the settings summary reads it. */
    @JvmStatic
    fun appContext(): Context = getContext()

    /** The points that can be spent (getBalance), as the settings summary reads it. */
    @JvmStatic
    fun computeTotal(context: Context, localAvailable: Int): Long = getBalance(context, localAvailable)

    private fun accountOn(context: Context): Boolean =
        context.getSharedPreferences("account", Context.MODE_PRIVATE).getBoolean("on", false) &&
            AccountManager.isSignedIn(context)

    /** Loads the server state: counts and tags. A failed call leaves both as they were. */
    @JvmStatic
    suspend fun load(context: Context?) {
        val ctx = remember(context ?: getContext())
        if (!accountOn(ctx)) return
        val result = AccountManager.fetchAccountInfo(ctx, "getState", JSONObject())
        if (result is OkResult) {
            val state = ResponseParser.parseState(result.result)
            serverCounts = state.wallet
            @Suppress("UNCHECKED_CAST")
            tags = (state.owned as? Set<String>) ?: emptySet()
            AccountManager.saveServerState(ctx, serverCounts)
            accountState.i(accountState.h() + 1)
        }
    }

    @JvmStatic
    suspend fun refresh(context: Context) = load(context)

    @JvmStatic
    suspend fun loadTags(context: Context) = load(context)

    /** Points that can be spent: the local ones, plus the server's while the account is on. */
    @JvmStatic
    fun getBalance(context: Context, localAvailable: Int): Long {
        val ctx = remember(context)
        val local = localAvailable.coerceAtLeast(0).toLong()
        val counts = serverCounts
        if (counts == null || !accountOn(ctx)) return local
        return local + counts.free.coerceAtLeast(0) + counts.bought.coerceAtLeast(0) + counts.gift.coerceAtLeast(0)
    }

    /**
     * Buys the item named by key through the server while the account is on; the callback gets the
     * points taken from the local balance. False when the caller must spend locally.
     */
    @JvmStatic
    fun tryReserve(context: Context, key: String, cost: Int, localAvailable: Int, callback: Function1<Any?, Any?>): Boolean {
        val ctx = remember(context)
        if (!accountOn(ctx) || serverCounts == null || getBalance(ctx, localAvailable) < cost) return false
        scope.launch {
            SpendInBramsCoroutine(ctx, key, localAvailable) { fromLocal -> callback.invoke(fromLocal) }
        }
        return true
    }

    @JvmStatic
    fun requestTheme(context: Context, key: String, price: Int, localAvailable: Int, callback: Function1<Any?, Any?>): Boolean =
        tryReserve(context, key, price, localAvailable, callback)
}
