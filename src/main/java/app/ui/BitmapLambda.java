/*
 * Holds every argument of RecapScreens.scaledBitmap so the call can be repeated later with a new
 * composer. invoke makes the same call whatever the tag.
 */
package app.ui;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BitmapLambda implements Function2 {
    /**
     * Stored, but both branches of invoke make an identical call.
     */
    public final int tag;
    public final Bitmap image;
    public final float sizeX;
    public final float offsetY;
    public final float sizeY;
    public final LayoutMetrics shape;
    /**
     * Passed to scaledBitmap as its long argument and not interpreted here.
     */
    public final long duration;
    public final boolean flagO;
    public final X.l_2 state;
    public final boolean flagQ;
    public final float alpha;
    public final boolean flagS;
    /** Compose "changed" flags of the call. */
    public final int sizeT;
    /** Compose "default" flags of the call. */
    public final int sizeU;

    public BitmapLambda(Bitmap image, float sizeX, float offsetY, float sizeY, LayoutMetrics shape, long duration, boolean flagO,
            X.l_2 state, boolean flagQ, float alpha, boolean flagS, int sizeT, int sizeU, int tag) {
        this.tag = tag;
        this.image = image;
        this.sizeX = sizeX;
        this.offsetY = offsetY;
        this.sizeY = sizeY;
        this.shape = shape;
        this.duration = duration;
        this.flagO = flagO;
        this.state = state;
        this.flagQ = flagQ;
        this.alpha = alpha;
        this.flagS = flagS;
        this.sizeT = sizeT;
        this.sizeU = sizeU;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument of invoke is ignored. Only the composer is taken from the call.
        int tag = this.tag;
        L.o_2 composer = (L.o_2) obj;
        switch (tag) {
            case 0:
                // sizeT is ORed with 1 and passed through L.p_2.U, while sizeU is passed
                // unchanged. The other fields go in the order they were captured.
                RecapScreens.scaledBitmap(this.image, this.sizeX, this.offsetY, this.sizeY, this.shape, this.duration, this.flagO, this.state, this.flagQ, this.alpha, this.flagS, composer, L.p_2.U(this.sizeT | 1), this.sizeU);
                return Unit.INSTANCE;
            default:
                RecapScreens.scaledBitmap(this.image, this.sizeX, this.offsetY, this.sizeY, this.shape, this.duration, this.flagO, this.state, this.flagQ, this.alpha, this.flagS, composer, L.p_2.U(this.sizeT | 1), this.sizeU);
                return Unit.INSTANCE;
        }
    }
}
