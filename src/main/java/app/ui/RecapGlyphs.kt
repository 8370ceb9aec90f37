/*
 * One glyph run of the recap's rolling counter (SlotDigits): [text] at [size] design units through
 * the page's TextScale, in [weight] (100 to 900), placed by [modifier]. Java reaches it as
 * RecapScreens.GlyphText.
 */
@file:JvmName("RecapGlyphsKt")

package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@Composable
fun glyphText(text: String, size: Float, weight: Int, scale: TextScale, modifier: Modifier?) {
    Text(
        text,
        modifier = modifier ?: Modifier,
        fontSize = TextUnit(scale.scaledToLong(size)),
        fontWeight = FontWeight(weight.coerceIn(1, 1000)),
        maxLines = 1,
    )
}
