// Invented name for the type of the members of androidx.compose.ui.node.ComposeUiNode.Companion (the node
// constructor, a Function0, and the setters, Function2 of node and value; the code mixes them up, so
// the type is both). s0.h_2, the class of those members, implements it.
package app.node;

public interface NodeSetter extends kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
}
