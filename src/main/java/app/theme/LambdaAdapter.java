/*
 * A single function object whose invoke method runs one of many small bodies, picked by variant,
 * on the argument and the captured value. Each body casts both objects to the exact types it
 * expects, so a caller must pair each variant number with a matching captured value and argument
 * type, or invoke throws ClassCastException. The bodies cover mapping and filtering strings,
 * drawing onto canvases, layout and state callbacks, keyboard view creation, a settings update and
 * element formatting for collection and map text. Most bodies return the shared X2.l_2.a value;
 * the others return a string, a Boolean, a view or a new B.l_2.
 */
package app.theme;

import app.keyboard2.KeyboardUtilsKt;
import app.keyboard2.ChartPoint;
import app.keyboard2.TranslationPanel;
import app.keyboard2.KeyboardView;
import app.keyboard2.KeyRowGroup;

import app.ui.DispatchLambda2;
import app.ui.ColorHolder;
import app.ui.SplitSessionHandler;
import app.ui.ComposeHelpers;
import app.ui.LanguageModelManager;
import app.ui.KeyboardScreenConfig;
import app.ui.InviteNotices;
import app.ui.SwipeAnimationState;
import app.ui.ColorMath;
import app.ui.BaseColors;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared function object; {@code variant} selects which lambda body runs on the captured value.
 */
public final class LambdaAdapter implements k3.c_2 {

    /**
     * Chooses the case in invoke; any value other than 0 to 18 falls to the default branch, which
     * expects an Integer argument and a Q.m_2 captured value.
     */
    public final int variant;

    /**
     * Fixed at construction and cast afresh on every call, so its runtime type must suit the
     * chosen variant.
     */
    public final Object captured;

