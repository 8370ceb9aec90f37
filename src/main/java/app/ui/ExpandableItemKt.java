/*
 * Draws a clickable, full-width item whose drawing follows a shared float progress. The progress
 * is driven by ProgressAnimator only while the item is visible, its lifecycle owner is resumed and
 * motion is not reduced. showExpandableItem remembers three boolean states and the float across
 * calls, and passes LambdaBlock, which receives the resumed and reduced-motion states, to L.p_2.d
 * keyed on the lifecycle owner. The same progress reaches the draw block, the wrap state and the
 * content lambda. At the end a callback holding the original arguments is stored so the call can
 * be repeated. isReducedMotion supplies the first reduced-motion value from system settings.
 */
package app.ui;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import app.keyboard2.DispatchAction;
import app.theme.ItemState;

import java.util.Locale;

public abstract class ExpandableItemKt {
    public static final u.t_2 easeOutEmphasized = new u.t_2(0.4f, 0.0f, 0.2f, 1.0f);
    public static final u.t_2 easeStandard = new u.t_2(0.25f, 0.1f, 0.25f, 1.0f);

    public static final void showExpandableItem(FeedbackType feedbackType, ItemState itemState, String str, k3.a_2 clickAction, k3.a_2 clickAction2, X.l_2 modifier, L.o_2 composer, int i) {
        String longLabel = str;
        composer.X(1374116699);
        // Each argument sets one of two bits in its own three-bit slot, the higher bit when its
        // check is true. With i 0 and every check false, changed is 1647762 and masks to 599186,
        // so the else branch runs if composer.D() is true. Any check being true sets the higher
        // bit, for example 4 instead of 2, so the content is rebuilt.
        int changed = i | (composer.d(feedbackType.ordinal()) ? 4 : 2) | (composer.f(itemState) ? 32 : 16) | (composer.f(str) ? 256 : 128) | (composer.h(clickAction) ? 2048 : 1024) | (composer.h(clickAction2) ? 16384 : 8192) | (composer.f(modifier) ? 131072 : 65536) | 1572864;
        if ((599187 & changed) != 599186 || !composer.D()) {
            Context context = (Context) composer.k(t0.M_2.b);
            boolean isRtl = composer.k(t0.b0_2.k) == M0.l_2.Rtl;
            // isArabic comes from the language code in str and isRtl from the layout direction.
            // Both go to UnitSettingsItem.
            boolean isArabic = longLabel.equals("ar");
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(t0.M_2.d);
            composer.W(1849434622);
            Object cachedResumed = composer.L();
            L.S_2 emptyMarker = L.k_2.a;
            L.S_2 emptyMarker2 = L.S_2.l;
            if (cachedResumed == emptyMarker) {
                // Starts true only when the owner's current state compares at or above RESUMED. It
                // is computed just on the first call at this position.
                cachedResumed = L.p_2.I(Boolean.valueOf(lifecycleOwner.h().c.compareTo(androidx.lifecycle.o_2.RESUMED) >= 0), emptyMarker2);
                composer.i0(cachedResumed);
            }
            L.U0_2 state = (L.X_2) cachedResumed;
            Object cachedReducedMotion = U0.d_2.j(1849434622, composer, false);
            if (cachedReducedMotion == emptyMarker) {
                // Also computed only on the first call. Later values depend on whatever writes
                // reducedMotion.
                cachedReducedMotion = L.p_2.I(Boolean.valueOf(isReducedMotion(context)), emptyMarker2);
                composer.i0(cachedReducedMotion);
            }
            L.U0_2 reducedMotion = (L.X_2) cachedReducedMotion;
            composer.r(false);
            composer.W(-1224400529);
            boolean ownerChanged = composer.h(lifecycleOwner) | composer.h(context);
            Object cachedObserver = composer.L();
            // Rebuilt when either the lifecycle owner or the context differs from the last call,
            // so the states are never tied to a stale owner.
            if (ownerChanged || cachedObserver == emptyMarker) {
                cachedObserver = new LambdaBlock(lifecycleOwner, context, state, reducedMotion, 0);
                composer.i0(cachedObserver);
            }
            k3.c_2 function1 = (k3.c_2) cachedObserver;
            composer.r(false);
            L.p_2.d(lifecycleOwner, function1, composer);
            composer.W(1849434622);
            Object cachedVisible = composer.L();
            if (cachedVisible == emptyMarker) {
                cachedVisible = L.p_2.I(Boolean.TRUE, emptyMarker2);
                composer.i0(cachedVisible);
            }
            L.X_2 isVisible = (L.X_2) cachedVisible;
            composer.r(false);
            Object state2 = EffectPresets.INSTANCE;
            // All three states are read on every composition
            boolean visible = ((Boolean) isVisible.getValue()).booleanValue();
            boolean resumed = ((Boolean) state.getValue()).booleanValue();
            float motionScale = ((Boolean) reducedMotion.getValue()).booleanValue() ? 0.0f : 1.0f;
            boolean animate;
            // For example, visible true and resumed false gives animate false. Reduced motion
            // forces motionScale to 0, which also gives false.
            if (visible && resumed && motionScale != 0.0f) {
                animate = true;
            } else {
                animate = false;
            }
            boolean reduceMotion = ((Boolean) reducedMotion.getValue()).booleanValue();
            composer.W(1849434622);
            Object cachedProgress = composer.L();
            if (cachedProgress == emptyMarker) {
                cachedProgress = L.p_2.G(0.0f);
                composer.i0(cachedProgress);
            }
            L.a0_2 progress = (L.a0_2) cachedProgress;
            composer.r(false);
            composer.W(-1746271574);
            boolean animationChanged = composer.g(reduceMotion) | composer.g(animate);
            Object cachedAnimator = composer.L();
            if (animationChanged || cachedAnimator == emptyMarker) {
                // Rebuilt whenever reduceMotion or animate changes, and L.p_2.f is keyed on the
                // same two values.
                cachedAnimator = new ProgressAnimator(reduceMotion, progress, animate, null);
                composer.i0(cachedAnimator);
            }
            composer.r(false);
            L.p_2.f(Boolean.valueOf(animate), Boolean.valueOf(reduceMotion), (k3.e_2) cachedAnimator, composer);
            composer.W(5004770);
            int typeBits = changed & 14;
            // Bits 1 to 3 hold feedbackType's slot, and they equal 4 only when its check was true,
            // so KeyRow and the wrap state are recreated just then. A value of 2 reuses the cached
            // objects unless the slot was empty.
            boolean keyRow = typeBits == 4;
            Object cachedKeyRow = composer.L();
            if (keyRow || cachedKeyRow == emptyMarker) {
                cachedKeyRow = new KeyRow(feedbackType);
                composer.i0(cachedKeyRow);
            }
            KeyRow rowState = (KeyRow) cachedKeyRow;
            composer.r(false);
            composer.W(5004770);
            boolean typeChanged = typeBits == 4;
            Object cachedWrap = composer.L();
            if (typeChanged || cachedWrap == emptyMarker) {
                cachedWrap = L.p_2.A(new DispatchAction(3, feedbackType, progress));
                composer.i0(cachedWrap);
            }
            L.U0_2 canWrapRow = (L.U0_2) cachedWrap;
            composer.r(false);
            String title = itemState.title;
            // Map the legacy Indonesian code to its current tag
            String lang = longLabel.equals("in") ? "id" : longLabel;
            Locale locale = Locale.forLanguageTag(lang);
            // Upper-casing uses the locale built from the mapped tag, so language-specific case
            // rules apply; for example "in" becomes "id" first.
            String upperCase = title.toUpperCase(locale);
            String expandLabel = i2.e_2.i(2131821928, composer);
            E.e_2 textStyle = E.f_2.b(22.0f);
            X.l_2 sized = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 152.0f, 0.0f, 2);
            composer.W(5004770);
            Object cachedLayoutBlock = composer.L();
            if (cachedLayoutBlock == emptyMarker) {
                cachedLayoutBlock = new StateUpdater2(isVisible, 1);
                composer.i0(cachedLayoutBlock);
            }
            k3.c_2 function12 = (k3.c_2) cachedLayoutBlock;
            composer.r(false);
            X.l_2 clipped = q2.a_2.h(androidx.compose.ui.layout.a_2.d(sized, function12), textStyle);
            composer.W(-1224400529);
            boolean drawChanged = composer.h(rowState) | composer.g(isRtl) | composer.g(reduceMotion);
            Object cachedDrawBlock = composer.L();
            if (drawChanged || cachedDrawBlock == emptyMarker) {
                cachedDrawBlock = new ProgressDrawBlock(rowState, isRtl, progress, reduceMotion);
                composer.i0(cachedDrawBlock);
            }
            k3.c_2 drawBlock = (k3.c_2) cachedDrawBlock;
            composer.r(false);
            X.l_2 bordered = i2.b_2.b(androidx.compose.ui.draw.a_2.a(clipped, drawBlock), 1, d0.D_2.b(1199603840), textStyle);
            String description = itemState.description;
            // When t3.k_2.Q(description) is true, null is passed instead of the description.
            i2.c_2.a(androidx.compose.foundation.a_2.f(bordered, false, t3.k_2.Q(description) ? null : description, new y0.h_2(0), clickAction, 1), null,
                    T.g_2.b(composer, -1672669775, new UnitSettingsItem(itemState, expandLabel, clickAction2, isArabic, upperCase, canWrapRow, isRtl, feedbackType, rowState, progress)), composer, 3072, 6);
        } else {
            composer.Q();
        }
        L.m0_2 v = composer.v();
        if (v != null) {
            // The callback gets the original str and i, not changed, so a repeated call recomputes
            // the bits from scratch.
            v.d = new SettingsScreenContent(feedbackType, itemState, str, clickAction, clickAction2, modifier, i);
        }
    }

    public static final boolean isReducedMotion(Context context) {
        Object obj;
        try {
            // A missing setting reads as 1.0, so only a scale of 0 returns true without the power
            // check. For example, 0.5 with power saving off gives false.
            float scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
            boolean reduced = true;
            // Animations still run unless power saving is on
            if (scale != 0.0f) {
                PowerManager systemService = context.getSystemService(PowerManager.class);
                if (systemService == null || !systemService.isPowerSaveMode()) {
                    reduced = false;
                }
            }
            obj = Boolean.valueOf(reduced);
        } catch (Throwable th) {
            // Any Throwable lands here. When a.a_2.u(th) yields an X2.g_2, the check below
            // replaces it with false instead of casting it.
            obj = a.a_2.u(th);
        }
        if (obj instanceof X2.g_2) {
            obj = Boolean.FALSE;
        }
        return ((Boolean) obj).booleanValue();
    }
}
