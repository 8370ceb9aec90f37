/*
 * Refreshes wallet state and, in gift mode, tries to register this install as a founder with the
 * server. It reloads state through ComposeHelpers.fetchThemeState, accepts newer terms or shows
 * the terms gate, then sends the install time and ANDROID_ID to markFounder. The reply's
 * FailResult reason maps to a FounderOutcome that decides whether to refetch state or show the
 * register gate. loading is set true at the start and cleared on every return after the gift-mode
 * check.
 */
package app.ui

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.wallet.FailResult
import app.wallet.FounderOutcome
import app.wallet.WalletState
import org.json.JSONObject

suspend fun FounderCheckCoroutine(
    context: Context,
    isGiftMode: MutableState<Boolean>,
    state: MutableState<WalletState?>,
    loading: MutableState<Boolean>,
    idToken: String?,
    logEvent: MutableState<Any?>,
    showTermsGate: MutableState<Boolean>,
    showRegisterGate: MutableState<Boolean>,
) {
    val accounts = AccountManager.INSTANCE
    if (!isGiftMode.value) {
        state.value = null
        return
    }
    ComposeHelpers.setFlag(loading, true)
    ComposeHelpers.fetchThemeState(context, idToken, state, logEvent)
    val before = state.value
    // Terms need accepting when the stored version is behind, e.g. termsVersion 2 against
    // termsRequired 3; ready chooses between asking the user and sending acceptance at once, with
    // a refetch so later checks see the new state.
    if (before != null && before.termsVersion < before.termsRequired) {
        val v = ErrorState.scope
        if (!ErrorState.ready) {
            showTermsGate.value = true
        } else {
            val body = JSONObject().put("version", before.termsRequired)
            accounts.fetchAccountInfo(context, "acceptTerms", body)
            ComposeHelpers.fetchThemeState(context, idToken, state, logEvent)
        }
    }
    val v = ErrorState.scope
    // ready is cleared on every run past the gift-mode check, so one acceptance permission covers
    // a single run.
    ErrorState.ready = false
    val latest = state.value
    // Stops early when state could not be loaded or the founder mark is already set.
    if (latest == null || latest.founderMarked) {
        ComposeHelpers.setFlag(loading, false)
        return
    }
    val freeSince = state.value?.freeSince
    if (freeSince == null) {
        ComposeHelpers.setFlag(loading, false)
        return
    }
    val installTime =
        runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
            }
            .getOrNull()
    // When the package lookup fails, no request is sent and the FailResult with reason UNAVAILABLE
    // maps to RETRY_LATER below; a null ANDROID_ID is sent as an empty string.
    val marked =
        if (installTime != null) {
            val deviceId =
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID,
                ) ?: ""
            val body =
                JSONObject()
                    .put("firstInstallTime", installTime)
                    .put("deviceId", deviceId)
            accounts.fetchAccountInfo(context, "markFounder", body)
        } else {
            FailResult("UNAVAILABLE", null)
        }
    val reason = (marked as? FailResult)?.reason
    // Only this reason writes the founder_closed flag to the recados preferences.
    if (reason == "founder-window-closed") {
        context.getSharedPreferences("recados", 0).edit().putBoolean("founder_closed", true).apply()
    }
    // A result that is not a FailResult counts as MARKED, e.g. not-founder hides the notice, and
    // any unlisted reason gives RETRY_LATER; neither of those takes further action.
    val decision =
        if (reason == null) {
            FounderOutcome.MARKED
        } else {
            when (reason) {
                "founder-window-closed", "not-founder" -> FounderOutcome.HIDE_NOTICE
                "device-already-founder" -> FounderOutcome.ALREADY_OTHER_DEVICE
                else -> FounderOutcome.RETRY_LATER
            }
        }
    when (decision) {
        FounderOutcome.MARKED -> {
            ComposeHelpers.fetchThemeState(context, idToken, state, logEvent)
        }
        FounderOutcome.ALREADY_OTHER_DEVICE -> {
            showRegisterGate.value = true
        }
        FounderOutcome.HIDE_NOTICE -> {
        }
        FounderOutcome.RETRY_LATER -> {
        }
    }
    ComposeHelpers.setFlag(loading, false)
}
