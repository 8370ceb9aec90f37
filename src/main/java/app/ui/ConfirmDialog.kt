/*
 * The settings screens' dialogs: a confirmation with a title, an optional message or body and
 * confirm/dismiss buttons, and an error notice shown while there is an error message.
 */
package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ConfirmDialog(
    colors: BaseColors,
    title: String,
    message: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmLabel: String? = null,
    confirmEnabled: Boolean = true,
    destructive: Boolean = false,
    content: (@Composable () -> Unit)? = null,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = confirmEnabled) {
                Text(confirmLabel ?: stringResource(android.R.string.ok),
                    color = if (destructive) colors.errorColor else colors.emphasis)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel), color = colors.textSecondary) }
        },
        title = { Text(title, color = colors.textPrimary) },
        text = if (content != null) content else if (message != null) {
            { Text(message, color = colors.textSecondary) }
        } else null,
        containerColor = colors.surfaceColor,
    )
}

/** A message with confirm and dismiss. */
@Composable
fun ConfirmDialog(colors: BaseColors, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    ConfirmDialog(colors, message, null, onConfirm, onDismiss)

/** Shows [error] until dismissed; nothing while it is null. */
@Composable
fun ErrorDialog(colors: BaseColors, error: String?, onDismiss: () -> Unit) {
    if (error == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok), color = colors.emphasis) }
        },
        text = { Text(error, color = colors.textPrimary) },
        containerColor = colors.surfaceColor,
    )
}
