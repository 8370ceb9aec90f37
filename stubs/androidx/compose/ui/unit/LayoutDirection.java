// Stand-in for Jetpack Compose's androidx.compose.ui.unit.LayoutDirection. Written in Java so that it
// can also carry its R8 name M0.l_2 (an interface whose ordinal() the enum's own ordinal() fills).
// It is also app.metrics.LoadRequest, the name the text-layout cache (AssetLoader) keys on, and
// layoutunit.Direction, the name the lazy grid's measured item keeps.
package androidx.compose.ui.unit;

public enum LayoutDirection implements M0.l_2, app.metrics.LoadRequest, layoutunit.Direction {
    Ltr,
    Rtl
}
