/*
 * Sets the semantics for a clickable element: a role, the captured content description and an
 * onClick action. The action is an ActionRunner built from every captured value, so the scope, the
 * float states, both callbacks, the visibility state, the anchor view and the offset all pass
 * through to it unchanged. A new ActionRunner is created each time this block runs.
 */
package app.ui;

import android.view.View;
import animation.FloatStateHolder;
import app.frame.MutableState;
import base.Unit;
import functions.Function0;
import functions.Function1;
import intrinsics.Intrinsics;
import scope.CoroutineScope;
import semantics.SemanticsConfiguration;
import semantics.SemanticsProps;

public final class SemanticsBlock implements Function1 {
    public final String description;
    public final CoroutineScope scope;
    public final FloatStateHolder onFocus;
    public final Function0 onDismiss;
    public final FloatStateHolder pressed;
    public final Function0 onClick;
    public final MutableState visible;
    public final View anchor;
    public final FloatStateHolder offset;

    public SemanticsBlock(String str, CoroutineScope coroutineScope, FloatStateHolder floatStateHolder, Function0 clickAction, FloatStateHolder floatStateHolder2, Function0 clickAction2, MutableState mutableState, View view, FloatStateHolder floatStateHolder3) {
        this.description = str;
        this.scope = coroutineScope;
        this.onFocus = floatStateHolder;
        this.onDismiss = clickAction;
        this.pressed = floatStateHolder2;
        this.onClick = clickAction2;
        this.visible = mutableState;
        this.anchor = view;
        this.offset = floatStateHolder3;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsConfiguration semantics = (SemanticsConfiguration) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsProps.setRole(semantics, 0);
        SemanticsProps.setContentDescription(semantics, this.description);
        // Nothing runs at this point; the captured values are used only when the click action
        // fires.
        SemanticsProps.setOnClick(semantics, new ActionRunner((u3.CoroutineScope) this.scope, (u.c_2) this.onFocus, (k3.Function0) this.onDismiss, (u.c_2) this.pressed, (k3.Function0) this.onClick, (L.MutableState) this.visible, this.anchor, (u.c_2) this.offset));
        return Unit.INSTANCE;
    }
}
