/*
 * Stands in for androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle: runs block each time
 * the lifecycle reaches state, cancels it when the lifecycle drops below, and returns when the
 * lifecycle is destroyed. Runs on the caller's dispatcher (the library switches to Main.immediate).
 */
@file:JvmName("RepeatOnLifecycleKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Registers an observer that launches block into the enclosing scope on each start event and
 * cancels it on the matching down event; the mutex makes a relaunch wait until the cancelled run
 * has finished.
 */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    require(state !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
    if (currentState === Lifecycle.State.DESTROYED) return
    coroutineScope {
        var launchedJob: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val o = LifecycleEventObserver { _, event ->
                    if (event == startWorkEvent) {
                        launchedJob = this@coroutineScope.launch {
                            mutex.withLock { coroutineScope { block() } }
                        }
                        return@LifecycleEventObserver
                    }
                    if (event == cancelWorkEvent) {
                        launchedJob?.cancel()
                        launchedJob = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY && cont.isActive) {
                        cont.resume(Unit)
                    }
                }
                observer = o
                this@repeatOnLifecycle.addObserver(o)
            }
        } finally {
            launchedJob?.cancel()
            observer?.let { this@repeatOnLifecycle.removeObserver(it) }
        }
    }
}

suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit): Unit =
    lifecycle.repeatOnLifecycle(state, block)
