/*
 * Body of AppComponents.ConfirmDialog: the title, the message or the dialog's own content, and its
 * buttons. The cancel button shows [cancelText] (the system's "Cancel" when none is given) and
 * runs [onCancel], then [onSecondary]; the confirm button shows only when the dialog has
 * [confirmText], is enabled by [confirmEnabled], runs [onConfirm] and takes the error colour when
 * the action is [destructive].
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the arguments of one dialog call; invoke draws them each time it is called with a
 * composer.
 */
class ConfirmDialogContent(
    @JvmField val colors: BaseColors,
    @JvmField val title: String,
    @JvmField val content: T.b_2?,
    @JvmField val message: String?,
    @JvmField val confirmText: String?,
    @JvmField val cancelText: String?,
    @JvmField val destructive: Boolean,
    @JvmField val onSecondary: k3.a_2<*>?,
    @JvmField val onConfirm: k3.a_2<*>,
    @JvmField val confirmEnabled: Boolean,
    @JvmField val onCancel: k3.a_2<*>?,
) : k3.e_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Colours are stored as long values and passed to Color as packed values, as are
            // textMuted and error below.
            Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = Color(colors.text.toULong()))
            if (message != null) {
                Text(message, fontSize = 14.sp, color = Color(colors.textMuted.toULong()))
            }
            // When both a message and content are given, both show, with the message above the
            // content.
            if (content != null) {
                // The content is typed as a three-argument composable and is given
                // ColumnScopeInstance as its receiver, so it lays out as this column's children.
                U0.FunctionCasts.f3<Any?, Any?, Any?, Any?>(content).invoke(ColumnScopeInstance, composer, 0)
            }
            // Buttons sit at the row's end, 8 dp apart, with cancel first.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                // If onCancel and onSecondary are both null, the button still shows and does
                // nothing.
                TextButton(onClick = {
                    onCancel?.invoke()
                    onSecondary?.invoke()
                }) {
                    Text(cancelText ?: stringResource(android.R.string.cancel))
                }
                if (confirmText != null) {
                    // A disabled button keeps the destructive container colour as its base; the
                    // default colours apply only when the action is not destructive.
                    Button(
                        onClick = { onConfirm.invoke() },
                        enabled = confirmEnabled,
                        colors = if (destructive) ButtonDefaults.buttonColors(containerColor = Color(colors.error.toULong()))
                        else ButtonDefaults.buttonColors(),
                    ) {
                        Text(confirmText)
                    }
                }
            }
        }
        return Unit
    }
}
