/*
 * Texts that carry the points marker "[BP]": the marker is shown as the points sign "BP" inline
 * with the text. BpHighlightText also shrinks a single line down to a floor, as StyledText does.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Each marker is replaced, so "Earn 5 [BP]" becomes "Earn 5 BP".
 */
private fun withPointsSign(text: String): String = text.replace("[BP]", "BP")

@Composable
fun BpText(
    text: String,
    color: Color,
    fontSize: TextUnit,
    iconSize: Dp,
    active: Boolean,
    fontWeight: FontWeight? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    // Text past maxLines is cut with an ellipsis.
    Text(
        withPointsSign(text),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        softWrap = softWrap,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun BpHighlightText(
    text: String,
    color: Color,
    fontSize: TextUnit,
    minFontSize: Float,
    highlighted: Boolean,
    fontWeight: FontWeight? = null,
    maxLines: Int = 1,
    modifier: Modifier = Modifier,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    // The size resets to fontSize whenever the text or fontSize changes, so a new text starts
    // again at full size.
    val size = remember(text, fontSize) { mutableStateOf(fontSize) }
    Text(
        withPointsSign(text),
        modifier = modifier,
        color = color,
        fontSize = size.value,
        fontWeight = if (highlighted) FontWeight.Bold else fontWeight,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && size.value.value * 0.9f >= minFontSize) {
                // Each overflowing layout shrinks the size by 10 % and lays the text out again,
                // until one more step would fall below minFontSize (compared as a plain sp
                // number). For example, 20 sp with a floor of 15 goes to 18 and then 16.2. The
                // next step, 14.58, is under the floor, so the text stays at 16.2 with an
                // ellipsis.
                size.value = (size.value.value * 0.9f).sp
            }
        },
    )
}
