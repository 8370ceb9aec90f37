/*
 * Renders one sticker preview row as a callback taking a receiver, a composer and an int of flags.
 * Unless the flag test lets it skip, it opens a row with 8 spacing and places two children. The
 * first is a 44 cell whose callback is a StateUpdater remembered per stickers and position. The
 * second is a weight-1 sticker cell that shows whether this sticker is the selected one. The
 * fields are fixed at construction and read on every call.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c_2;
import app.keyboard2.KeyboardView;
import app.keyboard2.StateUpdater;
import app.theme.ColorTheme;

public final class StickerPreview implements k3.f_2 {
    /**
     * Key for the group around the row's children, so a different label gives a separate group.
     */
    public final Object label;
    public final KeyboardView stickers;
    public final int position;
    public final ColorTheme pageState;
    public final String stickerId;
    public final String selectedId;
    /**
     * Used only when selectedId matches stickerId; otherwise the cell gets -1.
     */
    public final int selectedIndex;

    public StickerPreview(final Object label, final KeyboardView stickers, final int position, final ColorTheme pageState, final String stickerId, final String selectedId, final int selectedIndex) {
        this.label = label;
        this.stickers = stickers;
        this.position = position;
        this.pageState = pageState;
        this.stickerId = stickerId;
        this.selectedId = selectedId;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object e(final Object o, final Object p2, final Object p3) {
        final z.v_2 loadParams = (z.v_2) o;
        final L.o_2 composer = (L.o_2) p2;
        final int n = (Integer) p3;
        l3.i_2.e(loadParams, "$this$PreviewCard");
        // When bits 0x11 of the flags equal 0x10 and composer.D() is true, only Q() runs and
        // nothing is emitted.
        if ((n & 0x11) == 0x10 && composer.D()) {
            composer.Q();
        }
        else {
            final X.c_2 alignment = X.a_2.r;
            final z.h_2 arrangement = z.k_2.g(8);
            composer.W(693286680);
            final X.i_2 modifier = X.i_2.a;
            final q0.F_2 measurePolicy = z.Y_2.a(arrangement, alignment, composer);
            composer.W(-1323940314);
            final int compositeKey = composer.P;
            final L.i0_2 localMap = composer.n();
            s0.j_2.e.getClass();
            final s0.n_2 nodeFactory = s0.i_2.b;
            final T.b_2 content = q0.U_2.h(modifier);
            composer.Z();
            // With O set, a node is made from nodeFactory; otherwise l0() is called instead.
            if (composer.O) {
                composer.m(nodeFactory);
            }
            else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicy, s0.i_2.e);
            L.p_2.T(composer, localMap, s0.i_2.d);
            final s0.h_2 setCompositeKey = s0.i_2.f;
            // The composite key is written only when O is set or the stored value differs from
            // compositeKey.
            if (composer.O || !l3.i_2.a(composer.L(), compositeKey)) {
                U0.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
            }
            U0.d_2.u(0, content, new L.y0_2(composer), composer, 2058660585);
            composer.U(2036314938, label);
            final X.l_2 sizeModifier = c_2.l(modifier, 44);
            composer.W(-1633490746);
            final KeyboardView stickers = this.stickers;
            final boolean stickersChanged = composer.h(stickers);
            final int position = this.position;
            final boolean changed = stickersChanged | composer.d(position);
            Object remembered = composer.L();
            // The StateUpdater is rebuilt only when stickers or position changed or the slot holds
            // L.k_2.a; otherwise the stored instance is reused, so the callback keeps its identity
            // across calls.
            if (changed || remembered == L.k_2.a) {
                remembered = new StateUpdater(stickers, position, 4);
                composer.i0(remembered);
            }
            final k3.c_2 onUpdate = (k3.c_2) remembered;
            // Closes the group opened by W(-1633490746) before the cell is emitted.
            composer.r(false);
            i2.c_2.b(sizeModifier, onUpdate, composer, 6);
            composer.r(false);
            // Example: selectedId "a", stickerId "a" and selectedIndex 3 give index 3; with
            // stickerId "b" the index is -1.
            final int index = l3.i_2.a(selectedId, stickerId) ? selectedIndex : -1;
            float weight = 1.0F;
            // Inlined validation of weight(1f)
            if (!(1.0F > 0.0)) {
                final String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // 1.0F never exceeds Float.MAX_VALUE, so the element always carries weight 1 with its
            // flag true.
            final X.l_2 weightModifier = c_2.f(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : weight, true), 36);
            StickerCells.stickerCell(pageState, stickerId, position, index, weightModifier, composer, 0);
            U0.d_2.w(composer, false, true, false, false);
        }
        return X2.l_2.a;
    }
}
