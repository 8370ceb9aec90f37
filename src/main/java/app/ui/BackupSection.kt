/*
 * The backup section of the Privacy page, where the first commit's pieces meet: the automatic
 * backup (BackupSettingsSection; its folder picker hands the tree to BackupScheduler.setBackupTree),
 * a backup written to a picked document (ReportUploadHandler, with an optional password), and a
 * restore from a picked archive: a protected one asks for its password (ComposeLambda4 variant 4,
 * ImagePreview), a plain one is read by SecureTaskCoroutine, and SafeInvokeAction restores it.
 */
@file:JvmName("BackupSectionKt")

package app.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Backup
import app.theme.BackupCrypto
import app.theme.BackupScheduler
import com.briravo.bramskeyboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The backup section of the Privacy page, with the settings of [config]. */
fun BackupSection(config: KeyboardScreenConfig) {
    // The context serves the settings load, the backup tree store, the picker callbacks and
    // readPicked's content resolver.
    val context = LocalContext.current
    val view = LocalView.current
    val colors = config.colors
    val scope = rememberCoroutineScope()
    // Keyed on scope, so this object is rebuilt only when the composition's coroutine scope
    // changes; it is handed to BackupSettingsSection and ReportUploadHandler.
    val jobScope = remember(scope) { z3.e_2(scope.coroutineContext) }
    // Read from BackupScheduler once, on first composition. Afterwards only the folder picker and
    // the reload lambda given to BackupSettingsSection refresh it.
    val backupState = remember { mutableStateOf(BackupScheduler.loadSettings(context)) }
    val running = remember { mutableStateOf(false) }
    // A cancelled pick gives a null tree and leaves everything as it was. After a pick the
    // settings are reloaded so that the shown folder follows the stored tree.
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree: Uri? ->
        if (tree != null) {
            BackupScheduler.setBackupTree(context, tree)
            backupState.value = BackupScheduler.loadSettings(context)
        }
    }
    // The folder's label is the part of the last path segment after its last colon, so a segment
    // "primary:Backups/Brams" shows as "Backups/Brams". With no last segment the whole uri string
    // is shown, and with no uri the label is null.
    val folder = backupState.value.uri?.let { it.lastPathSegment?.substringAfterLast(':') ?: it.toString() }
    Column(modifier = Modifier.fillMaxWidth()) {
        // The lambda reloads the settings into backupState whenever the section calls it.
        BackupSettingsSection(config, true, folderPicker as d.h_2<*, *>, context, 16f, folder, colors, backupState, jobScope,
            k3.a_2<Unit> { backupState.value = BackupScheduler.loadSettings(context) }, running)
            .e(this, currentComposer, 0)
    }

    // A backup written to a picked document, protected when a password is typed.
    val password = remember { mutableStateOf("") }
    // This is kept apart from the typed text and is filled only when the export starts. It stays
    // null when no password was typed.
    val passwordChars = remember { mutableStateOf<CharArray?>(null) }
    val busy = remember { mutableStateOf(false) }
    val done = remember { mutableStateOf(false) }
    val lastAt = remember { mutableStateOf(0L) }
    // Zero means no error. Otherwise it holds the string resource of the message shown below.
    val errorRes = remember { mutableStateOf(0) }
    val progress = remember { Animatable(0f) }
    val bar = remember { mutableFloatStateOf(0f) }
    val pulse = remember { mutableFloatStateOf(0f) }
    // All the export's state is handed to the handler, which is rebuilt only when jobScope
    // changes.
    val upload = remember(jobScope) {
        ReportUploadHandler(jobScope, passwordChars, context, progress, busy, done, bar, pulse, view, lastAt, errorRes)
    }
    // The picked document's uri goes to the handler as it is, including null when the pick was
    // cancelled.
    val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/octet-stream")) { uri: Uri? ->
        upload.invoke(uri)
    }
    OutlinedTextField(value = password.value, onValueChange = { password.value = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text(stringResource(R.string.backup_export_password)) })
    row(stringResource(R.string.backup_export_file), colors) {
        // This runs before the launch, so the handler sees the password as it stood at the click.
        // Empty text becomes null, which means an unprotected backup.
        passwordChars.value = password.value.takeIf { it.isNotEmpty() }?.toCharArray()
        exporter.launch("Brams-backup.brams")
    }
    // An error wins over the busy state, and busy wins over done. With none of them set, no status
    // line is shown.
    val status = when {
        errorRes.value != 0 -> stringResource(errorRes.value)
        busy.value -> stringResource(R.string.backup_status_in_progress)
        done.value -> stringResource(R.string.backup_export_done)
        else -> null
    }
    if (status != null) Text(status, fontSize = 13.sp, color = colors.textSecondary, modifier = Modifier.padding(horizontal = 16.dp))

    // A restore from a picked archive.
    val protectedData = remember { mutableStateOf<ByteArray?>(null) }
    val entries = remember { mutableStateOf<Map<String, ByteArray>?>(null) }
    val restoreMessage = remember { mutableStateOf<Int?>(null) }
    val mergeWords = remember { mutableStateOf(false) }
    // The archive is read on scope, not jobScope. A cancelled pick (null) does nothing.
    val restorer = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            scope.launch { readPicked(context, uri, protectedData, entries, restoreMessage) }
        }
    }
    // Any MIME type is offered, so the archive is told apart by its contents.
    row(stringResource(R.string.backup_import_title), colors) { restorer.launch(arrayOf("*/*")) }
    restoreMessage.value?.let { Text(stringResource(it), fontSize = 13.sp, color = colors.textSecondary, modifier = Modifier.padding(horizontal = 16.dp)) }
    // While protected data waits here, the password prompt is shown. Dismissing it drops the data.
    // A successful read drops the data and moves the map into entries, which opens the
    // confirmation below.
    protectedData.value?.let { data ->
        @Suppress("UNCHECKED_CAST")
        val onRestored = k3.Function1<Any?, Any?> { read -> protectedData.value = null; entries.value = read as Map<String, ByteArray> }
        ComposeLambda4(config, data, k3.a_2<Unit> { protectedData.value = null }, onRestored, 0, 4).invoke(currentComposer, 0)
    }
    // A read map asks for confirmation before anything is restored. Cancel, success and failure
    // all close the dialog, and the last two also leave a message.
    entries.value?.let { read ->
        val close = { entries.value = null }
        val restore = SafeInvokeAction(context, read, true, mergeWords,
            { close(); restoreMessage.value = R.string.backup_restore_done; Unit },
            { close(); restoreMessage.value = R.string.backup_restore_error; Unit })
        ConfirmDialog(colors, stringResource(R.string.backup_import_title), stringResource(R.string.backup_import_warning),
            { restore.invoke() }, close, confirmLabel = stringResource(R.string.backup_import_restore))
    }
}

