/*
 * The lifecycle observer LambdaBlock's branch 6 registers while its effect is in composition: on
 * each resume it advances the two refresh counters it was given, so content keyed on them reads
 * again what may have changed while the screen was away (system settings, files, permissions).
 * The counters' values carry no meaning beyond changing.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ResumeRefreshObserver(
    private val context: Context,
    private val target: L.b0_2,
    private val owner: L.b0_2
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            target.intValue = target.intValue + 1
            owner.intValue = owner.intValue + 1
        }
    }
}
