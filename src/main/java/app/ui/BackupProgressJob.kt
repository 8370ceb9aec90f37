/*
 * Reads a backup archive on the IO dispatcher while the calling coroutine draws a frame-paced
 * progress bar, then reports success or an error. Progress follows an ease-out cubic over 1600 ms
 * but is held at 0.95 until the read finishes, so the bar reaches 1 only after both. On success it
 * records the last-backup time, sets done, animates progressAnimator to 1 and keeps busy true for
 * another 2600 ms.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.theme.Backup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

// 백업 파일 처리를 백그라운드 코루틴에서 수행하는 콜백입니다.
class BackupProgressJob(
    private val progressAnimator: Animatable<Float, AnimationVector1D>,
    private val context: Context,
    private val busy: MutableState<Boolean>,
    private val done: MutableState<Boolean>,
    private val uri: Uri,
    private val passwordChars: CharArray?,
    private val backupName: String,
    private val progressBar: MutableFloatState,
    private val pulse: MutableFloatState,
    private val view: View,
    private val timestamp: MutableState<Long>,
    private val errorRes: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    /** As a coroutine body that Java builds and launches (ReportUploadHandler): the continuation is unused. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        progressAnimator: Any?, context: Context, busy: Any?, done: Any?, uri: Uri, passwordChars: CharArray?, backupName: String,
        progressBar: Any?, pulse: Any?, view: View, timestamp: Any?, errorRes: Any?, completion: kotlin.coroutines.Continuation<*>?,
    ) : this(
        progressAnimator as Animatable<Float, AnimationVector1D>, context, busy as MutableState<Boolean>, done as MutableState<Boolean>,
        uri, passwordChars, backupName, progressBar as MutableFloatState, pulse as MutableFloatState, view,
        timestamp as MutableState<Long>, errorRes as MutableState<Int>,
    )

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        busy.value = true
        done.value = false
        progressAnimator.snapTo(0f)
        val animate = EffectUtils.isAnimationEnabled(context)
        val start = SystemClock.uptimeMillis()
        val work = scope.async(Dispatchers.IO) {
            Backup.readArchive(passwordChars, backupName, uri, context)
        }
        // Suspends until the next frame before the first progress update.
        withFrameNanos { }
        while (true) {
            val elapsed = SystemClock.uptimeMillis() - start
            val frac = (elapsed / 1600f).coerceIn(0f, 1f)
            val completed = work.isCompleted
            // ease-out 곡선, 작업이 끝나기 전에는 95% 에서 멈춘다
            val target = if (completed) {
                // Example: at 800 ms frac is 0.5, so the target is 1 - 0.125 = 0.875. At 1200 ms
                // frac is 0.75, giving about 0.984, which is capped at 0.95 while the work is
                // still running.
                1f - (1f - frac) * (1f - frac) * (1f - frac)
            } else {
                (1f - (1f - frac) * (1f - frac) * (1f - frac)).let { if (it > 0.95f) 0.95f else it }
            }
            progressBar.floatValue = target
            // The pulse step starts at 0.12 per frame and shrinks linearly to 0.048 once frac
            // reaches 1.
            if (animate) pulse.floatValue = pulse.floatValue + (1f - 0.6f * frac) * 0.12f
            // The loop exits only when the read has finished and 1600 ms have passed, so a fast
            // read still shows the full animation.
            if (completed && frac >= 1f) break
            withFrameNanos { }
        }
        val result = work.await()
        // A failed Result gives null here and leads to the error branch.
        val restoreResult = result.getOrNull()
        if (restoreResult != null) {
            context.getSharedPreferences("brams_backup", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_at", System.currentTimeMillis())
                .apply()
            val prefs = context.getSharedPreferences("brams_backup", Context.MODE_PRIVATE)
            timestamp.value = prefs.getLong("last_at", 0)
            done.value = true
            ThemeComponents.hapticTick(view)
            if (animate) {
                progressAnimator.animateTo(1f, tween(260, easing = ThemeComponents.easing))
            } else {
                progressAnimator.snapTo(1f)
            }
            delay(2600)
            busy.value = false
        } else {
            busy.value = false
            errorRes.value = R.string.backup_result_error
        }
    }
}
