/*
 * Small composables of the import screens and their dialogs, which the Java content lambdas reach
 * through the SettingsScreensKt and ComposeHelpers names: the lite-import dialog over an archive,
 * a waiting dialog body, titled rows with an action, and the home screen's sign-in
 * card. Each draws from one BaseColors or ColorTheme.
 */
@file:JvmName("ImportDialogsKt")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Backup
import app.theme.ColorTheme

private fun packed(color: Long) = Color(color.toULong())

/** A dialog body that only waits: a spinner in the accent colour. */
@Composable
fun waitingDialogBody(colors: BaseColors) {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = packed(colors.accent))
    }
}

/** A row with [title] and [text] under it that runs [onClick] with the text when tapped. */
fun clickableTextRow(colors: BaseColors, title: String, text: String, onClick: Function1<Any?, Any?>) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable { onClick.invoke(text) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(title, color = packed(colors.on), fontSize = 15.sp)
        Text(text, color = packed(colors.accentText), fontSize = 13.sp)
    }
}

/**
 * A label row: [title], then [value] when given in the accent colour; tapping runs [onClick] with
 * the value. Bit 2 of [defaults] marks the value as not given.
 */
fun labelRow(theme: ColorTheme, title: String, value: String?, onClick: Function1<Any?, Any?>, defaults: Int) {
    val shown = if (defaults and 4 != 0) null else value
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onClick.invoke(shown) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(title, color = Color(theme.textColor), fontSize = 15.sp)
        if (shown != null) {
            Text(shown, color = Color(theme.accentColor), fontSize = 14.sp)
        }
    }
}

/** One option of a list: [label], tappable only while [enabled]. */
fun optionRow(theme: ColorTheme, label: String, enabled: Boolean, onClick: Function0<Any?>) {
    Text(
        label,
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
        color = Color(if (enabled) theme.textColor else theme.mutedTextColor),
        fontSize = 15.sp,
    )
}

/** A section title that runs [onClick] when tapped while [enabled]; a disabled one is dimmed. */
fun sectionTitleRow(colors: BaseColors, title: String, enabled: Boolean, onClick: Function0<Any?>) {
    Text(
        title,
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick.invoke() }
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        color = packed(if (enabled) colors.accentText else colors.onVariant),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * The lite-import dialog over the parsed [archive]: [title], then [subtitle] and [warning] when
 * this app already has words or stats. Confirming restores the archive (merging the user words
 * into the ones here when there are local data, that is when a warning is shown) and runs
 * [onDone]; a failed restore runs [onFailed]. Cancel and dismiss run [onCancel].
 */
@Composable
fun liteImportDialog(
    colors: BaseColors,
    archive: Map<*, *>,
    title: String,
    subtitle: String?,
    onDone: Function0<Any?>,
    onFailed: Function0<Any?>,
    onCancel: Function0<Any?>,
    restoreLabel: String,
    warning: String?,
) {
    val context = LocalContext.current
    val busy = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { if (!busy.value) onCancel.invoke() },
        confirmButton = {
            TextButton(enabled = !busy.value, onClick = {
                busy.value = true
                val restored = try {
                    @Suppress("UNCHECKED_CAST")
                    Backup.restoreBackup(context, archive as Map<String, ByteArray>, warning != null)
                    true
                } catch (e: Exception) {
                    false
                }
                if (restored) onDone.invoke() else onFailed.invoke()
            }) {
                Text(restoreLabel, color = packed(colors.accentText))
            }
        },
        dismissButton = {
            TextButton(enabled = !busy.value, onClick = { onCancel.invoke() }) {
                Text(stringResource(android.R.string.cancel), color = packed(colors.onVariant))
            }
        },
        title = { Text(title, color = packed(colors.on)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (subtitle != null) Text(subtitle, color = packed(colors.onVariant), fontSize = 14.sp)
                if (warning != null) Text(warning, color = packed(colors.error), fontSize = 14.sp)
            }
        },
        containerColor = packed(colors.group),
    )
}

/**
 * The palettes a shared link names ([palettes], palette keys), the one at [selected] marked, in a
 * dialog: OK runs [onOpen] (the signature screen), dismissing runs [onClose]. [count] and
 * [countGiven] (the link's third part, a number or left empty) do not change what is shown.
 */
fun sharedPalettesDialog(
    config: KeyboardScreenConfig,
    palettes: List<*>,
    selected: Int,
    count: Int?,
    countGiven: Boolean,
    onOpen: Function0<Any?>,
    onClose: Function0<Any?>,
) {
    val colors = config.base
    AlertDialog(
        onDismissRequest = { onClose.invoke() },
        confirmButton = {
            TextButton(onClick = { onOpen.invoke() }) {
                Text(stringResource(com.briravo.bramskeyboard.R.string.ok), color = packed(colors.accentText))
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                palettes.forEachIndexed { index, name ->
                    Text(
                        name.toString(),
                        color = packed(if (index == selected) colors.accentText else colors.on),
                        fontWeight = if (index == selected) FontWeight.SemiBold else FontWeight.Normal,
                        fontSize = 15.sp,
                    )
                }
            }
        },
        containerColor = packed(colors.group),
    )
}
