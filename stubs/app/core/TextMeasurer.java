// Invented name for Jetpack Compose's androidx.compose.ui.text.TextMeasurer (stand-in in
// stubs/androidx/compose/ui/text/TextLayout.kt): measure(measurer, text, style, maxLines,
// constraints)$default, handed on through A0.C_2; the result carries the layout's packed size.
package app.core;

public final class TextMeasurer {
    private TextMeasurer() {
    }

    public static Result measure(androidx.compose.ui.text.TextMeasurer measurer, String text,
                                 androidx.compose.ui.text.TextStyle style, int maxLines, long constraints, int mask) {
        return new Result(A0.C_2.a(measurer, text, style, maxLines, constraints, mask));
    }

    /** A text layout result with its packed size as field size. */
    public static final class Result {
        public final A0.B_2 layout;
        public final long size;

        Result(A0.B_2 layout) {
            this.layout = layout;
            this.size = layout.c;
        }
    }
}
