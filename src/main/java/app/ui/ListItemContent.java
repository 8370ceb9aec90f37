/*
 * Supplies two four-argument composable bodies, chosen by variant. Variant 0 renders one tappable
 * label of an items block; any other value renders a kid entry by handing its arguments to
 * SettingsScreensKt.kidItem. first and second are cast differently per branch: a selection
 * callback and a label list for 0, a String and EmojiAssets otherwise. Each branch works out
 * change flags for its parameters and skips its body when they show nothing new and composer.D()
 * is true.
 */
package app.ui;

import java.util.List;

import app.art.EmojiAssets;

public final class ListItemContent implements k3.g_2 {

    public final int variant;
    public final Object first;
    public final Object second;

    public ListItemContent(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (variant) {
            case 0:
                {
                    A.t_2 items = (A.t_2) obj;
                    int index = (Integer) obj2;
                    L.o_2 composer = (L.o_2) obj3;
                    int changed = (Integer) obj4;
                    l3.i_2.e(items, "$this$items");
                    // Only index is checked for change; items is not. When the caller leaves the
                    // 48 bits unset, 32 or 16 is added from composer.d(index).
                    if ((changed & 48) == 0) {
                        changed |= composer.d(index) ? 32 : 16;
                    }
                    if ((changed & 145) == 144 && composer.D()) {
                        composer.Q();
                    } else {
                        X.l_2 itemModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.l(X.i_2.a, 44), E.f_2.b(10));
                        composer.W(-1746271574);
                        k3.c_2 onSelect = (k3.c_2) first;
                        boolean callbackChanged = composer.f(onSelect);
                        List labels = (List) this.second;
                        // The click action is rebuilt when index changed (bits 112 equal 32),
                        // onSelect changed, or labels changed. ItemClickAction captures all three.
                        boolean invalid = (changed & 112) == 32 | (callbackChanged | composer.h(labels));
                        Object remembered = composer.L();
                        if (invalid || remembered == L.k_2.a) {
                            remembered = new ItemClickAction(index, labels, onSelect);
                            composer.i0(remembered);
                        }
                        k3.a_2 onClick = (k3.a_2) remembered;
                        composer.r(false);
                        X.l_2 clickable = androidx.compose.foundation.a_2.f(itemModifier, false, null, null, onClick, 7);
                        X.d_2 centerAlignment = X.a_2.l;
                        composer.W(733328855);
                        q0.F_2 boxPolicy = z.p_2.c(centerAlignment, false, composer);
                        composer.W(-1323940314);
                        int keyHash = composer.P;
                        L.i0_2 locals = composer.n();
                        s0.j_2.e.getClass();
                        s0.n_2 nodeFactory = s0.i_2.b;
                        T.b_2 content = q0.U_2.h(clickable);
                        composer.Z();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        L.p_2.T(composer, boxPolicy, s0.i_2.e);
                        L.p_2.T(composer, locals, s0.i_2.d);
                        s0.h_2 setKeyHash = s0.i_2.f;
                        if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                            U0.d_2.t(keyHash, composer, keyHash, setKeyHash);
                        }
                        U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
                        // labels.get(index) requires index to lie inside the list; an index past
                        // the end makes the List throw IndexOutOfBoundsException.
                        J.L0_2.b((String) labels.get(index), null, 0L, Y2.G_2.u(24), null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131062);
                        U0.d_2.w(composer, false, true, false, false);
                    }
                    return X2.l_2.a;
                }
            default:
                {
                    String kid = (String) obj;
                    X.l_2 modifier = (X.l_2) obj2;
                    L.o_2 composer = (L.o_2) obj3;
                    int changed = (Integer) obj4;
                    l3.i_2.e(kid, "kid");
                    l3.i_2.e(modifier, "m");
                    int dirty;
                    // kid adds 4 or 2 and modifier adds 32 or 16, but only where the caller left
                    // those bits unset.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(kid) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 48) == 0) {
                        dirty |= composer.f(modifier) ? 32 : 16;
                    }
                    if ((dirty & 147) == 146 && composer.D()) {
                        composer.Q();
                    } else {
                        // passed keeps kid's bits under mask 0xe, adds 0x6000, and moves
                        // modifier's bits six places up into 0x1c00. For dirty 36 (kid 4, modifier
                        // 32) the result is 4 | 0x6000 | 2048 = 26628.
                        int passed = dirty & 0xe | 0x6000 | dirty << 6 & 0x1c00;
                        // The trailing true is a fixed argument, so every entry from this branch
                        // is built with that flag set.
                        SettingsScreensKt.kidItem(kid, (String) first, (EmojiAssets) this.second, modifier, true, composer,
                                passed, 0);
                    }
                    return X2.l_2.a;
                }
        }
    }
}
