/*
 * Small buttons of the settings screens. CountButton is the full-width button under a selection
 * list that shows how many items are chosen (the caller passes the formatted count) and opens what
 * acts on them.
 */
@file:JvmName("ButtonComponentsKt")

package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A full-width accent button labelled [text] that runs [onClick]. [enabled] defaults to true
 * (bit 8 of [defaults]).
 */
@Composable
fun CountButton(colors: BaseColors, text: String, onClick: k3.a_2<*>, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) {
    val isEnabled = if (defaults and 8 != 0) true else enabled
    Button(
        onClick = { onClick.invoke() },
        modifier = Modifier.fillMaxWidth(),
        enabled = isEnabled,
        colors = ButtonDefaults.buttonColors(containerColor = Color(colors.accent.toULong()), contentColor = Color(colors.onAccent.toULong())),
    ) {
        Text(text)
    }
}
