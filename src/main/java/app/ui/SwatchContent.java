/*
 * Two unrelated two-argument callbacks share this class, and each constructor fixes which one runs
 * by setting kind. Kind 0 builds a box of size 36, attaches a remembered LoadPageEffect tied to
 * the key string, and draws a cached TapEffectDrawer in the palette's accent colour. Kind 1
 * handles one drag step: it feeds the tracker, lowers the progress by delta over distance, hands a
 * DragProgressUpdate to the scope, and fires haptics once past a threshold. The generic Object
 * fields mean different things per kind, so the casts in invoke must match the constructor that
 * set kind.
 */
package app.ui;

import android.view.View;

import app.keyboard2.TapEffectDrawer;
import app.theme.ColorTheme;

public final class SwatchContent implements k3.e_2 {
    public final int kind;
    /**
     * Holds the key String for kind 0 and the o0.b_2 tracker for kind 1; the other Object fields
     * also change role by kind, as each constructor shows.
     */
    public final Object subject;
    public final L.X_2 state;
    public final float distance;
    public final Object handler;
    public final Object firstHolder;
    public final Object secondHolder;
    public final Object target;

    /**
     * Kind 0 constructor: palette goes into target and is later read as a ColorTheme for its
     * accent colour, while first and second are handed to LoadPageEffect unchanged.
     */
    public SwatchContent(String key, L.X_2 state, float distance, k3.e_2 handler, L.X_2 first, L.X_2 second, ColorTheme palette) {
        this.kind = 0;
        this.subject = key;
        this.state = state;
        this.distance = distance;
        this.handler = handler;
        this.firstHolder = first;
        this.secondHolder = second;
        this.target = palette;
    }

    /**
     * Kind 1 constructor: its mapping differs from kind 0, with progress in firstHolder, scope in
     * secondHolder, follower in handler and the triggered flag in state.
     */
    public SwatchContent(o0.b_2 tracker, u.c_2 progress, float distance, z3.e_2 scope, u.c_2 follower, L.X_2 triggered, View view) {
        this.kind = 1;
        this.subject = tracker;
        this.firstHolder = progress;
        this.distance = distance;
        this.secondHolder = scope;
        this.handler = follower;
        this.state = triggered;
        this.target = view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    L.o_2 composer = (L.o_2) first;
                    // When the low two bits of the flag argument equal 2 and composer.D() is true,
                    // only composer.Q() runs and nothing below is built.
                    if ((((Integer) second).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.i_2 modifierCompanion = X.i_2.a;
                        X.l_2 sized = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 36);
                        composer.W(-1224400529);
                        String key = (String) subject;
                        // The effect is rebuilt only when key, state, distance or handler changed,
                        // or when the slot still holds L.k_2.a; firstHolder and secondHolder are
                        // not checked, so changing only them reuses the old effect.
                        boolean changed = composer.f(key);
                        L.X_2 state = this.state;
                        changed = changed | composer.f(state);
                        float distance = this.distance;
                        changed = changed | composer.c(distance);
                        k3.e_2 handler = (k3.e_2) this.handler;
                        changed = changed | composer.f(handler);
                        Object remembered = composer.L();
                        L.S_2 empty = L.k_2.a;
                        if (changed || remembered == empty) {
                            remembered = new LoadPageEffect(key, (L.X_2) firstHolder, (L.X_2) secondHolder, state, distance, handler, null);
                            composer.i0(remembered);
                        }
                        k3.e_2 effect = (k3.e_2) remembered;
                        composer.r(false);
                        X.l_2 input = n0.x.a(sized, key, effect);
                        X.d_2 alignment = X.a_2.l;
                        composer.W(733328855);
                        q0.F_2 measurePolicy = z.p_2.c(alignment, false, composer);
                        composer.W(-1323940314);
                        int hash = composer.P;
                        L.i0_2 locals = composer.n();
                        s0.j_2.e.getClass();
                        s0.n_2 factory = s0.i_2.b;
                        T.b_2 content = q0.U_2.h(input);
                        composer.Z();
                        // composer.O picks between creating the node through factory and calling
                        // l0; the hash is written again when O is set or when the stored slot no
                        // longer equals hash.
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, measurePolicy, s0.i_2.e);
                        L.p_2.T(composer, locals, s0.i_2.d);
                        s0.h_2 setHash = s0.i_2.f;
                        if (composer.O || !l3.i_2.a(composer.L(), hash)) {
                            U0.d_2.t(hash, composer, hash, setHash);
                        }
                        U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
                        // The converted accent colour is the only input checked before a new
                        // TapEffectDrawer is made, so a palette change that keeps the same accent
                        // keeps the cached drawer.
                        long color = d0.D_2.b(((ColorTheme) target).accentColor);
                        X.l_2 padded = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12, 18);
                        composer.W(5004770);
                        boolean colorChanged = composer.e(color);
                        Object drawer = composer.L();
                        if (colorChanged || drawer == empty) {
                            drawer = new TapEffectDrawer(7, color);
                            composer.i0(drawer);
                        }
                        k3.c_2 draw = (k3.c_2) drawer;
                        composer.r(false);
                        i2.c_2.b(padded, draw, composer, 6);
                        U0.d_2.w(composer, false, true, false, false);
                    }
                    return X2.l_2.a;
                }
            default:
                {
                    n0.p_2 change = (n0.p_2) first;
                    float delta = (Float) second;
                    // The tracker is given the change's b and c fields before progress is
                    // recomputed.
                    long time = change.b;
                    ((o0.b_2) subject).a(time, change.c);
                    u.c_2 progress = (u.c_2) firstHolder;
                    // Progress moves opposite to delta, scaled by distance and clamped to 0..1.
                    // With progress 0.5, delta 20 and distance 100 the value is 0.5 - 0.2 = 0.3,
                    // while a delta of -80 gives 1.3, which is clamped to 1.0.
                    float value = i2.b_2.e(((Number) progress.d()).floatValue() - delta / distance, 0.0F, 1.0F);
                    DragProgressUpdate update = new DragProgressUpdate((u.c_2) handler, progress, value, null);
                    // The update is passed to u3.F_2.u with the scope held in secondHolder and the
                    // flag 3; nothing here waits on it.
                    u3.F_2.u((z3.e_2) secondHolder, null, update, 3);
                    // Nothing in this method sets triggered back to false, so once it is true,
                    // later drags past 0.42 give no further haptics.
                    L.X_2 triggered = this.state;
                    // Haptic feedback fires once when the drag passes the threshold
                    if (!(Boolean) triggered.getValue() && value >= 0.42F) {
                        triggered.setValue(Boolean.TRUE);
                        ((View) target).performHapticFeedback(4);
                    }
                    return X2.l_2.a;
                }
        }
    }
}
