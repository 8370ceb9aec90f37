// Invented name app.util.MathUtil for a class R8 merged from library statics: Compose's
// TextUnitKt.sp (the code names it sp and dp), geometry Size packing and rememberSaveable, kotlin's
// roundToInt and SetsKt.plus. Each member hands on to where it belongs. Of the app's own members
// that R8 merged in with them, applySettings (the weekly summary's alarm) is here; isRecapDue
// stands in app.ui.RecapSchedule.
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

@Suppress("UNCHECKED_CAST")
object MathUtil {
    /**
     * Plans the weekly typing summary: while the weekly-summary and typing-stats settings are both
     * on, an alarm wakes WeeklySummaryReceiver on the next Sunday at 18:00 (the receiver plans the
     * one after, through util.MathUtil.scheduleWeeklySummary); with either off it is cancelled.
     */
    @JvmStatic
    fun applySettings(context: android.content.Context, settings: app.theme.KeyboardSettings?) {
        val alarms = context.getSystemService(android.app.AlarmManager::class.java) ?: return
        // Request code 74, apart from the notifications' 70 and 71 and the tips' 72 and 73.
        val pending = android.app.PendingIntent.getBroadcast(context, 74,
            android.content.Intent(context, com.briravo.bramskeyboard.core.WeeklySummaryReceiver::class.java).setAction("weekly_summary"),
            android.app.PendingIntent.FLAG_UPDATE_CURRENT or android.app.PendingIntent.FLAG_IMMUTABLE)
        if (settings == null || !settings.weeklySummary || !settings.typingStats) {
            alarms.cancel(pending)
            return
        }
        val now = java.time.LocalDateTime.now()
        var next = now.toLocalDate().atTime(18, 0).with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SUNDAY))
        if (!next.isAfter(now)) next = next.plusWeeks(1)
        alarms.setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, next.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), pending)
    }

    /** value.sp, packed. */
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue

    /** value.sp, packed (the code names it dp; it sizes text). */
    @JvmStatic fun dp(value: Int): Long = value.sp.packedValue

    /** Size(width, height), packed. */
    @JvmStatic fun packSize(width: Float, height: Float): Long = Size(width, height).packedValue

    /** kotlin.math.roundToInt. */
    @JvmStatic fun formatRounded(value: Float): Int = value.roundToInt()

    /** kotlin.collections.plus(Set, element): a new LinkedHashSet. */
    @JvmStatic fun plus(set: Set<*>, element: Any?): LinkedHashSet<Any?> = ((set as Set<Any?>) + element) as LinkedHashSet<Any?>

    /** kotlin.collections.plus(Set, element) for the owned-item sets: a new LinkedHashSet. */
    @JvmStatic fun pickKeys(set: Set<*>, element: Any?): LinkedHashSet<Any?> = plus(set, element)

    /** rememberSaveable(inputs, saver, init). */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Any?, init: Any, composer: Composer, changed: Int): Any? =
        androidx.compose.runtime.saveable.rememberSaveable(inputs, saver, init as () -> Any?, composer, changed)
}
