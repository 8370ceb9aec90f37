// Stand-in for Jetpack Compose's androidx.compose.ui.platform ComposeView, AbstractComposeView,
// AndroidComposeView and ViewCompositionStrategy: a ComposeView is a FrameLayout holding an
// AndroidComposeView; setContent runs the content in a composition (with the Android locals
// provided) whose screen tree is reachable through LayoutNode.rootOf(view). Nothing is measured or
// drawn; disposing (or the strategy's detach) ends the composition.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.node.LayoutNode

/** The view that shows a composition: measureAndLayout (D) has nothing to do here. */
open class AndroidComposeView(context: Context) : FrameLayout(context), t0.r_2 {
    val focusOwner: FocusOwnerImpl = FocusOwnerImpl(this)
    var composition: CompositionImpl? = null
        internal set

    fun measureAndLayout() {}
    override fun D() = measureAndLayout()
    override fun getFocusOwner(): Any = focusOwner

    /** measureAndLayout(sendPointerUpdate): nothing is measured here either. */
    fun measureAndLayout(sendPointerUpdate: Boolean) = measureAndLayout()

    /** The semantics tree, rooted at the composition's root layout node. */
    val semanticsOwner: SemanticsOwner get() = SemanticsOwner(this)

    val snapshotObserver: OwnerSnapshotObserver = OwnerSnapshotObserver()

    /** hoverExitReceived: a hover-exit event is waiting in [previousMotionEvent] to be replayed. */
    var hoverExitScheduled: Boolean = false
    var previousMotionEvent: android.view.MotionEvent? = null

    /**
     * handleMotionEvent: no pointer input runs here, so the event only becomes the previous one;
     * the result is ProcessResult 0 (not dispatched, nothing consumed).
     */
    fun handleMotionEvent(motionEvent: android.view.MotionEvent): Int {
        previousMotionEvent?.let { if (it !== motionEvent) it.recycle() }
        previousMotionEvent = android.view.MotionEvent.obtainNoHistory(motionEvent)
        return 0
    }
}

fun interface ViewCompositionStrategy {
    fun installFor(view: AbstractComposeView): () -> Unit

    companion object {
        val Default: ViewCompositionStrategy get() = DisposeOnDetachedFromWindowOrReleasedFromPool
    }

    object DisposeOnDetachedFromWindow : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit {
            val listener = object : android.view.View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: android.view.View) {}
                override fun onViewDetachedFromWindow(v: android.view.View) { view.disposeComposition() }
            }
            view.addOnAttachStateChangeListener(listener)
            return { view.removeOnAttachStateChangeListener(listener) }
        }
    }

    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit = DisposeOnDetachedFromWindow.installFor(view)
    }

    class DisposeOnLifecycleDestroyed(private val lifecycle: androidx.lifecycle.Lifecycle) : ViewCompositionStrategy {
        constructor(lifecycleOwner: androidx.lifecycle.LifecycleOwner) : this(lifecycleOwner.lifecycle)
        override fun installFor(view: AbstractComposeView): () -> Unit = {}
    }
}

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val owner = AndroidComposeView(context)
    private var parentContext: CompositionContext? = null
    private var disposeStrategy: (() -> Unit)? = ViewCompositionStrategy.Default.installFor(this)

    init {
        addView(owner)
        LayoutNode.registerScreen(this) { owner.composition?.root }
    }

    @Composable
    abstract fun Content()

    val hasComposition: Boolean get() = owner.composition?.isDisposed == false

    fun setParentCompositionContext(parent: CompositionContext?) { parentContext = parent }

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        disposeStrategy?.invoke()
        disposeStrategy = strategy.installFor(this)
    }

    /** Runs Content() in this view's composition, making the composition when there is none. */
    fun createComposition() {
        var composition = owner.composition
        if (composition == null || composition.isDisposed) {
            composition = CompositionImpl(parentContext)
            owner.composition = composition
        }
        composition.setContent { ProvideAndroidCompositionLocals(context, owner) { Content() } }
    }

    fun disposeComposition() {
        owner.composition?.dispose()
        owner.composition = null
    }
}

class ComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var content: (@Composable () -> Unit)? = null

    @Composable
    override fun Content() {
        content?.invoke()
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        createComposition()
    }
}
