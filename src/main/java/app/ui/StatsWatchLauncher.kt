/*
 * Runs watchStatsFile only while the owner is at least STARTED: repeatOnLifecycle cancels it below
 * STARTED and relaunches it on return. Each relaunch takes a new modification-time baseline, so
 * changes made while stopped are not reported. If the owner is already DESTROYED, the function
 * returns at once.
 */
package app.ui

import L.b0_2
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleOwner.launchStatsWatch(
    context: Context,
    onCountChanged: b0_2,
    onDaysChanged: b0_2
) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        watchStatsFile(context, onCountChanged, onDaysChanged)
    }
}
