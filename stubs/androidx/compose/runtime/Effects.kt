// Stand-in for androidx.compose.runtime's effects: LaunchedEffect, DisposableEffect (with
// DisposableEffectScope/DisposableEffectResult), SideEffect, rememberCoroutineScope and the frame
// clock (withFrameNanos/withFrameMillis/MonotonicFrameClock). Effects start once the composition
// that remembers them is done, and their coroutines run on the main looper (MainLooperDispatcher).
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A coroutine dispatcher that runs its work on the main looper (Dispatchers.Main on Android): work
 * is posted to a Handler of the main looper, and delays are posted with postDelayed, so the looper
 * (or a test that idles it) drives both.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
object MainLooperDispatcher : CoroutineDispatcher(), Delay {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(resume, timeMillis.coerceIn(0, Long.MAX_VALUE / 2))
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        handler.postDelayed(block, timeMillis.coerceIn(0, Long.MAX_VALUE / 2))
        return DisposableHandle { handler.removeCallbacks(block) }
    }

    override fun toString() = "MainLooper"
}

/** Compose's LaunchedEffectImpl: starts [task] when remembered, cancels it when forgotten. */
open class LaunchedEffectImpl(
    private val parentCoroutineContext: CoroutineContext,
    private val task: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private val scope = CoroutineScope(parentCoroutineContext + MainLooperDispatcher)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(start = CoroutineStart.DEFAULT, block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

internal fun launchedEffectAt(site: Any, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val composer = ComposerImpl.current() ?: return
    val context = composer.applyCoroutineContext
    composer.rememberKeyed(site, keys) { LaunchedEffectImpl(context, block) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectAt(block.javaClass, arrayOf(key1), block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectAt(block.javaClass, arrayOf(key1, key2), block)

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectAt(block.javaClass, arrayOf(key1, key2, key3), block)

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffectAt(block.javaClass, keys, block)

interface DisposableEffectResult {
    fun dispose()
}

/** The receiver of a DisposableEffect's block. */
open class DisposableEffectScope : L.E_2, app.frame.DisposableEffectScope {
    fun onDispose(onDisposeEffect: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() = onDisposeEffect()
    }
}

internal val InternalDisposableEffectScope = DisposableEffectScope()

/** Compose's DisposableEffectImpl: runs the effect when remembered, its result when forgotten. */
open class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = InternalDisposableEffectScope.effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}
}

private fun disposableEffectAt(site: Any, keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composer = ComposerImpl.current() ?: return
    composer.rememberKeyed(site, keys) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffectAt(effect.javaClass, arrayOf(key1), effect)

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffectAt(effect.javaClass, arrayOf(key1, key2), effect)

fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffectAt(effect.javaClass, arrayOf(key1, key2, key3), effect)

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffectAt(effect.javaClass, keys, effect)

/** Runs [effect] after each composition that calls it. */
fun SideEffect(effect: () -> Unit) {
    val composer = ComposerImpl.current()
    // With no composer running, this stub runs the effect at once; in Compose, SideEffect can only
    // be called from composable code and runs after the composition is applied.
    if (composer == null) effect() else composer.recordSideEffect(effect)
}

/** Compose's CompositionScopedCoroutineScopeCanceller: cancels its scope when forgotten. */
open class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() {
        coroutineScope.cancel()
    }
    override fun onAbandoned() = onForgotten()
}

/** A scope on the main looper for the running composition (EffectsKt.createCompositionCoroutineScope). */
fun createCompositionCoroutineScope(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope {
    val parent = composer.applyCoroutineContext
    val job = SupervisorJob(parent[Job])
    // job and MainLooperDispatcher come last, so they replace any Job or dispatcher in
    // coroutineContext. Compose adds the given context last, so a dispatcher the caller passes
    // wins there, and it refuses a context that holds a Job by giving the scope a failed job.
    return CoroutineScope(parent + coroutineContext + job + MainLooperDispatcher)
}

fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val composer = ComposerImpl.current() ?: return CoroutineScope(getContext() + SupervisorJob() + MainLooperDispatcher)
    val holder = composer.rememberKeyed(callSite(), null) {
        CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(getContext(), composer))
    } as CompositionScopedCoroutineScopeCanceller
    return holder.coroutineScope
}

// ---- frame clock ----

interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

/** The clock used when the context has none: a frame every 16 ms on the uptime clock. */
object DefaultMonotonicFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        // Each frame waits a fixed 16 ms delay. Its time is uptimeMillis scaled to nanoseconds, so
        // it only steps in whole milliseconds. On Android, Compose's default clock waits for the
        // next Choreographer frame instead.
        delay(16)
        return onFrame(SystemClock.uptimeMillis() * 1_000_000L)
    }
}

val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: DefaultMonotonicFrameClock

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
    kotlin.coroutines.coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)

suspend fun <R> withFrameMillis(onFrame: (frameTimeMillis: Long) -> R): R =
    withFrameNanos { onFrame(it / 1_000_000L) }

// ---- the forms that compiled Compose code calls (with the composer and changed flags) ----

private fun Composer.rememberWithKeys(keys: Array<out Any?>, make: () -> Any?): Any? {
    var invalid = false
    for (k in keys) invalid = changed(k) or invalid
    return cache(invalid, make)
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) {
    val context = composer.applyCoroutineContext
    composer.rememberWithKeys(arrayOf(key1)) { LaunchedEffectImpl(context, block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) {
    val context = composer.applyCoroutineContext
    composer.rememberWithKeys(arrayOf(key1, key2)) { LaunchedEffectImpl(context, block) }
}

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) {
    val context = composer.applyCoroutineContext
    composer.rememberWithKeys(arrayOf(key1, key2, key3)) { LaunchedEffectImpl(context, block) }
}

fun LaunchedEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit, composer: Composer, changed: Int) {
    val context = composer.applyCoroutineContext
    composer.rememberWithKeys(keys) { LaunchedEffectImpl(context, block) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer, changed: Int) {
    composer.rememberWithKeys(arrayOf(key1)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer, changed: Int) {
    composer.rememberWithKeys(arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}

fun SideEffect(effect: () -> Unit, composer: Composer, changed: Int) {
    composer.recordSideEffect(effect)
}

fun rememberCoroutineScope(composer: Composer): CoroutineScope {
    val holder = composer.cache(false) {
        CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(EmptyCoroutineContext, composer))
    } as CompositionScopedCoroutineScopeCanceller
    return holder.coroutineScope
}

/** EffectsKt.createCompositionCoroutineScope as the Java code calls it (the composer alone). */
fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
    createCompositionCoroutineScope(EmptyCoroutineContext, composer)
