// R8 name of the class of the members of androidx.compose.ui.node.ComposeUiNode.Companion (R8 merged the
// lambdas: the node constructor, a Function0, and the setters SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier, Function2 of node and value): each
// instance hands on to the real one. It also implements the invented names of their type.
package s0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class h_2 implements kotlin.jvm.functions.Function0<Object>, app.node.Function2<Object, Object, Object>,
        app.node.ComposeNodeSetter,
        app.node.ComposeNodeUpdater,
        app.node.NodeConstructor,
        app.node.NodeSetter,
        app.node.StaticNodeApplier,
        node.ComposeNodeSetter,
        node.LayoutNodeFactory2,
        node.NodeConstructor,
        node.NodeFactory,
        node.NodeSetter,
        node.UpdateDrawWrapper,
        node.ComposeNodeFactory,
        app.node.ComposeNodeFactory,
        node.ComposeNodeUpdater {
    private final Function0<?> factory;
    private final Function2 setter;

    /** A setter (ComposeUiNode.(T) -> Unit). */
    public h_2(Function2 setter) {
        this.factory = null;
        this.setter = setter;
    }

    /** The node constructor (() -> ComposeUiNode). */
    protected h_2(Function0<?> factory) {
        this.factory = factory;
        this.setter = null;
    }

    @Override
    public Object invoke() {
        if (factory == null) {
            throw new UnsupportedOperationException("a ComposeUiNode setter takes a node and a value");
        }
        return factory.invoke();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node, Object value) {
        if (setter == null) {
            throw new UnsupportedOperationException("the ComposeUiNode constructor takes no arguments");
        }
        return setter.invoke(node, value);
    }
}
