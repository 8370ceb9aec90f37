/*
 * The button row at the foot of ScreenContent2's card: the third label as a plain text button,
 * then the second (enabled by secondFlag) and the first (enabled by firstFlag, filled), each
 * running its action. A null label leaves its button out.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DialogButtons(
    private val thirdLabel: String?, private val secondLabel: String?, private val firstLabel: String?,
    private val firstFlag: Boolean, private val firstAction: k3.a_2<*>?, private val colors: AppColors,
    private val secondAction: k3.a_2<*>?, private val secondFlag: Boolean, private val thirdAction: k3.a_2<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content = Color(colors.content.toULong())
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (thirdLabel != null) {
                TextButton(onClick = { thirdAction?.invoke() }) { Text(thirdLabel, color = content) }
            }
            if (secondLabel != null) {
                TextButton(onClick = { secondAction?.invoke() }, enabled = secondFlag) { Text(secondLabel, color = content) }
            }
            if (firstLabel != null) {
                Button(onClick = { firstAction?.invoke() }, enabled = firstFlag) { Text(firstLabel) }
            }
        }
        return Unit
    }
}