/** Reads the picked archive: a protected one waits for its password, a plain one is read at once. */
private suspend fun readPicked(
    context: android.content.Context, uri: Uri, protectedData: androidx.compose.runtime.MutableState<ByteArray?>,
    entries: androidx.compose.runtime.MutableState<Map<String, ByteArray>?>, message: androidx.compose.runtime.MutableState<Int?>,
) {
    // Clears the previous result so that an old message does not linger over a new pick.
    message.value = null
    val data = withContext(Dispatchers.IO) {
        // A null stream (through !!) or any read failure becomes null here and shows the restore
        // error.
        runCatching { context.contentResolver.openInputStream(uri)!!.use { Backup.readAllBytes(it) } }.getOrNull()
    }
    if (data == null) {
        message.value = R.string.backup_restore_error
    } else if (BackupCrypto.isEncrypted(data)) {
        protectedData.value = data
    } else {
        @Suppress("UNCHECKED_CAST")
        val read = withContext(Dispatchers.IO) {
            (SecureTaskCoroutine(CharArray(0), data, null) as suspend CoroutineScope.() -> X2.h_2)(this)
        }.h
        // When the check on the result yields null, the map goes to entries and opens the
        // confirmation. Otherwise the restore error is shown.
        if (X2.h_2.a(read) == null) entries.value = read as Map<String, ByteArray> else message.value = R.string.backup_restore_error
    }
}

private fun row(text: String, colors: BaseColors, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Text(text, fontSize = 16.sp, color = colors.textPrimary,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp))
}
