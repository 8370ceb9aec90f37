// Name of androidx.compose.ui.layout.LayoutKt as one file spells it: h is materializerOf.
package q0;

public final class LayoutKt {
    private LayoutKt() {
    }

    /** materializerOf(modifier): sets the modifier on the node being made. */
    public static T.b_2 h(androidx.compose.ui.Modifier modifier) {
        return new T.b_2(androidx.compose.ui.layout.MaterializerKt.MATERIALIZER_KEY,
                androidx.compose.ui.layout.MaterializerKt.materializerBlock(modifier), true);
    }
}
