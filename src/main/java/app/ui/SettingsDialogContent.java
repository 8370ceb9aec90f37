/*
 * Composable content lambda whose body is chosen by kind. The bodies are an animated section card,
 * a theme description, a J.c0_2.a call with the given item and colours, a theme label in the
 * keyboard accent colour, an emoji cell, and a column listing grouped labelled items. primary and
 * secondary hold whatever the chosen body casts them to. Each body checks its scope receiver for
 * null, and most skip drawing when the change flags show nothing changed and composer.D() holds.
 */
package app.ui;

import app.art.EmojiAssets;
import app.keyboard.EmojiItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogContent implements k3.f_2 {
    /**
     * Values 0 to 4 pick a specific body. Any other value, including the 5 set by the second
     * constructor, picks the grouped list.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SettingsDialogContent(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The items go in secondary and the colours in primary, which matches the casts made by the
     * default branch.
     */
    public SettingsDialogContent(LabelledItems labelledItems, BaseColors baseColors) {
        this.kind = 5;
        this.secondary = labelledItems;
        this.primary = baseColors;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                t.q_2 visibilityScope = (t.q_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                Integer num = (Integer) obj3;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // The captured content lambda is wrapped in SpeechState with mode 2 and passed to
                // T.g_2.b under a fixed key, and the result becomes the SectionCard body.
                T.b_2 b = T.g_2.b(composer, -714173179, new SpeechState((T.b_2) this.secondary, 2));
                AppComponents.SectionCard((BaseColors) this.primary, false, b, composer, 432, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                z.v_2 group = (z.v_2) obj;
                L.o_2 composer2 = (L.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(group, "$this$BaseDialog");
                if ((intValue & 17) == 16 && composer2.D()) {
                    composer2.Q();
                } else {
                    String stringResource = i2.e_2.i(((ColorTheme) this.primary).descriptionRes, composer2);
                    // The description uses the secondary text colour from SettingsState.base, at
                    // size 14 with line height 20.
                    long textColor = ((KeyboardScreenConfig) this.secondary).base.secondaryText;
                    long size14 = Y2.G_2.u(14);
                    long size20 = Y2.G_2.u(20);
                    J.L0_2.b(stringResource, null, textColor, size14, null, null, 0L, null, null, size20, 0, false, 0, 0, null, null, composer2, 3072, 6, 130034);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                J.n0_2 item = (J.n0_2) obj;
                L.o_2 composer3 = (L.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "it");
                if ((intValue2 & 17) == 16 && composer3.D()) {
                    composer3.Q();
                } else {
                    J.c0_2 defaults = J.c0_2.a;
                    J.Y_2 colors = (J.Y_2) this.secondary;
                    defaults.a((y.l_2) this.primary, null, colors, false, 0L, composer3, 196614, 26);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                z.Z_2 textButton = (z.Z_2) obj;
                L.o_2 composer4 = (L.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer4.D()) {
                    composer4.Q();
                } else {
                    // The label colour comes from the palette's packed accentColor int, converted
                    // before drawing.
                    J.L0_2.b(i2.e_2.i(((ColorTheme) this.primary).labelRes, composer4), null, d0.D_2.b(((app.theme.ColorTheme) this.secondary).accentColor), Y2.G_2.u(14), null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                X.l_2 m = (X.l_2) obj;
                L.o_2 composer5 = (L.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(m, "m");
                // When the modifier's change state is still unknown, it is compared now and folded
                // in as 4 (changed) or 2 (same).
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer5.f(m) ? 4 : 2;
                }
                if ((intValue4 & 19) == 18 && composer5.D()) {
                    composer5.Q();
                } else {
                    // Shifting left by 6 and masking with 896 moves m's flag bits from the first
                    // slot to the third, the slot m takes in emojiCell's parameters.
                    SettingsUi.emojiCell(((EmojiItem) this.primary).value, (EmojiAssets) this.secondary, m, composer5, (intValue4 << 6) & 896);
                }
                return Unit.INSTANCE;
            }
            default: {
                t.q_2 animatedVisibility = (t.q_2) obj;
                L.o_2 composer6 = (L.o_2) obj2;
                Integer num2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                X.i_2 modifier = X.i_2.a;
                X.l_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                float f = 16;
                // Full width with 16 of padding at the start, end and bottom. The top is left at
                // its default.
                X.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(fillMaxWidth, f, 0.0f, f, f, 2);
                float spacing = 6;
                // Children of the column are spaced 6 apart.
                z.h_2 spacedBy = z.k_2.g(spacing);
                composer6.W(-483455358);
                q0.F_2 columnPolicy = z.u_2.a(spacedBy, X.a_2.t, composer6);
                composer6.W(-1323940314);
                int currentCompositeKeyHash = composer6.P;
                L.i0_2 currentComposition = composer6.n();
                s0.j_2.e.getClass();
                s0.n_2 factory = s0.i_2.b;
                T.b_2 materializedColumn = q0.U_2.h(paddedModifier);
                composer6.Z();
                // While inserting, the node is created with the factory, and otherwise the
                // existing node is reused.
                if (composer6.O) {
                    composer6.m(factory);
                } else {
                    composer6.l0();
                }
                L.p_2.T(composer6, columnPolicy, s0.i_2.e);
                L.p_2.T(composer6, currentComposition, s0.i_2.d);
                s0.h_2 setCompositeKeyHash = s0.i_2.f;
                // The composite key hash is written only on insert or when the stored value
                // differs from the current hash.
                if (composer6.O || !Intrinsics.areEqual(composer6.L(), Integer.valueOf(currentCompositeKeyHash))) {
                    U0.d_2.t(currentCompositeKeyHash, composer6, currentCompositeKeyHash, setCompositeKeyHash);
                }
                U0.d_2.u(0, materializedColumn, new L.y0_2(composer6), composer6, 2058660585);
                composer6.W(5688262);
                // Each entry pairs a title resource id with its list of lines. An empty items list
                // produces an empty column.
                ArrayList items = ((LabelledItems) this.secondary).items;
                int size = items.size();
                int index = 0;
                // One heading per group, followed by its bullet lines.
                while (index < size) {
                    Object entry = items.get(index);
                    index++;
                    X2.f_2 pair = (X2.f_2) entry;
                    int titleRes = ((Number) pair.h).intValue();
                    List list = (List) pair.i;
                    String stringResource2 = i2.e_2.i(titleRes, composer6);
                    BaseColors baseColors = (BaseColors) this.primary;
                    long size142 = Y2.G_2.u(14);
                    F0.u_2 fontWeight = F0.u_2.o;
                    // The heading adds 6 of top padding on top of the column spacing, which
                    // separates each group from the lines of the group before it.
                    J.L0_2.b(stringResource2, androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), baseColors.accent, size142, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199728, 0, 131024);
                    composer6.W(5697203);
                    // A group with an empty line list shows only its heading.
                    for (String str2 : (List<String>) list) {
                        composer6.W(693286680);
                        q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, X.a_2.q, composer6);
                        composer6.W(-1323940314);
                        int currentCompositeKeyHash2 = composer6.P;
                        L.i0_2 currentComposition2 = composer6.n();
                        s0.j_2.e.getClass();
                        s0.n_2 factory2 = s0.i_2.b;
                        T.b_2 materializedRow = q0.U_2.h(modifier);
                        composer6.Z();
                        if (composer6.O) {
                            composer6.m(factory2);
                        } else {
                            composer6.l0();
                        }
                        L.p_2.T(composer6, rowPolicy, s0.i_2.e);
                        L.p_2.T(composer6, currentComposition2, s0.i_2.d);
                        s0.h_2 setCompositeKeyHash2 = s0.i_2.f;
                        if (composer6.O || !Intrinsics.areEqual(composer6.L(), Integer.valueOf(currentCompositeKeyHash2))) {
                            U0.d_2.t(currentCompositeKeyHash2, composer6, currentCompositeKeyHash2, setCompositeKeyHash2);
                        }
                        U0.d_2.u(0, materializedRow, new L.y0_2(composer6), composer6, 2058660585);
                        // The 14 passed through c_2.n sizes the bullet the same on every line, so
                        // each line's text starts at the same offset.
                        J.L0_2.b("•", androidx.compose.foundation.layout.c_2.n(modifier, 14), baseColors.secondaryText, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer6, 3126, 6, 130032);
                        J.L0_2.b(str2, null, baseColors.primaryText, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer6, 3072, 6, 130034);
                        // Closes the row and its node before the next line starts.
                        U0.d_2.w(composer6, false, true, false, false);
                    }
                    // Ends the group opened for this heading's lines.
                    composer6.r(false);
                }
                // Closes the column and its node once every group has been drawn.
                U0.d_2.w(composer6, false, false, true, false);
                composer6.r(false);
                return Unit.INSTANCE;
            }
        }
    }
}
