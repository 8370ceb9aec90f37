/*
 * Holds one shared list of the four sizes 100, 115, 130 and 150.
 */
package app.theme;

import java.util.List;

public abstract class ImageSizes {

   public static final List sizes = Y2.l_2.t0(new Integer[]{100, 115, 130, 150});
}
