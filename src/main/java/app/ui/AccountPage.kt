/*
 * The account page (SettingCategory.ACCOUNT) as AccountDialogs.rewardSection draws it, from the
 * first commit's account parts: the profile card (CardComponentsKt.ProfileCard), the points that
 * can be spent (the local ones from pointsNow and, while signed in, the account's), the rows to
 * get Brams and to the pass. Signed out, a row opens the sign-in dialog
 * (AccountDialogs.showSignInDialog), whose confirm is DispatchAction kind 1: it closes the dialog
 * and runs the sign-in (SignInResultCoroutine), whose outcome AppStateHolder.valueState brings
 * back; a failure's message (CredentialErrorJob) shows in the error dialog. Signed in, the founder check (FounderCheckCoroutine)
 * loads the server state (getState), which gives the account's points and pass, asks for newer
 * terms (accepted through LaunchSuspendAction mode 1) and registers the install through
 * markFounder; the items the account owns on the server are granted here (ThemeTagSyncer); and SettingsGroupContent6 offers deleting
 * the synced words, signing out and deleting the account, which a confirm dialog runs through
 * LaunchAction kind 0; above them DateSettingsGroup shows the account's dates and the daily gift
 * banner (ComposeHelpers.dailyGiftBanner), and the word sync card (SyncSettingsGroup), whose switch asks before
 * it turns the sync on (ActionCallbacks kind 0) or off (BadgeCounter.clearBadge). Under them the "Secret codes" button (SettingsButtonContent variant 1)
 * opens the code field, whose apply runs RecapLambda kind 4 on the settings' config: the code
 * check stays its own, and its results go to the config's onAddPoints, onLockAll and onReveal.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.keyboard2.DispatchAction
import app.wallet.WalletState
import com.briravo.bramskeyboard.R
import java.text.NumberFormat

@Suppress("UNCHECKED_CAST")
@Composable
fun accountPage(colors: BaseColors, onGetBrams: () -> Unit, onPass: () -> Unit, pointsNow: () -> Any?, config: KeyboardScreenConfig? = null) {
    val context = LocalContext.current
    val activity = AccountDialogs.findActivity(context)
    val served = rememberCoroutineScope()
    val scope = remember(served) {
        object : coroutines.CoroutineScope, app.async.TaskScope {
            override val coroutineContext = served.coroutineContext
        }
    }
    // The sign-in's outcome and the sign-ins started here: either change makes the page read the
    // account again (a second sign-in in the same run can end with the same outcome object).
    val outcome = AppStateHolder.valueState.value
    val attempts = remember { mutableStateOf(0) }
    val signedIn = remember { mutableStateOf(AccountManager.isSignedIn(context)) }
    val wallet = remember { mutableStateOf<WalletState?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val syncing = remember { mutableStateOf(false) }
    val syncOn = remember { mutableStateOf(context.getSharedPreferences("word_sync", 0).getBoolean("on", false)) }
    // The word sync card (SyncSettingsGroup): the entries waiting, and the switch's asks to turn
    // it on (ActionCallbacks kind 0) or off (BadgeCounter.clearBadge).
    val syncPending = remember { mutableStateOf<Int?>(ThemeFlag.unreadCount(context)) }
    val syncAsk = remember { mutableStateOf(false) }
    val syncOff = remember { mutableStateOf(false) }
    val signInVisible = remember { mutableStateOf(false) }
    val deleteVisible = remember { mutableStateOf(false) }
    val deleteFailed = remember { mutableStateOf("") }
    val loadFailed = stringResource(R.string.account_load_failed)
    LaunchedEffect(outcome, attempts.value) {
        signedIn.value = AccountManager.isSignedIn(context)
    }
    // The founder check (FounderCheckCoroutine) loads the server state while signed in (none when
    // signed out), raises the terms gate for newer terms and registers the install through
    // markFounder; the device already a founder on another account raises the register gate.
    val checking = remember { mutableStateOf(false) }
    val termsGate = remember { mutableStateOf(false) }
    val registerGate = remember { mutableStateOf(false) }
    LaunchedEffect(signedIn.value) {
        FounderCheckCoroutine(context, signedIn, wallet, checking, loadFailed, error as androidx.compose.runtime.MutableState<Any?>, termsGate, registerGate)
        // The items the account owns on the server (its theme:, sticker: and key: tags) that these
        // settings lack are granted (ThemeTagSyncer).
        if (signedIn.value) {
            if (config != null) ThemeTagSyncer(context, config.settings) { config.onChange.invoke(it) }.run() else AppHolder.refresh(context)
        }
    }
    val local = (pointsNow() as? Number)?.toInt() ?: 0
    AppHolder.accountState.h()
    val points = if (signedIn.value) AppHolder.getBalance(context, local) else local.toLong().coerceAtLeast(0)
    val format = NumberFormat.getIntegerInstance()
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // ProfileCard reads the sign-in state once, so it is keyed on it.
        key(signedIn.value) {
            ProfileCard(colors) {}
        }
        Text(stringResource(R.string.account_points_title), color = colors.textSecondary, fontSize = 14.sp)
        Text(format.format(points), color = colors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        val state = wallet.value
        if (signedIn.value && state != null) {
            Text(stringResource(R.string.account_points_on_account, format.format(state.wallet.tokenPoints + state.wallet.gift)), color = colors.textSecondary, fontSize = 14.sp)
            Text(stringResource(R.string.account_pass_state, state.pass), color = colors.textSecondary, fontSize = 14.sp)
        }
        error.value?.let { Text(it, color = colors.errorColor, fontSize = 14.sp) }
        SectionCard(colors, colors.accentColor, { TintedIconLarge(colors.onAccentColor) }, stringResource(R.string.pass_action_get_brams), null, onClick = onGetBrams)
        SectionCard(colors, colors.accentColor, { TintedIcon(colors.onAccentColor) }, stringResource(R.string.menu_pass), null, onClick = onPass)
        if (!signedIn.value) {
            SectionCard(colors, colors.accentColor, { TintedIcon(colors.onAccentColor) }, stringResource(R.string.account_sign_in_action),
                stringResource(R.string.account_sign_in_title), onClick = { signInVisible.value = true })
        } else {
            // The account's settings group: its dates and, while the account holds gift points, the daily gift.
            if (state != null) DateSettingsGroup(colors, true, context, served, error as L.X_2<Any?>, loadFailed, 0L, false, 0L,
                java.text.DateFormat.getDateInstance(), wallet as L.X_2<Any?>, remember(state) { mutableStateOf(state.wallet.gift > 0L) } as L.X_2<Any?>)
                .invoke(this, currentComposer as L.o_2, 0)
            SyncSettingsGroup(object : k3.a_2<Any?> { override fun invoke(): Any? = local.toLong() }, colors, format,
                object : k3.a_2<Any?> { override fun invoke(): Any? = onGetBrams() }, wallet.value?.pass == "active", colors.dark,
                object : k3.a_2<Any?> { override fun invoke(): Any? = onPass() }, context, wallet as L.X_2<Any?>, points,
                java.text.DateFormat.getDateInstance(), object : k3.a_2<Any?> { override fun invoke(): Any? = run { syncOff.value = true } },
                context.getSharedPreferences("word_sync", 0).getLong("last_at", 0L), syncPending as L.X_2<Any?>, syncOn as L.X_2<Any?>,
                syncing as L.X_2<Any?>, syncAsk as L.X_2<Any?>, syncOff as L.X_2<Any?>)
                .invoke(this, currentComposer as L.o_2, 0)
            SettingsGroupContent6(colors, u3.E_2.of(scope), context, error as L.X_2<Any?>, loadFailed, colors.error,
                syncing as L.X_2<Any?>, syncOn as L.X_2<Any?>, wallet as L.X_2<Any?>, signedIn as L.X_2<Any?>, deleteVisible as L.X_2<Any?>)
                .invoke(this, currentComposer as L.o_2, 0)
        }
    }
    if (config != null) {
        val codeVisible = remember { mutableStateOf(false) }
        val code = remember { mutableStateOf("") }
        TextButton(onClick = { codeVisible.value = !codeVisible.value }) {
            SettingsButtonContent(1, config.palette).invoke(this, currentComposer, 0)
        }
        if (codeVisible.value) {
            OutlinedTextField(value = code.value, onValueChange = { code.value = it }, singleLine = true)
            TextButton(onClick = { RecapLambda(context, config, config.settings, code as L.X_2<Any?>).invoke() }) {
                SettingsButtonContent(5, config.palette).invoke(this, currentComposer, 0)
            }
        }
    }
    if (signInVisible.value) {
        AccountDialogs.showSignInDialog(colors, stringResource(R.string.account_sign_in_prompt),
            object : k3.a_2<Any?> {
                override fun invoke(): Any? = DispatchAction(1, activity, signInVisible).invoke().also { attempts.value++ }
            }, FlagSetterAction(signInVisible as L.X_2<Any?>, 17),
            currentComposer as runtime.ComposeContext, 0)
    }
    // A failed sign-in's result is turned into its message by CredentialErrorJob (which takes it
    // from AppStateHolder.pendingState): a network failure raises offline, any other shows its text.
    val signInMessage = remember { mutableStateOf<Any?>(null) }
    val offline = remember { mutableStateOf<Any?>(false) }
    val failed = stringResource(R.string.account_sign_in_failed, "%s")
    val updateGms = stringResource(R.string.account_sign_in_update_gms)
    val network = stringResource(R.string.account_sign_in_network)
    LaunchedEffect(outcome, attempts.value) {
        if (outcome is ErrorResult && outcome !is SingletonLambda) {
            CredentialErrorJob(updateGms, updateGms, network, object : app.functions.Function1<Any?, Any?> {
                override fun invoke(code: Any?): Any? = String.format(failed, code)
            }, offline as app.frame.MutableState<*>, signInMessage as app.frame.MutableState<*>, null).invokeSuspend(kotlin.Unit)
        }
    }
    ErrorDialog(colors, (signInMessage.value as String?) ?: if (offline.value == true) network else null) {
        signInMessage.value = null
        offline.value = false
    }
    if (syncAsk.value) {
        val enable = ActionCallbacks(context, served, syncAsk, syncOn, syncing, syncPending)
        ConfirmDialog(colors, stringResource(R.string.settings_sync_title), stringResource(R.string.settings_sync_summary),
            { enable.invoke() }, { syncAsk.value = false })
    }
    if (syncOff.value) {
        ConfirmDialog(colors, stringResource(R.string.settings_sync_off),
            { BadgeCounter.clearBadge(context); syncOn.value = false; syncOff.value = false }, { syncOff.value = false })
    }
    if (termsGate.value) {
        val accept = LaunchSuspendAction(u3.E_2.of(scope), termsGate as L.X_2<Any?>, wallet as L.X_2<Any?>, context, checking as L.X_2<Any?>,
            loadFailed, error as L.X_2<Any?>)
        ConfirmDialog(colors, stringResource(R.string.account_terms_title), stringResource(R.string.account_terms_message),
            { accept.invoke() }, { termsGate.value = false }, stringResource(R.string.account_terms_accept))
    }
    if (registerGate.value) {
        ErrorDialog(colors, stringResource(R.string.account_founder_other_device)) { registerGate.value = false }
    }
    if (deleteVisible.value) {
        val email = AccountManager.getAuth(context).f?.email ?: ""
        val delete = LaunchAction(scope, deleteVisible as app.frame.MutableState<Any?>, context, email, syncing as app.frame.MutableState<Any?>,
            syncOn as app.frame.MutableState<Any?>, signedIn as app.frame.MutableState<Any?>, deleteFailed as app.frame.MutableState<Any?>, 0)
        ConfirmDialog(colors, stringResource(R.string.account_delete_title), stringResource(R.string.account_delete_message),
            { delete.invoke() }, { deleteVisible.value = false }, destructive = true)
    }
    if (deleteFailed.value.isNotEmpty()) {
        Text(stringResource(R.string.account_delete_failed, deleteFailed.value), color = colors.errorColor, fontSize = 14.sp)
    }
}
