/*
 * The app's styled text: [text] in [color] at [fontSize] and [fontWeight], with [textAlign] and
 * [lineHeight] when given (TextUnits packed in longs, 0 for none), in the form the Java widgets
 * call it (the composer, its changed flags and a defaults mask last).
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

object AppText {
    @JvmStatic
    fun styled(
        text: String,
        color: Long,
        fontSize: Long,
        modifier: X.l_2?,
        fontWeight: FontWeight?,
        textAlign: Any?,
        lineHeight: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        Text(
            text,
            modifier = (modifier as Modifier?) ?: Modifier,
            color = Color(color.toULong()),
            fontSize = TextUnit(fontSize),
            fontWeight = fontWeight,
            textAlign = textAlign as TextAlign?,
            lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else TextUnit(lineHeight),
        )
    }
}
