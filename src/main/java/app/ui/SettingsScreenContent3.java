/*
 * Draws one full-screen recap page inside a BoxWithConstraints. It emits the recap content first,
 * then an expanding reveal overlay during the first 1950 ms, then a row of eleven page progress
 * bars, a round close target at the top end and an accent action button. All sizes are scaled from
 * the available width against a 1080-unit grid. All timing comes from the elapsed holder, read in
 * milliseconds. The constructor only stores the holders and callbacks; e receives the scope,
 * composer and change flags and emits every node in the same fixed order on each call.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.keyboard2.DispatchAction;
import app.theme.Colors;
import app.theme.RecapData;

/**
 * Holds the inputs for one recap screen. skipAnimation, revealed and elapsed together decide which
 * time the content sees and whether the reveal overlay is drawn.
 */
public final class SettingsScreenContent3 implements k3.f_2 {

    /**
     * When true, the content gets a fixed very large time and the reveal overlay is never drawn.
     */
    public final boolean skipAnimation;
    public final Colors colors;
    public final k3.a_2 onClose;
    public final k3.c_2 onAction;
    public final L.X_2 revealed;
    public final L.c0_2 elapsed;
    public final L.a0_2 layerState;
    public final RecapData recap;
    public final Bitmap bitmap;
    public final L.b0_2 page;
    /**
     * When its value is null, the overlay centre falls back to the middle of the box.
     */
    public final L.X_2 revealOrigin;

