/* R8 name of androidx.activity.SystemBarStyle. */
package c;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public class G_2 extends androidx.activity.SystemBarStyle {
    public G_2(int lightScrim, int darkScrim, int nightMode, Function1<Resources, Boolean> detectDarkMode) {
        super(lightScrim, darkScrim, nightMode, detectDarkMode);
    }
}
