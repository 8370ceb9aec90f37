// R8 name of androidx.compose.ui.layout.LayoutKt (merged with LayoutCoordinatesKt and OnRemeasuredModifierKt):
// h is materializerOf, j positionInRoot, i onSizeChanged.
package q0;

public final class U_2 {
    private U_2() {
    }

    /** materializerOf(modifier): sets the modifier on the node being made. */
    public static T.b_2 h(androidx.compose.ui.Modifier modifier) {
        return new T.b_2(androidx.compose.ui.layout.MaterializerKt.MATERIALIZER_KEY,
                androidx.compose.ui.layout.MaterializerKt.materializerBlock(modifier), true);
    }

    /** LayoutCoordinatesKt.positionInRoot (a packed Offset). */
    public static long j(Object coordinates) {
        return androidx.compose.ui.layout.LayoutKt.positionInRoot((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
    }

    /** OnRemeasuredModifierKt.onSizeChanged. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static X.l_2 i(androidx.compose.ui.Modifier modifier, Object onSizeChanged) {
        return (X.l_2) androidx.compose.ui.layout.LayoutKt.onSizeChanged(modifier, (kotlin.jvm.functions.Function1) onSizeChanged);
    }
}
