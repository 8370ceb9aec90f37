/*
 * The cards of the statistics screen (StatsScreenContent), each the content of an
 * AppComponents.SectionCard: the typing card (UsageStatsContent: since when statistics count),
 * the keys and sessions cards (StatsCardContent: a total with its label) and the last-input card
 * (InfoCardContent). Each is a composable lambda over the card's column.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.KeyboardSettings
import com.briravo.bramskeyboard.R
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date

/** A figure in large type with its [label] under it, in the screen's colours. */
private fun statFigure(colors: BaseColors, value: String, label: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(value, fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Color(colors.on.toULong()))
        Text(label, fontSize = 13.sp, color = Color(colors.onVariant.toULong()))
    }
}

/**
 * The typing card: whether statistics are being counted and, when they were last reset, since
 * when ([settings].statsResetAt); [current] is the settings as the screen holds them (a copy).
 */
class UsageStatsContent(
    @JvmField val settings: KeyboardSettings,
    @JvmField val current: KeyboardSettings,
    @JvmField val format: NumberFormat,
    @JvmField val state: KeyboardScreenConfig,
    @JvmField val colors: BaseColors,
    @JvmField val kind: Int,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (!current.collectStats) {
            statFigure(colors, stringResource(R.string.stats_nothing_yet), stringResource(R.string.stats_typing_summary))
        } else if (settings.statsResetAt > 0L) {
            statFigure(colors, DateFormat.getDateInstance().format(Date(settings.statsResetAt)), stringResource(R.string.stats_period_all_time))
        } else {
            statFigure(colors, stringResource(R.string.stats_typing_title), stringResource(R.string.stats_typing_summary))
        }
        return kotlin.Unit
    }
}

/**
 * A total of the statistics: the keys typed ([total] with [counter], the screen's live count when
 * it holds a number) or the sessions ([total] in [format]).
 */
class StatsCardContent private constructor(
    @JvmField val settings: KeyboardSettings,
    @JvmField val context: Context,
    @JvmField val total: Int,
    @JvmField val format: NumberFormat,
    @JvmField val colors: BaseColors,
    @JvmField val state: KeyboardScreenConfig,
    @JvmField val counter: Any?,
    @JvmField val sessions: Boolean,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    /** The keys card. */
    constructor(settings: KeyboardSettings, context: Context, chars: Int, colors: BaseColors, state: KeyboardScreenConfig, counter: L.X_2<*>) :
        this(settings, context, chars, NumberFormat.getIntegerInstance(), colors, state, counter, false)

    /** The sessions card. */
    constructor(settings: KeyboardSettings, context: Context, sessions: Int, format: NumberFormat, colors: BaseColors, state: KeyboardScreenConfig) :
        this(settings, context, sessions, format, colors, state, null, true)

    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val live = ((counter as? MutableState<*>)?.value as? Number)?.toLong()
        val value = live ?: total.toLong()
        val label = if (sessions) stringResource(R.string.stats_section_streak) else stringResource(R.string.stats_keys_label)
        if (value == 0L) {
            statFigure(colors, stringResource(R.string.stats_empty), stringResource(R.string.stats_hint))
        } else {
            statFigure(colors, format.format(value), label)
        }
        return kotlin.Unit
    }
}

/** The last text typed ([lastInput]), or the hint when there is none yet. */
class InfoCardContent(
    @JvmField val colors: BaseColors,
    @JvmField val context: Context,
    @JvmField val state: KeyboardScreenConfig,
    @JvmField val lastInput: String?,
    @JvmField val kind: Int,
) : k3.f_2<Any?, Any?, Any?, Any?> {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (lastInput.isNullOrEmpty()) {
            statFigure(colors, stringResource(R.string.stats_no_data), stringResource(R.string.stats_hint))
        } else {
            Text(lastInput, modifier = Modifier.fillMaxWidth().padding(16.dp), fontSize = 15.sp, color = Color(colors.on.toULong()))
        }
        return kotlin.Unit
    }
}
