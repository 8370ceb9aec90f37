/*
 * Runs one of many unrelated deferred jobs, chosen by the integer kind and applied to the untyped
 * target, so one Runnable type can stand for each job. run() casts target to the type its kind
 * expects and does the work inline; the two longest jobs, the accessibility semantics diff and the
 * emoji font load, are in private methods. Each instance does one job, and a target of the wrong
 * type for its kind fails at the cast. The speech capture job blocks in a read loop and hands its
 * level updates, chunks and final result to the service's main handler instead of touching service
 * state directly.
 */
package app.tasks

import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.SystemClock
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.collection.ArraySet
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.activity.Helper
import app.activity.Holder
import app.compose.AccessibilityBridge
import app.compose.ComposeRoot
import app.compose.ScrollObservation
import app.compose.SemanticsSnapshot
import app.credentials.Launcher
import app.dict.LanguagePacks
import app.dict.TranslationFiles
import app.emoji.FontMetadataLoader
import app.emojitext.MetadataReader
import app.events.PostedTask
import app.functions.Invokable
import app.keyboard2.CandidateStrip2
import app.ime.HapticPanel
import app.keyboard2.AnimationOffsetUpdater as LevelUpdate
import app.keyboard2.SpeechResultTask as RecognitionResult
import app.input.DispatchingFunction
import app.interaction.Reflector
import app.metadata.MetadataRepository
import app.operations.Operation
import app.operations.OperationCallback
import app.operations.OperationQueue
import app.semantics.ActionValue
import app.semantics.CustomAction
import app.semantics.RoleValue
import app.semantics.ScrollRange
import app.semantics.SemanticsActionKeys
import app.semantics.SemanticsKeys
import app.semantics.SemanticsTreeNode
import app.shared.SharedUtils
import app.signin.Picker
import app.softkeyboard.SoftKeyboardController
import app.support.SupportUtils
import app.text.AnnotatedText
import app.text.SelectionRange
import app.typeface.TypefaceFactory
import app.ui.DictionaryManager
import app.ui.TranslationDownloader
import app.voice.SpeechWorker
import com.briravo.bramskeyboard.ime.BramsImeService
import com.briravo.bramskeyboard.settings.SettingsActivity
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Holds the job's target and its kind; run() reads kind on every call, so running the same
 * instance again repeats the same job.
 */
