/*
 * The over-scroll "stretch" of a settings screen (AppComponents.TopBar and the section labels and
 * cards in it): TopBar remembers a StretchState and provides it through LocalStretchState; a
 * stretchable UppercaseLabel parks a StretchTracker in it, which the next ContentCard's
 * StretchBackground claims, so a label and its card move together; a DragTracker keeps how far the
 * list is pulled past its end. The stretch runs only while the system animates (it is off when
 * the user has turned animations off). Nothing is measured or drawn here, so the modifiers that
 * would move items on screen hand the modifier on as it is.
 */
package app.ui

import android.animation.ValueAnimator
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/** One screen's stretch: whether it runs, and the label tracker waiting for its card. */
class StretchState(@JvmField val enabled: Boolean) {
    @JvmField var pendingTracker: StretchTracker? = null
}

/** A stretchable section label: the card background that moves with it, and its own offset. */
class StretchTracker {
    @JvmField var background: StretchBackground? = null
    @JvmField var offset: Float = 0f
}

/** A stretchable card's background: how far it is stretched past its height. */
class StretchBackground(@JvmField val state: StretchState) {
    @JvmField var stretch: Float = 0f
}

/** How far the screen's list is pulled past its end, and the height of the item it measured. */
class DragTracker(@JvmField val state: StretchState) {
    @JvmField var offset: Float = 0f
    @JvmField var itemHeight: Float = 0f
}

object StretchEffects {
    @JvmField
    val LocalStretchState: L.F_2<StretchState?> = L.F_2 { null }

    @JvmField
    val LocalStretchBackground: L.F_2<StretchBackground?> = L.F_2 { null }

    /** The spring the stretch settles back with. */
    @JvmField
    val defaultSpring: u.Q_2<Float> = spring<Float>(dampingRatio = 0.8f, stiffness = 380f) as u.Q_2<Float>

    /** The item at [index] enters after the ones before it ([step] items a beat). */
    @JvmStatic
    fun staggeredEntrance(index: Int, step: Int, composer: Composer, modifier: X.l_2): X.l_2 = modifier

    /** The screen's stretch, kept while [key] (the screen's title) stays the same. */
    @JvmStatic
    fun rememberStretchState(key: String, composer: Composer, changed: Int): StretchState =
        remember(key) { StretchState(ValueAnimator.areAnimatorsEnabled()) }

    /** The scrolling column stretched by [state] when pulled past an end. */
    @JvmStatic
    fun stretchScroll(modifier: X.l_2, state: StretchState): X.l_2 = modifier

    @JvmStatic
    fun rememberDragTracker(state: StretchState, composer: Composer): DragTracker = remember(state) { DragTracker(state) }
}