    public SettingsScreenContent3(boolean skipAnimation, Colors colors, k3.a_2 onClose, k3.c_2 onAction, L.X_2 revealed,
            L.c0_2 elapsed, L.a0_2 layerState, RecapData recap, Bitmap bitmap, L.b0_2 page, L.X_2 revealOrigin) {
        this.skipAnimation = skipAnimation;
        this.colors = colors;
        this.onClose = onClose;
        this.onAction = onAction;
        this.revealed = revealed;
        this.elapsed = elapsed;
        this.layerState = layerState;
        this.recap = recap;
        this.bitmap = bitmap;
        this.page = page;
        this.revealOrigin = revealOrigin;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.t_2 boxWithConstraints = (z.t_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int intValue = (Integer) obj3;
        l3.i_2.e(boxWithConstraints, "$this$BoxWithConstraints");
        // The body runs unless the flags masked with 19 equal 18 and composer.D() is true. When
        // bit 6 is unset, the scope's flag is first added from composer.f as 4 or 2. For example,
        // intValue 0 with f false gives 2, and 2 & 19 = 2, so the screen is drawn.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraints) ? 4 : 2) : intValue) & 19) != 18 || !composer.D()) {
            M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.e);
            float widthPx = density.W(boxWithConstraints.b());
            float heightPx = density.W(boxWithConstraints.a());
            // Sizes use a 1080-wide grid. A width of 360 from b() gives scale 1/3, so the 36 side
            // padding becomes 12 and a bar height of 9 becomes 3.
            float scale = boxWithConstraints.b() / 1080.0F;
            TextScale textScale = new TextScale(scale, widthPx / 1080.0F, density.a(), density.w(), false);
            boolean skip = skipAnimation;
            L.U0_2 revealedState = revealed;
            // The overlay animates only when animations are allowed and revealed still reads
            // false.
            boolean animateReveal = !skip && !(Boolean) revealedState.getValue();
            L.c0_2 elapsed = this.elapsed;
            long providedTime;
            // providedTime is the clock handed to the content. The skip path uses a fixed large
            // value, a revealed screen uses elapsed as is, and an unrevealed one lags by 1500.
            // Negatives are clamped to 0 where the value is passed on, so elapsed 1000 gives 0 and
            // elapsed 2000 gives 500.
            if (skip) {
                providedTime = 4611686018427387903L;
            } else if ((Boolean) revealedState.getValue()) {
                providedTime = elapsed.h();
            } else {
                providedTime = elapsed.h() - 1500;
            }
            X.i_2 modifierCompanion = X.i_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The layer lambda is rebuilt only when composer.g(skip) reports a change or the slot
            // still holds the empty marker. layerState, revealed and elapsed are captured once at
            // that moment. The same remember pattern is used for every lambda below.
            composer.W(-1224400529);
            boolean skipChanged = composer.g(skip);
            Object remembered = composer.L();
            L.S_2 empty = L.k_2.a;
            if (skipChanged || remembered == empty) {
                remembered = new AnimatedLayerContent(0, layerState, revealedState, elapsed, skip);
                composer.i0(remembered);
            }
            k3.c_2 layerBlock = (k3.c_2) remembered;
            composer.r(false);
            X.l_2 rootModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, layerBlock);
            composer.W(733328855);
            X.d_2 boxAlignment = X.a_2.h;
            q0.F_2 rootPolicy = z.p_2.c(boxAlignment, false, composer);
            composer.W(-1323940314);
            int rootKey = composer.P;
            L.i0_2 rootLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 rootContent = q0.U_2.h(rootModifier);
            // Every box and row below repeats this emission. When composer.O is true, the node is
            // created through nodeFactory; otherwise composer.l0() is called. Then the measure
            // policy and locals are written, and the key hash is written only when composer.O is
            // true or the stored value differs from the current key.
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setPolicy = s0.i_2.e;
            L.p_2.T(composer, rootPolicy, setPolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, rootLocals, setLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), rootKey)) {
                U0.d_2.t(rootKey, composer, rootKey, setKeyHash);
            }
            U0.d_2.u(0, rootContent, new L.y0_2(composer), composer, 2058660585);
            Colors colors = this.colors;
            L.b0_2 page = this.page;
            // The clamped time goes through RecapScreens.fontFamilyLocal.a and wraps the content
            // that ComposeLambda4 builds from recap, colors, bitmap and page.
            L.p_2.a(RecapScreens.fontFamilyLocal.a(providedTime < 0L ? 0L : providedTime),
                    T.g_2.b(composer, -1280024054, new ComposeLambda4(this.recap, colors, bitmap, page, 2)),
                    composer, 48);
            U0.d_2.w(composer, false, true, false, false);
            // Opening animation, drawn from the touched point or from the centre of the screen.
            if (animateReveal && elapsed.h() < 1950L) {
                composer.W(1215269282);
                // origin.a is used directly as the packed centre. Without an origin, the centre is
                // packed from half the pixel size, for example 540 and 1200 for a 1080 × 2400 box.
                c0.b_2 origin = (c0.b_2) this.revealOrigin.getValue();
                long center;
                if (origin != null) {
                    center = origin.a;
                } else {
                    float half = 2;
                    center = D2.n_2.f(widthPx / half, heightPx / half);
                }
                // For a 1080 × 2400 px box the diagonal is about 2632, so maxRadius is about 4211.
                // The radius reaches that value only when the eased progress of the 0–550 window
                // reaches 1.
                float maxRadius = (float) Math.hypot(widthPx, heightPx) * 1.6F;
                float radius = AnimationClock.revealEasing.a(AnimationClock.progress(0, 550, elapsed.h())) * maxRadius;
                // The fade window starts at 1450 and runs 500 more, ending at 1950. That equals
                // the cutoff in the condition above, so the overlay stops being composed once its
                // fade window ends.
                float alpha = AnimationClock.fadeEasing.a(AnimationClock.progress(1450, 500, elapsed.h()));
                composer.W(5004770);
                // The alpha layer is rebuilt only when composer.c(alpha) reports a change. The
                // draw lambda below depends on colors, radius and center, so every frame with a
                // new radius rebuilds it.
                boolean alphaChanged = composer.c(alpha);
                Object rememberedLayer = composer.L();
                if (alphaChanged || rememberedLayer == empty) {
                    rememberedLayer = new GraphicsLayerTransform(3, alpha);
                    composer.i0(rememberedLayer);
                }
                k3.c_2 alphaBlock = (k3.c_2) rememberedLayer;
                composer.r(false);
                X.l_2 revealLayer = androidx.compose.ui.graphics.a_2.a(fillMaxSize, alphaBlock);
                composer.W(-1746271574);
                boolean drawChanged = composer.f(colors) | composer.c(radius) | composer.e(center);
                Object rememberedDraw = composer.L();
                if (drawChanged || rememberedDraw == empty) {
                    rememberedDraw = new DrawLambda(colors, radius, center, 1);
                    composer.i0(rememberedDraw);
                }
                k3.c_2 drawBlock = (k3.c_2) rememberedDraw;
                composer.r(false);
                X.l_2 revealModifier = androidx.compose.ui.draw.a_2.c(revealLayer, drawBlock);
                composer.W(733328855);
                q0.F_2 revealPolicy = z.p_2.c(boxAlignment, false, composer);
                composer.W(-1323940314);
                int revealKey = composer.P;
                L.i0_2 revealLocals = composer.n();
                T.b_2 revealContent = q0.U_2.h(revealModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, revealPolicy, setPolicy);
                L.p_2.T(composer, revealLocals, setLocals);
                if (composer.O || !l3.i_2.a(composer.L(), revealKey)) {
                    U0.d_2.t(revealKey, composer, revealKey, setKeyHash);
                }
                U0.d_2.u(0, revealContent, new L.y0_2(composer), composer, 2058660585);
                // The overlay content gets the raw elapsed time rather than providedTime, along
                // with the current page and textScale.
                RecapScreens.pageOverlay(page.h(), colors, textScale, elapsed.h(), composer, 0);
                U0.d_2.w(composer, false, true, false, false);
            } else {
                // This branch still calls composer.W with its own key, so both branches are
                // followed by the same composer.r(false).
                composer.W(1203958994);
            }
            composer.r(false);
            X.l_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float sidePadding = scale * 36.0F;
            // The bar row spans the width, is padded by sidePadding at both sides and 40 × scale
            // on top, and is 9 × scale high.
            X.l_2 barsModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.l(fullWidth,
                    sidePadding, scale * 40.0F, sidePadding, 0.0F, 8), scale * 9.0F);
            z.h_2 barSpacing = z.k_2.g(10.0F * scale);
            composer.W(693286680);
            q0.F_2 rowPolicy = z.Y_2.a(barSpacing, X.a_2.q, composer);
            composer.W(-1323940314);
            int rowKey = composer.P;
            L.i0_2 rowLocals = composer.n();
            T.b_2 rowContent = q0.U_2.h(barsModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, rowPolicy, setPolicy);
            L.p_2.T(composer, rowLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), rowKey)) {
                U0.d_2.t(rowKey, composer, rowKey, setKeyHash);
            }
            U0.d_2.u(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            composer.W(-542394251);
            androidx.lifecycle.S_2 rectangle = d0.D_2.a;
            int accentColor = colors.acc;
            float unit = textScale.scale;
            // One progress bar per page; the current page's bar fills over 7.5 seconds.
            for (int index = 0; index < 11; index++) {
                float fill;
                // Bars before the current page are full, the current bar grows with elapsed, and
                // later bars stay empty. With page 3 and elapsed 3750: bars 0–2 get 1; bar 3 gets
                // 3750 / 7500 = 0.5 (float division), passed through i2.b_2.e with bounds 0 and 1;
                // bars 4–10 get 0.
                if (index < page.h()) {
                    fill = 1.0F;
                } else {
                    int current = page.h();
                    fill = 0.0F;
                    if (index <= current) {
                        fill = i2.b_2.e((float) elapsed.h() / 7500L, 0.0F, 1.0F);
                    }
                }
                if (!(1.0F > 0.0)) {
                    String message = U0.d_2.k(1.0F, "invalid weight ", "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Each bar gets an equal weight of 1, so the eleven bars share the row width left
                // after spacing.
                LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                        true);
                float barHeight = unit * 9.0F;
                // Each track is 9 × unit high, clipped with E.f_2.b(5 × unit) and filled with
                // colors.track. The accent box inside it gets fill through the same c_2.d call
                // that gives fullWidth its 1.0F.
                X.l_2 trackModifier = androidx.compose.foundation.a_2.b(q2.a_2.h(androidx.compose.foundation.layout.c_2.f(element,
                        barHeight), E.f_2.b(unit * 5.0F)), d0.D_2.b(colors.track), rectangle);
                composer.W(733328855);
                q0.F_2 trackPolicy = z.p_2.c(boxAlignment, false, composer);
                composer.W(-1323940314);
                int trackKey = composer.P;
                L.i0_2 trackLocals = composer.n();
                T.b_2 trackContent = q0.U_2.h(trackModifier);
                composer.Z();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, trackPolicy, setPolicy);
                L.p_2.T(composer, trackLocals, setLocals);
                if (composer.O || !l3.i_2.a(composer.L(), trackKey)) {
                    U0.d_2.t(trackKey, composer, trackKey, setKeyHash);
                }
                U0.d_2.u(0, trackContent, new L.y0_2(composer), composer, 2058660585);
                z.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                        fill), barHeight), d0.D_2.b(accentColor), rectangle), composer, 0);
                composer.r(false);
                composer.r(true);
                composer.r(false);
                composer.r(false);
            }
            U0.d_2.w(composer, false, false, true, false);
            composer.r(false);
            X.d_2 topEnd = X.a_2.j;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            X.l_2 alignedTopEnd = boxScope.a(topEnd);
            float offsetX = unit * 40.0F;
            float offsetY = unit * 80.0F;
            // The close target is aligned to the top end and offset by -offsetX and offsetY. It
            // has size 48, is clipped to circle, and calls onClose when tapped.
            X.l_2 closeArea = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.e(alignedTopEnd,
                    -offsetX, offsetY), 48);
            E.e_2 circle = E.f_2.a;
            X.l_2 closeModifier = androidx.compose.foundation.a_2.f(q2.a_2.h(closeArea, circle), false, null, null,
                    this.onClose, 7);
            X.d_2 centerAlignment = X.a_2.l;
            composer.W(733328855);
            q0.F_2 closePolicy = z.p_2.c(centerAlignment, false, composer);
            composer.W(-1323940314);
            int closeKey = composer.P;
            L.i0_2 closeLocals = composer.n();
            T.b_2 closeContent = q0.U_2.h(closeModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, closePolicy, setPolicy);
            L.p_2.T(composer, closeLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), closeKey)) {
                U0.d_2.t(closeKey, composer, closeKey, setKeyHash);
            }
            U0.d_2.u(0, closeContent, new L.y0_2(composer), composer, 2058660585);
            // The close target shows the ic_inbox drawable at size 24, tinted with colors.content,
            // and passes the menu_pass string alongside it.
            g0.b_2 closeIcon = i2.b_2.w(R.drawable.ic_inbox, composer);
            String closeDescription = i2.e_2.i(R.string.menu_pass, composer);
            long iconTint = d0.D_2.b(colors.fg);
            J.t_2.a(closeIcon, closeDescription, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 24), iconTint,
                    composer, 384, 0);
            U0.d_2.w(composer, false, true, false, false);
            // The action button is aligned with X.a_2.o and padded by offsetY, the same 80 × unit
            // used for the close target's vertical offset. Its background is the accent colour.
            X.l_2 buttonBackground = androidx.compose.foundation.a_2.b(q2.a_2.h(androidx.compose.foundation.layout.a_2.l(boxScope.a(X.a_2.o),
                    0.0F, 0.0F, 0.0F, offsetY, 7), circle), d0.D_2.b(accentColor), rectangle);
            composer.W(-1633490746);
            k3.c_2 onAction = this.onAction;
            boolean actionChanged = composer.f(onAction);
            Object rememberedClick = composer.L();
            // The click lambda is rebuilt only when onAction changes. page is captured at that
            // point and passed, with the constant 6, into DispatchAction.
            if (actionChanged || rememberedClick == empty) {
                rememberedClick = new DispatchAction(6, onAction, page);
                composer.i0(rememberedClick);
            }
            k3.a_2 onClick = (k3.a_2) rememberedClick;
            composer.r(false);
            // Padding is 44 × unit and 26 × unit, around a row whose children are 16 × unit apart
            // and vertically centred.
            X.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(buttonBackground,
                    false, null, null, onClick, 7), 44.0F * unit, 26.0F * unit);
            X.c_2 verticalCenter = X.a_2.r;
            z.h_2 buttonSpacing = z.k_2.g(16.0F * unit);
            composer.W(693286680);
            q0.F_2 buttonPolicy = z.Y_2.a(buttonSpacing, verticalCenter, composer);
            composer.W(-1323940314);
            int buttonKey = composer.P;
            L.i0_2 buttonLocals = composer.n();
            T.b_2 buttonContent = q0.U_2.h(buttonModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, buttonPolicy, setPolicy);
            L.p_2.T(composer, buttonLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), buttonKey)) {
                U0.d_2.t(buttonKey, composer, buttonKey, setKeyHash);
            }
            U0.d_2.u(0, buttonContent, new L.y0_2(composer), composer, 2058660585);
            int onAccent = colors.onAcc;
            // The icon uses offsetX (40 × unit) as its size. The label is drawn in onAccent at
            // textScale.fontSize(36) with the settings_update_btn string.
            RecapScreens.buttonIcon(d0.D_2.b(onAccent), androidx.compose.foundation.layout.c_2.l(modifierCompanion, offsetX),
                    composer, 0);
            J.L0_2.b(i2.e_2.i(R.string.settings_update_btn, composer), null, d0.D_2.b(onAccent), textScale.textSize(36.0F),
                    F0.u_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            U0.d_2.w(composer, false, true, false, false);
        } else {
            // When the body is skipped, only composer.Q() runs, and both paths return X2.l_2.a.
            composer.Q();
        }
        return X2.l_2.a;
    }
}
