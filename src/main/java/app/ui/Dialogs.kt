/*
 * The plain dialog of the screens (MultiLambda's kind 3): a title, a column body and, when given, a
 * confirm button, in an AppColors pair.
 */
@file:JvmName("Dialogs")
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Shows [content] (a composable lambda with the column scope as receiver) under [title];
 * [onConfirm] with [confirmLabel] adds a button. [dismissOnClickOutside] lets a tap outside close it.
 */
fun dialog(colors: AppColors, title: String, onDismiss: () -> Unit, confirmLabel: String?, onConfirm: (() -> Unit)?,
           dismissOnClickOutside: Boolean, icon: Int?, content: androidx.compose.runtime.internal.ComposableLambda,
           composer: Composer, changed: Int, defaults: Int) {
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside)) {
        Column(modifier = Modifier.background(Color(colors.background.toULong())).padding(20.dp)) {
            Text(title, color = Color(colors.content.toULong()), fontSize = 18.sp)
            content.invoke(this, composer, 0)
            if (onConfirm != null) {
                TextButton(onClick = onConfirm) { Text(confirmLabel ?: androidx.compose.ui.res.stringResource(android.R.string.ok), color = Color(colors.content.toULong())) }
            }
        }
    }
}
