/*
 * Draws the theme's custom controls with the Compose runtime: a toggle switch, a small check
 * indicator, a ticked progress bar, a gauge, a spinner glyph and a weekly bar chart, plus helpers
 * for haptic ticks and animated integers. Each composable method follows the same flow. It folds
 * per-parameter change codes into a flags word and skips its body when every input is reported
 * unchanged. Otherwise it reuses stored animatables, draw lambdas and effects unless their inputs
 * changed. At the end it registers a lambda holding the original arguments so the call can be
 * re-run later. Palette colors, the animation setting read through EffectUtils and the composer
 * are the only state these methods share.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.keyboard2.BarGrowLayer;
import app.keyboard2.SemanticsFunction;
import app.theme.ColorTheme;

import java.text.Format;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ThemeComponents {

    /**
     * Single instance built once at class load from four float constants and shared by every
     * reader of the field.
     */
    public static final u.t_2 easing = new u.t_2(0.16f, 1f, 0.3f, 1f);

    /** easing, under the name the card flip (ViewFlipAnimator) reads it by. */
    public static final u.t_2 motionEasing = easing;

    static {
        // Parameter check of an overshooting CubicBezierEasing curve.
        if (Float.isNaN(0.34F) || Float.isNaN(1.56F) || Float.isNaN(0.64F) || Float.isNaN(1.0F)) {
            String message = new StringBuilder("Parameters to CubicBezierEasing cannot be NaN. Actual parameters are: ")
                    .append(0.34F).append(", ").append(1.56F).append(", ").append(0.64F).append(", ").append(1.0F)
                    .append('.').toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Toggle switch whose thumb position and track color follow isOn. The thumb is drawn by a
     * cached lambda over a 56 by 48 area, and taps are routed to onCheckedChange through a gesture
     * modifier. changedFlags holds caller change codes per parameter. Bit 4 of defaultFlags means
     * the caller omitted enabled.
     */
    public static final void SwitchButton(final ColorTheme pal, final boolean isOn, boolean enabled, final k3.c_2 onCheckedChange, L.o_2 composer, final int changedFlags, final int defaultFlags) {
        int flags;
        composer.X(1745530528);
        // Each parameter owns a two-bit slot: pal uses mask 6, isOn 48, enabled 384 and
        // onCheckedChange 3072. A slot is probed only when the caller left it zero, and it then
        // gets the high code (4, 32, 256, 2048) or the low code (2, 16, 128, 1024) depending on
        // the probe result.
        if ((changedFlags & 6) == 0) {
            flags = (composer.h(pal) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }

        if ((changedFlags & 48) == 0) {
            flags |= composer.g(isOn) ? 32 : 16;
        }

        // An omitted enabled fills its whole slot with 384 instead of probing the value, because
        // the value used will be the default set below.
        int enabledDefault = defaultFlags & 4;
        if (enabledDefault != 0) {
            flags |= 384;
        } else if ((changedFlags & 384) == 0) {
            flags |= composer.g(enabled) ? 256 : 128;
        }

        if ((changedFlags & 3072) == 0) {
            flags |= composer.h(onCheckedChange) ? 2048 : 1024;
        }

        // Mask 1171 picks the low code of every slot plus bit 0, so the body is skipped only when
        // all four report the low code. Example: changedFlags 0, with pal, isOn and the callback
        // unchanged and enabled defaulted, gives 2|16|384|1024 = 1426, and 1426 & 1171 = 1170.
        if ((flags & 1171) == 1170 && composer.D()) {
            composer.Q();
        } else {
            // Must run after the flags are built and before enabled is read below, so an omitted
            // argument behaves as enabled.
            if (enabledDefault != 0) {
                enabled = true;
            }

            boolean animate = EffectUtils.isAnimationEnabled((Context) composer.k(t0.M_2.b));

            composer.W(1849434622);

            // The thumb animatable is created only when the stored slot holds the empty marker,
            // starting at 1 for on and 0 for off. Later passes reuse it, so a changed isOn does
            // not reset it here and the keyed effect below moves it instead.
            Object cached = composer.L();
            L.S_2 empty = L.k_2.a;
            if (cached == empty) {
                cached = u.d_2.a(isOn ? 1.0F : 0.0F);
                composer.i0(cached);
            }

            u.c_2 thumbPosition = (u.c_2) cached;
            composer.r(false);

            Boolean effectKey = isOn;
            composer.W(-1746271574);

            // Non-short-circuit ORs make every probe run on each pass, keeping the probe sequence
            // the same whatever the earlier results. The coroutine is rebuilt when isOn's slot
            // reports 32, the animation setting changes or the animatable instance differs.
            boolean changed = (flags & 112) == 32
                    | composer.g(animate)
                    | composer.h(thumbPosition);
            Object effect = composer.L();
            if (changed || effect == empty) {
                effect = new SwitchToggleCoroutine(isOn, animate, thumbPosition, null);
                composer.i0(effect);
            }
            k3.e_2 block = (k3.e_2) effect;
            composer.r(false);

            // The effect is keyed on isOn, so each toggle launches the block again with the new
            // target.
            L.p_2.e(composer, effectKey, block);

            boolean dark = pal.dark;
            // The track color target depends first on isOn, then on the dark flag when off. The
            // 150 or 0 passed next depends on the animation setting, and "botao" is the label
            // handed along with it.
            L.U0_2 botao = t.K_2.a(d0.D_2.c(isOn ? 4293819184L : dark ? 4287268735L : 4283913294L), u.d_2.l(animate ? 150 : 0, 6, null), "botao", composer, 384, 8);

            // The thumb color depends only on the palette's dark flag, not on isOn.
            long thumbColor = d0.D_2.c(dark ? 4281611311L : 4292269004L);
            X.l_2 size = androidx.compose.foundation.layout.c_2.m(X.i_2.a, 56, 48);
            composer.W(5004770);
            // The layer lambda is rebuilt only when enabled's slot reports 256, and it captures
            // enabled, so the disabled look follows that argument.
            boolean changed2 = (flags & 896) == 256;

            Object cachedLayer = composer.L();

            if (changed2 || cachedLayer == empty) {
                cachedLayer = new SemanticsFunction(2, enabled);
                composer.i0(cachedLayer);
            }
            k3.c_2 layerBlock = (k3.c_2) cachedLayer;
            composer.r(false);

            X.l_2 faded = androidx.compose.ui.graphics.a_2.a(size, layerBlock);

            y0.h_2 role = new y0.h_2(2);
            // Role value 2 and the current isOn, enabled and callback are passed to the gesture
            // handler on every pass rather than being cached.
            X.l_2 switchGestureHandler = q2.a_2.l(faded, new D.d_2(isOn, enabled, role, onCheckedChange));

            composer.W(-1746271574);

            // The draw lambda captures the thumb color, the shared thumb animatable and the
            // animated track state, and is rebuilt when any of the three differs.
            boolean changed3 = composer.e(thumbColor) | composer.h(thumbPosition) | composer.f(botao);

            Object cachedDraw = composer.L();

            if (changed3 || cachedDraw == empty) {
                cachedDraw = new SwitchThumbLambda(thumbColor, thumbPosition, botao);
                composer.i0(cachedDraw);
            }
            k3.c_2 drawBlock = (k3.c_2) cachedDraw;
            composer.r(false);

            z.p_2.a(androidx.compose.ui.draw.a_2.a(switchGestureHandler, drawBlock), composer, 0);
        }

        // Restarts this composable when its scope is invalidated.
        L.m0_2 scope = composer.v();

        if (scope != null) {
            scope.d = new RecomposeIndicatorLambda(pal, isOn, enabled, onCheckedChange, changedFlags, defaultFlags);
        }
    }

    /**
     * Fixed 16-unit square drawn by a cached CheckIconDrawer using the given stroke width and
     * tint. Only strokeWidth is probed for the flags. tintColor's change code there comes solely
     * from changedFlags.
     */
    public static final void Indicator(final long tintColor, final float strokeWidth, L.o_2 composer, final int changedFlags) {
        composer.X(-1090374919);
        // strokeWidth sits in the 48 slot. Because the tint slot is never probed, the skip test 18
        // needs the caller to have left bits 0 and 2 clear.
        final int flags = (composer.c(strokeWidth) ? 32 : 16) | changedFlags;

        if ((flags & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            X.l_2 indicatorSize = androidx.compose.foundation.layout.c_2.l(X.i_2.a, 16);

            composer.W(-1633490746);

            boolean changed = (flags & 112) == 32 | composer.e(tintColor);

            Object cached = composer.L();

            // The drawer is recreated when strokeWidth reports code 32, the tint differs or the
            // slot is empty.
            if (changed || cached == L.k_2.a) {
                cached = new CheckIconDrawer(strokeWidth, tintColor);
                composer.i0(cached);
            }
            k3.c_2 block = (k3.c_2) cached;

            composer.r(false);

            i2.c_2.b(indicatorSize, block, composer, 6);
        }

        L.m0_2 scope = composer.v();

        if (scope != null) {
            scope.d = new IndicatorLambda(tintColor, strokeWidth, changedFlags, 1);
        }
    }

    /**
     * Full-width, 24-unit-high bar that snaps progress to one of ticks + 1 steps. It plays a
     * haptic sync effect whenever the step changes and hands drawing to TickBarContent. It also
     * reads the current View so the effect can trigger feedback on it.
     */
    public static final void ProgressBar(final ColorTheme pal, final float progress, final int ticks, L.o_2 composer, final int changedFlags) {
        composer.X(-1910217145);

        // All three parameters are probed on every call, ignoring any caller codes, and combined
        // with changedFlags. The skip test 146 requires the low codes 2, 16 and 128 with bit 0
        // clear.
        int flags = (composer.h(pal) ? 4 : 2) | changedFlags | (composer.c(progress) ? 32 : 16) | (composer.d(ticks) ? 256 : 128);

        if ((flags & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            final View view = (View) composer.k(t0.M_2.f);
            boolean isAnimationEnabled = EffectUtils.isAnimationEnabled((Context) composer.k(t0.M_2.b));

            composer.W(1849434622);

            // The holder for the last step is created once with -1 and then survives
            // recomposition, so HapticValueSync can compare the new tick against it.
            Object cached = composer.L();
            L.S_2 empty = L.k_2.a;
            if (cached == empty) {
                cached = L.p_2.I(-1, L.S_2.l);
                composer.i0(cached);
            }
            L.X_2 lastTick = (L.X_2) cached;
            composer.r(false);

            // The 0.001 nudge stops float error from dropping a step before truncation. Example:
            // progress 0.7f times 10 is about 6.9999998, which would truncate to 6, but the nudge
            // gives 7.0009998 and so 7. The result is then passed with bounds 0 and ticks.
            final int tick = i2.b_2.f((int) (progress * ticks + 0.001f), 0, ticks);
            Integer effectKey = tick;

            composer.W(-1746271574);

            // The effect is keyed on the step, not the raw progress, so small progress changes
            // inside one step do not launch it again.
            boolean changed = composer.d(tick) | composer.h(view);
            Object effect = composer.L();
            if (changed || effect == empty) {
                effect = new HapticValueSync(tick, view, lastTick, null);
                composer.i0(effect);
            }
            k3.e_2 block = (k3.e_2) effect;
            composer.r(false);

            L.p_2.e(composer, effectKey, block);

            // Content is wrapped with the palette, raw progress, tick count, snapped step and
            // animation flag, so drawing can use both the exact and the snapped value.
            i2.c_2.a(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f), 24), null, T.g_2.b(composer, -289603683, new TickBarContent(pal, progress, ticks, tick, isAnimationEnabled)), composer, 3078, 6);
        }

        L.m0_2 scope = composer.v();

        if (scope != null) {
            scope.d = new ScrollContentLambda(pal, progress, ticks, changedFlags);
        }
    }

    /**
     * Fixed 96-unit-high, full-width gauge drawn by a cached GaugeDrawer from rpm, maxRpm and four
     * palette colors.
     */
    public static final void Gauge(final ColorTheme pal, final float rpm, final float maxRpm, L.o_2 composer, final int changedFlags) {
        composer.X(-1431588940);

        // As in ProgressBar, every parameter is probed unconditionally. Slots 6, 48 and 384 hold
        // pal, rpm and maxRpm.
        int flags = (composer.h(pal) ? 4 : 2) | changedFlags | (composer.c(rpm) ? 32 : 16) | (composer.c(maxRpm) ? 256 : 128);

        // The condition is inverted relative to the other methods, so the drawing branch comes
        // first and the skip call sits in the else branch.
        if ((flags & 147) != 146 || !composer.D()) {
            final long surfaceColor = d0.D_2.b(pal.surface);
            final long secondaryColor = d0.D_2.b(pal.secondaryTextColor());
            final long outlineColor = d0.D_2.b(pal.borderColor);
            final long accentColor = d0.D_2.b(pal.accent);

            X.l_2 sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0f), 96);

            composer.W(-1224400529);

            // The colors are compared by value after conversion, so a palette object with new
            // fields but the same colors keeps the cached drawer. The rpm and maxRpm codes are
            // taken from flags.
            boolean changed = (flags & 112) == 32 | composer.e(surfaceColor) | composer.e(outlineColor) | composer.e(secondaryColor) | composer.e(accentColor) | (flags & 896) == 256;

            Object cached = composer.L();

            if (changed || cached == L.k_2.a) {
                GaugeDrawer drawer = new GaugeDrawer(rpm, surfaceColor, maxRpm, outlineColor, secondaryColor, accentColor);
                composer.i0(drawer);
                cached = drawer;
            }
            k3.c_2 block = (k3.c_2) cached;
            composer.r(false);

            i2.c_2.b(sized, block, composer, 6);
        } else {
            composer.Q();
        }

        L.m0_2 scope = composer.v();

        if (scope != null) {
            scope.d = new DrawActionInvoker(pal, rpm, maxRpm, changedFlags);
        }
    }

    /**
     * Stateless helper that paints a spinner glyph centered at (centerX, centerY) onto the given
     * draw scope. Calls are made in back-to-front order, so each later shape covers the earlier
     * ones.
     */
    public static final void drawSpinner(
            f0.d_2 drawScope,
            long glowColor,
            float centerY,
            long coreColor,
            float radius,
            long ringColor,
            long hubColor,
            float centerX,
            float glowRadius,
            float angle
    ) {
        // The stroke width is derived from 1.5 through the scope, and the same value is used for
        // the outer ring and the three spokes.
        float strokeWidth = drawScope.W((float) 1.5);

        // The outermost layer is a filled glow circle of glowRadius, using glowColor combined with
        // 0.85.
        f0.d_2.U(drawScope, d0.r_2.c(0.85f, glowColor), glowRadius, D2.n_2.f(centerX, centerY), 0.0f, null, 120);
        // The core is filled at 28% of radius, so for radius 40 it spans 11.2 around the center.
        f0.d_2.U(drawScope, coreColor, radius * 0.28f, D2.n_2.f(centerX, centerY), 0.0f, null, 120);
        // The ring is stroked at the full radius and passes a stroke description where the fill
        // calls pass null.
        f0.d_2.U(drawScope, ringColor, radius, D2.n_2.f(centerX, centerY), 0.0f, new f0.h_2(strokeWidth, 0.0f, 0, 0, 30), 104);
        // Three spokes, 120 degrees apart, rotated by the given angle.
        for (int spoke = 0; spoke < 3; spoke++) {
            // 2.094 is about a third of a full turn in radians, so spokes sit at angle, angle +
            // 2.094 and angle + 4.188. Advancing angle between frames turns all three together.
            double spokeAngle = (spoke * 2.094f) + angle;
            // Each spoke runs from 30% to 90% of radius along its direction. The y ends use sin
            // times radius times the factor plus centerY, and the x ends pass cos, radius, the
            // same factor and centerX.
            f0.d_2.t(drawScope, ringColor, D2.n_2.f(u.i_2.a((float) Math.cos(spokeAngle), radius, 0.3f, centerX), ((float) Math.sin(spokeAngle)) * radius * 0.3f + centerY), D2.n_2.f(u.i_2.a((float) Math.cos(spokeAngle), radius, 0.9f, centerX), ((float) Math.sin(spokeAngle)) * radius * 0.9f + centerY), strokeWidth, 496);
        }
        // The hub is drawn last at a size derived from 3 through the scope, covering the inner
        // spoke ends and core center.
        f0.d_2.U(drawScope, hubColor, drawScope.W(3), D2.n_2.f(centerX, centerY), 0.0f, null, 120);
    }

    /**
     * Row of equal-width columns, one per day entry, each holding an optional count label, a
     * rounded bar scaled to the week's maximum and a narrow weekday label. Entries are read as
     * pairs whose h field is a LocalDate and whose i field is an integer count. Per-bar scale
     * animatables and one reveal animatable are driven by StaggeredPulseCoroutine, which is keyed
     * on the list.
     */
    public static final void WeekBarChart(final ColorTheme pal, final List days, L.o_2 composer, final int changedFlags) {
        composer.X(678352763);
        int flags = changedFlags | (composer.h(pal) ? 4 : 2) | (composer.h(days) ? 32 : 16);
        if ((flags & 19) != 18 || !composer.D()) {
            boolean isAnimationEnabled = EffectUtils.isAnimationEnabled((Context) composer.k(t0.M_2.b));
            // A linear scan for the largest count. An empty list leaves max null.
            Iterator it = days.iterator();
            Integer max;
            if (!it.hasNext()) {
                max = null;
            } else {
                max = ((Number) ((X2.f_2) it.next()).i).intValue();
                while (it.hasNext()) {
                    Integer candidate = ((Number) ((X2.f_2) it.next()).i).intValue();
                    if (((Comparable) max).compareTo((Object) candidate) < 0) {
                        max = candidate;
                    }
                }
            }
            // An empty list gives 0, which later selects the zero-height path and no peak.
            int maxCount = max != null ? max : 0;
            // Index of the first day with the highest positive count, or -1.
            Iterator it2 = days.iterator();
            // Example: counts 3, 7, 7, 2 give maxCount 7 and peakIndex 1, the first of the tied
            // days. All-zero counts never match because maxCount must be positive, so peakIndex
            // ends at -1.
            int peakIndex = 0;
            while (true) {
                if (!it2.hasNext()) {
                    peakIndex = -1;
                    break;
                } else if (((Number) ((X2.f_2) it2.next()).i).intValue() == maxCount && maxCount > 0) {
                    break;
                } else {
                    peakIndex++;
                }
            }
            composer.W(5004770);
            boolean daysChanged = composer.f(days);
            Object cachedBars = composer.L();
            L.S_2 empty = L.k_2.a;
            // One scale animatable per day, rebuilt whenever the list changes. They start at 0.04
            // when animations are on, leaving room to grow, and at 1 otherwise.
            if (daysChanged || cachedBars == empty) {
                ArrayList bars = new ArrayList<>(Y2.n_2.b0(days, 10));
                cachedBars = bars;
                Iterator it3 = days.iterator();
                while (it3.hasNext()) {
                    X2.f_2 day = (X2.f_2) it3.next();
                    bars.add(u.d_2.a(isAnimationEnabled ? 0.04f : 1.0f));
                }
                composer.i0(cachedBars);
            }
            List barScales = (List) cachedBars;
            composer.r(false);
            composer.W(5004770);
            boolean daysChanged2 = composer.f(days);
            Object cachedReveal = composer.L();
            // The reveal value starts hidden at 0 only when animating. Otherwise it starts at 1,
            // so the peak label is visible at once.
            if (daysChanged2 || cachedReveal == empty) {
                cachedReveal = u.d_2.a(isAnimationEnabled ? 0.0f : 1.0f);
                composer.i0(cachedReveal);
            }
            final u.c_2 reveal = (u.c_2) cachedReveal;
            composer.r(false);

            composer.W(-1224400529);

            // The coroutine receives the per-bar scales, the list and the reveal value, and is
            // recreated when any of them or the animation flag changes.
            boolean effectChanged = composer.g(isAnimationEnabled) | composer.h(barScales) | composer.h(days) | composer.h(reveal);
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                StaggeredPulseCoroutine staggeredPulseCoroutine = new StaggeredPulseCoroutine(isAnimationEnabled, barScales, days, reveal, null);
                composer.i0(staggeredPulseCoroutine);
                effect = staggeredPulseCoroutine;
            }
            k3.e_2 block = (k3.e_2) effect;
            composer.r(false);
            L.p_2.e(composer, days, block);
            composer.W(1849434622);
            // The integer formatter is created once and reused for every later call, using the
            // default locale at the time of creation.
            Object cachedFormat = composer.L();
            if (cachedFormat == empty) {
                cachedFormat = NumberFormat.getIntegerInstance();
                composer.i0(cachedFormat);
            }
            Format format = (NumberFormat) cachedFormat;

            composer.r(false);

            X.i_2 modifier = X.i_2.a;
            X.l_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
            z.h_2 spacing = z.k_2.g(6);
            composer.W(693286680);
            // The row spaces children 6 apart. The following node setup calls repeat for every
            // column, box and inner column inside the loop.
            q0.F_2 rowPolicy = z.Y_2.a(spacing, X.a_2.q, composer);

            composer.W(-1323940314);

            int rowHash = composer.P;
            L.i0_2 rowLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 rowConstructor = s0.i_2.b;
            T.b_2 rowContent = q0.U_2.h(fillMaxWidth);
            composer.Z();
            if (composer.O) {
                composer.m(rowConstructor);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, rowPolicy, s0.i_2.e);
            L.p_2.T(composer, rowLocals, s0.i_2.d);
            s0.h_2 setRowHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), rowHash)) {
                U0.d_2.t(rowHash, composer, rowHash, setRowHash);
            }
            U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            composer.W(-699573364);
            // index tracks the position for peak matching and for per-bar animatable lookup.
            // nextIndex is taken before the body so the increment happens once per entry.
            Iterator it4 = days.iterator();
            int index = 0;
            while (it4.hasNext()) {
                final Object item = it4.next();

                int nextIndex = index + 1;
                if (index < 0) {
                    D2.n_2.W();
                    throw null;
                }
                X2.f_2 day = (X2.f_2) item;
                LocalDate localDate = (LocalDate) day.h;
                int count = ((Number) day.i).intValue();
                if (!(1.0f > 0.0)) {
                    String message = U0.d_2.k(1.0f, "invalid weight ", "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                LayoutWeightElement weight = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
                X.b_2 centerHorizontally = X.a_2.u;
                composer.W(-483455358);
                z.c_2 top = z.k_2.c;
                q0.F_2 columnPolicy = z.u_2.a(top, centerHorizontally, composer);
                composer.W(-1323940314);
                int columnHash = composer.P;
                L.i0_2 columnLocals = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 nodeConstructor = s0.i_2.b;
                T.b_2 columnContent = q0.U_2.h(weight);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.l0();
                }
                s0.h_2 setPolicy = s0.i_2.e;
                L.p_2.T(composer, columnPolicy, setPolicy);
                s0.h_2 setLocals = s0.i_2.d;
                L.p_2.T(composer, columnLocals, setLocals);
                s0.h_2 setHash = s0.i_2.f;
                if (composer.O || !l3.i_2.a(composer.L(), columnHash)) {
                    U0.d_2.t(columnHash, composer, columnHash, setHash);
                }
                U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
                X.l_2 barArea = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 90);
                X.d_2 bottomCenter = X.a_2.o;
                composer.W(733328855);
                q0.F_2 boxPolicy = z.p_2.c(bottomCenter, false, composer);
                composer.W(-1323940314);
                int boxHash = composer.P;
                L.i0_2 boxLocals = composer.n();
                T.b_2 boxContent = q0.U_2.h(barArea);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, boxPolicy, setPolicy);
                L.p_2.T(composer, boxLocals, setLocals);
                if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
                    U0.d_2.t(boxHash, composer, boxHash, setHash);
                }
                U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
                composer.W(-483455358);
                q0.F_2 innerPolicy = z.u_2.a(top, centerHorizontally, composer);
                composer.W(-1323940314);
                int innerHash = composer.P;
                L.i0_2 innerLocals = composer.n();
                T.b_2 innerContent = q0.U_2.h(modifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, innerPolicy, setPolicy);
                L.p_2.T(composer, innerLocals, setLocals);
                if (composer.O || !l3.i_2.a(composer.L(), innerHash)) {
                    U0.d_2.t(innerHash, composer, innerHash, setHash);
                }
                U0.d_2.u(0, innerContent, new L.y0_2(composer), composer, 2058660585);
                // The color starts as accent, is used for the peak label and is switched to muted
                // further down for non-peak bars.
                int barColor = pal.accent;
                // Only the peak day shows its count above the bar.
                if (index == peakIndex) {
                    composer.W(245770165);
                    // With a US-style default locale, a count of 1234 would show as 1,234 because
                    // the integer formatter groups digits.
                    String countText = format.format(Integer.valueOf(count));
                    long textColor = d0.D_2.b(barColor);
                    long fontSize = Y2.G_2.u(11);
                    long lineHeight = Y2.G_2.u(13);
                    F0.u_2 bold = F0.u_2.n;
                    composer.W(5004770);
                    boolean revealChanged = composer.h(reveal);
                    Object cachedLayer = composer.L();
                    // The label's layer lambda reads the shared reveal animatable, so the
                    // staggered effect can fade or scale the peak count in.
                    if (revealChanged || cachedLayer == empty) {
                        cachedLayer = new GraphicsLayerAction(reveal, 2);
                        composer.i0(cachedLayer);
                    }
                    k3.c_2 layerBlock = (k3.c_2) cachedLayer;
                    composer.r(false);
                    J.L0_2.b(countText, androidx.compose.ui.graphics.a_2.a(modifier, layerBlock), textColor, fontSize, bold, null, 0L, null, null, lineHeight, 0, false, 1, 0, null, null, composer, 199680, 3462, 117712);
                } else {
                    composer.W(235933338);
                }
                composer.r(false);

                // The maxCount guard avoids dividing by zero on an all-zero or empty week.
                float fraction;
                if (maxCount > 0) {
                    fraction = (float) count / maxCount;
                } else {
                    fraction = 0.0f;
                }

                X.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);

                // The bar area is 70 units tall at most. Example: count 2 of max 7 gives 20. A
                // count of 0 gives 0, which is raised to the 3-unit minimum so every day still
                // shows a stub.
                float barHeight = 70 * fraction;
                if (barHeight < 3.0f) {
                    barHeight = 3.0f;
                }

                X.l_2 sized = androidx.compose.foundation.layout.c_2.f(fullWidth, barHeight);

                composer.W(-1633490746);
                // Each bar's layer lambda is keyed on its index into barScales, so bar i reads
                // animatable i. The list size matching the days list is what makes that lookup
                // line up.
                boolean barChanged = composer.h(barScales) | composer.d(index);

                Object cachedBar = composer.L();

                if (barChanged || cachedBar == empty) {
                    cachedBar = new BarGrowLayer(barScales, index, 1);
                    composer.i0(cachedBar);
                }
                k3.c_2 barBlock = (k3.c_2) cachedBar;

                composer.r(false);

                X.l_2 drawing = androidx.compose.ui.graphics.a_2.a(sized, barBlock);

                float topCorner = 4;
                float bottomCorner = 2;
                E.e_2 defaultShape = E.f_2.a;

                // Corner sizes are passed as top 4, top 4, then 2 and 2, so the bar is rounder at
                // its top than at its base.
                X.l_2 shaped = q2.a_2.h(drawing, new E.e_2(
                        new E.b_2(topCorner),
                        new E.b_2(topCorner),
                        new E.b_2(bottomCorner),
                        new E.b_2(bottomCorner)
                ));

                // This is applied after the label was drawn, so only the bar changes color, and
                // the peak bar alone keeps the accent.
                if (index != peakIndex) {
                    barColor = pal.mutedTextColor();
                }

                z.p_2.a(androidx.compose.foundation.a_2.b(shaped, d0.D_2.b(barColor), d0.D_2.a), composer, 0);
                composer.r(false);
                composer.r(true);
                U0.d_2.w(composer, false, false, false, true);
                composer.r(false);
                composer.r(false);

                // Narrow names can repeat within a week, as in many locales two days share one
                // letter, so labels are not unique keys.
                String dayName = localDate.getDayOfWeek().getDisplayName(TextStyle.NARROW, Locale.getDefault());

                long labelColor = d0.D_2.b(pal.secondaryTextColor());
                long labelSize = Y2.G_2.u(10);
                long labelLineHeight = Y2.G_2.u(12);

                // The same 4 used for the top corners is reused as the label's spacing value.
                X.l_2 labelModifier = androidx.compose.foundation.layout.a_2.f(modifier, 0.0f, topCorner, 1);

                J.L0_2.b(dayName, labelModifier, labelColor, labelSize, null, null, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 130032);

                U0.d_2.w(composer, false, true, false, false);
                index = nextIndex;
            }
            U0.d_2.w(composer, false, false, true, false);
            composer.r(false);
        } else {
            composer.Q();
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ActionComposable2(pal, changedFlags, 0, days);
        }
    }

    /**
     * Triggers haptic feedback on the view, choosing a different feedback constant at API level 30
     * and above.
     */
    public static final void hapticTick(View view) {
        if (Build.VERSION.SDK_INT < 30) {
            view.performHapticFeedback(6);
        } else {
            view.performHapticFeedback(16);
        }
    }

    /** hapticTick under the name the card flip (ViewFlipAnimator) calls it by. */
    public static final void performFeedback(View view) {
        hapticTick(view);
    }

    /**
     * Returns an integer that follows target through a stored animatable. The animatable starts at
     * 0 when animations are on and bit 2 of defaultFlags is clear, and at target otherwise.
     * ScaleAnimationCoroutine is re-keyed on target, and the current float value is converted back
     * to int on every call.
     */
    public static final int animatedValue(int target, L.o_2 composer, int changedFlags, int defaultFlags) {
        composer.W(1042804000);

        boolean startFromZero = true;
        // Bit 2 of defaultFlags set means the caller asked not to start from zero.
        if ((defaultFlags & 2) != 0) {
            startFromZero = false;
        }

        boolean isAnimationEnabled = EffectUtils.isAnimationEnabled((Context) composer.k(t0.M_2.b));

        composer.W(1849434622);

        Object cached = composer.L();
        L.S_2 empty = L.k_2.a;
        if (cached == empty) {
            // This runs only for the first value. Later target changes reach the animatable
            // through the keyed effect, not here.
            cached = u.d_2.a(startFromZero && isAnimationEnabled ? 0.0F : target);
            composer.i0(cached);
        }
        u.c_2 animatable = (u.c_2) cached;

        composer.r(false);

        Integer effectKey = target;

        composer.W(-1746271574);

        // target's probe joins the key inputs, so a new target rebuilds the coroutine with the new
        // end value.
        boolean changed = composer.g(isAnimationEnabled) | composer.h(animatable) | composer.d(target);
        Object effect = composer.L();

        if (changed || effect == empty) {
            effect = new ScaleAnimationCoroutine(isAnimationEnabled, animatable, target, null);
            composer.i0(effect);
        }

        k3.e_2 block = (k3.e_2) effect;

        composer.r(false);

        L.p_2.e(composer, effectKey, block);

        // The animatable's current value is read on this pass, so callers see intermediate values
        // while the effect runs.
        int rounded = Y2.G_2.O(((Number) animatable.d()).floatValue());

        composer.r(false);

        return rounded;
    }
}
