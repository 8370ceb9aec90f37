// Invented name for Jetpack Compose's androidx.compose.ui.text.font.FontWeight (stand-in in
// stubs/androidx/compose/ui/text/font/Font.kt; a subclass of its R8 name F0.u_2) with FontWeight.Companion's values.
package app.text;

public class FontWeight extends F0.u_2 {
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight normal = new FontWeight(400);

    public FontWeight(int weight) {
        super(weight);
    }
}
