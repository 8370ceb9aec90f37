/*
 * Sets up the toolbar's pointer gesture handling. One VelocityTracker is created and handed to
 * three of the four handler objects, which also share the expanded state, the view, the coroutine
 * scope and the animatables. All four handlers are then passed together with this
 * PointerInputScope to w.X_2.f, and because this function suspends, it returns only when that call
 * does.
 */
package app.ui

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Density
import app.keyboard2.DeferredAction
import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputScope.ToolbarLoadCoroutine(
    expanded: MutableState<Boolean>,
    capabilities: View,
    availableModes: Density,
    settings: CoroutineScope,
    onSelectIndex: Animatable<Float, AnimationVector1D>,
    onDismiss: () -> Unit,
    onActivateIndex: Animatable<Float, AnimationVector1D>,
    closeGesture: () -> Unit,
    draggingIndex: MutableState<Int?>,
    onDragTrackAction: Animatable<Float, AnimationVector1D>,
    trackWidthPx: MutableState<Float>,
    minThumbPx: Float
) {
    val velocityTracker = o0.b_2()

    val feedbackLoop = HapticClickAction(velocityTracker, expanded as L.X_2<*>, capabilities, 0)

    val coreGestureLoop = StartAnimationAction(
            velocityTracker, availableModes,
            u3.E_2.of(settings), expanded as L.X_2<*>, onSelectIndex, onDismiss, onActivateIndex, closeGesture,
            draggingIndex as L.X_2<*>, capabilities, onDragTrackAction, trackWidthPx as L.X_2<*>
    )

    // DeferredAction gets only the scope, expanded state and onSelectIndex.
    val deferredCoreAction = DeferredAction(settings, expanded, onSelectIndex, 4)

    // This handler is the only one given minThumbPx.
    val advanceCallback = HapticThresholdHandler(
            velocityTracker, onSelectIndex, minThumbPx, settings, trackWidthPx as L.X_2<*>, capabilities
    )

    w.X_2.f(this, w.J_2(feedbackLoop, advanceCallback, coreGestureLoop, deferredCoreAction, null))
}
