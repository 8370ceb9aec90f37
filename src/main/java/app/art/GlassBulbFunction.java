/*
 * Captures five floats at construction and, when invoked, forwards them together with the
 * argument's float value to OrnamentRenderer.dropPath, returning its result.
 */
package app.art;

public final class GlassBulbFunction extends l3.g_2 implements k3.c_2 {
    public final float originX;
    public final float originY;
    public final float width;
    public final float height;
    public final float scale;

    public GlassBulbFunction(float f, float f2, float f3, float f4, float f5) {
        super(1, l3.h_2.class, "glass", "bulbCap$glass(FFFFFF)Lcom/example/app/custom/P2;", 0);
        this.originX = f;
        this.originY = f2;
        this.width = f3;
        this.height = f4;
        this.scale = f5;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted as the argument; anything else throws ClassCastException.
        return OrnamentRenderer.dropPath(this.originX, this.originY, this.width, this.height, this.scale, ((Number) obj).floatValue());
    }
}
