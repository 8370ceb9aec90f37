/*
 * Renders text as a row of glyph cells in which every digit rolls like a reel, while other
 * characters stay still. A non-digit gets a cell sized by measurer for that exact character. A
 * digit gets a cell as wide as "0" and draws two glyphs, the current value and the next, each with
 * its own SlideInLayer driven by the fractional roll position. The roll position comes from
 * elapsedTime through AnimationPalette, staggered by each digit's place counted from the right.
 */
package app.ui;

public final class SlotDigits implements k3.e_2 {
    public final String text;
    /**
     * When this equals the number of digits in text, position runs from digitCount - 1 at the
     * leftmost digit down to 0 at the rightmost.
     */
    public final int digitCount;
    /**
     * Drives the roll, so the same text shows a different frame for each elapsed value.
     */
    public final long elapsedTime;
    public final M0.b_2 density;
    public final FloatPreference measurer;
    public final float fontSize;
    public final int fontWeight;
    public final TextScale textScale;
    /**
     * Passed unchanged to both slide layers of every digit cell.
     */
    public final float slideOffset;

    public SlotDigits(String str, int i, long j, M0.b_2 density, FloatPreference floatPreference, float f, int i2, TextScale textScale, float f2) {
        this.text = str;
        this.digitCount = i;
        this.elapsedTime = j;
        this.density = density;
        this.measurer = floatPreference;
        this.fontSize = f;
        this.fontWeight = i2;
        this.textScale = textScale;
        this.slideOffset = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.o_2 composer = (L.o_2) obj;
        // When the change bits masked with 3 equal 2 and composer.D() is true, only composer.Q()
        // runs and nothing is emitted.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(693286680);
            X.i_2 modifierCompanion = X.i_2.a;
            q0.F_2 measurePolicyA = z.Y_2.a(z.k_2.a, X.a_2.q, composer);
            composer.W(-1323940314);
            int hash = composer.P;
            L.i0_2 compositionLocalMapN = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 composableLambdaH = q0.U_2.h(modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicyA, s0.i_2.e);
            L.p_2.T(composer, compositionLocalMapN, s0.i_2.d);
            s0.h_2 setHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), hash)) {
                U0.d_2.t(hash, composer, hash, setHash);
            }
            U0.d_2.u(0, composableLambdaH, new L.y0_2(composer), composer, 2058660585);
            composer.W(1522352664);
            String str = this.text;
            int iLength = str.length();
            int digitIndex = 0;
            // index walks every character, but digitIndex advances only on digits, so separators
            // such as commas do not shift the stagger of later digits.
            for (int index = 0; index < iLength; index++) {
                char cCharAt = str.charAt(index);
                composer.W(-51691333);
                boolean zIsDigit = Character.isDigit(cCharAt);
                X.d_2 alignment = X.a_2.l;
                M0.b_2 density = this.density;
                FloatPreference floatPreference = this.measurer;
                float f = this.fontSize;
                int weight = this.fontWeight;
                TextScale textScale = this.textScale;
                if (!zIsDigit) {
                    composer.W(-51688450);
                    // The cell width is measurer's value for this character at fontSize, converted
                    // through density.u0, so each punctuation mark keeps its own width.
                    X.l_2 cellModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, density.u0(floatPreference.getFloatValue(String.valueOf(cCharAt), f)));
                    composer.W(733328855);
                    q0.F_2 measurePolicyC = z.p_2.c(alignment, false, composer);
                    composer.W(-1323940314);
                    int cellHash = composer.P;
                    L.i0_2 compositionLocalMapN2 = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 nodeFactory2 = s0.i_2.b;
                    T.b_2 composableLambdaH2 = q0.U_2.h(cellModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, measurePolicyC, s0.i_2.e);
                    L.p_2.T(composer, compositionLocalMapN2, s0.i_2.d);
                    s0.h_2 setCellHash = s0.i_2.f;
                    if (composer.O || !l3.i_2.a(composer.L(), cellHash)) {
                        U0.d_2.t(cellHash, composer, cellHash, setCellHash);
                    }
                    U0.d_2.u(0, composableLambdaH2, new L.y0_2(composer), composer, 2058660585);
                    RecapScreens.GlyphText(String.valueOf(cCharAt), f, weight, textScale, null, composer, 0, 16);
                    U0.d_2.w(composer, false, true, false, false);
                    composer.r(false);
                    composer.r(false);
                } else {
                    composer.W(-66972752);
                    composer.r(false);
                    // Digits further right start rolling earlier and spin for a shorter time
                    int position = this.digitCount - 1 - digitIndex;
                    int digitValue = i3.a_2.l(cCharAt);
                    u.t_2 themeAnimationSpec = AnimationPalette.colorPositive;
                    // With three digits, the leftmost has position 2 and gets arguments 80 and
                    // 1340. The rightmost has position 0 and gets 0 and 1100.
                    float fraction = AnimationPalette.progressFraction(position * 40, position * 120 + 1100, this.elapsedTime);
                    // The reel travels digitValue + 10 steps, one full cycle plus the target. For
                    // example, a curve value of 0.5 with digit 7 gives 8.5, and a value of 1.0
                    // gives 17, which lands on 7.
                    float fA = AnimationPalette.colorMuted.a(fraction) * (digitValue + 10);
                    digitIndex++;
                    double rolled = fA;
                    // The floor is cast to int before % 10. For 8.5 this gives glyph 8 and
                    // fraction 0.5; for 17 it gives glyph 7 and fraction 0.
                    int iFloor = (int) (float) Math.floor(rolled) % 10;
                    float fFloor = fA - (float) Math.floor(rolled);
                    // Every digit cell takes the width of "0", so the row width stays the same
                    // while the digits roll through different values.
                    X.l_2 cellModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, density.u0(floatPreference.getFloatValue("0", f)));
                    composer.W(1849434622);
                    // DrawModifierLambda(14) has no inputs, so it is created once on the first
                    // pass and read back from the composer on every later pass.
                    Object drawLambda = composer.L();
                    L.S_2 empty = L.k_2.a;
                    if (drawLambda == empty) {
                        drawLambda = new DrawModifierLambda(14);
                        composer.i0(drawLambda);
                    }
                    k3.c_2 drawBlock = (k3.c_2) drawLambda;
                    composer.r(false);
                    X.l_2 drawnModifier = androidx.compose.ui.draw.a_2.c(cellModifier, drawBlock);
                    composer.W(733328855);
                    q0.F_2 measurePolicyC = z.p_2.c(alignment, false, composer);
                    composer.W(-1323940314);
                    int cellHash = composer.P;
                    L.i0_2 compositionLocalMapN2 = composer.n();
                    s0.j_2.e.getClass();
                    s0.n_2 nodeFactory2 = s0.i_2.b;
                    T.b_2 composableLambdaH2 = q0.U_2.h(drawnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.m(nodeFactory2);
                    } else {
                        composer.l0();
                    }
                    L.p_2.T(composer, measurePolicyC, s0.i_2.e);
                    L.p_2.T(composer, compositionLocalMapN2, s0.i_2.d);
                    s0.h_2 setCellHash = s0.i_2.f;
                    if (composer.O || !l3.i_2.a(composer.L(), cellHash)) {
                        U0.d_2.t(cellHash, composer, cellHash, setCellHash);
                    }
                    U0.d_2.u(0, composableLambdaH2, new L.y0_2(composer), composer, 2058660585);
                    String currentText = String.valueOf(iFloor);
                    composer.W(-1746271574);
                    boolean zC = composer.c(fFloor);
                    float slide = this.slideOffset;
                    // The layer is rebuilt only when the fraction, slideOffset or textScale
                    // changes. The last SlideInLayer argument, 0 here and 1 for the second glyph,
                    // is the only difference between the two layers.
                    boolean changedFirst = zC | composer.c(slide) | composer.f(textScale);
                    Object firstLayer = composer.L();
                    if (changedFirst || firstLayer == empty) {
                        firstLayer = new SlideInLayer(fFloor, slide, textScale, 0);
                        composer.i0(firstLayer);
                    }
                    k3.c_2 firstBlock = (k3.c_2) firstLayer;
                    composer.r(false);
                    RecapScreens.GlyphText(currentText, f, weight, textScale, androidx.compose.ui.graphics.a_2.a(modifierCompanion, firstBlock), composer, 0, 0);
                    // The second glyph is one higher, wrapped by % 10 so that 9 is followed by 0.
                    iFloor++;
                    String nextText = String.valueOf(iFloor % 10);
                    composer.W(-1746271574);
                    boolean changedSecond = composer.c(fFloor) | composer.c(slide) | composer.f(textScale);
                    Object secondLayer = composer.L();
                    if (changedSecond || secondLayer == empty) {
                        secondLayer = new SlideInLayer(fFloor, slide, textScale, 1);
                        composer.i0(secondLayer);
                    }
                    k3.c_2 secondBlock = (k3.c_2) secondLayer;
                    composer.r(false);
                    RecapScreens.GlyphText(nextText, f, weight, textScale, androidx.compose.ui.graphics.a_2.a(modifierCompanion, secondBlock), composer, 0, 0);
                    U0.d_2.w(composer, false, true, false, false);
                    composer.r(false);
                }
            }
            U0.d_2.w(composer, false, false, true, false);
            composer.r(false);
        }
        return X2.l_2.a;
    }
}
