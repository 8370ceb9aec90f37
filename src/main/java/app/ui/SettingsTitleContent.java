/*
 * Composable content lambda with two bodies, chosen by kind. Kind 0 draws a status line for a
 * settings group: it picks a string from the SyncState ordinal and, for the third state, formats
 * the last sync time with the given DateFormat. Any other kind draws a one-line title inside
 * BoxWithConstraints. That title uses the largest font size, in half-point steps, whose measured
 * width fits, and the size is remembered until the title, width or style changes. A remembered
 * counter read through TitleLayoutCallback can lower the size further. The untyped fields mean
 * different things for each kind.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.data.SyncInfo;
import java.text.DateFormat;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsTitleContent implements k3.f_2 {
    /**
     * 0 selects the sync status body, and every other value selects the auto-sized title body.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Text colour used by both bodies.
     */
    public final long color;
    public final Object tertiary;

    public SettingsTitleContent(Object primary, Object secondary, long color, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.color = color;
        this.tertiary = tertiary;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                z.v_2 scope = (z.v_2) obj;
                L.o_2 composer = (L.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsGroup");
                // When the masked flags equal 16 (no input changed) and composer.D() holds, Q() is
                // called in place of drawing the text.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    int ordinal = ((SyncState) this.primary).ordinal();
                    String text;
                    int groupKey;
                    int stringRes;
                    // Ordinals 0 and 1 each map to a fixed string, and ordinal 2 formats the last
                    // sync time. Any higher ordinal closes the group and throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.W(-2039403619);
                                composer.r(false);
                                throw new E2.f_2();
                            }
                            composer.W(-2039395174);
                            SyncInfo value = (SyncInfo) ((MutableState) this.tertiary).getValue();
                            // A null SyncInfo in the state gives a null lastSync here rather than
                            // failing.
                            Long lastSync = value != null ? value.lastSync : null;
                            Object[] formatArgs = new Object[1];
                            long millis = NumberUtils.toLong(lastSync);
                            Date date = new Date(millis);
                            formatArgs[0] = ((DateFormat) this.secondary).format(date);
                            text = i2.e_2.j(2131822464, formatArgs, composer);
                            composer.r(false);
                        } else {
                            groupKey = -2039398463;
                            stringRes = 2131822466;
                            text = A.y_2.j(composer, groupKey, stringRes, composer, false);
                        }
                    } else {
                        groupKey = -2039401764;
                        stringRes = 2131822465;
                        text = A.y_2.j(composer, groupKey, stringRes, composer, false);
                    }
                    // The status text uses size 14 with line height 20 and padding 16 on the plain
                    // modifier.
                    long fontSize = Y2.G_2.u(14);
                    long lineHeight = Y2.G_2.u(20);
                    J.L0_2.b(text, androidx.compose.foundation.layout.a_2.h(X.i_2.a, 16), this.color, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
                }
                return Unit.INSTANCE;
            }
            default: {
                z.t_2 boxWithConstraintsScope = (z.t_2) obj;
                L.o_2 composer2 = (L.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // When bits 6 of the incoming flags are unset, the scope's change result is folded
                // in as 4 or 2 before the skip test with mask 19.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.f(boxWithConstraintsScope) ? 4 : 2) : intValue2) & 19) == 18 && composer2.D()) {
                    composer2.Q();
                } else {
                    int padding = ((M0.b_2) composer2.k(t0.b0_2.e)).p(4.0f);
                    // maxWidth is the constraint width less the padding that the current density
                    // object computes from 4.0f.
                    int maxWidth = M0.a_2.h(boxWithConstraintsScope.b) - padding;
                    composer2.W(-1746271574);
                    String title = (String) this.primary;
                    boolean changed = composer2.f(title) | composer2.d(maxWidth);
                    A0.E_2 style = (A0.E_2) this.secondary;
                    boolean changed2 = changed | composer2.f(style);
                    Object remembered = composer2.L();
                    L.S_2 empty = L.k_2.a;
                    if (changed2 || remembered == empty) {
                        Intrinsics.checkNotNullParameter(title, "title");
                        float f;
                        // The search starts at 26 for titles of up to 18 characters and at 22 for
                        // longer ones.
                        if (title.length() <= 18) {
                            f = 26.0f;
                        } else {
                            f = 22.0f;
                        }
                        // Shrink the font until the title fits on one line.
                        for (; f > 14.0f; f -= 0.5f) {
                            // Each candidate copies the style with font size f and line height
                            // 1.25 times f. The upper 32 bits of the measured size give the width
                            // that is compared with maxWidth.
                            A0.E_2 candidate = A0.E_2.a(style, 0L, Y2.G_2.G(f, 4294967296L), null, null, 0L, 0,
                                    Y2.G_2.G(f * 1.25f, 4294967296L), null, null, 16646141);
                            if ((int) (A0.C_2.a((A0.C_2) this.tertiary, title, candidate, 1, 0L, 996).c >> 32) <= maxWidth) {
                                break;
                            }
                        }
                        // Example: a long title starts at 22, and if nothing fits, the loop stops
                        // when f reaches 14, so 14 is remembered. Half steps from 22 or 26 land
                        // exactly on 14, so the clamp only guards the lower bound.
                        remembered = f < 14.0f ? 14.0f : f;
                        composer2.i0(remembered);
                    }
                    float floatValue = ((Number) remembered).floatValue();
                    composer2.r(false);
                    composer2.W(-1746271574);
                    boolean changed3 = composer2.f(title) | composer2.d(maxWidth) | composer2.f(style);
                    Object rememberedState = composer2.L();
                    if (changed3 || rememberedState == empty) {
                        // Counter of extra half-point reductions. It is recreated at 0 whenever
                        // the title, width or style changes, so an earlier shrink never carries
                        // over to new text.
                        rememberedState = L.p_2.I(0, L.S_2.l);
                        composer2.i0(rememberedState);
                    }
                    MutableState mutableState = (MutableState) rememberedState;
                    composer2.r(false);
                    // Example: a fitted size of 20 with a counter of 3 gives 18.5, and the result
                    // never goes below 14.
                    float fontSize = floatValue - (((Number) mutableState.getValue()).intValue() * 0.5f);
                    if (fontSize < 14.0f) {
                        fontSize = 14.0f;
                    }
                    A0.E_2 textStyle = A0.E_2.a(style, 0L, Y2.G_2.G(fontSize, 4294967296L), null, null, 0L, 0,
                            Y2.G_2.G(fontSize * 1.25f, 4294967296L), null, null, 16646141);
                    composer2.W(-1746271574);
                    boolean changed4 = composer2.d(maxWidth) | composer2.f(mutableState) | composer2.c(fontSize);
                    Object rememberedCallback = composer2.L();
                    if (changed4 || rememberedCallback == empty) {
                        // TitleLayoutCallback receives maxWidth, the current size and the counter
                        // state, and it is rebuilt when any of them changes.
                        rememberedCallback = new TitleLayoutCallback(maxWidth, fontSize, mutableState);
                        composer2.i0(rememberedCallback);
                    }
                    Function1 onTextLayout = (Function1) rememberedCallback;
                    composer2.r(false);
                    J.L0_2.b(title, null, this.color, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, onTextLayout, textStyle, composer2, 0, 3456, 20474);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
