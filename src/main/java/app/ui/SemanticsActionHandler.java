/*
 * The accessibility click of the share sheet's bulb (SemanticsBlock2): it runs the same
 * AuthProgressAnimator as a finished pull (LaunchBlockAction), with the threshold below -900 that
 * forces the full sequence whatever the pull's progress, and reports the action handled.
 */
package app.ui;

import android.view.View;

public final class SemanticsActionHandler implements k3.a_2 {
    public final z3.e_2 scope;
    public final u.c_2 offset;
    public final k3.a_2 onDrag;
    public final k3.a_2 onRelease;
    public final u.c_2 anchor;
    public final k3.a_2 onCancel;
    public final L.X_2 pressed;
    public final L.X_2 dragging;
    public final View view;
    public final u.c_2 start;
    public final u.c_2 end;

    public SemanticsActionHandler(z3.e_2 scope, u.c_2 offset, k3.a_2 onDrag, k3.a_2 onRelease, u.c_2 anchor, k3.a_2 onCancel,
            L.X_2 pressed, L.X_2 dragging, View view, u.c_2 start, u.c_2 end) {
        this.scope = scope;
        this.offset = offset;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.anchor = anchor;
        this.onCancel = onCancel;
        this.pressed = pressed;
        this.dragging = dragging;
        this.view = view;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        // No pull happened, so the sheet's visibility gets a state of its own that nothing reads.
        L.X_2 visible = (L.X_2) L.p_2.I(Boolean.TRUE, L.S_2.l);
        u3.F_2.u(this.scope, null, new AuthProgressAnimator(this.offset, -1000.0f, this.onDrag, this.onRelease, this.scope, this.anchor,
                this.onCancel, this.pressed, this.dragging, this.view, this.start, this.end, visible, null), 3);
        return Boolean.TRUE;
    }
}
