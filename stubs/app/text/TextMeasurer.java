// Invented name for Jetpack Compose's androidx.compose.ui.text.TextMeasurer (stand-in in
// stubs/androidx/compose/ui/text/TextLayout.kt): the type (A0.C_2, what rememberTextMeasurer gives,
// extends it) and measure(measurer, text, style, maxLines, constraints)$default, handed on through
// A0.C_2; the result carries the layout's packed size, overflow and line count.
package app.text;

public class TextMeasurer extends androidx.compose.ui.text.TextMeasurer {
    public TextMeasurer(androidx.compose.ui.text.font.FontFamily.Resolver resolver, androidx.compose.ui.unit.Density density,
                        androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        super(resolver, density, layoutDirection, 8);
    }

    public static Result measure(androidx.compose.ui.text.TextMeasurer measurer, String text,
                                 androidx.compose.ui.text.TextStyle style, int maxLines, long constraints, int mask) {
        return new Result(A0.C_2.a(measurer, text, style, maxLines, constraints, mask));
    }

    /** A text layout result with its packed size as field size and its paragraphs' line count. */
    public static final class Result {
        public final A0.B_2 layout;
        public final long size;
        public final Paragraphs multiParagraph;

        Result(A0.B_2 layout) {
            this.layout = layout;
            this.size = layout.c;
            this.multiParagraph = new Paragraphs(layout.b.f);
        }

        /** getHasVisualOverflow. */
        public boolean hasVisualOverflow() {
            return layout.getHasVisualOverflow();
        }
    }

    /** The paragraphs of a result, with their line count. */
    public static final class Paragraphs {
        public final int lineCount;

        Paragraphs(int lineCount) {
            this.lineCount = lineCount;
        }
    }
}
