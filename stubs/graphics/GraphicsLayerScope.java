// Invented name for Jetpack Compose's androidx.compose.ui.graphics.GraphicsLayerScope (stand-in in
// stubs/androidx/compose/ui/graphics/GraphicsLayer.kt) as a graphics-layer block receives it; no
// layer block runs here (nothing is drawn), so the block code only needs these members to exist.
package graphics;

public interface GraphicsLayerScope {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setRotationZ(float rotationZ);

    void setTransformOrigin(long transformOrigin);

    /** The layer's size (a packed Size). */
    long getSize();
}
