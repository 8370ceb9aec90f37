/*
 * The view factories handed to AndroidView, one class switched by kind. Kind 2 makes the icon of a
 * collection card: a view that draws the icon's SVG path data (a 24 by 24 viewport, as the category
 * table gives it) filled in white, scaled to the view's size.
 */
package app.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.PathParser;

public final class ViewFactory implements k3.c_2<Object, Object> {
    public final int kind;
    public final String pathData;

    public ViewFactory(String pathData, int kind) {
        this.kind = kind;
        this.pathData = pathData;
    }

    @Override
    public final Object invoke(Object it) {
        Context context = (Context) it;
        l3.i_2.e(context, "context");
        AndroidPath parsed = new AndroidPath(new Path());
        new PathParser().parsePathString(this.pathData).toPath(parsed);
        Path icon = parsed.getInternalPath();
        return new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path scaled = new Path();
            private final Matrix matrix = new Matrix();

            @Override
            protected void onDraw(Canvas canvas) {
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL);
                matrix.setScale(getWidth() / 24.0F, getHeight() / 24.0F);
                icon.transform(matrix, scaled);
                canvas.drawPath(scaled, paint);
            }
        };
    }
}
