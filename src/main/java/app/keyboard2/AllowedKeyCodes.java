/*
 * Holds a fixed set of five integer key codes, built once when the class loads.
 */
package app.keyboard2;

import java.util.Set;

public abstract class AllowedKeyCodes {

    public static final Set<Integer> CODES =
            Y2.G_2.W(new Integer[]{0, 64, 80, 48, 160});
}
