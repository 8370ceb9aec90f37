/*
 * The lifecycle observer LambdaBlock's branch 0 registers for an animated item while it is in
 * composition: on every lifecycle event it stores whether the owner is at least resumed in current
 * (the item animates only then), and on each resume it reads the system's reduced-motion state
 * again into target, since the user may have changed it while the screen was away. kind is the
 * merged-lambda id its caller passes (0, the only one used).
 */
package app.ui

import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateObserver(
    private val owner: LifecycleOwner,
    private val context: Context,
    current: MutableState<*>,
    private val target: MutableState<Boolean>,
    private val kind: Int
) : LifecycleEventObserver {
    // The caller's state holds a Boolean (resumed or not), whatever its declared element type.
    @Suppress("UNCHECKED_CAST")
    private val resumed = current as MutableState<Any?>

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        resumed.value = owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        if (event == Lifecycle.Event.ON_RESUME) {
            target.value = reducedMotion()
        }
    }

    /** Animations count as reduced when the system animator scale is 0 or power saving is on. */
    private fun reducedMotion(): Boolean = runCatching {
        val scale = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
        scale == 0f || context.getSystemService(PowerManager::class.java)?.isPowerSaveMode == true
    }.getOrDefault(false)
}
