/*
 * Builds a score card UI and the text helpers it uses. drawProgressRow lays out a rounded card
 * column with three parts: a title holding an inline icon and the remaining count, a pill-shaped
 * track with a fill, and a row with the done count and the total, all formatted by one
 * NumberFormat. showResultDialog works out once whether animations may run, caches an integer
 * NumberFormat, and passes both with its other arguments to ResultDialogContent inside a dialog
 * call. drawGradientRing paints GlowSpot lists as elliptical radial glows over an enlarged area
 * that moves and rotates with progress. buildTemplateString styles substituted placeholder values,
 * and isolateBidi wraps a value in directional isolates.
 */
package app.ui;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.keyboard2.SemanticsLambda;

/**
 * Holds only static members, so it is used through its static methods and lists and never needs an
 * instance.
 */
public abstract class ScoreDisplay {
    /**
     * Two GlowSpot entries in the form drawGradientRing iterates, reading x, y, radius, solidStop,
     * fadeStop and color from each one.
     */
    public static final List PRIMARY_GLOWS = D2.n_2.K(new GlowSpot[]{new GlowSpot(0.3556F, 0.3404F, 0.31F, 0.18F, 0.72F, -15566785),
            new GlowSpot(0.6596F, 0.6932F, 0.29F, 0.0F, 0.7F, -15832007)});
    /**
     * Second pair of spots for the same drawing routine; both entries use one color value and
     * differ only in position, radius and stops.
     */
    public static final List SECONDARY_GLOWS = D2.n_2.K(new GlowSpot[]{new GlowSpot(0.6848F, 0.324F, 0.28F, 0.0F, 0.7F, -16301020),
            new GlowSpot(0.2888F, 0.7016F, 0.26F, 0.0F, 0.72F, -16301020)});
    /** The names the draw callbacks use: the dark ring takes the primary spots, the light one the secondary. */
    public static final List darkThemeStops = PRIMARY_GLOWS;
    public static final List lightThemeStops = SECONDARY_GLOWS;

