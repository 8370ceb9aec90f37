package app.ui;

import android.view.View;

/**
 * Collapses the expanded state and then launches an AuthProgressAnimator in the given scope. The
 * animator receives a size figure derived from the owner and density, plus every stored callback,
 * animation value and state holder.
 */
public final class LaunchBlockAction implements k3.a_2 {
    public final o0.b_2 owner;
    public final M0.b_2 density;
    public final z3.e_2 scope;
    public final L.X_2 expanded;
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
    public final L.X_2 velocity;

    public LaunchBlockAction(o0.b_2 owner, M0.b_2 density, z3.e_2 scope, L.X_2 expanded, u.c_2 offset, k3.a_2 onDrag, k3.a_2 onRelease, u.c_2 anchor, k3.a_2 onCancel, L.X_2 pressed, L.X_2 dragging, View view, u.c_2 start, u.c_2 end, L.X_2 velocity) {
        this.owner = owner;
        this.density = density;
        this.scope = scope;
        this.expanded = expanded;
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
        this.velocity = velocity;
    }

    @Override
    public final Object invoke() {
        // expanded is set to FALSE before the animator starts, so the collapse is visible before
        // any animation step.
        L.X_2 expandedState = this.expanded;
        Boolean hidden = Boolean.FALSE;
        expandedState.setValue(hidden);
        // The unbounded constraint from q2.a_2.c(MAX, MAX) is passed to owner.b, the result goes
        // through M0.p_2.c, and that value is divided by density.a(). Float division means a zero
        // density yields an infinite or NaN value rather than an exception.
        float scaled = M0.p_2.c(this.owner.b(q2.a_2.c(Float.MAX_VALUE, Float.MAX_VALUE))) / this.density.a();
        u3.F_2.u(this.scope, null, new AuthProgressAnimator(this.offset, scaled, this.onDrag, this.onRelease, this.scope, this.anchor, this.onCancel, this.pressed, this.dragging, this.view, this.start, this.end, this.velocity, null), 3);
        return X2.l_2.a;
    }
}
