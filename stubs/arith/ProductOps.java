/*
 * Stands in for an R8 outline of float arithmetic (Kotlin float operators) under the invented
 * name arith.ProductOps: mulMulAdd(a, b, c, d) is a * b * c + d.
 */
package arith;

public final class ProductOps {
    private ProductOps() {
    }

    public static float mulMulAdd(float a, float b, float c, float d) {
        return a * b * c + d;
    }
}
