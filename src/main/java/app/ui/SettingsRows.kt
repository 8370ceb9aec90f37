/*
 * Composables of the settings screens that take the screen's KeyboardScreenConfig: the row of a
 * settings screen in the settings list, the category entry and the text input. Their callers reach
 * them as SettingsScreensKt.SettingItem and ActionHandlers.categoryEntry / textInput, in the
 * compiled composable form with the composer and its changed flags last. They stand here, apart
 * from those two facades, until KeyboardScreenConfig compiles: then each moves into its facade
 * (the ActionHandlers ones as @JvmStatic members of the object). The rows that need no more than
 * ColorTheme already stand in their facades (showSelectableRow in SettingsScreens.kt; the
 * switch, info, slider and entry rows in ActionHandlers.kt).
 */
@file:JvmName("SettingsRowsKt")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A row that opens the settings screen [category] through the screen's onOpen. */
fun categoryEntry(
    colors: BaseColors,
    state: KeyboardScreenConfig,
    category: SettingCategory,
    title: String,
    composer: Composer,
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { state.onOpen.invoke(category) }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, fontSize = 16.sp, color = Color(colors.on.toULong()), modifier = Modifier.weight(1f))
        Text("\u203a", fontSize = 18.sp, color = Color(colors.onVariant.toULong()))
    }
}

/** A one-line text field showing [text], with the string [hintRes] as its placeholder. */
fun textInput(
    state: KeyboardScreenConfig,
    text: String,
    hintRes: Int,
    onTextChange: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val hint = stringResource(hintRes)
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        placeholder = { Text(hint) },
        singleLine = true,
    )
}
