/*
 * Dialogs and lists of the screens that MultiLambda's restart lambdas call (composer and its
 * changed flags last): a catalogue entry to try, a layout's item list, and a confirmation.
 */
@file:JvmName("Screens")
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import data.Entry
import layouts.LayoutSpec

/**
 * Offers [entry] to try: confirming hands [onSelect] a copy of [state] that tries the entry's key
 * as its colour theme (primary); dismissing calls [onDismiss].
 */
fun stateDialog(state: TrialState, entry: Entry, title: String, onDismiss: () -> Unit, onSelect: (Any?) -> Unit,
                composer: Composer, changed: Int) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSelect(TrialState.`copy$default`(state, entry.key, null, 30)) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = { Text(entry.name) },
    )
}

/**
 * The items of [layout], one row each: [itemContent] draws the item (item, composer), a tap on the
 * row hands it to [onFirst] and the trailing delete button to [onSecond].
 */
fun itemList(layout: LayoutSpec, items: ArrayList<*>, itemContent: (Any?, Any?) -> Any?, onFirst: (Any?) -> Any?,
             onSecond: (Any?) -> Any?, composer: Composer, changed: Int) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (item in items) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onFirst(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) { itemContent(item, composer) }
                IconButton(onClick = { onSecond(item) }) {
                    Icon(painterResource(android.R.drawable.ic_menu_delete), contentDescription = null)
                }
            }
        }
    }
}

/** A confirmation in [colors]: [title], [message], and confirm/dismiss buttons. */
fun confirmDialog(colors: AppColors, title: String, message: String, onConfirm: () -> Unit, onDismiss: () -> Unit,
                  composer: Composer, changed: Int) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok), color = Color(colors.content.toULong())) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel), color = Color(colors.content.toULong())) } },
        title = { Text(title, color = Color(colors.content.toULong())) },
        text = { Text(message, color = Color(colors.content.toULong())) },
        containerColor = Color(colors.background.toULong()),
    )
}

/**
 * The layout preview panel: the keyboard [preview] under [layout]'s name, the layouts of [options]
 * to pick from (a tap hands the layout to [onChange], the current one marked when [firstFlag]),
 * and the way to [otherLayout] ([firstAction]); [secondFlag] offers [secondAction] to drop the
 * current layout, and [thirdAction] closes the panel.
 */
@Suppress("UNUSED_PARAMETER")
fun previewPanel(layout: LayoutSpec, firstFlag: Boolean, secondFlag: Boolean, preview: app.keyboard2.KeyboardView?,
                 firstAction: k3.a_2<*>?, secondAction: k3.a_2<*>?, otherLayout: LayoutSpec?, options: layouts.LayoutOptions?,
                 onChange: Function1<Any?, Any?>?, onEvent: Function2<Any?, Any?, Any?>?, thirdAction: k3.a_2<*>?,
                 composer: Composer, changed: Int) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(layout.name)
        if (preview != null) {
            P0.k_2.a({ _: android.content.Context -> preview }, Modifier.fillMaxWidth(), null, composer, 0)
        }
        options?.layouts?.forEach { spec ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onChange?.invoke(spec) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(if (firstFlag && spec.key == layout.key) "• " + spec.name else spec.name)
            }
        }
        if (otherLayout != null) {
            TextButton(onClick = { firstAction?.invoke() }) { Text(otherLayout.name) }
        }
        if (secondFlag) {
            TextButton(onClick = { secondAction?.invoke() }) { Text(stringResource(android.R.string.cancel)) }
        }
        TextButton(onClick = { thirdAction?.invoke() }) { Text(stringResource(android.R.string.ok)) }
    }
}
