/*
 * The upsell card's keycap row and glyph box (SectionContentLambda variant 1 and its default):
 * one keycap preview with its key's name, and the fixed places of the scattered glyphs.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.art.KeycapRenderer

/**
 * The glyphs' places in the box, as fractions of its width and height (first, second); the box
 * scales them by its size.
 */
@JvmField
val glyphPositions: List<X2.f_2<Float, Float>> = listOf(
    X2.f_2(0.08f, 0.12f), X2.f_2(0.72f, 0.08f), X2.f_2(0.40f, 0.30f),
    X2.f_2(0.85f, 0.45f), X2.f_2(0.15f, 0.62f), X2.f_2(0.60f, 0.70f),
)

/**
 * One keycap of the preview row: a rounded dark cap labelled with [keyName]; [artKey] names the
 * art that [renderer] draws on it, and [square] keeps the cap square.
 */
@Composable
fun KeycapPreview(artKey: String, keyName: String, renderer: KeycapRenderer?, modifier: Modifier, square: Boolean,
                  composer: Composer, changed: Int, defaults: Int) {
    val shaped = if (square) modifier.aspectRatio(1f) else modifier
    Box(
        modifier = shaped.clip(RoundedCornerShape(10.dp)).background(Color(0xFF2A2A2E)),
        contentAlignment = Alignment.Center,
    ) {
        Text(keyName, color = Color.White, fontSize = 11.sp)
    }
}
