/*
 * A pill-shaped accent button with one label.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The pill colours only its fill from colors.accent. Modifier order matters here: clip comes
 * before background and clickable, so both the fill and the tap ripple keep the pill shape.
 * Role.Button lets accessibility services announce it as a button.
 */
@Composable
fun PillButton(colors: CardColors, label: String, onClick: () -> Unit) {
    // Padding comes after clickable, so the padded area around the label is tappable too.
    Box(
        Modifier.clip(CircleShape).background(colors.accent).clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        // The label is always white, whatever colors holds.
        Text(label, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}
