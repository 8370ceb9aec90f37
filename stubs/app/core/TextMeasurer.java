// Invented name for Jetpack Compose's androidx.compose.ui.text.TextMeasurer (stand-in in
// stubs/androidx/compose/ui/text/TextLayout.kt): a step of the class chain of TextMeasurer names
// (androidx TextMeasurer > app.text.TextMeasurer > this > A0.C_2, what rememberTextMeasurer gives);
// measure(measurer, text, style, maxLines, constraints)$default comes from app.text.TextMeasurer.
package app.core;

public class TextMeasurer extends app.text.TextMeasurer {
    public TextMeasurer(androidx.compose.ui.text.font.FontFamily.Resolver resolver, androidx.compose.ui.unit.Density density,
                        androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        super(resolver, density, layoutDirection);
    }
}
