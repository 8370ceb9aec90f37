/*
 * Renders one settings entry inside a group. It reads a header's height, timestamp and width and
 * builds a subtitle from the selected count, the option count and a formatted count value. It
 * shows these through AppComponents.SettingsItem, wired to the indicator's onOpenSignature. When
 * total is non-null it then lays out a padded box holding ActionHandlers.ProgressBar, filled to
 * progress divided by total. All inputs are fixed at construction, so every call of e renders the
 * same data.
 */
package app.ui;

import app.theme.ColorTheme;

import java.text.NumberFormat;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsProgressGroup implements k3.f_2 {

    public final KeyboardScreenConfig indicator;
    public final ScreenSize header;
    public final int selectedCount;
    public final LinkedHashMap options;
    public final NumberFormat numberFormat;
    public final int countValue;
    public final Integer total;
    public final ColorTheme progressState;
    public final int progress;

    public SettingsProgressGroup(KeyboardScreenConfig indicator, ScreenSize header, int selectedCount, LinkedHashMap options, NumberFormat numberFormat, int countValue, Integer total, ColorTheme progressState, int progress) {
        this.indicator = indicator;
        this.header = header;
        this.selectedCount = selectedCount;
        this.options = options;
        this.numberFormat = numberFormat;
        this.countValue = countValue;
        this.total = total;
        this.progressState = progressState;
        this.progress = progress;
    }

    /**
     * Casts its three untyped arguments to the receiver scope, the composer and an Integer flag
     * word. A null receiver makes checkNotNullParameter throw, and the receiver name appears in
     * the error.
     */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        z.v_2 loadParams = (z.v_2) scope;
        L.o_2 composerValue = (L.o_2) composer;
        int flags = (Integer) changed;
        Intrinsics.checkNotNullParameter(loadParams, "$this$SettingsGroup");
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((flags & 0x11) == 16 && composerValue.D()) {
            // Reached only when bit 0 of flags is clear, bit 4 is set and D() returns true: 16
            // qualifies, 17 and 0 do not.
            composerValue.Q();
        } else {
            KeyboardScreenConfig settings = indicator;
            ScreenSize headerView = header;
            int height = headerView.height;
            long timestamp = d0.D_2.c(headerView.timestamp);
            String title = i2.e_2.i(headerView.width, composerValue);
            // The three format arguments, in order, are the selected count, the number of options,
            // and the count string filled in at index 2 below.
            Object[] args = new Object[3];
            args[0] = selectedCount;
            args[1] = options.size();
            Integer countNow = ThemeComponents.animatedValue(countValue, composerValue, 0, 2);
            // The animated count is formatted with the supplied NumberFormat, so its digits follow
            // that formatter, and a null result from format would throw here.
            Intrinsics.checkNotNullExpressionValue(args[2] = numberFormat.format(countNow), "format(...)");
            String subtitle = i2.e_2.j(2131822446, args, composerValue);
            k3.a_2 onOpenSignature = settings.onOpenSignature;
            AppComponents.SettingsItem(settings.base, height, timestamp, title, subtitle, null, null, onOpenSignature, composerValue, 0, 96);
            Integer totalValue = total;
            // The progress bar is added only when total is present; a null total leaves just the
            // settings item.
            if (totalValue != null) {
                composerValue.W(341588278);
                X.l_2 modifier = androidx.compose.foundation.layout.a_2.l(X.i_2.a, 72, 0.0F, 16, 12, 2);
                composerValue.W(733328855);
                q0.F_2 policy = z.p_2.c(X.a_2.h, false, composerValue);
                composerValue.W(-1323940314);
                int compositeKeyHash = composerValue.P;
                L.i0_2 locals = composerValue.n();
                s0.j_2.e.getClass();
                s0.n_2 setRoot = s0.i_2.b;
                T.b_2 materializer = q0.U_2.h(modifier);
                composerValue.Z();
                if (composerValue.O) {
                    composerValue.m(setRoot);
                } else {
                    composerValue.l0();
                }
                L.p_2.T(composerValue, policy, s0.i_2.e);
                L.p_2.T(composerValue, locals, s0.i_2.d);
                s0.h_2 updateNode = s0.i_2.f;
                if (composerValue.O || !Intrinsics.areEqual(composerValue.L(), compositeKeyHash)) {
                    U0.d_2.t(compositeKeyHash, composerValue, compositeKeyHash, updateNode);
                }
                U0.d_2.u(0, materializer, new L.y0_2(composerValue), composerValue, 2058660585);
                // Casting to float first avoids integer division: progress 3 and total 4 give
                // 0.75, where 3 / 4 in int arithmetic would give 0.
                float ratio = (float) progress / totalValue.intValue();
                ActionHandlers.ProgressBar(progressState, ratio, 4, true, composerValue, 3456, 0);
                U0.d_2.w(composerValue, false, true, false, false);
            } else {
                // The null branch still makes its own W call, with a separate constant, before
                // both branches meet at r(false).
                composerValue.W(57589683);
            }
            composerValue.r(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
