/*
 * Takes a Number and forwards it with the stored x, y and size to one of two cap builders: variant
 * 0 goes to PrideArt.disc, and any other variant goes to OrnamentRenderer.bellCap$lambda$0$P.
 */
package app.art;

import k3.Function1;

public final class CapFactory extends l3.g_2 implements Function1 {
    public final int variant;
    public final float x;
    public final float y;
    public final float size;

    public CapFactory(float x, float y, float size, int variant) {
        // Passes arity 1 to the superclass, together with a name and descriptor chosen by whether
        // variant equals 1.
        super(1, l3.h_2.class, variant != 1 ? "disc" : "P", variant != 1 ? "sombrinhaCap$disc(FFFF)Lcom/example/sampleapp/custom/P2;" : "bellCap$lambda$0$P(FFFF)Lcom/example/sampleapp/custom/P2;", 0);
        this.variant = variant;
        this.x = x;
        this.y = y;
        this.size = size;
    }

    @Override // k3.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument may be any Number; only its float value is used.
                return PrideArt.buildCircle(this.x, this.y, this.size, ((Number) obj).floatValue());
            default:
                return OrnamentRenderer.bellPath(this.x, this.y, this.size, ((Number) obj).floatValue());
        }
    }
}
