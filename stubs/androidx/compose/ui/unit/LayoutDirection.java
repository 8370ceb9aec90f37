// Stand-in for Jetpack Compose's androidx.compose.ui.unit.LayoutDirection. Written in Java so that it
// can also carry its R8 name M0.l_2 (an interface whose ordinal() the enum's own ordinal() fills).
package androidx.compose.ui.unit;

public enum LayoutDirection implements M0.l_2 {
    Ltr,
    Rtl
}
