// R8 name of Jetpack Compose's androidx.compose.ui.node.DelegatingNode (stand-in in
// stubs/androidx/compose/ui/node/NodeCoordinator.kt): v_3 is its first delegate, as the Java code reads it.
package s0

import androidx.compose.ui.node.DelegatingNode

abstract class m_2 : DelegatingNode() {
    @JvmField var v_3: X.k_2? = null
    override val delegate: X.k_2? get() = v_3
}