    public LambdaAdapter(Object obj, int variant) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                l3.i_2.e(str, "it");
                LocalDate cutoff = ThemePricing.cutoff;
                LocalDate date = (LocalDate) this.captured;
                l3.i_2.b(date);
                // Passes the argument string and the captured date, with the constant 4, to
                // ThemePricing.resolve and returns whatever it gives.
                return ThemePricing.priceFor(str, date, 4);
            case 1:
                String str2 = (String) obj;
                l3.i_2.e(str2, "it");
                ((TranslationPanel) this.captured).getClass();
                String normalized = TranslationPanel.capitalize(str2);
                Locale locale = Locale.getDefault();
                l3.i_2.d(locale, "getDefault(...)");
                // Lowercasing uses the device's default locale, so results differ by locale; in a
                // Turkish locale, for example, "I" becomes a dotless "ı".
                String lowerCase = normalized.toLowerCase(locale);
                l3.i_2.d(lowerCase, "toLowerCase(...)");
                return lowerCase;
            case 2:
                String str3 = (String) obj;
                l3.i_2.e(str3, "it");
                // Yields TRUE only for strings the captured list lacks (compared with equals), so
                // it acts as a filter that drops strings already in the list.
                return Boolean.valueOf(!((ArrayList) this.captured).contains(str3));
            case 3:
                d0.F_2 layer = (d0.F_2) obj;
                l3.i_2.e(layer, "$this$graphicsLayer");
                L.U0_2 scaleState = (L.U0_2) this.captured;
                // Both calls receive the same value read from the captured state, so the two layer
                // properties always move together.
                layer.i(((Number) scaleState.getValue()).floatValue());
                layer.q(((Number) scaleState.getValue()).floatValue());
                return X2.l_2.a;
            case 4:
                y0.k_2 semantics = (y0.k_2) obj;
                l3.i_2.e(semantics, "$this$clearAndSetSemantics");
                String[] parts = new String[3];
                ItemState itemState = (ItemState) this.captured;
                parts[0] = itemState.title;
                parts[1] = itemState.text;
                parts[2] = itemState.subtitle;
                // The three parts are kept in title, text, subtitle order; those for which
                // t3.k_2.Q returns true are dropped, and the rest are joined with ". " and set on
                // the semantics receiver.
                Iterable partList = Y2.l_2.t0(parts);
                ArrayList arrayList = new ArrayList();
                for (Object part : partList) {
                    String str4 = (String) part;
                    if (!t3.k_2.Q(str4)) {
                        arrayList.add(str4);
                    }
                }
                y0.t_2.e(semantics, Y2.m_2.u0(arrayList, ". ", null, null, null, 62));
                return X2.l_2.a;
            case 5:
                Paint paint = (Paint) obj;
                l3.i_2.e(paint, "$this$raised");
                // argb is narrowed to int, which keeps its low 32 bits, and Paint.setColor reads
                // those as the colour.
                paint.setColor((int) ((ColorHolder) this.captured).argb);
                return X2.l_2.a;
            case 6:
                f0.d_2 imageCanvas = (f0.d_2) obj;
                l3.i_2.e(imageCanvas, "$this$Canvas");
                long canvasSize = imageCanvas.h();
                d0.f_2 image = (d0.f_2) this.captured;
                X2.f_2 fitted = ComposeHelpers.fitSize(image, canvasSize);
                float fittedWidth = ((Number) fitted.h).floatValue();
                // The draw offset below is half the leftover space on each axis, truncated to int.
                // A canvas width of 300 and a fitted width of 200 give x = 50; a fitted size
                // larger than the canvas gives a negative offset.
                float fittedHeight = ((Number) fitted.i).floatValue();
                // Draw the image centred in the canvas.
                f0.d_2.I(imageCanvas, image, 0L, 0L,
                        a.a_2.a((int) ((c0.e_2.d(imageCanvas.h()) - fittedWidth) / 2.0f),
                        (int) ((c0.e_2.b(imageCanvas.h()) - fittedHeight) / 2.0f)),
                        Y2.C_2.c((int) fittedWidth, (int) fittedHeight), 0.0f, null, 2, 486);
                return X2.l_2.a;
            case 7:
                s0.E_2 contentScope = (s0.E_2) obj;
                l3.i_2.e(contentScope, "$this$drawWithContent");
                double angle = Math.toRadians(120.0);
                float sin = (float) Math.sin(angle);
                // The direction vector is (sin 120°, −cos 120°) ≈ (0.866, 0.5). The gradient line
                // runs along it, through the band centre.
                float cos = -((float) Math.cos(angle));
                f0.d_2 drawScope = contentScope.h;
                // The band is 2.4 times the canvas width and slides by its surplus width. For
                // width 100 and height 50: bandWidth = 240, travel = 140 and extent ≈ 207.8 + 25 =
                // 232.8.
                float bandWidth = c0.e_2.d(drawScope.h()) * 2.4f;
                float abs = Math.abs(bandWidth * sin);
                float extent = Math.abs(c0.e_2.b(drawScope.h()) * cos) + abs;
                float travel = bandWidth - c0.e_2.d(drawScope.h());
                B.q_2 shimmer = (B.q_2) this.captured;
                // The centre moves from bandWidth/2 when shimmer.i_3 returns 0 (120 in the
                // example) to bandWidth/2 − travel when it returns 1 (−20), so larger values shift
                // the band left.
                float centerX = (bandWidth / 2.0f) - (((Number) ((k3.a_2) shimmer.i_3).invoke()).floatValue() * travel);
                float centerY = c0.e_2.b(drawScope.h()) / 2.0f;
                Iterable stops = ColorMath.gradientStops;
                // Rebuilds each ColorMath.gradientStops pair as (offset, d0.r_2 colour),
                // converting the int colour with d0.D_2.b.
                ArrayList arrayList2 = new ArrayList(Y2.n_2.b0(stops, 10));
                for (X2.f_2 stop : (Iterable<X2.f_2>) stops) {
                    Object offset = stop.h;
                    long color = d0.D_2.b(((Number) stop.i).intValue());
                    arrayList2.add(new X2.f_2(offset, new d0.r_2(color)));
                }
                X2.f_2[] array = (X2.f_2[]) arrayList2.toArray(new X2.f_2[0]);
                X2.f_2[] copyOf = Arrays.copyOf(array, array.length);
                // Gradient endpoints lie half the extent either side of the centre along the
                // direction vector; in the example that is about ±100.8 in x and ±29.1 in y.
                float halfX = sin * extent / 2.0f;
                float halfY = cos * extent / 2.0f;
                f0.d_2.B(contentScope, androidx.lifecycle.S_2.k(copyOf, D2.n_2.f(centerX - halfX, centerY - halfY),
                        D2.n_2.f(centerX + halfX, halfY + centerY)), 0L, 0L, 0.0f, null, 126);
                Number glow = (Float) ((k3.a_2) shimmer.j).invoke();
                // A null result from shimmer.j skips the second band entirely; a non-Float result
                // would make the cast fail before this check.
                if (glow != null) {
                    float glowAmount = glow.floatValue();
                    // The second band is 45% of the canvas width and starts at glowAmount widths
                    // from the left. Width 100 and amount 1 give glowWidth 45, glowLeft 45 and
                    // centre 67.5.
                    float glowWidth = c0.e_2.d(drawScope.h()) * 0.45f;
                    float glowLeft = glowAmount * glowWidth;
                    double angle2 = Math.toRadians(100.0);
                    float sin2 = (float) Math.sin(angle2);
                    float cos2 = -((float) Math.cos(angle2));
                    float abs2 = Math.abs(glowWidth * sin2);
                    float extent2 = Math.abs(c0.e_2.b(drawScope.h()) * cos2) + abs2;
                    float glowCenter = glowWidth / 2.0f + glowLeft;
                    X2.f_2[] glowStops = new X2.f_2[3];
                    long transparent = d0.r_2.g;
                    glowStops[0] = new X2.f_2(Float.valueOf(0.0f), new d0.r_2(transparent));
                    // The stops go transparent, then d0.r_2.d at alpha 0.16 at the midpoint, then
                    // transparent again, so only the middle of the strip is tinted.
                    glowStops[1] = new X2.f_2(Float.valueOf(0.5f), new d0.r_2(d0.r_2.c(0.16f, d0.r_2.d)));
                    glowStops[2] = new X2.f_2(Float.valueOf(1.0f), new d0.r_2(transparent));
                    float halfX2 = sin2 * extent2 / 2.0f;
                    float halfY2 = cos2 * extent2 / 2.0f;
                    // Unlike the first band, this fill is limited to a rectangle at (glowLeft, 0)
                    // that is glowWidth wide and as tall as the canvas.
                    f0.d_2.B(contentScope,
                            androidx.lifecycle.S_2.k(glowStops, D2.n_2.f(glowCenter - halfX2, centerY - halfY2),
                            D2.n_2.f(glowCenter + halfX2, centerY + halfY2)), D2.n_2.f(glowLeft, 0.0f),
                            Y2.G_2.e(glowWidth, c0.e_2.b(drawScope.h())), 0.0f, null, 120);
                }
                // contentScope.b() runs last, after the band and the optional second band.
                contentScope.b();
                return X2.l_2.a;
            case 8:
                f0.d_2 artCanvas = (f0.d_2) obj;
                l3.i_2.e(artCanvas, "$this$Canvas");
                BaseColors baseColors = (BaseColors) this.captured;
                // Artwork is laid out on a 216-unit wide grid.
                float scale = c0.e_2.d(artCanvas.h()) / 216.0f;
                // The dark flag switches only the four card and line colours; the two gradient
                // colours and the bell colour are the same in both modes.
                boolean dark = baseColors.dark;
                long frontColor = d0.D_2.c(dark ? 4281084713L : 4294045675L);
                long backColor = d0.D_2.c(dark ? 4280624162L : 4294440691L);
                long frontLineColor = d0.D_2.c(dark ? 4284373845L : 4290623920L);
                long backLineColor = d0.D_2.c(dark ? 4283058244L : 4292269004L);
                d0.r_2[] gradientColors = new d0.r_2[2];
                gradientColors[0] = new d0.r_2(d0.D_2.c(4294943559L));
                gradientColors[1] = new d0.r_2(d0.D_2.c(4293949982L));
                List gradientList = Y2.l_2.t0(gradientColors);
                long gradientStart = c0.b_2.b;
                long gradientEnd = c0.b_2.c;
                d0.x gradient = new d0.x(gradientList, null, gradientStart, gradientEnd);
                // Each drawBar call receives scale with coordinates in grid units, and later calls
                // paint over earlier ones, so the back card and its marks come before the front
                // card. On a 432-px-wide canvas, scale is 2.
                InviteNotices.drawBar(artCanvas, scale, backColor, 70.0f, 16.0f, 140.0f, 40.0f, 14.0f);
                InviteNotices.drawBar(artCanvas, scale, d0.r_2.c(0.45f, d0.D_2.c(4293949982L)), 82.0f, 26.0f, 20.0f, 20.0f, 6.0f);
                InviteNotices.drawBar(artCanvas, scale, backLineColor, 110.0f, 28.0f, 70.0f, 6.0f, 3.0f);
                InviteNotices.drawBar(artCanvas, scale, d0.r_2.c(0.7f, backLineColor), 110.0f, 40.0f, 46.0f, 5.0f, 2.5f);
                InviteNotices.drawBar(artCanvas, scale, frontColor, 56.0f, 62.0f, 150.0f, 46.0f, 16.0f);
                float iconLeft = 68.0f * scale;
                // The icon square sits at (68, 74) grid units and is 22 units square with 7-unit
                // corners. With scale 2 that is (136, 148), 44 px square.
                long iconTopLeft = D2.n_2.f(iconLeft, 74.0f * scale);
                float iconSide = 22.0f * scale;
                long iconSize = Y2.G_2.e(iconSide, iconSide);
                float iconCorner = 7.0f * scale;
                f0.d_2.e0(artCanvas, gradient, iconTopLeft, iconSize, q2.a_2.a(iconCorner, iconCorner), null, 240);
                InviteNotices.drawBar(artCanvas, scale, frontLineColor, 98.0f, 76.0f, 78.0f, 7.0f, 3.5f);
                InviteNotices.drawBar(artCanvas, scale, d0.r_2.c(0.6f, frontLineColor), 98.0f, 89.0f, 54.0f, 6.0f, 3.0f);
                float badgeCenterX = 30.0f * scale;
                // The badge is a circle of radius 28 units centred at (30, 58), filled with the
                // same gradient as the icon.
                f0.d_2.r0(artCanvas, gradient, 28.0f * scale, D2.n_2.f(badgeCenterX, 58.0f * scale), 120);
                // Bell outline inside the badge.
                long bellColor = d0.D_2.c(4280226310L);
                d0.h_2 bellPath = d0.D_2.g();
                float bellLeft = 20.0f * scale;
                float bellBottom = 64.0f * scale;
                bellPath.d(bellLeft, bellBottom);
                float shoulderY = 56.0f * scale;
                bellPath.c(bellLeft, shoulderY);
                float curveY = 50.5f * scale;
                float bellTop = 46.0f * scale;
                Path path = bellPath.a;
                path.cubicTo(bellLeft, curveY, 24.5f * scale, bellTop, badgeCenterX, bellTop);
                float bellRight = 40.0f * scale;
                path.cubicTo(35.5f * scale, bellTop, bellRight, curveY, bellRight, shoulderY);
                bellPath.c(bellRight, bellBottom);
                // iconLeft (68 units) is reused here as a y coordinate, so the bell's lower edge
                // lies at 68 units, between x = 17 and x = 43.
                bellPath.c(43.0f * scale, iconLeft);
                bellPath.c(17.0f * scale, iconLeft);
                bellPath.b();
                f0.d_2.m(artCanvas, bellPath, bellColor, null, 60);
                // A small circle of radius 3.2 units at (30, 71) is drawn below the path in the
                // bell colour.
                f0.d_2.U(artCanvas, bellColor, 3.2f * scale, D2.n_2.f(badgeCenterX, 71.0f * scale), 0.0f, null, 120);
                return X2.l_2.a;
            case 9:
                f0.d_2 drawCanvas = (f0.d_2) obj;
                l3.i_2.e(drawCanvas, "$this$Canvas");
                ((DispatchLambda2) this.captured).invoke(drawCanvas);
                return X2.l_2.a;
            case 10:
                q0.p_2 coordinates = (q0.p_2) obj;
                l3.i_2.e(coordinates, "it");
                long layoutSize = coordinates.x();
                // Only the low 32 bits of x() are read, as an int height in whole pixels.
                float layoutHeight = (int) (layoutSize & 4294967295L);
                // The stored height is kept at a minimum of 1, so a zero-height layout records 1.
                if (layoutHeight < 1.0f) {
                    layoutHeight = 1.0f;
                }
                SwipeAnimationState swipeAnimationState = (SwipeAnimationState) this.captured;
                swipeAnimationState.heightState.i(layoutHeight);
                // The value from q0.U_2.j(coordinates) goes through c0.b_2.e before it is stored
                // in topState.
                swipeAnimationState.topState.i(c0.b_2.e(q0.U_2.j(coordinates)));
                return X2.l_2.a;
            case 11:
                ((L.a0_2) this.captured).i(((Float) obj).floatValue());
                return X2.l_2.a;
            case 12:
                Context context = (Context) obj;
                l3.i_2.e(context, "ctx");
                // A new KeyboardView is built on every call, with its layout set from the captured
                // KeyRowGroup.
                KeyboardView keyboardView = new KeyboardView(context, true);
                keyboardView.setLayout((KeyRowGroup) this.captured);
                return keyboardView;
            case 13:
                l3.i_2.e((L.E_2) obj, "$this$DisposableEffect");
                LanguageModelManager languageModelManager = (LanguageModelManager) this.captured;
                SplitSessionHandler sessionHandler = languageModelManager.sessionHandler;
                // The session handler is registered before refresh, so refresh runs with the
                // handler already in place; the returned B.l_2 carries the same manager.
                languageModelManager.controller.register(sessionHandler);
                languageModelManager.refresh();
                return new B.l_2(languageModelManager, 8);
            case 14:
                f0.d_2 chartCanvas = (f0.d_2) obj;
                l3.i_2.e(chartCanvas, "$this$Canvas");
                // gap is 1 and the corner radius 1.5 in the units W converts; chartPoints receives
                // the canvas size plus W(4), W(1.5) and W(2).
                float gap = chartCanvas.W(1);
                float oneAndHalf = (float) 1.5;
                float cornerPx = chartCanvas.W(oneAndHalf);
                long cornerRadius = q2.a_2.a(cornerPx, cornerPx);
                for (ChartPoint point : (List<ChartPoint>) KeyboardUtilsKt.layoutKeyRows(c0.e_2.d(chartCanvas.h()),
                        c0.e_2.b(chartCanvas.h()), chartCanvas.W(4), chartCanvas.W(oneAndHalf), chartCanvas.W(2))) {
                    boolean highlighted = point.highlighted;
                    ColorTheme colorTheme = (ColorTheme) this.captured;
                    long shadowColor = d0.D_2.b(highlighted ? colorTheme.highlightShadow : colorTheme.shadow);
                    float top = point.y;
                    float left = point.x;
                    // Shadow bar shifted down by the gap, then the bar itself.
                    long shadowTopLeft = D2.n_2.f(left, top + gap);
                    // The shadow and the bar are both gap shorter than the point height, and the
                    // shadow starts gap lower. For y 10, height 20 and gap 2, the shadow covers
                    // 12–30 and the bar 10–28, so a gap-high strip of shadow shows below.
                    float barHeight = point.height - gap;
                    float barWidth = point.width;
                    f0.d_2.Z(chartCanvas, shadowColor, shadowTopLeft, Y2.G_2.e(barWidth, barHeight), cornerRadius, null, 240);
                    // The bar colour and its shadow colour are both picked by point.highlighted,
                    // from the captured ColorTheme.
                    f0.d_2.Z(chartCanvas, d0.D_2.b(point.highlighted ? colorTheme.highlight : colorTheme.base),
                            D2.n_2.f(left, top), Y2.G_2.e(barWidth, barHeight), cornerRadius, null, 240);
                }
                return X2.l_2.a;
            case 15:
                l3.i_2.e((F.b0_2) obj, "$this$let");
                ((k3.a_2) this.captured).invoke();
                return X2.l_2.a;
            case 16:
                boolean enabled = (Boolean) obj;
                KeyboardScreenConfig keyboardScreenConfig = (KeyboardScreenConfig) this.captured;
                // Builds a copy of the current settings with enabled passed in one argument
                // position, and hands it to onChange; this body never writes to
                // keyboardScreenConfig itself.
                KeyboardSettings updated = KeyboardSettings.copy(keyboardScreenConfig.settings, 0, 0, false, null, 0.0f, false, 0, null, 0, false, false, 0, 0, false, false,
                        false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null,
                        false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0,
                        null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                        false, false, false, false, 0.0f, 0.0f, false, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, null, null,
                        false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                        0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, enabled, false, null,
                        false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null,
                        null, 0, null, 0L, null, null, null, -1, -1, -1, -4097, 255);
                keyboardScreenConfig.onChange.invoke(updated);
                return X2.l_2.a;
            case 17:
                // An element that is the captured collection itself prints as "(this Collection)".
                // A collection that contains itself therefore formats without endless recursion.
                return obj == ((Y2.a_2) this.captured) ? "(this Collection)" : String.valueOf(obj);
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                l3.i_2.e(entry, "it");
                Y2.f_2 map = (Y2.f_2) this.captured;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each compared by identity with the captured map, so a map that
                // holds itself formats as "(this Map)=…" and does not recurse.
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            default:
                int intValue = (Integer) obj;
                // The unboxed Integer is passed to c on the captured Q.m_2, and that result is
                // returned.
                return ((Q.m_2) this.captured).c(intValue);
        }
    }
}
