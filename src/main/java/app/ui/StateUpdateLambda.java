/*
 * Implements one-argument callbacks that either write a new value into a shared ValueState or read
 * it to set graphics-layer properties, each returning UnitResult.VALUE. The branch fixed at
 * construction selects the body in invoke. The argument's expected type depends on that branch, so
 * pairing a branch with the wrong argument type fails with a ClassCastException at the first cast.
 * Branches 1, 3 and 8 only read the state; all others replace its value.
 */
package app.ui;

import app.base.UnitResult;
import app.checks.Checks;
import app.frame.ValueState;
import app.functions.Callback1;
import app.geometry.BoundsHelper;
import app.geometry.ThumbnailBounds;
import app.graphics.LayerScope;
import app.input.LoadParams;
import app.layout.LayoutNodeFactory;
import app.layout.NodeCoordinates;
import app.text.StringUtils;

// One class for several small lambdas; branch picks the body that runs.
public final class StateUpdateLambda implements Callback1 {
    /**
     * Selects the invoke case: values 0 to 8 each have their own case, and every other value falls
     * through to the default case.
     */
    public final int branch;
    public final ValueState state;

    public StateUpdateLambda(ValueState state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.branch) {
            case 0: {
                String text = (String) value;
                Checks.notNullParameter(text, "it");
                // The stored text is the result of StringUtils.take with a limit of 40, not the
                // raw argument.
                String clipped = StringUtils.take(40, text);
                this.state.setValue(clipped);
                return UnitResult.VALUE;
            }
            case 1: {
                LayerScope scope = (LayerScope) value;
                Checks.notNullParameter(scope, "$this$graphicsLayer");
                // Requires the state to hold a Boolean: true gives a uniform scale of 0.98 on both
                // axes, and false keeps 1.0, so the layer shrinks by 2 percent while the flag is
                // set.
                float scale = ((Boolean) this.state.getValue()).booleanValue() ? 0.98f : 1.0f;
                scope.setScaleX(scale);
                scope.setScaleY(scale);
                return UnitResult.VALUE;
            }
            case 2: {
                NodeCoordinates coords = (NodeCoordinates) value;
                Checks.notNullParameter(coords, "it");
                ThumbnailBounds bounds = LayoutNodeFactory.boundsOf(coords);
                this.state.setValue(bounds);
                return UnitResult.VALUE;
            }
            case 3: {
                LayerScope scope = (LayerScope) value;
                Checks.notNullParameter(scope, "$this$graphicsLayer");
                // The layer becomes fully transparent when readBoolean reports true for this
                // state, and fully opaque otherwise.
                scope.setAlpha(SettingsScreensKt.readBoolean(this.state) ? 0.0f : 1.0f);
                return UnitResult.VALUE;
            }
            case 4: {
                Integer number = (Integer) value;
                // Unboxing here makes a null argument throw a NullPointerException before the
                // state is written.
                number.intValue();
                this.state.setValue(number);
                return UnitResult.VALUE;
            }
            case 5: {
                String text = (String) value;
                Checks.notNullParameter(text, "it");
                this.state.setValue(text);
                return UnitResult.VALUE;
            }
            case 6: {
                Integer number = (Integer) value;
                int intValue = number.intValue();
                ValueState state = this.state;
                // Keeps a running maximum: with 5 stored, an argument of 7 replaces it, while 5 or
                // 3 leave it unchanged, so an equal value never causes a write.
                if (intValue > ((Number) state.getValue()).intValue()) {
                    state.setValue(number);
                }
                return UnitResult.VALUE;
            }
            case 7: {
                LoadParams params = (LoadParams) value;
                Checks.notNullParameter(params, "it");
                // Only an active LoadParams clears the state to false; an inactive one leaves the
                // previous value in place.
                if (params.isActive()) {
                    Boolean off = Boolean.FALSE;
                    this.state.setValue(off);
                }
                return UnitResult.VALUE;
            }
            case 8: {
                LayerScope scope = (LayerScope) value;
                Checks.notNullParameter(scope, "$this$graphicsLayer");
                float scale = ((Boolean) this.state.getValue()).booleanValue() ? 0.98f : 1.0f;
                scope.setScaleX(scale);
                scope.setScaleY(scale);
                return UnitResult.VALUE;
            }
            // Reached by branch 9 or any other unlisted value; stores the window offset of
            // BoundsHelper.ZERO in these coordinates, wrapped in a new BoundsHelper.
            default: {
                NodeCoordinates coords = (NodeCoordinates) value;
                Checks.notNullParameter(coords, "it");
                long packed = coords.toWindowOffset(BoundsHelper.ZERO);
                BoundsHelper bounds = new BoundsHelper(packed);
                this.state.setValue(bounds);
                return UnitResult.VALUE;
            }
        }
    }
}
