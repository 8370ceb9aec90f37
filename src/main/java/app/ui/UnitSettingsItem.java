/*
 * Renders one settings entry inside a BoxWithConstraints scope. It derives a text width from the
 * box and shrinks the item name's font to fit that width. It then lays out a column holding the
 * title label, the name and the description, a row with the current value and an arrow, and a
 * separate 48-unit clickable box holding a small icon. Everything is built in e, which reads the
 * constructor's fields and the colors state on every pass. Each layout opened here is closed later
 * by a matching U0.d_2.w call, so opens and closes must stay paired and in order.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.theme.ItemState;
import app.theme.LambdaAdapter;
import app.model.MorphDrawCallback;

/**
 * Holds every input for one rendered entry in final fields, so e can run repeatedly against the
 * same values.
 */
public final class UnitSettingsItem implements k3.f_2 {
    public final String contentDescription;
    public final ItemState item;
    public final k3.a_2 onClick;
    public final boolean compact;
    public final String title;
    /**
     * Read through getValue() at each color use, so every color slot reflects the state's current
     * ItemColors rather than a copy taken once.
     */
    public final L.U0_2 colors;
    public final boolean mirrored;
    public final FeedbackType mode;
    /**
     * Used only when mode is ButtonMode.MORPH; it is the key that decides whether the remembered
     * morph draw callback is rebuilt.
     */
    public final KeyRow morphTarget;
    public final L.a0_2 morphTransition;

