/*
 * Builds a three-argument callback with four layouts chosen by variant. Variant 0 shows
 * ActionHandlers.SettingsPage. Variant 1 lays out a row of four keycap previews that hop one after
 * another when animated. Variant 2 either wraps caller content in its own column (animated) or
 * hands it the incoming scope. The default scatters glyphs across a box at fixed fractional
 * positions; they are tilted when static and drop and wobble when animated. content is cast per
 * variant, so the constructor argument must match the variant. Every branch calls only Q() when
 * its flag bits match and D() is true.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.art.GlassBulbPainter;
import app.art.KeycapRenderer;
import app.theme.ColorTheme;

import java.util.Iterator;

public final class SectionContentLambda implements k3.f_2 {
    public final int variant;
    public final boolean animated;
    public final Object content;

    /**
     * Always selects variant 2, so content must be a T.b_2.
     */
    public SectionContentLambda(boolean animated, T.b_2 content) {
        this.variant = 2;
        this.animated = animated;
        this.content = content;
    }

    /**
     * The caller's variant must match content: a SettingsState for 0, a KeycapRenderer for 1, a
     * T.b_2 for 2, and a ColorTheme for any other value.
     */
    public SectionContentLambda(int variant, Object content, boolean animated) {
        this.variant = variant;
        this.content = content;
        this.animated = animated;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                z.v_2 scope = (z.v_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                l3.i_2.e(scope, "$this$Page");
                // The page is emitted unless the bits under mask 17 equal 16 and D() returns true.
                if ((intValue & 17) != 16 || !composer.D()) {
                    ActionHandlers.SettingsPage((KeyboardScreenConfig) this.content, this.animated, composer, 0);
                } else {
                    composer.Q();
                }
                return X2.l_2.a;
            }
            case 1: {
                z.v_2 scope = (z.v_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                l3.i_2.e(scope, "$this$UpsellCard");
                if ((intValue & 17) != 16 || !composer.D()) {
                    // The pairs are iterated in this order, so index 0 is "enter" and index 3 is
                    // "symbols". That index sets each key's place in the hop stagger.
                    Iterable pairs = Y2.l_2.t0(new X2.f_2[]{new X2.f_2("kcc_gpu_fan_rgb", "enter"), new X2.f_2("kcc_sp_fur", "shift"), new X2.f_2("kcc_pop_eye", "backspace"), new X2.f_2("kcc_gpu_chip", "symbols")});
                    X.l_2 rowModifier = androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f);
                    z.h_2 spacing = z.k_2.g(8);
                    composer.W(693286680);
                    q0.F_2 measurePolicy = z.Y_2.a(spacing, X.a_2.q, composer);
                    composer.W(-1323940314);
                    int compositeKeyHash = composer.P;
                    L.i0_2 localMap = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 nodeConstructor = s0.i_2.b;
                    T.b_2 skippableUpdate = q0.U_2.h(rowModifier);
                    composer.Z();
                    // When O is true a node is created with m(nodeConstructor), otherwise l0() is
                    // called. After that, the measure policy and local map are written with
                    // L.p_2.T.
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, measurePolicy, s0.i_2.e);
                    L.p_2.T(composer, localMap, s0.i_2.d);
                    s0.h_2 setKeyHash = s0.i_2.f;
                    // The key hash is rewritten only when O is set or the slot value differs from
                    // compositeKeyHash.
                    if (composer.O || !l3.i_2.a(composer.L(), compositeKeyHash)) {
                        U0.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    U0.d_2.u(0, skippableUpdate, new L.y0_2(composer), composer, 2058660585);
                    composer.W(-721026016);
                    int index = 0;
                    for (Object item : pairs) {
                        int nextIndex = index + 1;
                        // Guards against the counter wrapping past Integer.MAX_VALUE. With four
                        // pairs it never fires.
                        if (index < 0) {
                            D2.n_2.W();
                            throw null;
                        }
                        X2.f_2 pair = (X2.f_2) item;
                        String artKey = (String) pair.h;
                        String keyName = (String) pair.i;
                        // The weight is the constant 1.0f, so this check passes and the clamp
                        // below keeps 1.0f. Every key gets the same LayoutWeightElement weight.
                        if (!(1.0f > 0.0)) {
                            String message = U0.d_2.k(1.0f, "invalid weight ", "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        X.l_2 keyModifier = androidx.compose.foundation.layout.a_2.a(new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true), 1.1f);
                        composer.W(-1491579108);
                        // When not animated, the group is closed at once and keyModifier is left
                        // without a hop layer.
                        if (!this.animated) {
                            composer.r(false);
                        } else {
                            // Staggered hop phase for each key, wrapped into [0, 4)
                            float phase = ((((Number) u.d_2.c(u.d_2.j("hop", composer), 1.0f, u.d_2.i(u.d_2.l(2400, 2, u.z_2.c), 0, 6), "hop", composer).j.getValue()).floatValue() * 4.0f - index) % 4.0f + 4.0f) % 4.0f;
                            float sin;
                            // Only phases in [0, 1) hop: sin(phase * pi) rises to 1 at 0.5 and
                            // falls back to 0 at 1, and phase 0.4 gives about 0.951. Phases 1 to 4
                            // stay at 0, so each key rests while the other three take their turn.
                            if (phase < 1.0f) {
                                sin = (float) Math.sin(phase * 3.141592653589793d);
                            } else {
                                sin = 0.0f;
                            }
                            composer.W(5004770);
                            boolean changed = composer.c(sin);
                            Object rememberedValue = composer.L();
                            // The layer transform is rebuilt only when c(sin) reports a changed
                            // value or the slot holds the empty marker.
                            if (changed || rememberedValue == L.k_2.a) {
                                rememberedValue = new GraphicsLayerTransform(5, sin);
                                composer.i0(rememberedValue);
                            }
                            k3.c_2 hopLayer = (k3.c_2) rememberedValue;
                            composer.r(false);
                            keyModifier = androidx.compose.ui.graphics.a_2.a(keyModifier, hopLayer);
                            // Closes the group opened before the animated check.
                            composer.r(false);
                        }
                        ActionHandlers.KeycapPreview(artKey, keyName, (KeycapRenderer) this.content, keyModifier, true, composer, 24576, 0);
                        index = nextIndex;
                    }
                    // Closes the row node and the groups opened for it.
                    U0.d_2.w(composer, false, false, true, false);
                    composer.r(false);
                } else {
                    composer.Q();
                }
                return X2.l_2.a;
            }
            case 2: {
                z.v_2 scope = (z.v_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                l3.i_2.e(scope, "$this$SettingsGroup");
                // When the bits under mask 6 are clear, 4 or 2 is ORed in depending on f(scope).
                // For example, a word of 0 with f false becomes 2, which the skip check then
                // reads.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(scope) ? 4 : 2;
                }
                // Content runs unless the bits under mask 19 equal 18 and D() returns true.
                if ((intValue & 19) != 18 || !composer.D()) {
                    T.b_2 composableLambda = (T.b_2) this.content;
                    // The animated path builds its own column node and calls the content with
                    // z.v_2.a and flags 6 instead of the caller's scope.
                    if (this.animated) {
                        composer.W(1778741077);
                        X.l_2 fillModifier = androidx.compose.foundation.layout.c_2.d(ModifierUtils.build(54, 0, composer, X.i_2.a), 1.0f);
                        float f = 10;
                        X.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(fillModifier, 16, f);
                        z.h_2 spacing = z.k_2.g(f);
                        composer.W(-483455358);
                        q0.F_2 measurePolicy = z.u_2.a(spacing, X.a_2.t, composer);
                        composer.W(-1323940314);
                        int compositeKeyHash = composer.P;
                        L.i0_2 localMap = composer.n();
                        s0.j_2.e.getClass();
                        s0.n_2 nodeConstructor = s0.i_2.b;
                        T.b_2 skippableUpdate = q0.U_2.h(paddedModifier);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, measurePolicy, s0.i_2.e);
                        L.p_2.T(composer, localMap, s0.i_2.d);
                        s0.h_2 setKeyHash = s0.i_2.f;
                        if (composer.O || !l3.i_2.a(composer.L(), compositeKeyHash)) {
                            U0.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        U0.d_2.u(0, skippableUpdate, new L.y0_2(composer), composer, 2058660585);
                        composableLambda.e(z.v_2.a, composer, 6);
                        composer.r(false);
                        U0.d_2.w(composer, true, false, false, false);
                    } else {
                        composer.W(1779091129);
                        // The plain path passes the caller's scope and only the bits under mask 14
                        // of the flag word.
                        composableLambda.e(scope, composer, intValue & 14);
                        composer.r(false);
                    }
                } else {
                    composer.Q();
                }
                return X2.l_2.a;
            }
            default: {
                z.t_2 boxScope = (z.t_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                l3.i_2.e(boxScope, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(boxScope) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.D()) {
                    // Each entry is a pair of fractions that is scaled by the box's b() and a().
                    // For example, b() = 300 with fractionX 0.2 places a glyph at 60.
                    Iterator it = ActionHandlers.LocaleTagList.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            D2.n_2.W();
                            throw null;
                        }
                        X2.f_2 position = (X2.f_2) next;
                        float fractionX = ((Number) position.h).floatValue();
                        float fractionY = ((Number) position.i).floatValue();
                        float size = 27;
                        boolean isDark = ((ColorTheme) this.content).isDark;
                        X.l_2 offsetModifier = androidx.compose.foundation.layout.a_2.e(X.i_2.a, boxScope.b() * fractionX, boxScope.a() * fractionY);
                        // The y offset is computed again as a plain float so the animated painter
                        // can take it as a key and argument.
                        float offsetY = boxScope.a() * fractionY;
                        composer.W(-179935682);
                        // The integer expression gives each glyph a fixed tilt in [-15, 14]: index
                        // 0 gives -15, 1 gives 2, 2 gives 34 % 30 - 15 = -11, and 3 gives 6.
                        float rotation = index * 17 % 30 - 15;
                        L.S_2 empty = L.k_2.a;
                        X.l_2 layerModifier;
                        if (!this.animated) {
                            composer.W(-344579877);
                            composer.W(5004770);
                            // The static tilt layer is rebuilt only when the rotation differs from
                            // the one last checked or the slot is empty.
                            boolean changed = composer.c(rotation);
                            Object rememberedValue = composer.L();
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new GraphicsLayerTransform(4, rotation);
                                composer.i0(rememberedValue);
                            }
                            k3.c_2 tiltLayer = (k3.c_2) rememberedValue;
                            composer.r(false);
                            layerModifier = androidx.compose.ui.graphics.a_2.a(offsetModifier, tiltLayer);
                            composer.r(false);
                            composer.r(false);
                        } else {
                            composer.W(-603705436);
                            composer.r(false);
                            // Each index shifts the cycle by a quarter. For example, index 5 with
                            // an animated value of 0.9 gives (1.25 + 0.9) % 1 = 0.15.
                            float progress = (index * 0.25f + ((Number) u.d_2.c(u.d_2.j("drop", composer), 1.0f, u.d_2.i(u.d_2.l(4000, 2, u.z_2.c), 0, 6), "drop", composer).j.getValue()).floatValue()) % 1.0f;
                            // Falls during the first third of the cycle, then wobbles while settling
                            float fall = progress / 0.33f;
                            if (fall > 1.0f) {
                                fall = 1.0f;
                            }
                            // afterLanding is negative before landing, so the clamp holds settle
                            // at 0 until progress passes 0.33 and brings it to 1 by 0.53.
                            float afterLanding = progress - 0.33f;
                            float settle = i2.b_2.e(afterLanding / 0.2f, 0.0f, 1.0f);
                            float scale;
                            if (fall < 1.0f) {
                                scale = fall * fall;
                            } else {
                                // After landing, the scale dips at most 6% below 1, and the dip
                                // fades as settle grows. At progress 0.43, settle is 0.5, |sin(2)|
                                // ≈ 0.909, and the scale is 1 - 0.5 * 0.0545 ≈ 0.973.
                                scale = 1.0f - (1.0f - settle) * (Math.abs((float) Math.sin(afterLanding * 20.0f)) * 0.06f);
                            }
                            composer.W(-1224400529);
                            // The painter is rebuilt when any of its four inputs changes, and
                            // again the | operators make every check run.
                            boolean changedAny = composer.c(offsetY) | composer.c(scale) | composer.c(progress) | composer.c(rotation);
                            Object rememberedValue = composer.L();
                            if (changedAny || rememberedValue == empty) {
                                GlassBulbPainter painter = new GlassBulbPainter(offsetY, scale, progress, rotation, 2);
                                composer.i0(painter);
                                rememberedValue = painter;
                            }
                            k3.c_2 dropLayer = (k3.c_2) rememberedValue;
                            composer.r(false);
                            layerModifier = androidx.compose.ui.graphics.a_2.a(offsetModifier, dropLayer);
                            composer.r(false);
                        }
                        // Every glyph uses size 27 and the theme's isDark. Only the layer modifier
                        // differs between glyphs.
                        ArtCallback.Glyph(size, isDark, layerModifier, true, null, composer, 3078, 16);
                        index = nextIndex;
                    }
                } else {
                    composer.Q();
                }
                return X2.l_2.a;
            }
        }
    }
}
