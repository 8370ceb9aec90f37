/*
 * A single Function1 whose kind selects one of five bodies, each combining the captured target and
 * index with the argument passed to invoke. The two constructors differ only in argument order,
 * and every branch returns Unit.
 */
package app.keyboard2;

import app.ui.ViewState;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/** Several small lambdas in one class; {@code kind} selects the body. */
public final class StateUpdater implements k3.Function1 {
    public final Object target;
    public final int index;
    public final int kind;

    public StateUpdater(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
    public StateUpdater(int index, Object target, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int i = index;
        Unit unit = Unit.INSTANCE;
        Object o1 = target;
        switch (kind) {
            case 0:
                String text = (String) o;
                final TranslationPanel v = (TranslationPanel) o1;
                // ignore the result of an outdated request
                if (i == v.requestId) {
                    v.isLoading = false;
                    v.translatedText = text;
                    v.hasError = text == null;
                    v.host.invalidate(); // repaint the panel with the result
                }
                return unit;
            case 1:
                final d0.F_2 layer = (d0.F_2) o;
                final u.c_2 v2 = (u.c_2) Y2.m_2.r0(i, (List) o1);
                // When the lookup at index gives null, the layer alpha falls back to 1.
                float alpha = v2 != null ? ((Number) v2.d()).floatValue() : 1f;
                layer.q(alpha);
                layer.x(d0.D_2.h(0.5f, 1f));
                return unit;
            case 2:
                Float f = (Float) o;
                final ViewState m = (ViewState) o1;
                // An index past the end of pool is ignored rather than growing the list.
                if (i < m.pool.size()) m.pool.set(i, f);
                return unit;
            case 3:
                final d0.F_2 layer2 = (d0.F_2) o;
                // Each index is phase-shifted by 1.7 radians, and the sine times 3 keeps the value
                // between -3 and 3.
                layer2.g((float) Math.sin(
                    i * 1.7f +
                        ((Number) ((u.F_2) o1).j.getValue()).floatValue()
                    ) * 3.0f
                );
                return unit;
            default:
                final f0.d_2 scope = (f0.d_2) o;
                final KeyboardView v3 = (KeyboardView) o1;

                Canvas canvas = d0.e_2.a(scope.g0().l());
                float width = c0.e_2.d(scope.h());
                float f2 = 2;
                float centerY = c0.e_2.b(scope.h()) / f2;
                float radius = c0.e_2.c(scope.h()) * 0.92f;

                Paint paint = v3.fillPaint;
                // Clears any shader left on the shared fill paint so the swatch is drawn only with
                // the blended colour.
                paint.setShader(null);
                Integer iBlendColor = KeyboardView.blendColor(0.55f, -15724528, -3620);
                v3.drawSwatch(canvas, width / f2, centerY, radius, i, 0.0f, iBlendColor);
                return unit;
        }
    }
}
