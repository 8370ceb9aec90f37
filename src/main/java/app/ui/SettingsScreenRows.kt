/*
 * Rows and small blocks of the settings screens that the Java screens call through
 * SettingsScreensKt (SettingsScreens.kt hands each on to the member of the same name here): emoji
 * and sticker images, counters, labels, entry cards and the plain lists of files, items and words.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.art.EmojiAssets
import app.theme.ColorTheme
import app.theme.KeyboardSettings
import java.text.NumberFormat

object SettingsScreenRows {
    private fun color(packed: Long) = Color(packed.toULong())

    /** The emoji or sticker [key] drawn from the assets' cache in [modifier]. */
    @JvmStatic
    fun emojiImage(key: String, assets: EmojiAssets, modifier: Modifier) = cachedArtImage(key, null, assets, modifier)

    /** A counter: [label] over the figure, which runs from [from] to [to] (shown at [to]). */
    @JvmStatic
    fun animatedCount(label: String, format: NumberFormat, from: Long, to: Long) {
        Column(modifier = Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(format.format(to), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text(label, fontSize = 12.sp)
        }
    }

    /** A card with [title] and [subtitle] over its entries, the [index]-th marked; a tap picks one. */
    @JvmStatic
    fun cardStack(settings: KeyboardSettings, title: String, subtitle: String?, items: List<*>, index: Int,
                  onPick: Function1<Any?, Any?>, onClose: Function0<Any?>?) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, fontSize = 13.sp)
            items.forEachIndexed { i, item ->
                Text(
                    (if (i == index) "• " else "") + item.toString(),
                    modifier = Modifier.fillMaxWidth().clickable { onPick.invoke(i) }.padding(vertical = 8.dp),
                )
            }
        }
    }

    /** A list of entries by name, each row a tap target that hands the entry to [onClick]. */
    @JvmStatic
    fun entryList(theme: ColorTheme?, entries: List<*>, selected: Int, onClick: Function1<Any?, Any?>?) {
        Column(modifier = Modifier.fillMaxWidth()) {
            entries.forEachIndexed { i, entry ->
                Text(
                    entry.toString(),
                    fontWeight = if (i == selected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth().clickable { onClick?.invoke(entry) }.padding(horizontal = 16.dp, vertical = 10.dp),
                )
            }
        }
    }

    /** A word of the user's dictionary with its [count] of uses; a tap hands the word to [onClick]. */
    @JvmStatic
    fun wordEntryCard(config: KeyboardScreenConfig, word: String, count: Int, modifier: Modifier, onClick: Function1<Any?, Any?>?, selected: Boolean) {
        Row(
            modifier = modifier.fillMaxWidth().clickable { onClick?.invoke(word) }.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(word, color = color(config.base.on), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
            Text(count.toString(), color = color(config.base.onVariant), fontSize = 12.sp)
        }
    }

    /** A line of text in [color] (a packed colour) in [modifier]. */
    @JvmStatic
    fun label(text: String, color: Long, modifier: Modifier = Modifier, size: Int = 14) {
        Text(text, color = color(color), fontSize = size.sp, modifier = modifier)
    }

    /** A row with [title], [subtitle], a [label] at its end, an optional [leading] icon; a tap runs [onClick]. */
    @JvmStatic
    fun itemRow(title: String, subtitle: String?, label: String?, onClick: (() -> Unit)?, leading: T.b_2?, composer: Composer) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick?.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            leading?.invoke(composer, 0)
            Column(modifier = Modifier.weight(1f)) {
                Text(title, fontSize = 15.sp)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, fontSize = 12.sp)
            }
            if (!label.isNullOrEmpty()) Text(label, fontSize = 12.sp)
        }
    }

    /** A row with [title], a progress bar at [fraction] (none when null), [detail] and [note]. */
    @JvmStatic
    fun progressRow(colors: BaseColors, title: String, fraction: Float?, enabled: Boolean, detail: String?, note: String?, onClick: (() -> Unit)?) {
        Column(modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick?.invoke() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(title, color = color(colors.on))
            if (fraction != null) LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp))
            if (!detail.isNullOrEmpty()) Text(detail, color = color(colors.onVariant), fontSize = 12.sp)
            if (!note.isNullOrEmpty()) Text(note, color = color(colors.onVariant), fontSize = 12.sp)
        }
    }

    /** A switch row for [title] and [subtitle]. */
    @JvmStatic
    fun switchRow(title: String, subtitle: String?, checked: Boolean, onChange: ((Boolean) -> Unit)?) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, fontSize = 12.sp)
            }
            Switch(checked = checked, onCheckedChange = { onChange?.invoke(it) })
        }
    }

    /** Rows [start] until [start] + [count] of a grid: [content] runs once for each row number. */
    @JvmStatic
    fun gridRows(start: Int, count: Int, content: T.b_2, composer: Composer) {
        Column {
            for (row in start until start + count) content.invoke(row, composer, 0)
        }
    }

    /** The time left until [untilMillis] as hours and minutes ("3h 20m"); nothing once it is past. */
    @JvmStatic
    fun timeRemaining(colors: BaseColors, untilMillis: Long) {
        val left = untilMillis - System.currentTimeMillis()
        if (left <= 0) return
        val minutes = left / 60000
        Text("${minutes / 60}h ${minutes % 60}m", color = color(colors.onVariant), fontSize = 12.sp)
    }

    /** The name of sticker pack [id]: its display string when the app has one, else the id itself. */
    @JvmStatic
    fun stickerName(context: Context, id: String): String = ActionHandlers.resolveStickerLabel(context, id)
}
