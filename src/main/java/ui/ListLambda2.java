/*
 * Draw blocks over a list, one class switched by kind. Kind 2 draws a points tier's picture: each
 * HsvTriple is a stack of gold coins, drawn from the bottom coin up, on a 132 by 110 grid scaled to
 * the canvas.
 */
package ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.List;
import tuples.HsvTriple;

public final class ListLambda2 implements functions.UnaryFunction {
    public final int kind;
    public final List items;

    public ListLambda2(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope =
                (androidx.compose.ui.graphics.drawscope.DrawScope) scope;
        l3.i_2.e(drawScope, "$this$Canvas");
        Canvas canvas = app.graphics.CanvasProvider.nativeCanvas(drawScope.getDrawContext().getCanvas());
        long size = drawScope.h();
        float scaleX = app.geometry.ViewMetrics.width(size) / 132.0F;
        float scaleY = app.geometry.ViewMetrics.height(size) / 110.0F;
        Paint edge = new Paint(Paint.ANTI_ALIAS_FLAG);
        edge.setColor(0xFFB7791F);
        Paint face = new Paint(Paint.ANTI_ALIAS_FLAG);
        face.setColor(0xFFF6C445);
        RectF oval = new RectF();
        // Each coin is an ellipse 28 wide and 10 high; the next one up sits 4 higher.
        for (Object item : this.items) {
            HsvTriple stack = (HsvTriple) item;
            for (int index = 0; index < stack.count; index++) {
                float centreY = stack.y - index * 4.0F;
                oval.set((stack.x - 14.0F) * scaleX, (centreY - 3.0F) * scaleY, (stack.x + 14.0F) * scaleX,
                        (centreY + 7.0F) * scaleY);
                canvas.drawOval(oval, edge);
                oval.offset(0.0F, -3.0F * scaleY);
                canvas.drawOval(oval, face);
            }
        }
        return X2.l_2.a;
    }
}
