/*
 * Holds three callbacks in one class, chosen by kind. Kind 0 takes a String id: it either stores
 * the id in a state or opens a dialog. Kind 1 is a draw-behind action that paints a keyboard label
 * cap over the whole drawing area, using the current opacity. Any other kind takes an Int and,
 * unless flag is set, sends a copy of the settings carrying that Int to a callback. The types of
 * target and state depend on kind, and each branch casts them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.RectF;
import app.draw.DrawScope;
import app.frame.ColorsState;
import app.frame.MutableState;
import app.geometry.ViewMetrics;
import app.graphics.CanvasProvider;
import app.keyboard2.CellKind;
import app.keyboard2.KeyboardView;
import app.theme.KeyboardSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionLambda implements app.functions.Function1 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object state;

    /**
     * The caller must pass a target and state whose types match the branch chosen by kind, or
     * invoke throws ClassCastException.
     */
    public MultiActionLambda(int kind, Object target, Object state, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.state = state;
    }

    /**
     * Always builds the drawing variant (kind 1), with flag choosing the accent cap.
     */
    public MultiActionLambda(KeyboardView target, boolean accent, ColorsState opacityState) {
        this.kind = 1;
        this.target = target;
        this.flag = accent;
        this.state = opacityState;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                String selectedKey = (String) it;
                Intrinsics.checkNotNullParameter(selectedKey, "id");
                boolean debugEnabled = DebugFlags.debugEnabled;

                MutableState showDialog = (MutableState) this.target;

                // With flag set, the id is written to the state. Without it, the id is not used
                // and only the dialog state is set to shown.
                if (flag) {
                    MutableState selectedState = (MutableState) this.state;
                    selectedState.setValue(selectedKey);
                } else {
                    AccountDialogs.setDialogState(showDialog, true);
                }

                return Unit.INSTANCE;
            case 1:
                DrawScope drawScope = (DrawScope) it;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                Canvas c = CanvasProvider.nativeCanvas(drawScope.getDrawContext().getCanvas());
                // The rectangle spans from the origin to the full width and height of the draw
                // scope.
                RectF rectF = new RectF(0.0F, 0.0F, ViewMetrics.width(drawScope.getSize()), ViewMetrics.height(drawScope.getSize()));
                KeyboardView target = (KeyboardView) this.target;
                boolean accent = flag;
                ColorsState opacityState = (ColorsState) this.state;

                CellKind cellKind = accent ? CellKind.ACCENT : CellKind.LETTER;

                // Opacity is read from the state at draw time, so each draw pass uses the current
                // value.
                float opacity = ((Number) opacityState.getValue()).floatValue();
                KeyboardView.drawLabelCap(target, c, rectF, cellKind, opacity, null, 0, 0.0F, 0.0F, 240);
                return Unit.INSTANCE;
            default:
                int changed = (Integer) it;
                // When flag is true the Int is ignored and no update is sent.
                if (!flag) {
                    // The changed value is the only input from the caller that goes into the
                    // copied settings, and the copy is then handed to the target function.
                    KeyboardSettings updated = KeyboardSettings.copyWith((KeyboardSettings) this.state, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0,
                            false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false,
                            false, false, null, false, false, 0, false, false, null, null, false, false, false,
                            false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false,
                            false, false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F,
                            0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false,
                            false, null, null, false, 0, false, 0, false, 0, false, false, false, changed, false,
                            false, false, 0L, 0L, false, false, null, false, false, false, false, null, null, 0, 0,
                            null, null, 0, 0, 0, null, null, null, null, null, 0, null, 0L, null, null, null, -1,
                            -1, -1, -65, 255);
                    ((Function1) this.target).invoke(updated);
                }
                return Unit.INSTANCE;
        }
    }
}
