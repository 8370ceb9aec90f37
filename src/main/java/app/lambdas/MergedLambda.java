/*
 * Small drawing callbacks that share one class and are told apart by kind. Kind 5 sets the fill
 * paint for one key of the start effects' board: the key is filled with the palette's base
 * colour.
 */
package app.lambdas;

import android.graphics.Paint;

import app.ui.ColorHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MergedLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MergedLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 5: {
                // first is the key's PixelBlock; second the ColorHolder of the moment.
                Paint paint = (Paint) arg;
                paint.setColor((int) ((ColorHolder) this.second).base);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
