/*
 * Draws letters as extruded blocks whose height grows in a staggered reveal. For each point it
 * derives a block height from the selection fraction and the reveal progress, then projects face
 * corners around the pivot. It fills the front, side and top faces with colours blended toward the
 * accent, then writes the uppercased letter on the top face.
 */
package app.ui

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.theme.Colors

internal class LetterDrawer(
    private val referenceWidth: Float,
    private val points: List<Triple<Char, Pair<Float, Float>, Float>>,
    private val typeface: Typeface,
    private val phase: Long,
    private val minSize: Float,
    private val baseAlpha: Int,
    private val colors: Colors,
    private val shadowColor: Int,
    private val highlightColor: Int,
    private val pivotX: Float,
    private val pivotY: Float,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Positions are in reference units; a canvas twice referenceWidth gives scale 2, so the
        // text size becomes 60.
        val scale = drawScope.size.width / referenceWidth
        val textPaint = Paint(1).apply {
            textAlign = Paint.Align.CENTER
            textSize = 30f * scale
            typeface = this@LetterDrawer.typeface
        }
        points.forEachIndexed { index, item ->
            val letter = item.first
            val position = item.second
            val selectionFraction = item.third
            // Each letter's 800-long reveal window is offset by 30 per index, so the letter at
            // index 4 is offset by 120.
            val staggerDelayMs = index * 30
            val revealProgress = AnimationPalette.colorPositive.transform(
                AnimationPalette.progressFraction(staggerDelayMs, 800, phase)
            )
            val sliderHeight = MathUtils.blockHeight(minSize, selectionFraction, 14f, revealProgress)
            val centerX = position.first
            val centerY = position.second
            // Each block covers an 84-unit square starting at its position; the label anchor sits
            // 42 units in, at its middle.
            val bottom = centerY + 84f
            val right = centerX + 84f

            // Front face: the lower edge from the left to the right side at bottom, with the top
            // corners raised by sliderHeight.
            val bl = RecapScreens.transformPoint(pivotX, scale, pivotY, centerX, bottom, 0f)
            val br = RecapScreens.transformPoint(pivotX, scale, pivotY, right, bottom, 0f)
            val tr = RecapScreens.transformPoint(pivotX, scale, pivotY, right, bottom, sliderHeight)
            val tl = RecapScreens.transformPoint(pivotX, scale, pivotY, centerX, bottom, sliderHeight)

            RecapScreens.drawPath(drawScope, listOf(bl, br, tr, tl), ComposeHelpers.blendArgb(0.55f * selectionFraction, baseAlpha, colors.acc))

            // Right side face, running from centerY to bottom along the right edge.
            val sideBl = RecapScreens.transformPoint(pivotX, scale, pivotY, right, centerY, 0f)
            val sideBr = RecapScreens.transformPoint(pivotX, scale, pivotY, right, bottom, 0f)
            val sideTr = RecapScreens.transformPoint(pivotX, scale, pivotY, right, bottom, sliderHeight)
            val sideTl = RecapScreens.transformPoint(pivotX, scale, pivotY, right, centerY, sliderHeight)
            RecapScreens.drawPath(drawScope, listOf(sideBl, sideBr, sideTr, sideTl), ComposeHelpers.blendArgb(selectionFraction * 0.4f, shadowColor, colors.acc))

            // The top face lies at full height over the whole square; because it is painted last,
            // it covers the edges of the earlier faces.
            val topBl = RecapScreens.transformPoint(pivotX, scale, pivotY, centerX, centerY, sliderHeight)
            val topBr = RecapScreens.transformPoint(pivotX, scale, pivotY, right, centerY, sliderHeight)
            val topTr = RecapScreens.transformPoint(pivotX, scale, pivotY, right, bottom, sliderHeight)
            val topTl = RecapScreens.transformPoint(pivotX, scale, pivotY, centerX, bottom, sliderHeight)
            RecapScreens.drawPath(drawScope, listOf(topBl, topBr, topTr, topTl), ComposeHelpers.blendArgb(selectionFraction, highlightColor, colors.acc))

            val textAnchor = RecapScreens.transformPoint(pivotX, scale, pivotY, centerX + 42f, centerY + 42f, sliderHeight)
            textPaint.color = if (selectionFraction > 0.6f) colors.onAcc else colors.hint
            val drawContext = drawScope.drawContext.canvas.nativeCanvas
            val label = letter.toString().uppercase()
            // drawText treats y as the baseline, so adding 11 scaled units lowers the centred
            // label toward the middle of the top face.
            drawContext.drawText(label, textAnchor.x, 11f * scale + textAnchor.y, textPaint)
        }
    }
}
