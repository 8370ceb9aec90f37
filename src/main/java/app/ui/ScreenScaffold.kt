/*
 * A settings sub-screen's frame: a top bar with a back action, the title and an optional action
 * slot on the right, over the screen's body, on the screen background.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ScreenScaffold(
    colors: BaseColors,
    title: String,
    onBack: () -> Unit,
    onboarding: (@Composable () -> Unit)? = null,
    body: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(colors.backgroundColor)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("\u2190", color = colors.textPrimary, fontSize = 20.sp) }
            Text(title, Modifier.weight(1f), color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            onboarding?.invoke()
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { body() }
    }
}