    /**
     * The same format renders every number on the card, so the remaining count, the progress
     * label, the done label and the total all follow one locale's grouping.
     */
    public static final void drawProgressRow(NumberFormat format, int current, int total, L.o_2 composer, int changed) {
        composer.X(-1665171395);
        // Each argument adds its changed bit or its unchanged bit (format 4/2, current 32/16,
        // total 256/128). The unchanged bits sum to 2+16+128 = 146, so the mask 0x93 equals 146
        // only when all three are unchanged and bit 0 of changed is clear; if D() also holds, Q()
        // runs and nothing is drawn.
        if (((changed | (composer.h(format) ? 4 : 2) | (composer.d(current) ? 32 : 16) | (composer.d(total) ? 256 : 128)) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            long white = d0.D_2.b(-1);
            // Every count below uses clamped rather than current; the bar, the remaining count and
            // the done label all read it.
            int clamped = i2.b_2.f(current, 0, total);
            M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.e);
            X.i_2 base = X.i_2.a;
            X.l_2 clippedCard = q2.a_2.h(androidx.compose.foundation.layout.c_2.d(base, 1.0F), E.f_2.b(16));
            long cardColor = d0.D_2.b(-16301020);
            androidx.lifecycle.S_2 backgroundShape = d0.D_2.a;
            X.l_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(clippedCard, cardColor, backgroundShape), 14, 12);
            // Column
            composer.W(-483455358);
            q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
            composer.W(-1323940314);
            int columnHash = composer.P;
            L.i0_2 columnLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 columnContent = q0.U_2.h(cardModifier);
            composer.Z();
            // When composer.O is set, a new node is made through nodeFactory; otherwise l0() is
            // called instead. The box and the row below repeat this sequence with their own
            // policy, locals and hash.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, columnLocals, setLocals);
            s0.h_2 setHash = s0.i_2.f;
            // The hash goes through setHash only when composer.O is set or the stored value
            // differs from columnHash, so an unchanged hash is not written again.
            if (composer.O || !l3.i_2.a(composer.L(), columnHash)) {
                U0.d_2.t(columnHash, composer, columnHash, setHash);
            }
            U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
            float iconSize = 18;
            // Title with an inline icon and the remaining count in bold
            composer.W(456490428);
            // The title is built as a resource string, a space, whatever F.a0_2.l appends, another
            // space, and then the remaining count under a pushed style.
            A0.d_2 builder = new A0.d_2();
            builder.c(i2.e_2.i(2131821835, composer));
            builder.c(" ");
            F.a0_2.l(builder);
            builder.c(" ");
            int styleIndex = builder.f(new A0.y_2(0L, Y2.G_2.u(22), F0.u_2.o, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65529));
            // With total 12 and clamped 3, remaining is 9, and that number is formatted and
            // appended inside the style.
            int remaining = total - clamped;
            // The finally block pops the style index returned by builder.f even if formatting
            // throws, so the builder's pushes and pops stay paired.
            try {
                String remainingText = format.format(Integer.valueOf(remaining));
                l3.i_2.d(remainingText, "format(...)");
                builder.c(remainingText);
            } finally {
                builder.e(styleIndex);
            }
            A0.g_2 title = builder.g();
            composer.r(false);
            long titleSize = Y2.G_2.u(14);
            long titleLineHeight = Y2.G_2.u(28);
            // The placeholder is 1.32 × iconSize wide and iconSize high, converted through
            // density.R; for iconSize 18 that is 23.76 by 18.
            long placeholderWidth = density.R(1.32F * iconSize);
            long placeholderHeight = density.R(iconSize);
            A0.u_2 placeholder = new A0.u_2(placeholderWidth, placeholderHeight);
            T.b_2 iconContent = T.g_2.b(composer, 821789607, new InlineIconContent(iconSize));
            F.W_2 inlineContent = new F.W_2(placeholder, iconContent);
            // The icon content is registered under the key "bp" in the map passed to the title's
            // text call, together with the placeholder size above.
            Map inlineMap = Y2.C_2.J(new X2.f_2("bp", inlineContent));
            Object[] progressArgs = new Object[2];
            J.L0_2.c(title, null, white, titleSize, null, 0L, null, titleLineHeight, 0, false, 0, 0, inlineMap, null, null, composer, 3456, 6, 228338);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(base, 8));
            // progressArgs is filled with the formatted clamped value first and the total second,
            // and this order decides which number lands in each slot of the string 2131821833.
            l3.i_2.d(progressArgs[0] = format.format(Integer.valueOf(clamped)), "format(...)");
            l3.i_2.d(progressArgs[1] = format.format(Integer.valueOf(total)), "format(...)");
            String progressLabel = i2.e_2.j(2131821833, progressArgs, composer);
            X.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            float barHeight = 6;
            X.l_2 trackSize = androidx.compose.foundation.layout.c_2.f(fullWidth, barHeight);
            E.e_2 pillShape = E.f_2.a;
            X.l_2 trackModifier = androidx.compose.foundation.a_2.b(q2.a_2.h(trackSize, pillShape), d0.D_2.b(-16098768), backgroundShape);
            composer.W(5004770);
            // The track's semantics lambda is rebuilt when progressLabel changes or when the slot
            // still holds the empty marker; otherwise the stored lambda is read back.
            boolean labelChanged = composer.f(progressLabel);
            Object trackSemantics = composer.L();
            L.S_2 empty = L.k_2.a;
            if (labelChanged || trackSemantics == empty) {
                trackSemantics = new SemanticsLambda(progressLabel, 4);
                composer.i0(trackSemantics);
            }
            k3.c_2 trackSemanticsBlock = (k3.c_2) trackSemantics;
            composer.r(false);
            X.l_2 track = y0.m_2.a(trackModifier, trackSemanticsBlock);
            // Progress bar track
            composer.W(733328855);
            q0.F_2 boxPolicy = z.p_2.c(X.a_2.h, false, composer);
            composer.W(-1323940314);
            int boxHash = composer.P;
            L.i0_2 boxLocals = composer.n();
            T.b_2 boxContent = q0.U_2.h(track);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, boxPolicy, setMeasurePolicy);
            L.p_2.T(composer, boxLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), boxHash)) {
                U0.d_2.t(boxHash, composer, boxHash, setHash);
            }
            U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
            float fraction;
            // The fill width factor is clamped / total, for example 3 / 12 = 0.25. When total is
            // 0, the factor is forced to 0, because (float) 0 / 0 would give NaN.
            if (total > 0) {
                fraction = (float) clamped / total;
            } else {
                fraction = 0.0F;
            }
            // The fill takes fraction as its width factor against base, keeps the track's
            // barHeight and pill shape, and is painted with the white color.
            z.p_2.a(androidx.compose.foundation.a_2.b(q2.a_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base,
                    fraction), barHeight), pillShape), white, backgroundShape), composer, 0);
            composer.r(false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(base, barHeight));
            X.l_2 rowWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0F);
            composer.W(1849434622);
            Object rowSemantics = composer.L();
            // This block has no inputs, so it is created only while the slot is empty and never
            // rebuilt on a label change.
            if (rowSemantics == empty) {
                rowSemantics = new ClearedRowSemantics();
                composer.i0(rowSemantics);
            }
            k3.c_2 rowSemanticsBlock = (k3.c_2) rowSemantics;
            composer.r(false);
            X.l_2 row = y0.m_2.a(rowWidth, rowSemanticsBlock);
            // Row with the done count and the total
            composer.W(693286680);
            q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, X.a_2.q, composer);
            composer.W(-1323940314);
            int rowHash = composer.P;
            L.i0_2 rowLocals = composer.n();
            T.b_2 rowContent = q0.U_2.h(row);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, rowPolicy, setMeasurePolicy);
            L.p_2.T(composer, rowLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), rowHash)) {
                U0.d_2.t(rowHash, composer, rowHash, setHash);
            }
            U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            // The done label formats clamped, not current, so a count beyond total never shows
            // here.
            Object[] doneArgs = new Object[1];
            l3.i_2.d(doneArgs[0] = format.format(Integer.valueOf(clamped)), "format(...)");
            String doneLabel = i2.e_2.j(2131821814, doneArgs, composer);
            long labelSize = Y2.G_2.u(12);
            long labelLineHeight = Y2.G_2.u(16);
            // Weight validation
            if (!(1.0F > 0.0)) {
                String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The done label gets weight 1.0 with fill set, so it takes the row's leftover width
            // and the total label is pushed to the end.
            J.L0_2.b(doneLabel, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), white, labelSize,
                    null, null, 0L, null, null, labelLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130032);
            // The total goes in unclamped, the same value used as the upper bound for clamped.
            String totalLabel = format.format(Integer.valueOf(total));
            l3.i_2.d(totalLabel, "format(...)");
            J.L0_2.b(totalLabel, null, white, Y2.G_2.u(12), null, null, 0L, null, null, Y2.G_2.u(16), 0, false, 0, 0, null, null,
                    composer, 3456, 6, 130034);
            U0.d_2.w(composer, false, true, false, false);
            U0.d_2.w(composer, false, true, false, false);
        }
        // When v() returns a scope, it gets a ProgressRowRestart holding the same four arguments,
        // so this row can be invoked again with them; nothing is stored when the result is null.
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ProgressRowRestart(format, current, total, changed);
        }
    }

    /**
     * onPass and onDismiss are only passed on; this method never calls them itself. canPass and
     * extraContent go unchanged to ResultDialogContent.
     */
    public static final void showResultDialog(BaseColors colors, String name, int current, int total, MonthYear period, boolean canPass, k3.a_2 onPass, k3.a_2 onDismiss,
            T.b_2 extraContent, L.o_2 composer, int changed) {
        l3.i_2.e(colors, "b");
        l3.i_2.e(name, "name");
        l3.i_2.e(onPass, "onPass");
        l3.i_2.e(onDismiss, "onDismiss");
        composer.X(-847271077);
        // Change bits per argument as changed/unchanged: colors 4/2, name 32/16, current 256/128,
        // total 2048/1024, period 16384/8192, canPass 131072/65536, onPass 1048576/524288,
        // onDismiss 8388608/4194304. extraContent gets no bit here.
        int dirty = changed | (composer.f(colors) ? 4 : 2) | (composer.f(name) ? 32 : 16) | (composer.d(current) ? 256 : 128) | (composer.d(total) ? 2048 : 1024)
                | (composer.f(period) ? 16384 : 8192) | (composer.g(canPass) ? 131072 : 65536) | (composer.h(onPass) ? 1048576 : 524288)
                | (composer.h(onDismiss) ? 8388608 : 4194304);
        // The mask is 38347923, and 38347922 is the same value with bit 0 clear. The unchanged
        // bits above sum to 4793490, so the remaining 33554432 (extraContent's slot) must already
        // be set in changed before Q() can skip.
        if ((0x2492493 & dirty) == 38347922 && composer.D()) {
            composer.Q();
        } else {
            Context context = (Context) composer.k(t0.M_2.b);
            composer.W(1849434622);
            Object animate = composer.L();
            L.S_2 empty = L.k_2.a;
            if (animate == empty) {
                List gradientColors = GradientPalette.gradientColors;
                // Animations are off when the system animator scale is zero or power saving is on
                Object scaleResult;
                try {
                    // getFloat returns 1.0 when the setting is absent. Any throwable goes to
                    // a.a_2.u, and a result that is an X2.g_2 is then replaced by 1.0, which means
                    // animations are allowed.
                    scaleResult = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                } catch (Throwable e) {
                    scaleResult = a.a_2.u(e);
                }
                Float defaultScale = 1.0F;
                float scale = ((Number) (scaleResult instanceof X2.g_2 ? defaultScale : scaleResult)).floatValue();
                Object powerSaveResult;
                try {
                    PowerManager powerManager = context.getSystemService(PowerManager.class);
                    // A null PowerManager counts as not saving power. A failure, as with the
                    // scale, falls back to false.
                    powerSaveResult = powerManager != null && powerManager.isPowerSaveMode();
                } catch (Throwable e) {
                    powerSaveResult = a.a_2.u(e);
                }
                Boolean defaultPowerSave = Boolean.FALSE;
                boolean powerSave = (Boolean) (powerSaveResult instanceof X2.g_2 ? defaultPowerSave : powerSaveResult);
                // For example, scale 0.5 without power saving gives true, while scale 0 or power
                // saving on gives false. This runs only while the slot is empty, so a settings
                // change after that is not read again here.
                animate = scale != 0.0F && !powerSave;
                composer.i0(animate);
            }
            boolean animationsEnabled = (Boolean) animate;
            composer.r(false);
            composer.W(1849434622);
            Object cachedFormat = composer.L();
            if (cachedFormat == empty) {
                // getIntegerInstance follows the default locale. It is created only while the slot
                // is empty and shared by every number in the dialog.
                cachedFormat = NumberFormat.getIntegerInstance();
                composer.i0(cachedFormat);
            }
            NumberFormat format = (NumberFormat) cachedFormat;
            composer.r(false);
            long white = d0.D_2.b(-1);
            // dirty >> 21 & 0xe moves onDismiss's bits 4194304/8388608 down to 2/4, the first
            // parameter's slot, and 0x1b0 is OR'd in. onDismiss is passed both to the dialog call
            // and to ResultDialogContent.
            D2.n_2.a(onDismiss, new Q0.p_2(7),
                    T.g_2.b(composer, -1099405084,
                    new ReceiptScreenContent(colors, animationsEnabled, onDismiss, name, white, format, current, total, period, canPass, extraContent, onPass)), composer,
                    dirty >> 21 & 0xe | 0x1b0, 0);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            // The restart captures the original changed, not dirty, so the per-argument bits are
            // worked out again on the next run.
            scope.d = new StatefulComposable(colors, name, current, total, period, canPass, onPass, onDismiss, extraContent, changed);
        }
    }

    /** The same, for a draw block that receives the scope under its invented name. */
    public static final void drawGradientRing(app.draw.DrawScope drawScope, List spots, float progress, float startX, float endX, float startY, float endY, float rotation) {
        drawGradientRing((f0.d_2) drawScope, spots, progress, startX, endX, startY, endY, rotation);
    }

    /**
     * The glows cover an area 1.9 times the draw size, offset by -0.45 of it so that it stays
     * centered. For width 100, the area spans -45 to 145 (width 190) around 50, so glows can reach
     * past the edges as the area moves.
     */
    public static final void drawGradientRing(f0.d_2 drawScope, List spots, float progress, float startX, float endX, float startY, float endY, float rotation) {
        float width = c0.e_2.d(drawScope.h()) * 1.9F;
        float height = c0.e_2.b(drawScope.h()) * 1.9F;
        float offsetX = -c0.e_2.d(drawScope.h()) * 0.45F;
        float offsetY = -c0.e_2.b(drawScope.h()) * 0.45F;
        B.q_2 drawContext = drawScope.g0();
        // m() is read before l().f() and restored with s() after l().a(), so the transform below
        // is bracketed and is gone once this method returns.
        long savedSize = drawContext.m();
        drawContext.l().f();
        B.A_2 transform = (B.A_2) drawContext.i_3;
        // The offset is a linear blend of start and end scaled by the area. With startX 0, endX
        // 0.1, progress 0.5 and width 190, X moves by 0.05 × 190 = 9.5.
        transform.C(((endX - startX) * progress + startX) * width, ((endY - startY) * progress + startY) * height);
        // The rotation angle grows with progress, and the pivot (width/2 + offsetX, height/2 +
        // offsetY) is the canvas center, for example 95 − 45 = 50 for width 100.
        transform.A(rotation * progress, D2.n_2.f(width / 2.0F + offsetX, height / 2.0F + offsetY));
        Iterator iterator = spots.iterator();
        while (iterator.hasNext()) {
            X2.f_2[] stops = new X2.f_2[4];
            GlowSpot spot = (GlowSpot) iterator.next();
            // Spot coordinates are fractions of the enlarged area, so x 0.5 maps to 0.5 × 190 − 45
            // = 50 for width 100.
            long center = D2.n_2.f(spot.x * width + offsetX, spot.y * height + offsetY);
            float radius = spot.radius * width;
            long color = d0.D_2.b(spot.color);
            B.q_2 spotContext = drawScope.g0();
            long spotSize = spotContext.m();
            spotContext.l().f();
            // Stretch the circular gradient into an ellipse matching the area's aspect ratio
            ((B.A_2) spotContext.i_3).B(1.0F, height / width, center);
            // There are four stops. The color is full at 0 and at solidStop, and transparent
            // (alpha 0 via d0.r_2.c) at fadeStop and 1, giving a solid core that fades between
            // solidStop and fadeStop.
            Float firstStop = 0.0F;
            d0.r_2 firstColor = new d0.r_2(color);
            stops[0] = new X2.f_2(firstStop, firstColor);
            Float solidStop = spot.solidStop;
            d0.r_2 solidColor = new d0.r_2(color);
            stops[1] = new X2.f_2(solidStop, solidColor);
            Float fadeStop = spot.fadeStop;
            long fadeValue = d0.r_2.c(0.0F, color);
            d0.r_2 fadeColor = new d0.r_2(fadeValue);
            stops[2] = new X2.f_2(fadeStop, fadeColor);
            Float lastStop = 1.0F;
            long lastValue = d0.r_2.c(0.0F, color);
            d0.r_2 lastColor = new d0.r_2(lastValue);
            stops[3] = new X2.f_2(lastStop, lastColor);
            // The same center and radius define both the gradient and the circle drawn, so the
            // circle's edge falls on the transparent last stop.
            f0.d_2.r0(drawScope, androidx.lifecycle.S_2.l(stops, center, radius), radius, center, 120);
            // The per-spot bracket is closed before the next spot, so one spot's scale never
            // carries into the next.
            spotContext.l().a();
            spotContext.s(spotSize);
        }
        drawContext.l().a();
        drawContext.s(savedSize);
    }

    /**
     * Each placeholder key (replacement.h) in template is replaced by its value (replacement.i) in
     * a styled span. For example, "Hi {n}, {n}!" with ("{n}", "Ann") gives "Hi ", styled "Ann", ",
     * ", styled "Ann", "!". An empty template returns an empty string.
     */
    public static final A0.g_2 buildTemplateString(String template, X2.f_2... replacements) {
        l3.i_2.e(template, "template");
        A0.d_2 builder = new A0.d_2();
        Object match;
        Number matchIndex;
        // After a match, scanning resumes just past the key, so in the example the index goes 0 →
        // 6 → 11. The loop ends when a match finishes at the template's end.
        for (int index = 0; index < template.length(); index = matchIndex.intValue() + ((String) ((X2.f_2) match).h).length()) {
            ArrayList positions = new ArrayList<>(replacements.length);
            for (X2.f_2 replacement : replacements) {
                // Every key is searched again from the current index on each pass, so each pass
                // costs one search per replacement.
                Integer position = t3.k_2.O(template, (String) replacement.h, index, 4);
                positions.add(new X2.f_2(replacement, position));
            }
            ArrayList found = new ArrayList<>();
            int size = positions.size();
            int k = 0;
            while (k < size) {
                Object candidate = positions.get(k);
                k++;
                // Positions below zero are dropped as not found.
                if (((Number) ((X2.f_2) candidate).i).intValue() >= 0) {
                    found.add(candidate);
                }
            }
            // Pick the placeholder that occurs first
            Iterator iterator = found.iterator();
            Object earliest;
            if (!iterator.hasNext()) {
                earliest = null;
            } else {
                earliest = iterator.next();
                if (iterator.hasNext()) {
                    int earliestIndex = ((Number) ((X2.f_2) earliest).i).intValue();
                    do {
                        Object next = iterator.next();
                        int nextIndex = ((Number) ((X2.f_2) next).i).intValue();
                        // The strict comparison keeps the earlier entry on a tie, so when two keys
                        // start at the same position, the one listed first in replacements wins.
                        if (earliestIndex > nextIndex) {
                            earliest = next;
                            earliestIndex = nextIndex;
                        }
                    } while (iterator.hasNext());
                }
            }
            X2.f_2 nearest = (X2.f_2) earliest;
            // With no key left, the rest of the template is appended as plain text and the loop
            // stops.
            if (nearest == null) {
                String rest = template.substring(index);
                l3.i_2.d(rest, "substring(...)");
                builder.c(rest);
                break;
            }
            match = nearest.h;
            matchIndex = (Number) nearest.i;
            String before = template.substring(index, matchIndex.intValue());
            l3.i_2.d(before, "substring(...)");
            builder.c(before);
            // The value is wrapped in a push of style F0.u_2.p, and the finally block pops it even
            // if appending fails.
            int styleIndex = builder.f(new A0.y_2(0L, 0L, F0.u_2.p, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65531));
            try {
                builder.c((String) ((X2.f_2) match).i);
            } finally {
                builder.e(styleIndex);
            }
        }
        return builder.g();
    }

    public static final String isolateBidi(String value) {
        l3.i_2.e(value, "value");
        // U+2068 and U+2069 are the Unicode first-strong isolate and pop-directional isolate. They
        // keep the value's text direction from affecting the surrounding text. Spaces and no-break
        // spaces are passed to t3.r_2.v first.
        return "\u2068" + t3.r_2.v(value, ' ', '\u00a0') + "\u2069";
    }
}