class RunnableTask(
    val target: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Builds a kind-18 task, whose run() completes the operation with a null result.
     */
    constructor(operation: Operation, callback: OperationCallback) : this(operation, 18)

    /**
     * Each branch casts target to the type its kind requires. Kinds 2 and 3 share a branch, and
     * any kind not listed falls through to the final branch, which treats target as an
     * OperationQueue.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as ActionHolder
                // showKeyboard and shouldRestartInput stay null unless a queued step sets them,
                // and a null value means that action is skipped below.
                var showKeyboard: Boolean? = null
                holder.frameRequest = null
                val steps = holder.commands
                val size = steps.size
                var shouldRestartInput: Boolean? = null
                if (size > 0) {
                    val data = steps.content
                    var i = 0
                    // The do-while is reached only when size > 0. Later steps override earlier
                    // ones: with ordinals [1, 2] the ordinal-2 request is dropped because ordinal
                    // 1 already set shouldRestartInput to false, giving hide plus restart; with
                    // [0, 1] ordinal 1 wins.
                    do {
                        val step = data[i] as ActionKind
                        when (step.ordinal) {
                            0 -> {
                                showKeyboard = true
                                shouldRestartInput = true
                            }
                            1 -> {
                                showKeyboard = false
                                shouldRestartInput = false
                            }
                            2, 3 -> {
                                // Show/hide requests are dropped once the input has been stopped.
                                if (shouldRestartInput != false) {
                                    showKeyboard = step == ActionKind.ShowKeyboard
                                }
                            }
                        }
                    } while (++i < size)
                }
                // The queue is emptied whether or not anything was applied, so each step is
                // handled once.
                steps.clear()
                val inputMethod = holder.inputMethod
                // When input starts, restartInput runs before the keyboard is shown. When it
                // stops, the hide happens first and restartInput runs afterwards. A batch made
                // only of show/hide steps restarts nothing.
                if (shouldRestartInput == true) {
                    inputMethod.manager.value.restartInput(inputMethod.view)
                }
                if (showKeyboard != null) {
                    val controller = inputMethod.keyboard.value as SoftKeyboardController
                    if (showKeyboard) {
                        controller.show()
                    } else {
                        controller.hide()
                    }
                }
                if (shouldRestartInput == false) {
                    inputMethod.manager.value.restartInput(inputMethod.view)
                }
            }
            1 -> {
                val loader = target as Reflector
                Reflector.reflect(loader)
            }
            2, 3 -> {
                val invokable = target as Invokable<*>
                invokable.invoke()
            }
            4 -> {
                val panel = target as HapticPanel
                val index = panel.pressedIndex
                // Only indices 0 through 7 map to shortcut keys, so any other value, including the
                // -1 reset value, makes the long press do nothing.
                if (index in 0..7) {
                    panel.longPressed = true
                    val service = panel.service
                    val hapticsModel = service.haptics
                    if (hapticsModel.strength > 0) {
                        // The pulse is 1.3 times the configured strength, truncated: a strength of
                        // 40 gives 52. A strength of 0 or less gives no pulse.
                        hapticsModel.pulse((hapticsModel.strength * 1.3f).toInt())
                    }
                    // Looks up a (screen, title resource) pair for the pressed key. A key with no
                    // entry still marks the long press and clears the highlight, but opens
                    // nothing.
                    val info = BramsImeService.settingsShortcuts[HapticPanel.shortcutKeys[index]]
                    if (info != null) {
                        var titleRes = info.second
                        // One title resource is swapped for another when the service is not
                        // unlocked. The title string is resolved here and passed as an extra
                        // together with the screen id.
                        if (titleRes == 2131821372 && !service.isUnlocked()) {
                            titleRes = 2131821370
                        }
                        service.startActivity(
                            Intent(service, SettingsActivity::class.java)
                                .putExtra("open_screen", info.first)
                                .putExtra("open_title", service.getString(titleRes))
                                .addFlags(872_415_232),
                        )
                        // The keyboard hides itself after starting the settings screen.
                        service.requestHideSelf(0)
                    }
                    // Setting pressedIndex back to -1 and invalidating the view clears the pressed
                    // highlight.
                    panel.pressedIndex = -1
                    panel.view.invalidate()
                }
            }
            5 -> {
                val candidateStrip = target as CandidateStrip2
                val longPressIndex = candidateStrip.pressedIndex
                // A long press counts only on a real item and only while the strip is not
                // scrolling.
                if (longPressIndex >= 0 && !candidateStrip.dragging) {
                    candidateStrip.tapCancelled = true
                    val service = candidateStrip.ime
                    val hapticsModel2 = service.haptics
                    if (hapticsModel2.strength > 0) {
                        hapticsModel2.pulse((hapticsModel2.strength * 1.3f).toInt())
                    }
                    val id = candidateStrip.items[longPressIndex].label
                    val t2 = SystemClock.uptimeMillis()
                    // Positions before the change, used to animate items into their new places.
                    val startPositions = candidateStrip.items.associate { it.label to candidateStrip.getItemX(it, t2) }
                    val pins = candidateStrip.pinnedWords
                    // A long press toggles the pin. New pins go to the end, and past six entries
                    // the oldest at index 0 is dropped: pinning a new id onto [a,b,c,d,e,f] leaves
                    // [b,c,d,e,f,new].
                    if (id in pins) {
                        pins.remove(id)
                    } else {
                        pins.add(id)
                        while (pins.size > 6) {
                            pins.removeAt(0)
                        }
                        // lastPinned and lastPinTime are updated only when a pin is added, never
                        // when one is removed.
                        candidateStrip.pulseWord = id
                        candidateStrip.pulseStartTime = t2
                    }
                    // An id not yet in recent goes to its front, while an id already there keeps
                    // its place.
                    if (id !in candidateStrip.recentWords) {
                        candidateStrip.recentWords.add(0, id)
                    }
                    // updateItems rebuilds items after the pin change, so the toggled item is
                    // looked up again by id to get its new x.
                    candidateStrip.rebuildItems()
                    val key = candidateStrip.items.firstOrNull { it.label == id }
                    // Scrolls to the item's new x, clamped to the valid range. If the item is no
                    // longer present, the current scroll is clamped again instead. snapX is
                    // derived from the same clamped value.
                    val layoutCentered2 = candidateStrip.clampScroll(key?.weight ?: candidateStrip.scrollOffset)
                    candidateStrip.scrollOffset = layoutCentered2
                    candidateStrip.scrollAnimStart = 0L
                    candidateStrip.selectedIndex = candidateStrip.nearestIndexTo(layoutCentered2)
                    candidateStrip.itemShifts.clear()
                    val view = candidateStrip.host
                    if (view.motion) {
                        for (item in candidateStrip.items) {
                            val start = startPositions[item.label]
                            if (start != null) {
                                // delta is the old screen x minus the new screen x. An item that
                                // was at 120 and now sits at 80 gets a shift of 40, which the
                                // animation starts from. Moves of one pixel or less are not
                                // recorded.
                                val delta = start - (candidateStrip.stripBounds.centerX() + item.weight - candidateStrip.scrollOffset)
                                if (abs(delta) > 1.0f) {
                                    candidateStrip.itemShifts[item.label] = delta
                                }
                            }
                        }
                        candidateStrip.scrollChangeTime = t2
                    }
                    // Pins are saved in their current order, comma-joined, under quick_theme_pins;
                    // apply() writes them asynchronously.
                    val sortedValues = pins.toList()
                    service.prefs.edit()
                        .putString(
                            "quick_theme_pins",
                            sortedValues.joinToString(","),
                        )
                        .apply()
                    candidateStrip.pressedIndex = -1
                    view.invalidate()
                }
            }
            6 -> {
                val activity = target as SettingsActivity
                DictionaryManager.removeIncompleteFiles(activity)
            }
            7 -> {
                val downloader = target as TranslationDownloader
                // Every read and every deletion in this job happens inside
                // TranslationDownloader.lock, including the read of the active download.
                synchronized(TranslationDownloader.lock) {
                    val activeLanguage = TranslationDownloader.currentTask?.url
                    val installedLanguages = LanguagePacks.installedPacks(downloader.appContext).keys
                    val manifestCodes =
                        LanguagePacks.LOOKUP.packsByLanguage(downloader.appContext).keys
                    // Adding the manifest list to the installed key set yields a set, so a code
                    // that is both installed and listed is handled only once. Sorting fixes the
                    // processing order.
                    val codes = (installedLanguages + manifestCodes).sorted().toList()
                    for (code in codes) {
                        // The language that is currently downloading is left untouched, including
                        // its .part files.
                        if (code == activeLanguage) continue
                        val files = TranslationFiles.directoriesFor(downloader.appContext, code)
                        // Remove unfinished downloads.
                        for (file in files) {
                            val partFiles =
                                file.listFiles()
                                    .orEmpty()
                                    .filter { it.name.endsWith(".part") }
                            for (partFile in partFiles) {
                                partFile.delete()
                            }
                        }
                        // The first directory from directoriesFor is removed when the language is
                        // not selected, and the remaining ones are removed when translation is not
                        // enabled for it. Both removals can apply to the same code.
                        if (!LanguagePacks.isSelected(downloader.appContext, code)) {
                            files.first().deleteRecursively()
                        }
                        if (!TranslationFiles.isEnabled(downloader.appContext, code)) {
                            for (file2 in files.drop(1)) {
                                file2.deleteRecursively()
                            }
                        }
                    }
                    // Returns from run() while still inside the lock; synchronized releases the
                    // lock on the way out.
                    return
                }
            }
            8 -> {
                val worker = target as SpeechWorker
                // Records 16 kHz mono 16-bit PCM. The buffer is at least 3200 bytes, which at 2
                // bytes per sample is 100 ms of audio.
                val minBufferSize =
                    AudioRecord.getMinBufferSize(
                        16000,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                    )
                // A failing constructor gives null, and a recorder whose state isn't 1 is also
                // treated as unusable. Both cases go to the else branch, which reports an empty,
                // canceled result.
                val rec = runCatching {
                    AudioRecord(
                        MediaRecorder.AudioSource.VOICE_RECOGNITION,
                        16000,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        max(minBufferSize, 3_200),
                    )
                }.getOrNull()
                if (rec != null && rec.state == 1) {
                    // pcm holds up to 400000 samples, which is 25 seconds at 16 kHz. temp holds
                    // one 320-sample read, which is 20 ms.
                    val capacity = 20_000 * 20
                    val pcm = FloatArray(capacity)
                    val temp = ShortArray(320)
                    val silenceLimit = worker.silenceTimeoutMs
                    // speaking, total, speechEnd and chunks outlive the loop, because the final
                    // result is built from them.
                    var speaking = false
                    var total = 0
                    var speechEnd = 0
                    var chunks = 0
                    var locallyCanceled = false
                    try {
                        rec.startRecording()
                        // If the recorder does not report the expected state after startRecording,
                        // the loop is skipped and the run counts as canceled.
                        locallyCanceled = rec.recordingState != 3
                        var recording = false
                        var totalMs = 0
                        var endSilence = 0
                        var speechStart = 0
                        var gateFloor = -1f
                        while (!locallyCanceled && !worker.stopRequested) {
                            val count = rec.read(temp, 0, 320)
                            // A zero count ends capture normally. A negative count is a read error
                            // and marks the run canceled.
                            if (count <= 0) {
                                locallyCanceled = count < 0
                                break
                            }
                            var sumSq = 0.0
                            for (i in 0 until count) {
                                val sample = temp[i].toFloat() / 32_768f
                                // Samples past capacity are not stored in pcm, but they still
                                // count toward the level.
                                if (total < capacity) {
                                    pcm[total] = sample
                                    total++
                                }
                                sumSq += (sample * sample).toDouble()
                            }
                            // level is the RMS of the chunk on a -1..1 scale. A full 320-sample
                            // read adds 20 ms to totalMs.
                            val level = sqrt(sumSq / count).toFloat()
                            val chunkMs = count * 1000 / 16_000
                            totalMs += chunkMs
                            // The first 250 ms estimate the background noise level.
                            if (totalMs <= 250 && !(level < 0.001f)) {
                                // Chunks quieter than 0.001 are ignored, and louder ones are
                                // capped at 0.02 so a noisy start cannot raise the floor above
                                // that. The lowest such value is kept.
                                val clamped = min(level, 0.02f)
                                gateFloor = if (gateFloor == -1f) clamped else min(gateFloor, clamped)
                            }
                            // The speech threshold is three times the floor, but never below
                            // 0.012. A floor of 0.005 gives 0.015, and an unset floor of -1 counts
                            // as 0, giving 0.012.
                            val threshold = max(0.012f, max(gateFloor, 0f) * 3f)
                            if (level > threshold) {
                                if (!speaking) {
                                    // speechStart is the pcm position where the current run of
                                    // speech began, and speechEnd is the sample count at the last
                                    // loud chunk. endSilence counts quiet milliseconds after the
                                    // last loud chunk.
                                    speechStart = total
                                }
                                speechEnd = total
                                recording = true
                                speaking = true
                                endSilence = 0
                            } else if (recording) {
                                endSilence += chunkMs
                            }
                            val levelTarget = worker.listener.value as BramsImeService
                            // The level sent to the service is scaled by 14 and capped at 1, so an
                            // RMS of 0.05 shows as 0.7.
                            levelTarget.mainHandler.post(LevelUpdate(levelTarget, min(1f, level * 14f)))
                            // Capture stops in three cases: after silenceLimit ms of trailing
                            // quiet once speech was heard, after 8 s with no speech at all, or at
                            // 300 s regardless.
                            if (recording && endSilence >= silenceLimit) break
                            if (!recording && totalMs >= 8_000) break
                            if (totalMs >= 300_000) break
                            // Hand over a chunk after a long pause in long speech or when the buffer is full.
                            val longPause = speaking && endSilence >= 600 && speechEnd - speechStart >= 48_000
                            val full = total >= capacity
                            if (longPause || full) {
                                if (speaking) {
                                    // A chunk handed over after a pause keeps 4800 samples (300
                                    // ms) past the last loud chunk, capped at what was recorded. A
                                    // full buffer is sent whole.
                                    val end = if (full) total else min(total, speechEnd + 4_800)
                                    val chunk = pcm.copyOf(end)
                                    val chunkTarget = worker.listener.value as BramsImeService
                                    chunkTarget.mainHandler.post(PostedTask(12, chunkTarget, chunk))
                                    chunks++
                                }
                                // After a hand-off, or when the buffer fills with no speech, the
                                // buffer restarts from zero. recording stays true, so the silence
                                // and total-time limits keep running.
                                speaking = false
                                total = 0
                                speechEnd = 0
                            }
                        }
                    } catch (e: RuntimeException) {
                        locallyCanceled = true
                    } finally {
                        runCatching { rec.stop() }
                        rec.release()
                    }
                    // worker.thread is cleared whatever the outcome, and nothing is posted if the
                    // worker was cancelled.
                    worker.thread = null
                    if (!worker.cancelled) {
                        // && binds tighter than ||. The buffer therefore counts as speech either
                        // while still speaking, or when stop was requested before any chunk was
                        // sent and at least 8000 samples (0.5 s) are buffered. A canceled run
                        // never returns audio.
                        val speechOnly = !locallyCanceled &&
                            (speaking || worker.stopRequested && chunks == 0 && total >= 8_000)
                        // Trailing speech keeps 4800 extra samples after its last loud chunk: a
                        // speechEnd of 32000 with a total of 40000 gives a 36800-sample result.
                        if (speaking) {
                            speechEnd += 4_800
                            total = min(total, speechEnd)
                        }
                        val result = if (speechOnly) pcm.copyOf(total) else FloatArray(0)
                        val resultTarget = worker.listener.value as BramsImeService
                        // The result carries the remaining audio, how many chunks were already
                        // sent, and whether capture was canceled.
                        resultTarget.mainHandler.post(RecognitionResult(resultTarget, result, chunks, locallyCanceled))
                    }
                } else {
                    rec?.release()
                    worker.thread = null
                    if (!worker.cancelled) {
                        val resultTarget = worker.listener.value as BramsImeService
                        resultTarget.mainHandler.post(RecognitionResult(resultTarget, FloatArray(0), 0, true))
                    }
                }
            }
            9 -> {
                val lifecycle = target as ProcessLifecycleOwner
                val registry = lifecycle.registry
                // Pause is sent only when nothing is resumed. Stop follows only when nothing is
                // started and a pause was already sent, so this task never sends ON_STOP without
                // an earlier ON_PAUSE.
                if (lifecycle.resumedCounter == 0) {
                    lifecycle.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycle.startedCounter == 0 && lifecycle.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycle.stopSent = true
                }
            }
            10 -> {
                val holder = target as Holder
                val pending = holder.pending
                // The pending action runs at most once and is cleared after it runs.
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            11 -> {
                val helper = target as Helper
                Helper.dispatch(helper)
            }
            12 -> {
                val target1 = target as View
                // Asks the input method manager to show the soft keyboard for the target view,
                // with flags 0.
                val imm = target1.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(target1, 0)
            }
            13 -> {
                val launcher = target as Launcher
                // Reports the failed launch of the selector UI to the request's callback as an
                // unknown credential error.
                val info = launcher.callback()
                info.onError(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            14 -> {
                val picker = target as Picker
                picker.callback().onError(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            15 -> {
                val root = target as ComposeRoot
                // Clears the scheduled flag and replays the stored event. The stored event must
                // exist and, as the message says, must be the hover-exit event; otherwise this
                // throws.
                root.hoverExitScheduled = false
                val last = root.previousMotionEvent!!
                if (last.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                root.handleMotionEvent(last)
            }
            16 -> updateSemantics()
            17 -> loadEmojiFont()
            18 -> {
                val action = target as Operation
                action.complete(null)
            }
            else -> {
                val iterator = (target as OperationQueue).listeners.iterator()
                // Any entry present fails the type check.
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
            }
        }
    }

    /**
     * Compares the semantics tree with the snapshots from the previous pass and sends
     * accessibility events for each changed property and for panes that appear or disappear. It
     * then stores fresh snapshots, so the next pass compares against this one.
     */
    private fun updateSemantics() {
        val bridge = target as AccessibilityBridge
        // Layout runs first, so the semantics read below reflect the current tree.
        bridge.view.measureAndLayout(true)
        val view = bridge.view
        // Structure changes go to accessibility only while it is enabled, and to content capture
        // only when a session exists. Both compare against previousRoot.
        if (bridge.isEnabled()) {
            bridge.sendStructureChanges(view.semanticsOwner.rootNode, bridge.previousRoot)
        }
        if (bridge.contentCaptureSession != null) {
            bridge.updateContentCapture(view.semanticsOwner.rootNode, bridge.previousRoot)
        }
        val currentNodes = bridge.currentNodes()
        val scrollObservations = bridge.scrollObservations
        // The existing scroll observations are copied and the live list is cleared. After the
        // loop, the live list holds only nodes that still have a scroll range, and an existing
        // observation is reused rather than replaced.
        val oldScrollObservations = ArrayList(scrollObservations)
        scrollObservations.clear()
        val previousNodes = bridge.previousNodes
        for (id in currentNodes.keys) {
            val oldSnapshot = previousNodes[id]
            val newNode = currentNodes[id]?.node ?: throw IllegalStateException("no value for specified key")
            val newConfig = newNode.unmergedConfig
            val nodeId = newNode.id
            val newProps = newConfig.props
            // A node with no previous snapshot is new. Only its text goes to content capture, and
            // no change events are sent for it.
            if (oldSnapshot == null) {
                for (entry in newConfig) {
                    if (entry.key == SemanticsKeys.text) {
                        val texts = newProps[SemanticsKeys.text] as List<*>?
                        bridge.updateCapturedText(nodeId, (texts?.firstOrNull() as AnnotatedText?).toString())
                    }
                }
                continue
            }
            // Report the properties that changed since the previous snapshot.
            var propertyChanged = false
            val oldConfig = oldSnapshot.config
            for (entry in newConfig) {
                val horizontalScroll = SemanticsKeys.horizontalScrollRange
                var newlyObserved = false
                if (entry.key == horizontalScroll || entry.key == SemanticsKeys.verticalScrollRange) {
                    var observation = oldScrollObservations.firstOrNull { it.id == id }
                    if (observation == null) {
                        observation = ScrollObservation(id, scrollObservations)
                        newlyObserved = true
                    }
                    scrollObservations.add(observation)
                }
                val oldProps = oldConfig.props
                // Unchanged values are skipped, except a scroll range seen for the first time,
                // which always goes through so that its observation receives its ranges.
                if (!newlyObserved && entry.value == oldProps[entry.key]) continue
                val key = entry.key
                when {
                    key == SemanticsKeys.text -> {
                        val oldText = (oldProps[SemanticsKeys.text] as List<*>?)?.firstOrNull() as AnnotatedText?
                        val newText = (newProps[SemanticsKeys.text] as List<*>?)?.firstOrNull() as AnnotatedText?
                        if (oldText != newText) {
                            bridge.updateCapturedText(nodeId, newText.toString())
                        }
                    }
                    key == SemanticsKeys.paneTitle -> {
                        val title = entry.value as String
                        // A pane title change is reported only if the node already had a title.
                        // Panes that newly gain a title are announced after the loop.
                        if (oldProps.containsKey(SemanticsKeys.paneTitle)) {
                            bridge.sendPaneChanged(id, 8, title)
                        }
                    }
                    key == SemanticsKeys.stateDescription || key == SemanticsKeys.toggleableState -> {
                        // State, toggle and progress changes each send the same pair of
                        // content-change events for the node.
                        bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 64)
                        bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 0)
                    }
                    key == SemanticsKeys.progressRange -> {
                        bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 64)
                        bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 0)
                    }
                    key == SemanticsKeys.selected -> {
                        val role = newNode.config.props[SemanticsKeys.role].let { if (it is RoleValue) it.role else it as androidx.compose.ui.semantics.Role? }
                        // Role value 4 marks a tab.
                        if (role != null && role.value == 4) {
                            // A newly selected tab sends an event carrying its content
                            // descriptions and its texts, each list joined with commas. A
                            // deselected tab sends a single content-change event.
                            if (newNode.config.props[SemanticsKeys.selected] == true) {
                                val event = bridge.createEvent(bridge.toVirtualId(id), 4)
                                val copy = SemanticsTreeNode(newNode.outerNode, true, newNode.layoutNode, newConfig)
                                val description =
                                    (copy.config.props[SemanticsKeys.contentDescription] as List<*>?)?.joinToString(",")
                                val text = (copy.config.props[SemanticsKeys.text] as List<*>?)?.joinToString(",")
                                if (description != null) {
                                    event.contentDescription = description
                                }
                                if (text != null) {
                                    event.text.add(text)
                                }
                                bridge.sendEvent(event)
                            } else {
                                bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 0)
                            }
                        } else {
                            bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 64)
                            bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 0)
                        }
                    }
                    key == SemanticsKeys.contentDescription -> {
                        bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 4, entry.value as List<String>)
                    }
                    key == SemanticsKeys.editableText -> {
                        // Text edits are reported in detail only for nodes that support setting
                        // text; other nodes get a single content-change event.
                        if (newProps.containsKey(SemanticsActionKeys.setText)) {
                            val beforeText: CharSequence = oldProps[SemanticsKeys.editableText] as AnnotatedText? ?: ""
                            val afterText: CharSequence = newProps[SemanticsKeys.editableText] as AnnotatedText? ?: ""
                            // The event carries the text trimmed by trimToSize, while the counts
                            // come from the full strings.
                            val trimmedText = AccessibilityBridge.trimToSize(afterText)
                            val beforeLength = beforeText.length
                            val afterLength = afterText.length
                            val minLength = min(beforeLength, afterLength)
                            // Common prefix and suffix delimit the edited region.
                            var prefix = 0
                            // The common prefix and suffix locate the edit. For "cat" to "cart",
                            // the prefix is "ca" (2) and the suffix is "t" (1), so removed = 3-1-2
                            // = 0 and added = 4-1-2 = 1, starting at index 2.
                            while (prefix < minLength && beforeText[prefix] == afterText[prefix]) {
                                prefix++
                            }
                            var suffix = 0
                            // The suffix is bounded by minLength - prefix, so the prefix and the
                            // suffix never overlap. For "hello" to "help!", the prefix is 3, the
                            // suffix limit is 2 and the suffix is 0.
                            while (suffix < minLength - prefix &&
                                beforeText[beforeLength - 1 - suffix] == afterText[afterLength - 1 - suffix]
                            ) {
                                suffix++
                            }
                            val removed = beforeLength - suffix - prefix
                            val added = afterLength - suffix - prefix
                            val oldNode = oldSnapshot.node
                            val setText = SemanticsActionKeys.setText
                            // becamePassword and leftPassword detect a field that supports setText
                            // switching into or out of password mode between snapshots.
                            val becamePassword = oldNode.unmergedConfig.props.containsKey(setText) &&
                                !oldNode.config.props.containsKey(SemanticsKeys.password) &&
                                newNode.config.props.containsKey(SemanticsKeys.password)
                            val leftPassword = oldNode.unmergedConfig.props.containsKey(setText) &&
                                oldNode.config.props.containsKey(SemanticsKeys.password) &&
                                !newNode.config.props.containsKey(SemanticsKeys.password)
                            // Without a password transition, a text-change event with start,
                            // removed and added counts is sent. With one, a selection event
                            // spanning the whole new text is sent instead.
                            val event = if (!becamePassword && !leftPassword) {
                                val changeEvent = bridge.createEvent(bridge.toVirtualId(id), 16)
                                changeEvent.fromIndex = prefix
                                changeEvent.removedCount = removed
                                changeEvent.addedCount = added
                                changeEvent.beforeText = beforeText
                                changeEvent.text.add(trimmedText)
                                changeEvent
                            } else {
                                bridge.createSelectionChangedEvent(bridge.toVirtualId(id), 0, 0, afterLength, trimmedText)
                            }
                            event.className = "android.widget.EditText"
                            bridge.sendEvent(event)
                            // On a password transition, the same event is sent a second time with
                            // the node's current selection.
                            if (becamePassword || leftPassword) {
                                val range = (newConfig.get(SemanticsKeys.textSelectionRange) as SelectionRange).packed
                                // The packed selection holds the start in the upper 32 bits and
                                // the end in the lower 32: a value of (3 shl 32) or 5 gives from 3
                                // and to 5.
                                event.fromIndex = (range shr 32).toInt()
                                event.toIndex = (range and 0xffffffffL).toInt()
                                bridge.sendEvent(event)
                            }
                        } else {
                            bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 2)
                        }
                    }
                    key == SemanticsKeys.textSelectionRange -> {
                        // The selection is reported against the plain text of the editable value,
                        // or against an empty string when there is none.
                        val text = (newProps[SemanticsKeys.editableText] as AnnotatedText?)?.text ?: ""
                        val range = newConfig.get(SemanticsKeys.textSelectionRange) as SelectionRange
                        val virtualId = bridge.toVirtualId(id)
                        val packed = range.packed
                        bridge.sendEvent(
                            bridge.createSelectionChangedEvent(
                                virtualId,
                                (packed shr 32).toInt(),
                                (packed and 0xffffffffL).toInt(),
                                text.length,
                                AccessibilityBridge.trimToSize(text),
                            ),
                        )
                        bridge.sendSelectionChanged(nodeId)
                    }
                    key == horizontalScroll || key == SemanticsKeys.verticalScrollRange -> {
                        // A scroll-range change copies the new ranges into the node's observation.
                        // While the observation is still in its live list, observeReads runs again
                        // with a function bound to the observation and the bridge.
                        bridge.notifySubtreeChanged(newNode.layoutNode)
                        val observation = scrollObservations.firstOrNull { it.id == id }!!
                        observation.horizontalRange = newProps[horizontalScroll] as ScrollRange?
                        observation.verticalRange = newProps[SemanticsKeys.verticalScrollRange] as ScrollRange?
                        if (!observation.allScopes.contains(observation)) continue
                        view.snapshotObserver.observeReads(
                            observation,
                            bridge.scrollEventCallback,
                            DispatchingFunction(23, observation, bridge),
                        )
                        continue
                    }
                    key == SemanticsKeys.focused -> {
                        // Gaining focus sends a focus event before the content-change event;
                        // losing focus sends only the content-change event.
                        if (entry.value as Boolean) {
                            bridge.sendEvent(bridge.createEvent(bridge.toVirtualId(nodeId), 8))
                        }
                        bridge.sendVirtualViewEvent(bridge.toVirtualId(nodeId), 2048, 0)
                    }
                    key == SemanticsActionKeys.customActions -> {
                        val newActions = newConfig.get(SemanticsActionKeys.customActions) as List<*>
                        val oldActions = oldProps[SemanticsActionKeys.customActions] as List<*>?
                        if (oldActions == null) {
                            if (newActions.isNotEmpty()) {
                                propertyChanged = true
                            }
                            continue
                        }
                        // Custom actions are compared as sets of labels, so reordering or
                        // duplicated labels alone are no change. A first appearance of the list
                        // counts only if it is non-empty.
                        val newLabels = LinkedHashSet<Any?>()
                        for (index in newActions.indices) {
                            newLabels.add((newActions[index] as CustomAction).label)
                        }
                        val oldLabels = LinkedHashSet<Any?>()
                        for (index in oldActions.indices) {
                            oldLabels.add((oldActions[index] as CustomAction).label)
                        }
                        if (newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels)) {
                            propertyChanged = false
                            continue
                        }
                        propertyChanged = true
                    }
                    entry.value is ActionValue<*> -> {
                        val action = entry.value as ActionValue<*>
                        val oldValue = oldProps[entry.key]
                        // Actions count as equal when labels match and both or neither have a handler.
                        val unchanged = if (action !== oldValue) {
                            oldValue is ActionValue<*> &&
                                action.label == oldValue.label &&
                                (action.action == null) == (oldValue.action == null)
                        } else {
                            true
                        }
                        if (unchanged) {
                            propertyChanged = false
                            continue
                        }
                        propertyChanged = true
                    }
                    else -> propertyChanged = true
                }
            }
            // A property that disappeared also counts as a change.
            if (!propertyChanged) {
                for (entry in oldConfig) {
                    if (!newNode.config.props.containsKey(entry.key)) {
                        propertyChanged = true
                        break
                    }
                }
            }
            // Any counted change sends one content-change event for the node.
            if (propertyChanged) {
                bridge.sendVirtualViewEvent(bridge.toVirtualId(id), 2048, 0)
            }
        }
        // Panes that are gone, or that lost their title, get a disappear event using the title
        // from the previous snapshot. They are collected first and removed afterwards, so
        // displayedPanes is not changed while it is being iterated.
        val removedPanes = ArraySet<Int>()
        val displayedPanes = bridge.displayedPanes
        for (paneId in displayedPanes) {
            val node = bridge.currentNodes()[paneId]?.node
            if (node != null && node.config.props.containsKey(SemanticsKeys.paneTitle)) continue
            removedPanes.add(paneId)
            val title = previousNodes[paneId]?.config?.props?.get(SemanticsKeys.paneTitle) as String?
            bridge.sendPaneChanged(paneId, 32, title)
        }
        for (index in 0 until removedPanes.size) {
            displayedPanes.remove(removedPanes.valueAt(index))
        }
        // Rebuilding the snapshots also announces panes: add() returns true only for a pane not
        // already displayed, so each pane is announced once until it is removed.
        previousNodes.clear()
        for (entry in bridge.currentNodes().entries) {
            val node = entry.value.node
            if (node.config.props.containsKey(SemanticsKeys.paneTitle) && displayedPanes.add(entry.key)) {
                bridge.sendPaneChanged(entry.key, 16, node.unmergedConfig.get(SemanticsKeys.paneTitle) as String)
            }
            previousNodes[entry.key] = SemanticsSnapshot(entry.value.node, bridge.currentNodes())
        }
        // previousRoot is replaced last, so the next pass compares structure against this tree.
        bridge.previousRoot = SemanticsSnapshot(view.semanticsOwner.rootNode, bridge.currentNodes())
        bridge.checkingForChanges = false
    }

    /**
     * Fetches the emoji font and builds a typeface and a metadata repository from it. The
     * repository or the failure is handed to the loader's callback, which is read under
     * loader.lock each time, and cleanUp runs after either outcome.
     */
    private fun loadEmojiFont() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            // With no callback waiting, the method returns without fetching anything.
            if (loader.callback == null) return
        }
        try {
            val font = loader.fetchFont()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any result code other than 0 becomes an exception, which the catch below reports
            // through onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            val repository = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(font)
                SupportUtils.beginTrace("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                // The font file is mapped from its uri, and a missing buffer or a missing typeface
                // is treated as a failure.
                val buffer = SharedUtils.mapFile(loader.context, font.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // The repository combines the typeface with the metadata read from the mapped
                    // buffer.
                    MetadataRepository(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // Delivery happens under the lock and goes through ?., so a callback cleared in the
            // meantime receives nothing.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repository)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }
}
