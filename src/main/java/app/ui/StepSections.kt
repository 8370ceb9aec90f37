/*
 * Two framed pieces of the settings and first-start screens, drawn in a ColorTheme: a section that
 * folds open and shut under its title, and one numbered-or-iconed step of the setup. Java reaches
 * them as ActionHandlers.renderFoldSection / OnboardingStep (ComposeCallWrapper kinds 0 and 2).
 */
@file:JvmName("StepSectionsKt")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

/**
 * A section under [title] that shows [shown] of [total] entries in its header; a click on the
 * header runs [onToggle], and [content] shows only while [expanded].
 */
fun foldSection(
    theme: ColorTheme, title: String, shown: Int, total: Int, expanded: Boolean, onToggle: Function0<Any?>,
    content: ComposableLambda, composer: Composer,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onToggle.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, fontSize = 16.sp, color = Color(theme.textColor), modifier = Modifier.weight(1f))
            if (total > 0) {
                Text("$shown/$total", fontSize = 13.sp, color = Color(theme.accentColor))
            }
            Text(if (expanded) "\u02c4" else "\u02c5", fontSize = 16.sp, color = Color(theme.accentColor))
        }
        if (expanded) {
            content.invoke(composer, 0)
        }
    }
}

/**
 * One setup step: the drawable [icon] (when given) and [title], dimmed while the step is not yet
 * [enabled]; [content] (its button or note) stands under the title.
 */
fun onboardingStep(theme: ColorTheme, title: String, icon: Int?, enabled: Boolean, content: ComposableLambda, composer: Composer) {
    val tint = if (enabled) Color(theme.accentColor) else Color(theme.textColor).copy(alpha = 0.4f)
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            if (icon != null && icon != 0) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
            }
            Text(title, fontSize = 16.sp, color = if (enabled) Color(theme.textColor) else Color(theme.textColor).copy(alpha = 0.4f))
        }
        content.invoke(composer, 0)
    }
}
