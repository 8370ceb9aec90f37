/*
 * The pass card's content: the points label and the kind of item the pass unlocks, the price or
 * balance line, the offer's date or price, the call to action and, while an offer is running its
 * sweep, a progress line. With an offer the user can pick between subscribing and spending points.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import effects.FlowProgress
import java.text.NumberFormat

@Composable
fun PassCardContent(
    formatter: NumberFormat,
    totalLevels: Int,
    price: String?,
    dateText: String,
    ctaText: String,
    colors: BaseColors,
    isActive: Boolean,
    subscribe: Boolean,
    kind: KeyboardKind,
    packageLabel: String,
    priceDetailText: String,
    showTestDays: Boolean,
    subscribeChoice: MutableState<Boolean?>,
    progress: FlowProgress,
) {
    Column(Modifier.fillMaxWidth().background(colors.surfaceColor).padding(16.dp)) {
        Text(stringResource(kind.labelResId), color = colors.textSecondary, fontSize = 13.sp)
        BpText(packageLabel, colors.textPrimary, 22.sp, 20.dp, isActive, fontWeight = FontWeight.SemiBold)
        Text(priceDetailText, color = colors.textSecondary, fontSize = 13.sp)
        if (dateText.isNotEmpty()) Text(dateText, color = colors.textPrimary, fontSize = 14.sp)
        Text(ctaText, color = colors.emphasis, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        if (showTestDays) Text(formatter.format(totalLevels), color = colors.textSecondary, fontSize = 12.sp)
        if (price != null) {
            // Two choices: the offer (true) or the points (false); the highlighted one is the
            // current choice.
            Row(Modifier.padding(top = 8.dp)) {
                listOf(true to price, false to packageLabel).forEach { (choice, label) ->
                    Box(
                        Modifier.clip(CircleShape)
                            .background(if (subscribe == choice) colors.accentColor else colors.surfaceHighlight)
                            .clickable { subscribeChoice.value = choice }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                    ) {
                        BpText(label, if (subscribe == choice) colors.onAccentColor else colors.textPrimary, 13.sp, 14.dp, isActive)
                    }
                }
            }
            val sweep = progress.flowValue
            if (progress.bannerValue >= 0f) {
                Box(Modifier.padding(top = 8.dp).fillMaxWidth(sweep.coerceIn(0f, 1f)).height(3.dp).background(colors.accentColor))
            }
        }
    }
}
