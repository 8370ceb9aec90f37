/*
 * Composable content for a BoxWithConstraints that lays out a bulb-and-card screen around an
 * anchor point derived from the incoming constraints. It first emits a full-size box with an
 * animated graphics layer, containing a card canvas, an optional thumbnail and a bulb canvas. It
 * then adds an invisible hit area around the bulb that carries semantics and a gesture coroutine,
 * an overlay moving toward a web viewport rect, sparkle particles, a fading hint column and a
 * bottom text button. Each lambda and rect is cached in a composer slot and rebuilt only when its
 * keyed inputs change or the slot is empty. Every W group opened must be closed by a matching
 * r(false) in the same order on every branch.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import app.art.BulbPainter;
import app.art.ShapeFactory;

public final class BoxConstraintsContent implements k3.f_2 {

    /**
     * Captured state: the u.c_2 values are read with d() during each pass, and the L.X_2 holders
     * with getValue().
     */
    public final u.c_2 $bulbAlpha;
    public final Bitmap $cardImageBitmap;
    public final c0.c_2 $clipRect;
    public final L.X_2 $closing;
    public final BoxLook $colors;
    public final float $cumulativeSwipeUp;
    public final M0.b_2 $density;
    public final z3.e_2 $entry;
    public final u.c_2 $hintAlpha;
    public final k3.a_2 $onDismiss;
    public final k3.a_2 $onSaveImageLongClick;
    public final u.c_2 $progress;
    public final View $shareButtonView;
    public final k3.a_2 $onConfirm;
    public final TileRenderer $shapeData;
    public final boolean $showSaveHint;
    public final u.c_2 $sparkleProgress;
    public final T.b_2 $thumbnailContent;
    public final u.c_2 $thumbnailScale;
    public final L.X_2 $visible;
    public final u.c_2 $visualState;
    public final L.X_2 $webPageLoading;
    public final L.X_2 $webViewportSize;
    public final L.X_2 $webViewportTopInset;
    public final String $websiteName;

    /**
     * Only stores the captured values; tileRenderer is kept as $shapeData, bitmap as
     * $cardImageBitmap and boxLook as $colors.
     */
    public BoxConstraintsContent(u.c_2 visualState, u.c_2 hintAlpha, u.c_2 bulbAlpha, u.c_2 progress, u.c_2 thumbnailScale, TileRenderer tileRenderer, M0.b_2 density, String websiteName, z3.e_2 entry, View shareButtonView, k3.a_2 onDismiss, k3.a_2 onSaveImageLongClick, u.c_2 sparkleProgress, k3.a_2 onConfirm, float cumulativeSwipeUp, c0.c_2 clipRect, boolean showSaveHint, T.b_2 thumbnailContent, Bitmap bitmap, BoxLook boxLook, L.X_2 webPageLoading, L.X_2 closing, L.X_2 webViewportSize, L.X_2 visible, L.X_2 webViewportTopInset) {
        this.$visualState = visualState;
        this.$hintAlpha = hintAlpha;
        this.$bulbAlpha = bulbAlpha;
        this.$progress = progress;
        this.$thumbnailScale = thumbnailScale;
        this.$shapeData = tileRenderer;
        this.$density = density;
        this.$websiteName = websiteName;
        this.$entry = entry;
        this.$shareButtonView = shareButtonView;
        this.$onDismiss = onDismiss;
        this.$onSaveImageLongClick = onSaveImageLongClick;
        this.$sparkleProgress = sparkleProgress;
        this.$onConfirm = onConfirm;
        this.$cumulativeSwipeUp = cumulativeSwipeUp;
        this.$clipRect = clipRect;
        this.$showSaveHint = showSaveHint;
        this.$thumbnailContent = thumbnailContent;
        this.$cardImageBitmap = bitmap;
        this.$colors = boxLook;
        this.$webPageLoading = webPageLoading;
        this.$closing = closing;
        this.$webViewportSize = webViewportSize;
        this.$visible = visible;
        this.$webViewportTopInset = webViewportTopInset;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.t_2 boxConstraintsScope = (z.t_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int changedFlags = (Integer) obj3;
        l3.i_2.e(boxConstraintsScope, "$this$BoxWithConstraints");
        // When the scope's low bits are still unset, the composer is asked whether the scope
        // changed: 4 marks it changed, 2 marks it the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.f(boxConstraintsScope) ? 4 : 2;
        }
        kotlin.Unit unit = X2.l_2.a;
        // The body is skipped only when the scope is flagged as unchanged and the composer reports
        // that skipping is allowed.
        if ((changedFlags & 19) == 18 && composer.D()) {
            composer.Q();
            return unit;
        }
        long constraints = boxConstraintsScope.b;
        // Anchor point: half of h(constraints) and 46% of g(constraints); with 1080 and 2000 this
        // gives centerX 540 and centerY 920.
        float centerX = M0.a_2.h(constraints) / 2.0f;
        float centerY = M0.a_2.g(constraints) * 0.46f;
        u.c_2 visualState = this.$visualState;
        float visualValue = ((Number) visualState.d()).floatValue();
        u.c_2 hintAlpha = this.$hintAlpha;
        float hintValue = ((Number) hintAlpha.d()).floatValue();
        u.c_2 bulbAlpha = this.$bulbAlpha;
        // True only when bulbAlpha is exactly 0; this gates the inline thumbnail and the viewport
        // overlay further down.
        boolean bulbOff = ((Number) bulbAlpha.d()).floatValue() == 0.0f;
        X.i_2 modifierCompanion = X.i_2.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        composer.W(-1633490746);
        u.c_2 progress = this.$progress;
        u.c_2 thumbnailScale = this.$thumbnailScale;
        // The layer lambda is rebuilt only when the progress or thumbnailScale holder instance
        // changes; their values are read later, inside the lambda.
        boolean layerChanged = composer.h(progress) | composer.h(thumbnailScale);
        Object next = composer.L();
        L.S_2 emptyMarker = L.k_2.a;
        if (layerChanged || next == emptyMarker) {
            next = new AnimatedLayerLambda(progress, thumbnailScale, 1);
            composer.i0(next);
        }
        composer.r(false);
        X.l_2 layerModifier = androidx.compose.ui.graphics.a_2.a(fillMaxSize, (k3.c_2) next);
        composer.W(733328855);
        q0.F_2 boxMeasurePolicy = z.p_2.c(X.a_2.h, false, composer);
        composer.W(-1323940314);
        // Node emission: a new node is created while the composer is inserting (O); otherwise the
        // existing node is reused, and its measure policy and locals are updated.
        int compositeKeyHash = composer.P;
        L.i0_2 localMap = composer.n();
        s0.n_2 nodeFactory = s0.i_2.b;
        T.b_2 boxContent = q0.U_2.h(layerModifier);
        composer.Z();
        if (composer.O) {
            composer.m(nodeFactory);
        } else {
            composer.l0();
        }
        s0.h_2 setMeasurePolicy = s0.i_2.e;
        L.p_2.T(composer, boxMeasurePolicy, setMeasurePolicy);
        s0.h_2 setLocalMap = s0.i_2.d;
        L.p_2.T(composer, localMap, setLocalMap);
        s0.h_2 setCompositeKey = s0.i_2.f;
        // The composite key hash is written only on insert or when the stored value differs from
        // the current one.
        if (composer.O || !l3.i_2.a(composer.L(), compositeKeyHash)) {
            U0.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
        }
        U0.d_2.u(0, boxContent, new L.y0_2(composer), composer, 2058660585);
        TileRenderer tileRenderer = this.$shapeData;
        composer.W(-1224400529);
        // The card lambda captures the anchor point, visualValue, bulbOff and the bitmap, so a
        // change to any of them replaces it.
        boolean shadowChanged = composer.h(tileRenderer) | composer.c(centerX) | composer.c(centerY) | composer.c(visualValue) | composer.g(bulbOff);
        Bitmap bitmap = this.$cardImageBitmap;
        shadowChanged |= composer.h(bitmap);
        Object next2 = composer.L();
        if (shadowChanged || next2 == emptyMarker) {
            next2 = new CardShadowLambda(tileRenderer, centerX, centerY, visualValue, bulbOff, bitmap);
            composer.i0(next2);
        }
        composer.r(false);
        i2.c_2.b(fillMaxSize, (k3.c_2) next2, composer, 6);
        M0.b_2 density = this.$density;
        T.b_2 thumbnailContent = this.$thumbnailContent;
        // Both branches open a group with a different key, so the single r(false) after the branch
        // closes whichever one ran.
        if (!this.$showSaveHint || thumbnailContent == null || !bulbOff) {
            composer.W(792794744);
        } else {
            composer.W(818127944);
            // The thumbnail sits at the rect computed for the current visualValue, with its offset
            // and size taken from that rect's position and from density.u0 of its width and
            // height.
            RectF thumbnailRect = tileRenderer.thumbnailRect(centerX, centerY, visualValue);
            composer.W(5004770);
            boolean thumbnailRectChanged = composer.h(thumbnailRect);
            Object next3 = composer.L();
            if (thumbnailRectChanged || next3 == emptyMarker) {
                next3 = new RectOffset(thumbnailRect, 0);
                composer.i0(next3);
            }
            composer.r(false);
            thumbnailContent.e(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.d(modifierCompanion, (k3.c_2) next3), density.u0(thumbnailRect.width()), density.u0(thumbnailRect.height())), composer, 0);
        }
        composer.r(false);
        composer.W(-1224400529);
        boolean bulbChanged = composer.h(tileRenderer) | composer.c(centerX) | composer.c(centerY) | composer.c(visualValue) | composer.c(hintValue);
        Object next4 = composer.L();
        if (bulbChanged || next4 == emptyMarker) {
            next4 = new BulbPainter(tileRenderer, centerX, centerY, visualValue, hintValue, 2);
            composer.i0(next4);
        }
        composer.r(false);
        i2.c_2.b(fillMaxSize, (k3.c_2) next4, composer, 6);
        // Closes the groups and the node of the layered box opened above.
        U0.d_2.w(composer, false, true, false, false);
        composer.W(-1746271574);
        // The hit rect depends only on the renderer and the anchor point, so animation values
        // never resize it. If density.a() is 3, each side grows by 72 px and a 100 px-wide rect
        // becomes 244 px.
        boolean bulbRectChanged = composer.f(tileRenderer) | composer.c(centerX) | composer.c(centerY);
        Object next5 = composer.L();
        if (bulbRectChanged || next5 == emptyMarker) {
            RectF bulbRect = tileRenderer.bulbRect(centerX, centerY, 0.0f, true);
            // Grow the touch target by 24dp on every side.
            bulbRect.inset(density.a() * -24.0f, -24.0f * density.a());
            composer.i0(bulbRect);
            next5 = bulbRect;
        }
        RectF rectF = (RectF) next5;
        composer.r(false);
        composer.W(5004770);
        boolean hitRectChanged = composer.h(rectF);
        Object next6 = composer.L();
        if (hitRectChanged || next6 == emptyMarker) {
            next6 = new RectOffset(rectF, 1);
            composer.i0(next6);
        }
        composer.r(false);
        // The hit area is offset by the cached lambda and sized to the enlarged rect, which ties
        // its layout position to the touch bounds.
        X.l_2 hitArea = androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.d(modifierCompanion, (k3.c_2) next6), density.u0(rectF.width()), density.u0(rectF.height()));
        composer.W(-1224400529);
        String websiteName = this.$websiteName;
        z3.e_2 entry = this.$entry;
        // The semantics lambda is rebuilt when the site name, entry, the callbacks or any of the
        // animation holders it captures change.
        boolean semanticsChanged = composer.f(websiteName) | composer.h(entry) | composer.h(visualState);
        View view = this.$shareButtonView;
        semanticsChanged |= composer.h(view);
        k3.a_2 onDismiss = this.$onDismiss;
        semanticsChanged |= composer.f(onDismiss);
        k3.a_2 onSaveImageLongClick = this.$onSaveImageLongClick;
        semanticsChanged |= composer.f(onSaveImageLongClick);
        u.c_2 sparkleProgress = this.$sparkleProgress;
        semanticsChanged |= composer.h(sparkleProgress) | composer.h(thumbnailScale) | composer.h(bulbAlpha);
        k3.a_2 onConfirm = this.$onConfirm;
        semanticsChanged |= composer.f(onConfirm);
        Object next7 = composer.L();
        L.X_2 webPageLoading = this.$webPageLoading;
        L.X_2 closing = this.$closing;
        if (semanticsChanged || next7 == emptyMarker) {
            next7 = new SemanticsBlock2(websiteName, entry, visualState, onDismiss, onSaveImageLongClick, bulbAlpha, onConfirm, webPageLoading, closing, view, sparkleProgress, thumbnailScale);
            composer.i0(next7);
        }
        composer.r(false);
        X.l_2 semanticsModifier = y0.m_2.b(hitArea, false, (k3.c_2) next7);
        composer.W(-1224400529);
        // The gesture coroutine is keyed on everything it captures, including cumulativeSwipeUp
        // and hintAlpha, so a new swipe baseline yields a new lambda.
        boolean gestureChanged = composer.h(view) | composer.f(density) | composer.h(entry) | composer.h(visualState) | composer.f(onDismiss) | composer.f(onSaveImageLongClick) | composer.h(sparkleProgress) | composer.h(thumbnailScale) | composer.h(bulbAlpha) | composer.f(onConfirm);
        float cumulativeSwipeUp = this.$cumulativeSwipeUp;
        gestureChanged |= composer.c(cumulativeSwipeUp) | composer.h(hintAlpha);
        Object next8 = composer.L();
        if (gestureChanged || next8 == emptyMarker) {
            next8 = new ScreenEnterCoroutine(this.$webViewportSize, view, density, entry, visualState, onDismiss, onSaveImageLongClick, bulbAlpha, onConfirm, webPageLoading, closing, sparkleProgress, thumbnailScale, this.$visible, cumulativeSwipeUp, hintAlpha, null);
            composer.i0(next8);
        }
        composer.r(false);
        // Emits an empty box that exists only to carry the hit area, semantics and pointer input.
        z.p_2.a(n0.x.a(semanticsModifier, unit, (k3.e_2) next8), composer, 0);
        // transition is bulbAlpha's current value, used below as the interpolation fraction toward
        // the viewport rect.
        float transition = ((Number) bulbAlpha.d()).floatValue();
        c0.c_2 clipRect = this.$clipRect;
        c0.c_2 targetRect;
        // The target is clipRect shifted by the negated inset components. For example, a top of
        // 300 with an inset of (0, 80) gives 220. The target is null when clipRect is null, which
        // suppresses the overlay.
        if (clipRect != null) {
            long topInset = ((c0.b_2) this.$webViewportTopInset.getValue()).a;
            targetRect = clipRect.f(D2.n_2.f(-c0.b_2.d(topInset), -c0.b_2.e(topInset)));
        } else {
            targetRect = null;
        }
        // The overlay draws only while the bulb is visible and a target exists. Without the
        // save-hint thumbnail, it draws the bitmap if one is present; otherwise it opens an empty
        // group.
        if (!bulbOff && targetRect != null) {
            composer.W(-392452369);
            if (!this.$showSaveHint || thumbnailContent == null) {
                if (bitmap != null) {
                    composer.W(-391867430);
                    composer.W(-1224400529);
                    boolean drawerChanged = composer.h(tileRenderer) | composer.h(bitmap) | composer.c(centerX) | composer.c(centerY) | composer.f(targetRect) | composer.c(transition);
                    Object next9 = composer.L();
                    if (drawerChanged || next9 == emptyMarker) {
                        next9 = new KeyboardBitmapDrawer(tileRenderer, bitmap, centerX, centerY, targetRect, transition);
                        composer.i0(next9);
                    }
                    composer.r(false);
                    i2.c_2.b(fillMaxSize, (k3.c_2) next9, composer, 6);
                    composer.r(false);
                } else {
                    composer.W(-420383586);
                    composer.r(false);
                }
            } else {
                composer.W(-392421090);
                // The start rect is the thumbnail rect at visualValue 1. Each edge moves linearly
                // toward the target, so a start width of 200, a target width of 1000 and a
                // transition of 0.5 give 600.
                RectF startRect = tileRenderer.thumbnailRect(centerX, centerY, 1.0f);
                float left = startRect.left;
                float lerpLeft = U0.d_2.y(targetRect.a, left, transition, left);
                float top = startRect.top;
                float lerpTop = U0.d_2.y(targetRect.b, top, transition, top);
                float width = startRect.width();
                float lerpWidth = (targetRect.c() - startRect.width()) * transition + width;
                float height = startRect.height();
                float lerpHeight = (targetRect.b() - startRect.height()) * transition + height;
                composer.W(-1633490746);
                // Only the offset lambda is cached, keyed on the interpolated left and top; the
                // size is reapplied on every pass.
                boolean offsetChanged = composer.c(lerpLeft) | composer.c(lerpTop);
                Object next10 = composer.L();
                if (offsetChanged || next10 == emptyMarker) {
                    next10 = new ShapeFactory(lerpLeft, lerpTop, 4);
                    composer.i0(next10);
                }
                composer.r(false);
                thumbnailContent.e(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.d(modifierCompanion, (k3.c_2) next10), density.u0(lerpWidth), density.u0(lerpHeight)), composer, 0);
                composer.r(false);
            }
        } else {
            composer.W(-420383586);
        }
        composer.r(false);
        float sparkleValue = ((Number) sparkleProgress.d()).floatValue();
        // Particles show only for sparkle values strictly between 0 and 1.2. The particle bounds
        // come from a cached bulb rect computed with 1.0 and false, and are copied into a c0.c_2
        // on each pass.
        if (sparkleValue > 0.0f && sparkleValue < 1.2f) {
            composer.W(-391468212);
            composer.W(-1746271574);
            boolean particleRectChanged = composer.f(tileRenderer) | composer.c(centerX) | composer.c(centerY);
            Object next11 = composer.L();
            if (particleRectChanged || next11 == emptyMarker) {
                next11 = tileRenderer.bulbRect(centerX, centerY, 1.0f, false);
                composer.i0(next11);
            }
            RectF particleRect = (RectF) next11;
            composer.r(false);
            c0.c_2 particleBounds = new c0.c_2(particleRect.left, particleRect.top, particleRect.right, particleRect.bottom);
            float particleValue = ((Number) sparkleProgress.d()).floatValue();
            BoxLook boxLook = this.$colors;
            ComposeHelpers.particleField(particleBounds, particleValue, d0.D_2.c(boxLook.mist), boxLook.mistCount, composer, 0);
        } else {
            composer.W(-420383586);
        }
        composer.r(false);
        float hintFade;
        // hintFade is 0 while closing. Otherwise it is clamp(progress) × clamp(1 − 4·visualValue),
        // so visualValue 0.1 and progress 0.5 give 0.6 × 0.5 = 0.3, and any visualValue of 0.25 or
        // more hides the hint.
        if ((Boolean) closing.getValue()) {
            hintFade = 0.0f;
        } else {
            u.t_2 easing = MotionSpecs.easing;
            float visualFade = i2.b_2.e(1.0f - visualValue * 4.0f, 0.0f, 1.0f);
            hintFade = i2.b_2.e(((Number) progress.d()).floatValue(), 0.0f, 1.0f) * visualFade;
        }
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        if (hintFade > 0.0f) {
            composer.W(-391018774);
            // The hint column is aligned by X.a_2.i and pushed down by density.u0(centerY) plus
            // 132.
            X.l_2 hintOffset = androidx.compose.foundation.layout.a_2.f(boxScope.a(X.a_2.i), 0.0f, density.u0(centerY) + 132, 1);
            composer.W(5004770);
            boolean fadeChanged = composer.c(hintFade);
            Object next12 = composer.L();
            if (fadeChanged || next12 == emptyMarker) {
                // The layer lambda is keyed only on hintFade, so it is replaced on each frame in
                // which the fade value moves.
                next12 = new GraphicsLayerTransform(6, hintFade);
                composer.i0(next12);
            }
            composer.r(false);
            X.l_2 hintModifier = androidx.compose.ui.graphics.a_2.a(hintOffset, (k3.c_2) next12);
            q0.F_2 columnMeasurePolicy = A.y_2.r(4, composer, -483455358, X.a_2.u, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            L.i0_2 columnLocalMap = composer.n();
            T.b_2 columnContent = q0.U_2.h(hintModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnMeasurePolicy, setMeasurePolicy);
            L.p_2.T(composer, columnLocalMap, setLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), columnKeyHash)) {
                U0.d_2.t(columnKeyHash, composer, columnKeyHash, setCompositeKey);
            }
            U0.d_2.u(0, columnContent, new L.y0_2(composer), composer, 2058660585);
            ComposeHelpers.renderArrowIcon(6, composer, true);
            String hintText = i2.e_2.i(2131822626, composer);
            long textColor = d0.r_2.d;
            composer.W(93610662);
            // The font size is derived from 14 through the density provided by the composition
            // local, not through the captured density.
            long fontSize = ((M0.b_2) composer.k(t0.b0_2.e)).R(14.0f);
            composer.r(false);
            J.L0_2.b(hintText, null, textColor, fontSize, F0.u_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131026);
            U0.d_2.w(composer, false, true, false, false);
        } else {
            composer.W(-420383586);
        }
        composer.r(false);
        // The bottom button exists only while not closing. It is aligned by X.a_2.o, padded on its
        // last side by topBarHeight and padded horizontally by 20.
        if (!(Boolean) closing.getValue()) {
            composer.W(957232438);
            X.l_2 buttonModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.a_2.l(boxScope.a(X.a_2.o), 0.0f, 0.0f, 0.0f, ComposeHelpers.topBarHeight(composer), 7), 48, 0.0f, 2);
            composer.W(-1224400529);
            boolean clickChanged = composer.h(entry) | composer.f(onSaveImageLongClick) | composer.f(onConfirm);
            Object next13 = composer.L();
            if (clickChanged || next13 == emptyMarker) {
                next13 = new ClickActionHandler(entry, onSaveImageLongClick, onConfirm, webPageLoading, closing, 12);
                composer.i0(next13);
            }
            composer.r(false);
            X.l_2 clickableModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(buttonModifier, false, null, null, (k3.a_2) next13, 7), 20, 0.0f, 2);
            X.d_2 centerAlignment = X.a_2.l;
            composer.W(733328855);
            q0.F_2 buttonMeasurePolicy = z.p_2.c(centerAlignment, false, composer);
            composer.W(-1323940314);
            int buttonKeyHash = composer.P;
            L.i0_2 buttonLocalMap = composer.n();
            T.b_2 buttonContent = q0.U_2.h(clickableModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, buttonMeasurePolicy, setMeasurePolicy);
            L.p_2.T(composer, buttonLocalMap, setLocalMap);
            if (composer.O || !l3.i_2.a(composer.L(), buttonKeyHash)) {
                U0.d_2.t(buttonKeyHash, composer, buttonKeyHash, setCompositeKey);
            }
            U0.d_2.u(0, buttonContent, new L.y0_2(composer), composer, 2058660585);
            // The label colour is d0.r_2.d at 72% alpha.
            J.L0_2.b(i2.e_2.i(2131822627, composer), null, d0.r_2.c(0.72f, d0.r_2.d), Y2.G_2.u(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            U0.d_2.w(composer, false, true, false, false);
            composer.r(false);
        } else {
            composer.W(-420383586);
            composer.r(false);
        }
        return unit;
    }
}
