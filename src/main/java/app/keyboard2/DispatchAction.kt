/*
 * Runs one of many small UI, keyboard and download actions, chosen by an integer kind, as a single
 * zero-argument function object. Each branch of invoke casts the stored target and argument to the
 * types that kind expects, so the creator must pair them correctly. Most branches write into
 * Compose state holders or call a callback and return Unit. A few return a value instead: text
 * before the cursor, scene colours, or a formatted string. Nothing is computed at construction,
 * and state such as phases and counters is read only when invoke runs.
 */
package app.keyboard2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.Window
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.dict.LanguagePacks
import app.dictionary.AutoBackupRunnable
import app.theme.Blueprint
import app.theme.DictionaryDownload as FileItem
import app.theme.MineItem as ListEntry
import app.theme.TextItem
import app.theme.KeyboardSettings
import app.ui.ActionHandlers
import app.ui.AppStateHolder
import app.ui.BaseColors
import app.ui.DelayedRequest
import app.ui.DictionaryManager
import app.ui.ConnectionHolder as DownloadJob
import app.ui.IntPair as DownloadProgress
import app.animation.Easings
import app.ui.LanguageModelManager
import app.ui.EffectPresets as Palettes
import app.ui.FlowItem
import app.ui.FlowLayout
import app.ui.ItemColors as SceneColors
import app.ui.FeedbackType as SceneStyle
import app.ui.KeyboardScreenConfig
import app.ui.SignInResultCoroutine
import app.ui.StatsCardData
import app.ui.TranslationDownloader
import com.briravo.bramskeyboard.ime.BramsImeService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing () -> Any? lets one class stand in for any no-argument callback, with kind, target
 * and argument fixed when it is built and used on every call.
 */
class DispatchAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : k3.a_2<Any?> {
    /**
     * The casts are unchecked, so a target or argument of the wrong class for the kind fails only
     * at the cast when invoke runs, not when the action is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // Text before the cursor, two characters longer than the given text
        0 -> (target as BramsImeService).currentInputConnection
            ?.getTextBeforeCursor((argument as String).length + 2, 0)
            ?.toString()
        // Closes the prompt and starts the sign-in task unless one is already running
        1 -> {
            (argument as MutableState<Boolean>).value = false
            // A null activity still closes the prompt but starts no task.
            val activity = target as Activity?
            if (activity != null) {
                val busy = AppStateHolder.flagState as MutableState<Boolean>
                // The busy flag is set before launching, so later invocations skip the launch
                // until something clears it again.
                if (!busy.value) {
                    busy.value = true
                    // Clearing the previous result first keeps an old outcome from showing while
                    // the new task runs.
                    AppStateHolder.valueState.value = null
                    val applicationContext = activity.applicationContext
                    AppStateHolder.scope.launch(block = SignInResultCoroutine(activity, applicationContext, null))
                }
            }
            Unit
        }
        // Launches the request for the given state in the given scope
        2 -> {
            (target as CoroutineScope).launch(block = DelayedRequest(argument as v.G0_2, null))
            Unit
        }
        // Scene colours for the style, animated by the phase
        3 -> {
            // The phase is read on each call, so repeated calls follow its current value.
            val phase = (argument as FloatState).floatValue
            when ((target as SceneStyle).ordinal) {
                // This style ignores the phase and always gives the same colours.
                0 -> {
                    val background = Color(0xFF17171B)
                    val accent = Color(0xFFFFED00)
                    SceneColors(
                        Color.White,
                        Color.White.copy(alpha = 0.84f),
                        accent,
                        background,
                        accent,
                        Color(0xFF101014),
                        Color.White
                    )
                }
                1 -> {
                    val stops = Palettes.gradientColors as List<FlowLayout>
                    val position = Palettes.computeCycle(phase, 2.8f, 1.1f, stops.size)
                    val from = stops[position.from]
                    val to = stops[position.to]
                    // The accent blends with the eased fraction, while the base uses the linear
                    // remap below.
                    val fraction = position.fraction
                    val accent = Color(
                        Palettes.blendColor(from.accent, to.accent, Easings.easeStandard.transform(fraction)).toInt()
                    )
                    // The base colour only moves in the middle part of each step
                    val baseFraction = ((fraction * 1.1f - 0.45f) / 0.2f).coerceIn(0.0f, 1.0f)
                    // For example, fraction 0.5 gives (0.55 - 0.45) / 0.2 = 0.5. Fractions up to
                    // about 0.41 clamp to 0, and from about 0.59 they clamp to 1, so the base
                    // holds at each stop for most of the step.
                    val base = Color(Palettes.blendColor(from.base, to.base, baseFraction).toInt())
                    SceneColors(base, base.copy(alpha = 0.86f), base, accent, base, accent, base)
                }
                2 -> {
                    val stops = Palettes.themeColors as List<FlowItem>
                    val position = Palettes.computeCycle(phase, 3.2f, 1.0f, stops.size)
                    val from = stops[position.from]
                    val to = stops[position.to]
                    // The glow and the highlight share this eased fraction, so they move in step.
                    val eased = Easings.easeStandard.transform(position.fraction)
                    val glow = Color(Palettes.blendColor(from.color, to.color, eased).toInt())
                    // The highlight uses a lighter red in place of the darker one
                    val fromColor = if (from.color == 0xFFEB4646) 0xFFF05A5A else from.color
                    val toColor = if (to.color != 0xFFEB4646) to.color else 0xFFF05A5A
                    val highlight = Color(Palettes.blendColor(fromColor, toColor, eased).toInt())
                    SceneColors(
                        Color.White,
                        Color.White.copy(alpha = 0.84f),
                        glow,
                        Color(0xFF16171B),
                        highlight,
                        Color(0xFF101014),
                        Color.White
                    )
                }
                // This style is fixed and does not use the phase.
                3 -> SceneColors(
                    Color.White,
                    Color.White.copy(alpha = 0.84f),
                    Color(0xFFFF8F84),
                    Color(0xFF0F3D2C),
                    Color(0xFFFFC94A),
                    Color(0xFF0A2A1D),
                    Color.White
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Hides the dialog and advances the counter
        4 -> {
            (target as MutableState<Boolean>).value = false
            val counter = argument as MutableIntState
            // The counter goes up by one on each call, for example from 2 to 3, so anything keyed
            // on it sees a change even when the dialog flag was already false.
            counter.intValue = counter.intValue + 1
            Unit
        }
        // Dims the window behind by the alpha of the scrim colour
        5 -> {
            (target as Window?)?.setDimAmount(graphics.ColorConstants.alpha((argument as BaseColors).scrim))
            // The scrim's alpha, from 0 to 1, becomes the dim amount. A null window changes
            // nothing.
            Unit
        }
        // Passes the current index to the callback
        6 -> {
            (target as (Int) -> Unit).invoke((argument as MutableIntState).intValue)
            // The index is read at call time, not when the action was built.
            Unit
        }
        // Remembers that the recap was closed
        7 -> {
            (target as SharedPreferences).edit().putBoolean("recap_2026_closed", true).apply()
            (argument as MutableState<Boolean>).value = true
            // The preference is written with apply, which does not wait for the disk. Setting the
            // state right away updates the UI at once.
            Unit
        }
        8 -> {
            (argument as MutableState<Blueprint>).value = target as Blueprint
            // Replaces the held blueprint with the target one.
            Unit
        }
        // Resets the settings to their defaults but keeps the listed values
        9 -> {
            (argument as MutableState<Boolean>).value = false
            // The dialog flag is cleared before the settings are rebuilt.
            val settingsState = target as KeyboardScreenConfig
            // Every setting goes back to its default; what was bought, the points and the usage
            // times stay (KeyboardSettings.resetKeepingOwned). The new value replaces the settings
            // as a whole through the screen's change callback.
            settingsState.onChange.invoke(KeyboardSettings.resetKeepingOwned(settingsState.settings))
            Unit
        }
        // Passes the code of the selected entry to the callback
        10 -> {
            (target as ListEntry?)?.let { (argument as (String) -> Unit).invoke(it.toCode()) }
            // A null entry skips the callback entirely.
            Unit
        }
        11 -> {
            // The whole list of codes goes to the dictionary manager in one call.
            DictionaryManager.enqueueDownloads(target as Context, argument as List<String>)
            Unit
        }
        // Moves back to the nearest step below the current one
        12 -> {
            val stepIndex = argument as MutableIntState
            // The step list is searched from its end for the last value below the current one. For
            // [0, 3, 5, 8] with current 5 this gives 3, which is the nearest lower step when the
            // list ascends. With current 0 nothing matches and the index stays the same.
            val current = stepIndex.intValue
            (target as List<Int>).lastOrNull { it < current }?.let { stepIndex.intValue = it }
        }
        // Captures the view into a bitmap once it has been laid out
        13 -> {
            val view = (target as Array<View?>)[0]
            // Before layout the view can be null or have zero size, and creating a bitmap then
            // would fail, so the capture waits.
            if (view != null && view.width > 0 && view.height > 0) {
                // runCatching turns any failure in creating or drawing the bitmap into null, which
                // leaves the state unchanged.
                runCatching {
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                        .also { bitmap -> view.draw(Canvas(bitmap)) }
                        .asImageBitmap()
                }.getOrNull()?.let { (argument as MutableState<ImageBitmap>).value = it }
            }
            Unit
        }
        14 -> {
            (argument as MutableState<String>).value = target as String
            // Stores the target string in the state.
            Unit
        }
        // Hands the uri of the current file to the target
        15 -> {
            (target as d.h_2<Any?, *>).f0((argument as MutableState<FileItem>).value.uri)
            // The file is read from the state when invoke runs.
            Unit
        }
        16 -> {
            // The cache size is refreshed before the item's text is stored.
            ActionHandlers.refreshCacheSize()
            (argument as MutableState<String>).value = (target as TextItem).text
            Unit
        }
        // Starts the download of a language unless another one is running
        17 -> {
            val manager = target as LanguageModelManager
            val language = argument as String
            val downloader = manager.downloadHelper
            // The labelled run lets the busy check leave early while the branch still returns
            // Unit. Without a download helper, nothing happens.
            run download@{
                if (downloader != null) {
                    val job = DownloadJob(language, downloader)
                    synchronized(TranslationDownloader.lock) {
                        // The check and the assignment happen under one lock, so only one download
                        // can claim the active slot. A second request returns without posting
                        // progress or starting a thread.
                        if (TranslationDownloader.currentTask != null) {
                            return@download
                        }
                        TranslationDownloader.currentTask = job
                    }
                    val files = LanguagePacks.DEFAULT.packsByLanguage(downloader.app)[language]
                    var totalBytes = 0L
                    // A language with no file list counts as zero bytes.
                    for (file in files ?: emptyList()) {
                        totalBytes += file.sizeBytes
                    }
                    // Total size in megabytes, at least one
                    val totalMb = (totalBytes / 1000000L).toInt()
                    // Integer division truncates. For example, 2,500,000 bytes gives 2 MB, while
                    // 400,000 bytes gives 0, which is raised to 1, so the total is never zero.
                    val progress = DownloadProgress(0, if (totalMb >= 1) totalMb else 1)
                    // The starting progress is posted on the helper's handler before the worker
                    // thread starts.
                    downloader.handler.post(ImeTask(downloader, language, progress, 3))
                    // The job is already registered as active by the time this thread begins.
                    Thread(AutoBackupRunnable(15, downloader, job), "BramsTrDownload").start()
                }
            }
            // Every path of this branch returns Unit.
            Unit
        }
        // Formats the streak
        18 -> (target as LocalizedFormatter).invoke((argument as StatsCardData).streak.toLong()) as String
        else -> (target as t3.i_2).a(argument as CharSequence)
    }
}
