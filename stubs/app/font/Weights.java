// Invented name for Jetpack Compose's androidx.compose.ui.text.font.FontWeight (stand-in in
// stubs/androidx/compose/ui/text/font/Font.kt; a subclass of its R8 name F0.u_2) with FontWeight.Companion's values.
package app.font;

public class Weights extends F0.u_2 {
    public static final Weights medium = new Weights(500);
    public static final Weights bold = new Weights(700);
    public static final Weights semiBold = new Weights(600);
    public static final Weights normal = new Weights(400);

    public Weights(int weight) {
        super(weight);
    }
}
