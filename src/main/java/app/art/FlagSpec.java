/*
 * Describes one striped flag: a name, its stripe colors from top to bottom, and matching relative
 * weights that drawBars divides by their total to size each stripe.
 */
package app.art;

import java.util.ArrayList;
import java.util.List;

public final class FlagSpec {
    public final String name;
    public final List colors;
    public final List weights;

    /**
     * Gives every stripe the same height.
     */
    public FlagSpec(String name, List colors) {
        this(name, colors, defaultWeights(colors));
    }

    public FlagSpec(String name, List colors, List weights) {
        this.name = name;
        this.colors = colors;
        this.weights = weights;
    }

    // One weight of 1 for each color.
    private static List defaultWeights(List colors) {
        ArrayList weights = new ArrayList<>(Y2.n_2.b0(colors, 10));
        for (Object color : colors) {
            weights.add(Integer.valueOf(1));
        }
        return weights;
    }
}
