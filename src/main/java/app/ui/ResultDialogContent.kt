/*
 * The body of ScoreDisplay.showResultDialog: a dark card with two slowly drifting glows (still when
 * animations are off), the name and the month and year of the period, the progress row of current
 * over total, the caller's extra content, and the buttons: the pass offer when [canPass], and OK,
 * which closes the dialog.
 */
package app.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briravo.bramskeyboard.R
import java.text.NumberFormat

class ResultDialogContent(
    @JvmField val colors: BaseColors,
    @JvmField val animationsEnabled: Boolean,
    @JvmField val onDismiss: () -> Any?,
    @JvmField val name: String,
    @JvmField val white: Long,
    @JvmField val format: NumberFormat,
    @JvmField val current: Int,
    @JvmField val total: Int,
    @JvmField val period: MonthYear?,
    @JvmField val canPass: Boolean,
    @JvmField val extraContent: T.b_2?,
    @JvmField val onPass: () -> Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val ink = Color(white.toULong())
        // One phase drives both glows; without animations they stay at their start.
        val phase = if (animationsEnabled) {
            rememberInfiniteTransition("resultGlow")
                .animateFloat(0f, 1f, infiniteRepeatable(tween(9000), RepeatMode.Reverse), "resultGlowPhase").value
        } else {
            0f
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(24.dp))
                .drawBehind {
                    drawRect(Color(0xFF0A5A30))
                    ScoreDisplay.drawGradientRing(this, ScoreDisplay.darkThemeStops, phase, -0.09f, 0.11f, -0.05f, 0.08f, 24f)
                    ScoreDisplay.drawGradientRing(this, ScoreDisplay.lightThemeStops, phase, 0.07f, -0.09f, 0.05f, -0.07f, -20f)
                }
                .padding(20.dp),
        ) {
            Text(name, color = ink, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            if (period != null) {
                Text("${period.month} ${period.year}", color = ink.copy(alpha = 0.72f), fontSize = 13.sp)
            }
            Spacer(Modifier.height(16.dp))
            ScoreDisplay.drawProgressRow(format, current, total, composer as L.o_2, 0)
            if (extraContent != null) {
                Spacer(Modifier.height(12.dp))
                extraContent.invoke(composer, 0)
            }
            Spacer(Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                if (canPass) {
                    Button(onClick = { onPass() }) { Text(stringResource(R.string.pass_limit_btn)) }
                }
                TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.ok), color = ink) }
            }
        }
        return Unit
    }
}
