/*
 * Drag callback that reorders one item in a list held in state. Each pointer move adds its
 * vertical delta to a shared offset. Once the offset passes half a step, onStep gets the item's
 * index and its neighbour's index, and the offset is corrected by one step.
 */
package app.ui;

import app.frame.MutableState;
import app.keyboard.VoiceUiUtils;
import functions.Function2;
import geometry.BoundsHelper;
import input.PointerChange;
import java.util.List;
import lang.Unit;

public final class SwipeStepHandler implements Function2 {
    public final MutableState listState;
    public final float stepSize;
    public final Function2 onStep;
    public final MutableState offset;
    public final String item;

    public SwipeStepHandler(MutableState listState, String item, float stepSize, Function2 onStep, MutableState offset) {
        this.listState = listState;
        this.item = item;
        this.stepSize = stepSize;
        this.onStep = onStep;
        this.offset = offset;
    }

    @Override // functions.Function2
    public final Object invoke(Object changeArg, Object dragArg) {
        PointerChange pointerChange = (PointerChange) changeArg;
        BoundsHelper boundsHelper = (BoundsHelper) dragArg;
        // Consumes the change so the pointer event is marked as handled before the offset is
        // updated.
        pointerChange.consume();
        MutableState mutableState = this.offset;
        float current = StateUtils.floatOf(mutableState);
        long packed = boundsHelper.packedValue;
        mutableState.setValue(Float.valueOf(BoundsHelper.getY(packed) + current));
        List list = (List) this.listState.getValue();
        // An item that is not found gives -1, which fails both branch conditions below, so only
        // the offset grows.
        int index = list.indexOf(this.item);
        float offsetValue = ((Number) mutableState.getValue()).floatValue();
        float step = this.stepSize;
        Function2 function2 = this.onStep;
        // Once the drag passes half a step, the item moves one place and the offset is shifted back by a step
        if (offsetValue > step / 2.0f && index >= 0 && index < VoiceUiUtils.lastIndexOf(list)) {
            function2.invoke(Integer.valueOf(index), Integer.valueOf(index + 1));
            // Example: with a step of 60, an offset of 35 exceeds 30, so onStep gets (i, i + 1)
            // and the offset becomes -25.
            mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() - step));
        } else if (((Number) mutableState.getValue()).floatValue() < (-step) / 2.0f && index > 0) {
            function2.invoke(Integer.valueOf(index), Integer.valueOf(index - 1));
            mutableState.setValue(Float.valueOf(((Number) mutableState.getValue()).floatValue() + step));
        }
        return Unit.INSTANCE;
    }
}
