// Invented name for Jetpack Compose's androidx.compose.ui.text.font.FontWeight (stand-in in
// stubs/androidx/compose/ui/text/font/Font.kt; a subclass of its R8 name F0.u_2) with FontWeight.Companion's values.
package text;

public class TextWeight extends F0.u_2 {
    public static final TextWeight bold = new TextWeight(700);
    public static final TextWeight medium = new TextWeight(500);
    public static final TextWeight normal = new TextWeight(400);

    public TextWeight(int weight) {
        super(weight);
    }
}
