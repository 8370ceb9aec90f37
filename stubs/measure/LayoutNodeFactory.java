// Invented name for androidx.compose.ui.layout.LayoutKt (materializerOf / modifierMaterializerOf) with
// LayoutCoordinatesKt.boundsInRoot (boundsOf).
package measure;

public final class LayoutNodeFactory {
    private LayoutNodeFactory() {
    }

    /** materializerOf(modifier): sets the modifier on the node being made. */
    public static T.b_2 materializerOf(androidx.compose.ui.Modifier modifier) {
        return new T.b_2(androidx.compose.ui.layout.MaterializerKt.MATERIALIZER_KEY,
                androidx.compose.ui.layout.MaterializerKt.materializerBlock(modifier), true);
    }

    /** materializerOf(modifier): sets the modifier on the node being made. */
    public static T.b_2 modifierMaterializer(androidx.compose.ui.Modifier modifier) {
        return new T.b_2(androidx.compose.ui.layout.MaterializerKt.MATERIALIZER_KEY,
                androidx.compose.ui.layout.MaterializerKt.materializerBlock(modifier), true);
    }

    /** materializerOf(modifier): sets the modifier on the node being made. */
    public static T.b_2 contentFor(androidx.compose.ui.Modifier modifier) {
        return new T.b_2(androidx.compose.ui.layout.MaterializerKt.MATERIALIZER_KEY,
                androidx.compose.ui.layout.MaterializerKt.materializerBlock(modifier), true);
    }

    /** LayoutCoordinatesKt.boundsInRoot. */
    public static geometry.ThumbnailBounds boundsOf(Object coordinates) {
        androidx.compose.ui.geometry.Rect r = androidx.compose.ui.layout.LayoutKt.boundsInRoot((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
        return new geometry.ThumbnailBounds(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
    }
}
