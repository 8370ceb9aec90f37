/*
 * The account's state from the server as the purchase screens read it: currentWallet is the last
 * "getState" answer, purchaseCounter counts the purchases saved on this device (so screens that
 * read it follow each purchase), and purchaseInProgress holds back a second purchase while one
 * runs. refresh asks the server again; a failed call leaves the wallet as it was.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import app.wallet.OkResult
import app.wallet.ResponseParser
import app.wallet.WalletState
import org.json.JSONObject

object AccountSettings {
    @JvmField
    @Volatile
    var currentWallet: WalletState? = null

    @JvmField
    val purchaseCounter: L.b0_2 = mutableIntStateOf(0)

    @JvmField
    @Volatile
    var purchaseInProgress: Boolean = false

    /** What a screen reads to follow the account settings: reading the counter subscribes it. */
    @JvmField
    val preferences: Preferences = Preferences()

    class Preferences {
        fun refresh(): Int = purchaseCounter.intValue
    }

    /** Loads the wallet state from the server. */
    @JvmStatic
    suspend fun refresh(context: Context) {
        val result = AccountManager.fetchAccountInfo(context, "getState", JSONObject())
        if (result is OkResult) {
            currentWallet = ResponseParser.parseState(result.result)
        }
    }
}
