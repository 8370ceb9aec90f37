/*
 * The statistics section's category chart (StorageSectionContent): one row a category with its
 * count, over a bar in the theme's accent whose length is the count against the largest one.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorTheme

object StatsCharts {
    /**
     * [rows] holds pairs of a category and its count (a Number); each shows its name and count over
     * its bar. A count of 0 shows an empty bar.
     */
    @JvmStatic
    fun showSettingsRows(theme: ColorTheme, rows: List<*>, composer: Composer, changed: Int) {
        val pairs = rows.map { it as Pair<*, *> }
        val max = pairs.maxOfOrNull { (it.second as Number).toInt() } ?: 0
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for ((category, value) in pairs) {
                val count = (value as Number).toInt()
                Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(category.toString(), fontSize = 13.sp, color = Color(theme.textColor))
                        Text(count.toString(), fontSize = 13.sp, color = Color(theme.mutedTextColor))
                    }
                    if (count > 0 && max > 0) {
                        Row(
                            modifier = Modifier.fillMaxWidth(count.toFloat() / max).height(6.dp)
                                .background(Color(theme.accentColor), RoundedCornerShape(3.dp)),
                        ) {}
                    }
                }
            }
        }
    }
}
