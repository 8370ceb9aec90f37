/*
 * Builds the onboarding card as animated-visibility content: a column on a modifier derived from
 * EffectUtils.pageFxModifier, holding a title, a subtitle and two selectable rows from
 * SettingsScreensKt.showSelectableRow. The palette supplies the text colours and the accent tint.
 * The theme state, both expanded flags and both click callbacks pass straight through to the rows.
 * Every call in invoke runs against the one composer in the order written, which is why the rows
 * follow the two texts.
 */
package app.ui;

import app.theme.ColorTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingContent implements Function3 {
    public final BaseColors palette;
    public final ColorTheme state;
    public final boolean expanded;
    public final Function0 onFirstClick;
    public final boolean expandedSecond;
    public final Function0 onSecondClick;

    public OnboardingContent(BaseColors palette, ColorTheme state, boolean expanded, Function0 onFirstClick, boolean expandedSecond, Function0 onSecondClick) {
        this.palette = palette;
        this.state = state;
        this.expanded = expanded;
        this.onFirstClick = onFirstClick;
        this.expandedSecond = expandedSecond;
        this.onSecondClick = onSecondClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t.q_2 animatedVisibilityScope = (t.q_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        X.l_2 cardModifier = q2.a_2.h(androidx.compose.foundation.layout.c_2.d(EffectUtils.pageFxModifier(composer), 1.0F), E.f_2.b(20));
        BaseColors baseColors = this.palette;
        // The palette's accent colour goes through d0.r_2.c with the factor 0.14 and is layered
        // onto cardModifier together with the value 16, so the card tint always follows whatever
        // accent the palette holds.
        X.l_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(cardModifier,
                d0.r_2.c(0.14F, baseColors.accent), d0.D_2.a), 16);
        z.h_2 spacing = z.k_2.g(10);
        composer.W(-483455358);
        q0.F_2 columnPolicy = z.u_2.a(spacing, X.a_2.t, composer);
        composer.W(-1323940314);
        int currentCompositeKeyHash = composer.P;
        L.i0_2 currentCompositionLocalMap = composer.n();
        s0.n_2 nodeFactory = s0.i_2.b;
        T.b_2 materializeModifier = q0.U_2.h(paddedModifier);
        composer.Z();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        L.p_2.T(composer, columnPolicy, s0.i_2.e);
        L.p_2.T(composer, currentCompositionLocalMap, s0.i_2.d);
        s0.h_2 setCompositeKeyHash = s0.i_2.f;
        if (composer.O || !Intrinsics.areEqual(composer.L(), currentCompositeKeyHash)) {
            U0.d_2.t(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        U0.d_2.u(0, materializeModifier, new L.y0_2(composer), composer, 2058660585);
        // Title and subtitle are resource strings resolved through the composer and coloured with
        // palette.on and palette.onVariant respectively; the title gets the larger sizes, 16 and
        // 24 against 14 and 20.
        J.L0_2.b(i2.e_2.i(R.string.onboarding_title, composer), null, baseColors.on, Y2.G_2.u(16), F0.u_2.n, null, 0L, null, null, Y2.G_2.u(24), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
        J.L0_2.b(i2.e_2.i(R.string.onboarding_subtitle, composer), null, baseColors.onVariant, Y2.G_2.u(14), null, null, 0L, null, null, Y2.G_2.u(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
        // Each row receives its own index, 1 or 2. The first row always gets true as its seventh
        // argument, while the second gets the first row's expanded flag there, so the second row's
        // input changes whenever the first row expands or collapses.
        SettingsScreensKt.showSelectableRow(this.state, 1, i2.e_2.i(R.string.onboarding_settings_title, composer), i2.e_2.i(R.string.onboarding_settings_body, composer), this.expanded, i2.e_2.i(R.string.onboarding_settings_button, composer), true, this.onFirstClick, composer, 1572912);
        SettingsScreensKt.showSelectableRow(this.state, 2, i2.e_2.i(R.string.onboarding_teach_title, composer), i2.e_2.i(R.string.onboarding_teach_body, composer), this.expandedSecond, i2.e_2.i(R.string.onboarding_teach_button, composer), this.expanded, this.onSecondClick, composer, 48);
        U0.d_2.w(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
