// Stand-in for androidx.compose.runtime.Composer (with Composer.Companion.Empty), ScopeUpdateScope,
// RecomposeScope, RecomposeScopeOwner and CompositionContext. The one implementation is ComposerImpl
// (ComposerImpl.java), which runs composable content once per composition, keeps remembered values
// by their place and builds the tree of what the screen shows (androidx.compose.ui.node.LayoutNode).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

interface Composer {
    val inserting: Boolean
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compoundKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap
    val recomposeScope: RecomposeScope?
    val recomposeScopeIdentity: Any?
    val applyCoroutineContext: CoroutineContext

    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startReusableGroup(key: Int, dataKey: Any?)
    fun endReusableGroup()
    fun startDefaults()
    fun endDefaults()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun skipToGroupEnd()
    fun skipCurrentGroup()
    fun disableReusing() {}
    fun enableReusing() {}

    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun joinKey(left: Any?, right: Any?): Any = JoinedKey(left, right)
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Char): Boolean
    fun changed(value: Byte): Boolean
    fun changed(value: Short): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Double): Boolean
    fun changedInstance(value: Any?): Boolean

    fun <T> consume(key: CompositionLocal<T>): T
    fun startProviders(values: Array<out ProvidedValue<*>>)
    fun endProviders()
    fun startProvider(value: ProvidedValue<*>)
    fun endProvider()
    fun recordSideEffect(effect: () -> Unit)
    fun buildContext(): CompositionContext

    fun sourceInformation(sourceInformation: String) {}
    fun sourceInformationMarkerStart(key: Int, sourceInformation: String) {}
    fun sourceInformationMarkerEnd() {}
    fun collectParameterInformation() {}

    companion object {
        /** What rememberedValue() gives for a slot that holds nothing yet. */
        @JvmStatic
        val Empty: Any get() = EmptySlot
    }
}

/** The marker object behind Composer.Empty (R8 merged its class with the equality policies). */
internal object EmptySlot : ComposeMarker() {
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b
    override fun toString() = "Empty"
}

/** Two keys joined into one group key (Composer.joinKey). */
data class JoinedKey(val left: Any?, val right: Any?)

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface RecomposeScope {
    fun invalidate()
}

/** Who a RecomposeScopeImpl reports to; the composition that owns it here. */
interface RecomposeScopeOwner {
    fun invalidate(scope: RecomposeScopeImpl, instance: Any?)

    /** R8 name of invalidate. */
    fun p(scope: L.m0_2, instance: Any?) {
        if (scope is RecomposeScopeImpl) invalidate(scope, instance)
    }
}

/** A place that child compositions (dialogs, popups) hang from; here it only carries the locals. */
open class CompositionContext(
    val composition: CompositionImpl?,
    val locals: PersistentCompositionLocalHashMap,
) : L.m_2, app.frame.CompositionContext
