package tuples;

/**
 * Stands in for kotlin.Triple under the invented name tuples.HsvTriple: the same value as X2.j_2
 * (R8's name of kotlin.Triple). A points tier's picture (ui.ActionRenderer.productDots) lists one
 * per stack of blocks: its x and y on the picture's 132-unit grid and how many blocks it holds.
 */
public class HsvTriple extends X2.j_2<Float, Float, Integer> {
    public HsvTriple(float x, float y, int count) {
        super(x, y, count);
    }
}
