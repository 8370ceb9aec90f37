// R8 name of androidx.compose.ui.layout.LayoutKt (merged with LayoutCoordinatesKt and OnRemeasuredModifierKt):
// h is materializerOf, j positionInRoot, f findRootCoordinates, e boundsInRoot, i onSizeChanged.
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

    /** LayoutCoordinatesKt.findRootCoordinates. */
    public static q0.p_2 f(Object coordinates) {
        return (q0.p_2) androidx.compose.ui.layout.LayoutKt.findRootCoordinates((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
    }

    /** LayoutCoordinatesKt.boundsInRoot. */
    public static c0.c_2 e(Object coordinates) {
        androidx.compose.ui.geometry.Rect r = androidx.compose.ui.layout.LayoutKt.boundsInRoot((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
        return new c0.c_2(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }
}
