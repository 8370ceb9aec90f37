// Invented name for Jetpack Compose's androidx.compose.ui.text.style.TextForegroundStyle (stand-in in
// stubs/androidx/compose/ui/text/style/Style.kt) as the Java code implements it: colour, brush, alpha.
package app.textstyle;

public interface TextStyle {
    float getAlpha();

    long getColor();

    graphics.Brush getBrush();
}
