/*
 * Groups the four arrow KeyAction values into one constant set.
 */
package app.keyboard2;

import java.util.Set;

public abstract class ArrowKeySet {

    public static final Set arrowKeys = Y2.G_2.W(new KeyAction[]{KeyAction.ARROW_LEFT, KeyAction.ARROW_RIGHT, KeyAction.ARROW_UP, KeyAction.ARROW_DOWN});
}
