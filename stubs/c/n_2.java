/* R8 name of androidx.activity.EdgeToEdge: b(activity) = enableEdgeToEdge with the default styles, a = with the given styles. */
package c;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

public final class n_2 {
    private n_2() {
    }

    public static void a(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }

    public static void b(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
