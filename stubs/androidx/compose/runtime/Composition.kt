// Stand-in for androidx.compose.runtime's Composition (and the part of the Recomposer that runs it):
// CompositionImpl runs its content through a ComposerImpl into a fresh LayoutNode tree, listens to the
// states that the content read, and when one changes runs the whole content again on the main looper.
// Remembered values keep their places in the composer between runs; effects run after each run.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.StateReads
import androidx.compose.ui.node.LayoutNode
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

interface Composition {
    val isDisposed: Boolean
    val hasInvalidations: Boolean
    fun setContent(content: @Composable () -> Unit)
    fun dispose()
}

class CompositionImpl(
    parent: CompositionContext? = null,
    locals: Array<out ProvidedValue<*>> = emptyArray(),
) : Composition, RecomposeScopeOwner, StateReads.Listener {
    val coroutineContext: CoroutineContext = SupervisorJob() + MainLooperDispatcher
    private val composer = ComposerImpl(this, (parent?.locals ?: PersistentCompositionLocalHashMap.EMPTY).plus(locals))
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var content: ((Composer) -> Unit)? = null
    private var scheduled = false
    private var composing = false
    override var isDisposed = false
        private set

    /** How many times the content has run. */
    var compositions = 0
        private set

    /** The tree of what the content showed on its last run. */
    var root: LayoutNode = LayoutNode("Root")
        private set

    override val hasInvalidations: Boolean get() = scheduled

    override fun setContent(content: @Composable () -> Unit) = setComposerContent { content() }

    /** Sets content that takes the composer (a composable lambda of the Java code) and runs it. */
    fun setComposerContent(content: (Composer) -> Unit) {
        this.content = content
        compose()
    }

    /** Runs the content now, building a new tree. */
    fun compose() {
        val run = content ?: return
        if (isDisposed) return
        if (composing) {
            invalidate()
            return
        }
        composing = true
        val reads: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())
        val newRoot = LayoutNode("Root")
        StateReads.stopListening(this)
        var failed = true
        composer.beginComposition()
        try {
            LayoutNode.within(newRoot) {
                StateReads.observe({ reads.add(it) }) { run(composer) }
            }
            failed = false
        } finally {
            composer.endComposition(failed)
            composing = false
            StateReads.listenTo(reads, this)
        }
        root = newRoot
        compositions++
        composer.applyChanges()
    }

    /** Asks for the content to run again on the main looper. */
    fun invalidate() {
        if (isDisposed) return
        synchronized(this) {
            if (scheduled) return
            scheduled = true
        }
        handler.post {
            synchronized(this) { scheduled = false }
            compose()
        }
    }

    override fun stateChanged(state: Any) = invalidate()

    // A scope invalidated while the content runs (a composable lambda given a new block) runs in this pass.
    override fun invalidate(scope: RecomposeScopeImpl, instance: Any?) {
        if (!composing) invalidate()
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        StateReads.stopListening(this)
        composer.disposeAll()
        coroutineContext.cancel()
        root = LayoutNode("Root")
    }
}