    public UnitSettingsItem(ItemState item, String contentDescription, k3.a_2 onClick, boolean compact, String title, L.U0_2 colors, boolean mirrored, FeedbackType mode, KeyRow morphTarget, L.a0_2 morphTransition) {
        this.item = item;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.compact = compact;
        this.title = title;
        this.colors = colors;
        this.mirrored = mirrored;
        this.mode = mode;
        this.morphTarget = morphTarget;
        this.morphTransition = morphTransition;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        final z.t_2 BoxWithConstraints = (z.t_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = (Integer) obj3;
        l3.i_2.e(BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 6 of the bitmask are clear, 4 or 2 is merged in from composer.f on the scope;
        // only when the masked result equals 18 and composer.D() is true is all drawing skipped in
        // favor of composer.Q().
        if ((((intValue & 6) == 0 ? intValue | (composer.f(BoxWithConstraints) ? 4 : 2) : intValue) & 0x13) != 18 || !composer.D()) {
            // Available width is 51% of the box's b() minus 32, floored at 96: for b() of 400, 204
            // - 32 = 172 is kept; for 200, 102 - 32 = 70 is raised to 96.
            final float f = BoxWithConstraints.b() * 0.51f - 32;
            M0.e_2 dp2 = new M0.e_2(f);
            M0.e_2 minSize = new M0.e_2(96);
            M0.e_2 DpSize = dp2.compareTo(minSize) < 0 ? minSize : dp2;
            final A0.C_2 textMeasurer = Y2.G_2.M(composer);
            M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.e);
            final A0.E_2 textStyle = (A0.E_2) composer.k(J.L0_2.a);
            ItemState itemState = this.item;
            String itemName = itemState.name;
            composer.W(-1224400529);
            boolean nameChanged = composer.f(itemName);
            float maxWidth = DpSize.h;
            // The fitted size depends on the name, the width, the density and the style, so a
            // change in any of the four forces a new measurement.
            boolean changed = nameChanged | composer.c(maxWidth) | composer.f(density) | composer.f(textStyle);
            Object rememberedValue2 = composer.L();
            L.S_2 empty = L.k_2.a;
            String str = itemState.name;
            // Shrinks the name's font size from 26 down to 20 so that it fits the available width
            if (changed || rememberedValue2 == empty) {
                // Measures the name at size 26 and weight 650, merged into the ambient textStyle;
                // the width is taken from the high 32 bits of the packed result c.
                int textWidth = (int) (A0.C_2.a(textMeasurer, str,
                        textStyle.d(new A0.E_2(0L, Y2.G_2.G(26.0f, 4294967296L), new F0.u_2(650), null, 0L, 0L, null,
                        16777209)), 1, 0L, 996).c >> 32);
                Object obj4 = SettingsItemDefaults.INSTANCE;
                float textWidthPx = textWidth;
                float floatValue = density.W(maxWidth);
                // Keeps 26 when the text fits or measures zero or less; otherwise it scales 26 by
                // available over measured width, bounded by 20 and 26. For example, 300 px
                // available and 325 px measured gives 26 × 300 / 325 = 24.
                rememberedValue2 = !(textWidthPx <= floatValue) && !(textWidthPx <= 0.0f) ? i2.b_2.e(floatValue * 26.0f / textWidthPx, 20.0f, 26.0f) : 26.0f;
                // Stored so that later passes skip the measurement until one of the four keys
                // changes.
                composer.i0(rememberedValue2);
            }
            final float floatValue2 = ((Number) rememberedValue2).floatValue();
            composer.r(false);
            X.i_2 modifierCompanion = X.i_2.a;
            X.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.h(modifierCompanion,
                    152.0f, 0.0f, 2), 1.0f), 16);
            composer.W(5004770);
            boolean changed2 = composer.f(itemState);
            Object rememberedValue3 = composer.L();
            if (changed2 || rememberedValue3 == empty) {
                // Rebuilt only when itemState changes; the resulting block is then attached to the
                // padded modifier.
                rememberedValue3 = new LambdaAdapter(itemState, 4);
                composer.i0(rememberedValue3);
            }
            k3.c_2 semanticsBlock = (k3.c_2) rememberedValue3;
            composer.r(false);
            X.l_2 a2 = y0.m_2.a(paddedModifier, semanticsBlock);
            z.d_2 arrangementStart = z.k_2.f;
            // Outer column
            composer.W(-483455358);
            X.b_2 vertical = X.a_2.t;
            q0.F_2 modifier2 = z.u_2.a(arrangementStart, vertical, composer);
            composer.W(-1323940314);
            int adContainer = composer.P;
            L.i0_2 x = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 constructor = s0.i_2.b;
            T.b_2 modifierElement = q0.U_2.h(a2);
            composer.Z();
            // composer.O chooses between creating the node with constructor and reusing the
            // existing one via l0; every layout below repeats this pattern.
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, modifier2, setMeasurePolicy);
            s0.h_2 currentMeasure = s0.i_2.d;
            L.p_2.T(composer, x, currentMeasure);
            s0.h_2 compose = s0.i_2.f;
            // U0.d_2.t runs only while inserting or when the value stored in the composer differs
            // from the key hash read from composer.P.
            if (composer.O || !l3.i_2.a(composer.L(), adContainer)) {
                U0.d_2.t(adContainer, composer, adContainer, compose);
            }
            U0.d_2.u(0, modifierElement, new L.y0_2(composer), composer, 2058660585);
            float spacing = 8;
            // Inner column with the label, the name and the description
            X.l_2 textColumnModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7);
            composer.W(-483455358);
            q0.F_2 textColumnPolicy = z.u_2.a(z.k_2.c, vertical, composer);
            composer.W(-1323940314);
            int textColumnKeyHash = composer.P;
            L.i0_2 textColumnLocalMap = composer.n();
            T.b_2 textColumnContent = q0.U_2.h(textColumnModifier);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, textColumnPolicy, setMeasurePolicy);
            L.p_2.T(composer, textColumnLocalMap, currentMeasure);
            if (composer.O || !l3.i_2.a(composer.L(), textColumnKeyHash)) {
                U0.d_2.t(textColumnKeyHash, composer, textColumnKeyHash, compose);
            }
            U0.d_2.u(0, textColumnContent, new L.y0_2(composer), composer, 2058660585);
            L.U0_2 colorsState = this.colors;
            long j2 = ((ItemColors) colorsState.getValue()).labelContentColor;
            boolean isCompact = this.compact;
            // compact picks 12 for the label size and 0 for sp3; otherwise they are 10.5 and 1.2.
            long sp = isCompact ? Y2.G_2.u(12) : Y2.G_2.t(10.5);
            long sp2 = Y2.G_2.u(14);
            F0.u_2 Bold = F0.u_2.p;
            long sp3 = isCompact ? Y2.G_2.u(0) : Y2.G_2.t(1.2);
            X.l_2 labelModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 0.0f, 36, 0.0f, 11);
            E.e_2 shape = E.f_2.a;
            X.l_2 clippedLabel = q2.a_2.h(labelModifier, shape);
            long labelContainerColor = ((ItemColors) colorsState.getValue()).labelContainerColor;
            androidx.lifecycle.S_2 backgroundShape = d0.D_2.a;
            X.l_2 b = androidx.compose.foundation.a_2.b(clippedLabel, labelContainerColor, backgroundShape);
            float labelVerticalPadding = 3;
            X.l_2 labelPadded = androidx.compose.foundation.layout.a_2.i(b, spacing, labelVerticalPadding);
            String str2 = this.title;
            J.L0_2.b(str2, labelPadded, j2, sp, Bold, null, sp3, null, null, sp2, 2, false, 1, 0, null, null, composer, 196608, 3510, 115536);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, spacing));
            long j3 = ((ItemColors) colorsState.getValue()).nameColor;
            // Both name sizes come from floatValue2, with the line height kept at 30/26 of the
            // font size: 26 gives 30, and 20 gives about 23.1.
            long pack = Y2.G_2.G(floatValue2, 4294967296L);
            long pack2 = Y2.G_2.G(floatValue2 * 30.0f / 26.0f, 4294967296L);
            J.L0_2.b(str, null, j3, pack, new F0.u_2(650), null, 0L, null, null, pack2, 2, false, 1, 0, null, null, composer,
                    196608, 3504, 115666);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 2));
            long descriptionColor = ((ItemColors) colorsState.getValue()).descriptionColor;
            long descriptionSize = Y2.G_2.t(13.5);
            long descriptionLineHeight = Y2.G_2.u(18);
            // The description's width is capped by maxWidth, the same value the name was fitted
            // against, so both texts share one width limit.
            X.l_2 descriptionModifier = androidx.compose.foundation.layout.c_2.o(maxWidth);
            J.L0_2.b(itemState.description, descriptionModifier, descriptionColor, descriptionSize, null, null, 0L, null, null, descriptionLineHeight, 2, false, 3, 0, null, null, composer, 3072, 3126,
                    119792);
            // Closes the inner text column and leaves the outer column open for the value row.
            U0.d_2.w(composer, false, true, false, false);
            // Row with the current value and the arrow
            X.c_2 horizontal = X.a_2.r;
            composer.W(693286680);
            q0.F_2 measurePolicy = z.Y_2.a(z.k_2.a, horizontal, composer);
            composer.W(-1323940314);
            int adContainer2 = composer.P;
            L.i0_2 x2 = composer.n();
            T.b_2 measureBlocks = q0.U_2.h(modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicy, setMeasurePolicy);
            L.p_2.T(composer, x2, currentMeasure);
            if (composer.O || !l3.i_2.a(composer.L(), adContainer2)) {
                U0.d_2.t(adContainer2, composer, adContainer2, compose);
            }
            U0.d_2.u(0, measureBlocks, new L.y0_2(composer), composer, 2058660585);
            long valueColor = ((ItemColors) colorsState.getValue()).valueColor;
            long valueSize = Y2.G_2.t(13.5);
            long valueLineHeight = Y2.G_2.u(18);
            F0.u_2 valueWeight = new F0.u_2(650);
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 lets the value text take the row's remaining width, which keeps the arrow
            // at the row's end.
            LayoutWeightElement element = new LayoutWeightElement(1.0f, false);
            J.L0_2.b(itemState.value, element, valueColor, valueSize, valueWeight, null, 0L, null, null, valueLineHeight, 2, false, 1, 0, null, null, composer, 199680, 3510,
                    115664);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, labelVerticalPadding));
            g0.b_2 arrowPainter = i2.b_2.w(2131230969, composer);
            long arrowColor = ((ItemColors) colorsState.getValue()).valueColor;
            X.l_2 arrowModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 14);
            float scaleX;
            // mirrored flips the arrow horizontally by scaling x by -1; at a scale of 1 the
            // modifier is passed through without a graphics layer.
            if (this.mirrored) {
                scaleX = -1.0f;
            } else {
                scaleX = 1.0f;
            }
            J.t_2.a(arrowPainter, null,
                    scaleX != 1.0f ? androidx.compose.ui.graphics.a_2.b(arrowModifier, scaleX, 0.0f, 0.0f, 0.0f, null, false, 131068)
                    : arrowModifier, arrowColor, composer, 48, 0);
            // This call closes the value row and the next closes the outer column, so the
            // clickable box below is a sibling of the column rather than part of it.
            U0.d_2.w(composer, false, true, false, false);
            U0.d_2.w(composer, false, true, false, false);
            // Clickable button box
            X.d_2 contentAlignment = X.a_2.j;
            X.l_2 buttonModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.a.a(contentAlignment), 48);
            y0.h_2 role = new y0.h_2(0);
            k3.a_2 clickAction = this.onClick;
            String description = this.contentDescription;
            // The click target carries onClick, contentDescription and a role, and the icon drawn
            // inside reuses the same description.
            X.l_2 b2 = androidx.compose.foundation.a_2.f(buttonModifier, false, description, role, clickAction, 1);
            X.d_2 contentAlignment2 = X.a_2.l;
            composer.W(733328855);
            q0.F_2 a3 = z.p_2.c(contentAlignment2, false, composer);
            composer.W(-1323940314);
            int adContainer3 = composer.P;
            L.i0_2 x3 = composer.n();
            T.b_2 measureBlocks2 = q0.U_2.h(b2);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, a3, setMeasurePolicy);
            L.p_2.T(composer, x3, currentMeasure);
            if (composer.O || !l3.i_2.a(composer.L(), adContainer3)) {
                U0.d_2.t(adContainer3, composer, adContainer3, compose);
            }
            U0.d_2.u(0, measureBlocks2, new L.y0_2(composer), composer, 2058660585);
            // Only ButtonMode.MORPH selects the callback-drawn background; every other mode gets
            // the plain buttonContainerColor.
            boolean morph = this.mode == FeedbackType.MORPH;
            X.l_2 iconBoxSize = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 28);
            X.l_2 iconBackground;
            if (morph) {
                composer.W(1023577982);
                composer.W(-1633490746);
                KeyRow target = this.morphTarget;
                // Only morphTarget is checked, so a new morphTransition on its own keeps the
                // earlier callback.
                boolean targetChanged = composer.h(target);
                Object rememberedValue4 = composer.L();
                if (targetChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new MorphDrawCallback(4, target, this.morphTransition);
                    composer.i0(rememberedValue4);
                }
                k3.c_2 drawBlock = (k3.c_2) rememberedValue4;
                composer.r(false);
                iconBackground = androidx.compose.ui.draw.a_2.a(modifierCompanion, drawBlock);
                composer.r(false);
            } else {
                composer.W(1023582250);
                composer.r(false);
                iconBackground = androidx.compose.foundation.a_2.b(q2.a_2.h(modifierCompanion, shape), ((ItemColors) colorsState.getValue()).buttonContainerColor, backgroundShape);
            }
            // The 28-unit size is applied before the chosen background, so both branches paint the
            // same area.
            X.l_2 a4 = iconBoxSize.j(iconBackground);
            composer.W(733328855);
            q0.F_2 measurePolicy2 = z.p_2.c(contentAlignment2, false, composer);
            composer.W(-1323940314);
            int adContainer4 = composer.P;
            L.i0_2 x4 = composer.n();
            T.b_2 measureBlocks3 = q0.U_2.h(a4);
            composer.Z();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicy2, setMeasurePolicy);
            L.p_2.T(composer, x4, currentMeasure);
            if (composer.O || !l3.i_2.a(composer.L(), adContainer4)) {
                U0.d_2.t(adContainer4, composer, adContainer4, compose);
            }
            U0.d_2.u(0, measureBlocks3, new L.y0_2(composer), composer, 2058660585);
            g0.b_2 buttonPainter = i2.b_2.w(2131231072, composer);
            long buttonContentColor = ((ItemColors) colorsState.getValue()).buttonContentColor;
            // Draws a 13-unit icon tinted with buttonContentColor, placed by contentAlignment2
            // inside the 28-unit box.
            J.t_2.a(buttonPainter, description, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 13), buttonContentColor, composer, 384, 0);
            // Closes the icon box and then the clickable box, in reverse order of the two opens
            // above.
            U0.d_2.w(composer, false, true, false, false);
            U0.d_2.w(composer, false, true, false, false);
        } else {
            composer.Q();
        }
        return X2.l_2.a;
    }
}
