// R8 name of the node factory of androidx.compose.ui.node.ComposeUiNode.Companion (LayoutNode's
// Constructor, a Function0): hands on to it.
package s0;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object> {
    private final Function0<?> factory;

    public n_2(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
