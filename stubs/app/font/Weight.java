// Invented name for Jetpack Compose's androidx.compose.ui.text.font.FontWeight (stand-in in
// stubs/androidx/compose/ui/text/font/Font.kt; a subclass of its R8 name F0.u_2) with FontWeight.Companion's values.
package app.font;

public class Weight extends F0.u_2 {
    public static final Weight bold = new Weight(700);
    public static final Weight medium = new Weight(500);
    public static final Weight semiBold = new Weight(600);

    public Weight(int weight) {
        super(weight);
    }
}
