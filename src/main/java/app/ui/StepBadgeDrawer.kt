/*
 * Draw block of the badge behind a step's number or check mark in the setup wizard
 * (WizardStepContent, steps 7 and 8): a disc in the accent of the keyboard's palette
 * ([keyboardView]) at the animated [alpha], and, while the step is not [completed], a thin ring in
 * the same accent around it.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.keyboard2.KeyboardView

class StepBadgeDrawer(
    @JvmField val keyboardView: KeyboardView?,
    @JvmField val completed: Boolean,
    @JvmField val alpha: L.U0_2<*>,
) : k3.c_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val accent = Color(keyboardView?.palette?.accent ?: 0xFF808080.toInt())
        val radius = minOf(draw.size.width, draw.size.height) / 2f
        draw.drawCircle(color = accent.copy(alpha = (alpha.value as Number).toFloat()), radius = radius)
        if (!completed) {
            draw.drawCircle(color = accent, radius = radius - radius * 0.03f, style = Stroke(radius * 0.06f))
        }
        return Unit
    }
}
