/*
 * Provides the app's shared Compose UI pieces: dialogs, settings and clickable rows, buttons,
 * headers, badges and a full-screen scaffold with a scrolling body. It also turns a theme seed
 * into BaseColors palettes. Every widget follows one pattern. It packs each argument's change
 * state into 3-bit slots of a dirty mask and takes the composer.Q() path when every slot reads
 * unchanged. Otherwise it swaps in the defaults flagged by the defaults mask, emits its layout
 * nodes, and finally stores a ...Restart object in the scope's d field. Nested widgets pass change
 * state down by shifting a slot from the caller's mask into the callee's position. UppercaseLabel
 * and ContentCard share state through StretchState.pendingTracker, so a label must be composed
 * before the card it attaches to.
 */
package app.ui;

import android.content.res.Configuration;
import android.graphics.Color;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import theme.CapturedActions;
import app.theme.ColorTheme;
import theme.ModifierBlocks;
import theme.SimpleActions;
import theme.StateBlocks;
import util.MathUtils;

/**
 * Abstract and made only of static members, so it is never instantiated. The static block at the
 * end must run before buildPalette, BpBadge, TopBar or titleTextStyle read the tables and holders
 * below.
 */
public abstract class AppComponents {
    // ---- Buttons, texts, icons, progress and scaffold under the names the screens call; AppComponentRows holds them. ----

    public static void PrimaryButton(BaseColors colors, String label, k3.a_2 onClick, boolean enabled, L.o_2 composer, int changed, int defaults) {
        AppComponentRows.primaryButton(colors, label, onClick, enabled, false);
    }

    public static void StackedPrimaryButton(BaseColors colors, String label, k3.a_2 onClick, boolean enabled, L.o_2 composer, int changed, int defaults) {
        AppComponentRows.primaryButton(colors, label, onClick, enabled, true);
    }

    public static void StyledText(String text, long color, long fontSize, float alpha, boolean uppercase, X.l_2 modifier, F0.u_2 weight,
                                  boolean softWrap, long lineHeight, int maxLines, L0.i_2 align, L.o_2 composer, int changed, int defaults) {
        AppComponentRows.styledText(text, color, fontSize, alpha, uppercase, modifier, weight, softWrap, lineHeight, maxLines, align);
    }

    public static void ThemedText(String text, long color, long fontSize, float alpha, boolean uppercase, X.l_2 modifier, F0.u_2 weight,
                                  boolean softWrap, long lineHeight, int maxLines, L0.i_2 align, L.o_2 composer, int changed, int defaults) {
        AppComponentRows.styledText(text, color, fontSize, alpha, uppercase, modifier, weight, softWrap, lineHeight, maxLines, align);
    }

    public static void ThemedIcon(BaseColors colors, int icon, d0.r_2 tint, L.o_2 composer, int changed, int defaults) {
        AppComponentRows.themedIcon(colors, icon, tint);
    }

    public static void TintedIcon(int icon, long tint, L.o_2 composer, int changed) {
        AppComponentRows.tintedIcon(icon, tint);
    }

    public static void TitleLabel(String text, long color, X.l_2 modifier, L.o_2 composer, int changed) {
        AppComponentRows.titleLabel(text, color, modifier);
    }

    public static void labelRow(BaseColors colors, String text, app.frame.ComposeContext composer, int changed) {
        AppComponentRows.label(colors, text, false);
    }

    public static void labelButton(BaseColors colors, String text, app.frame.ComposeContext composer, int changed) {
        AppComponentRows.label(colors, text, true);
    }

    public static void ProgressIndicator(float size, boolean indeterminate, X.l_2 modifier, boolean round, d0.r_2 tint, L.o_2 composer, int changed, int defaults) {
        AppComponentRows.progressIndicator(size, modifier, tint);
    }

    public static void ScreenScaffold(BaseColors colors, String title, kotlin.jvm.functions.Function0 onBack, v.G0_2 scroll, T.b_2 header, boolean showBack,
                                      T.b_2 actions, T.b_2 content, L.o_2 composer, int changed, int defaults) {
        AppComponentRows.screenScaffold(colors, title, onBack, scroll, header, showBack, actions, content, composer);
    }

    /**
     * Eight colour longs that buildTheme converts with d0.D_2.c and writes over positions 0-7 of
     * BaseColors.copy in mode 3. List index i feeds copy position i, so order matters.
     */
    public static final List accentColors;
    /**
     * Holder built from a SimpleActions(29) default. TopBar binds it to the scroll state's Boolean
     * through defaultLocal.a while it runs the actions slot.
     */
    public static final L.F_2 defaultLocal;
    /**
     * Single-entry variation set at weight 800, attached to the "BP" label in BpBadge.
     */
    public static final F0.m_2 boldWeightVariation;
    /**
     * Variation set built from weights 300 and 700, each range-checked in the static block;
     * titleTextStyle attaches it.
     */
    public static final F0.m_2 weightRangeVariations;
    /**
     * defaultCurves, darkCurves and contrastCurves hold eight (x, y) stops each. buildPalette
     * reads x as HSL lightness and y as a factor on the capped seed chroma. The list position
     * decides which BaseColors argument receives the colour.
     */
    public static final List defaultCurves;
    public static final List darkCurves;
    public static final List contrastCurves;
    /**
     * Maps (theme name, dark Boolean) pairs to seven colour longs. It is typed Object and cast
     * back to Map in buildPalette; a missing key leaves buildPalette on generated colours alone.
     */
    public static final Object themeColorMap;
    /**
     * iconResIds and labelResIds hold four resource ids each; nothing in this class reads them.
     */
    public static final List iconResIds;
    public static final List labelResIds;

    /**
     * Builds a dialog through D2.n_2.a whose body is a SectionContentLambda2 holding every
     * resolved argument. Ten arguments get slots in dirty, and onSecondary and content get slots
     * in dirty1. A slot holds 2 when the composer probe returns false, 4 when it returns true, and
     * 6 when the argument is defaulted. Defaults bits 0x20 to 0x800 flag confirmText, onCancel,
     * destructive, confirmEnabled, cancelText, onSecondary and content as not supplied.
     */
    /**
     * ConfirmDialog as the sign-in dialog calls it: its content a composable lambda of another name
     * (wrapped when it is not one of ConfirmDialog's) and its composer under another name.
     */
    public static final void dialog(BaseColors b, String title, String message, k3.a_2 onConfirm, k3.a_2 onDismiss,
            String confirmText, k3.a_2 onCancel, boolean destructive, boolean confirmEnabled, String cancelText,
            k3.a_2 onSecondary, Object content, runtime.ComposeContext composer, int changed, int changed1,
            int defaults) {
        T.b_2 body = content == null || content instanceof T.b_2 ? (T.b_2) content : new T.b_2(0, content, true);
        ConfirmDialog(b, title, message, onConfirm, onDismiss, confirmText, onCancel, destructive, confirmEnabled,
                cancelText, onSecondary, body, (L.o_2) composer, changed, changed1, defaults);
    }

    /** ConfirmDialog with its content under the invented name app.lambda.ContentLambda (the statistics reset). */
    public static final void ConfirmDialog(BaseColors b, String title, String message, k3.a_2 onConfirm,
            k3.a_2 onDismiss, String confirmText, k3.a_2 onCancel, boolean destructive, boolean confirmEnabled,
            String cancelText, k3.a_2 onSecondary, app.lambda.ContentLambda content, L.o_2 composer, int changed,
            int changed1, int defaults) {
        ConfirmDialog(b, title, message, onConfirm, onDismiss, confirmText, onCancel, destructive, confirmEnabled,
                cancelText, onSecondary, (T.b_2) content, composer, changed, changed1, defaults);
    }

    public static final void ConfirmDialog(BaseColors b, String title, String message, k3.a_2 onConfirm,
            k3.a_2 onDismiss, String confirmText, k3.a_2 onCancel, boolean destructive, boolean confirmEnabled,
            String cancelText, k3.a_2 onSecondary, T.b_2 content, L.o_2 composer, int changed, int changed1,
            int defaults) {
        k3.a_2 dismissAction = onDismiss;
        l3.i_2.e(b, "b");
        l3.i_2.e(title, "title");
        l3.i_2.e(onConfirm, "onConfirm");
        l3.i_2.e(onDismiss, "onDismiss");
        composer.X(1024026373);
        int dirty;
        // Slot 0 sits in bits 1-3, slot 1 in bits 4-6, and so on. When the caller already put bits
        // into a slot of changed (here changed & 6), those bits are used as they are and no probe
        // runs. Example: b probing false gives dirty = 2 | changed.
        if ((changed & 6) == 0) {
            dirty = (composer.f(b) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(message) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
        }
        // A defaulted confirmText fills slot 5 with both low bits (0x30000), so it never blocks
        // the skip test. Its value is settled later: it becomes null on the default path and keeps
        // the passed one on the bit-0 path.
        int defaultConfirmText = defaults & 0x20;
        String confirmTextValue;
        if (defaultConfirmText != 0) {
            dirty |= 0x30000;
            confirmTextValue = confirmText;
        } else if ((0x30000 & changed) == 0) {
            confirmTextValue = confirmText;
            dirty |= composer.f(confirmText) ? 131072 : 65536;
        } else {
            confirmTextValue = confirmText;
        }
        k3.a_2 cancelAction;
        // onCancel is probed only when defaults bit 0x40 is clear. When defaulted it is marked
        // 524288 (value 2 in slot 6) so the skip test can still pass. Its slot is later cleared
        // with ~0x380000 because onDismiss takes its place.
        if ((0x180000 & changed) == 0) {
            int cancelBits;
            if ((defaults & 0x40) == 0) {
                cancelAction = onCancel;
                if (composer.h(onCancel)) {
                    cancelBits = 1048576;
                } else {
                    cancelBits = 524288;
                }
            } else {
                cancelAction = onCancel;
                cancelBits = 524288;
            }
            dirty |= cancelBits;
        } else {
            cancelAction = onCancel;
        }
        int defaultDestructive = defaults & 0x80;
        if (defaultDestructive != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(destructive) ? 8388608 : 4194304;
        }
        int defaultConfirmEnabled = defaults & 0x100;
        if (defaultConfirmEnabled != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(confirmEnabled) ? 67108864 : 33554432;
        }
        int defaultCancelText = defaults & 0x200;
        if (defaultCancelText != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(cancelText) ? 536870912 : 268435456;
        }
        int defaultSecondary = defaults & 0x400;
        int dirty1;
        // The onSecondary probe ignores any bits changed1 already holds for slot 0, while
        // content's slot honours changed1 the same way the dirty slots honour changed.
        if (defaultSecondary != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.h(onSecondary) ? 4 : 2);
        }
        int defaultContent = defaults & 0x800;
        if (defaultContent != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(content) ? 32 : 16;
        }
        T.b_2 contentValue;
        String cancelTextValue;
        k3.a_2 secondaryAction;
        // Skipping needs bit 0 clear and the value-2 bit set in every slot. 0x12492493 selects bit
        // 0 plus bits 1, 4, 7 … 28, and 306783378 is 0x12492492. Example: if title probes true,
        // slot 1 holds 32 instead of 16, bit 4 is missing, and the body runs. dirty1 must likewise
        // give 18 (0x12) under 0x13.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.D()) {
            composer.Q();
            contentValue = content;
            cancelTextValue = cancelText;
            secondaryAction = onSecondary;
        } else {
            composer.S();
            // With bit 0 of changed set and composer.B() false, every passed value is kept as
            // given, defaulted ones included. The only change is that a defaulted onCancel has its
            // slot bits cleared.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                cancelTextValue = cancelText;
                contentValue = content;
                secondaryAction = onSecondary;
            } else {
                // Default substitution: confirmText and cancelText become null, onCancel falls
                // back to onDismiss, destructive becomes false, confirmEnabled true and content
                // null. Example: SelectionDialog passes defaults 2016 (0x7E0), which sets bits
                // 0x20 to 0x400. Every one of these except content then takes its default here.
                if (defaultConfirmText != 0) {
                    confirmTextValue = null;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    cancelAction = dismissAction;
                }
                if (defaultDestructive != 0) {
                    destructive = false;
                }
                confirmEnabled = defaultConfirmEnabled != 0 ? true : confirmEnabled;
                cancelTextValue = defaultCancelText != 0 ? null : cancelText;
                // The default onSecondary is a single SimpleActions(28). It is built only when
                // composer.L() returns the L.k_2.a sentinel, handed to composer.i0, and reused on
                // later passes, so its identity stays fixed.
                if (defaultSecondary != 0) {
                    composer.W(1849434622);
                    Object cached = composer.L();
                    if (cached == L.k_2.a) {
                        cached = new SimpleActions(28);
                        composer.i0(cached);
                    }
                    secondaryAction = (k3.a_2) cached;
                    composer.r(false);
                } else {
                    secondaryAction = onSecondary;
                }
                if (defaultContent != 0) {
                    contentValue = null;
                } else {
                    contentValue = content;
                }
            }
            composer.s();
            // dirty >> 12 & 0xe moves onDismiss's slot (bits 13-15) down to bits 1-3, so D2.n_2.a
            // sees onDismiss's change state in its first slot. 0x180 fills the callee's third slot
            // with both low bits.
            D2.n_2.a(onDismiss, null, T.g_2.b(composer, 1714266652, new ConfirmDialogContent(b, title, contentValue,
                    message, confirmTextValue, cancelTextValue, destructive, secondaryAction, onConfirm,
                    confirmEnabled, cancelAction)), composer, dirty >> 12 & 0xe | 0x180, 2);
        }
        // Reached on every path. If composer.v() yields a scope, its d field receives a
        // ConfirmDialogRestart holding the resolved values and the original changed, changed1 and
        // defaults masks.
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ConfirmDialogRestart(b, title, message, onConfirm, onDismiss, confirmTextValue, cancelAction,
                    destructive, confirmEnabled, cancelTextValue, secondaryAction, contentValue, changed, changed1,
                    defaults);
        }
    }

    /**
     * Returns 0 for null text. Otherwise it measures text with textStyle and takes the high 32
     * bits of the packed long field c of the result as an int. That int is divided by density.a().
     * Example: c holding 300 in its high half with density.a() of 2 gives 150.
     */
    public static final float measureTextWidth(A0.C_2 textMeasurer, A0.E_2 textStyle, M0.b_2 density, String text) {
        if (text != null) {
            return (int) (A0.C_2.a(textMeasurer, text, textStyle, 0, 0L, 1020).c >> 32) / density.a();
        }
        return 0.0F;
    }

    /**
     * Draws a full-width footer row on b.background with padding 20 horizontal and 12 vertical.
     * The row holds a 54-unit icon box built from two stacked painters, a 14-unit gap, and a
     * weighted column. The column shows a fixed app-name string in titleTextStyle(b) and the
     * version in subtitleTextStyle(b).
     */
    public static final void VersionFooter(BaseColors b, String version, L.o_2 composer, int changed) {
        l3.i_2.e(b, "b");
        l3.i_2.e(version, "version");
        composer.X(933376413);
        int dirty = changed | (composer.f(b) ? 4 : 2) | (composer.f(version) ? 32 : 16);
        // Only b and version are tracked, so the skip test needs bit 0 clear and bits 1 and 4 set:
        // dirty & 0x13 must equal 18 (0x12).
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            X.i_2 modifierCompanion = X.i_2.a;
            X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            androidx.lifecycle.S_2 rectangle = d0.D_2.a;
            X.l_2 background = androidx.compose.foundation.a_2.b(fillWidth, b.background, rectangle);
            float horizontal = 20;
            float vertical = 12;
            X.l_2 rowModifier = androidx.compose.foundation.layout.a_2.k(background, horizontal, vertical, horizontal,
                    vertical);
            X.c_2 centerVertically = X.a_2.r;
            composer.W(693286680);
            q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            L.i0_2 rowLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 rowContent = q0.U_2.h(rowModifier);
            composer.Z();
            // Node emission, repeated for every container in this file: composer.Z(), then
            // composer.m(nodeFactory) when composer.O is true or composer.l0() otherwise. After
            // that the measure policy and locals are written through L.p_2.T with the s0.i_2
            // setters. Keep these steps in this order when adding a container.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, rowPolicy, setMeasurePolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, rowLocals, setLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            // The key-hash setter runs only when composer.O is true or the value from composer.L()
            // differs from rowKeyHash, so an unchanged hash is not written again.
            if (composer.O || !l3.i_2.a(composer.L(), rowKeyHash)) {
                MathUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            float iconGap = 14;
            E.e_2 iconShape = E.f_2.b(iconGap);
            X.l_2 iconSize = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 54);
            composer.W(1849434622);
            // ModifierBlocks(24) is created only when composer.L() returns the L.k_2.a sentinel,
            // stored through composer.i0, and reused afterwards. Each such lookup is bracketed by
            // W(1849434622) and a matching r(false), and every cached block in this file keeps
            // that pairing.
            Object cachedIconLayout = composer.L();
            L.S_2 empty = L.k_2.a;
            if (cachedIconLayout == empty) {
                cachedIconLayout = new ModifierBlocks(24);
                composer.i0(cachedIconLayout);
            }
            k3.c_2 iconLayout = (k3.c_2) cachedIconLayout;
            composer.r(false);
            // iconGap (14) serves as the corner radius for both D2.n_2.T and q2.a_2.h and as the
            // width of the spacer after the box, so changing it changes all three.
            X.l_2 iconModifier = q2.a_2.h(D2.n_2.T(androidx.compose.ui.layout.a_2.d(iconSize, iconLayout), 3,
                    iconShape, 0L, 0L, 28), iconShape);
            composer.W(733328855);
            q0.F_2 boxPolicy = z.p_2.c(X.a_2.h, false, composer);
            composer.W(-1323940314);
            int boxKeyHash = composer.P;
            L.i0_2 boxLocals = composer.n();
            T.b_2 boxContent = q0.U_2.h(iconModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, boxPolicy, setMeasurePolicy);
            L.p_2.T(composer, boxLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), boxKeyHash)) {
                MathUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, boxContent, new L.y0_2(composer), composer, 2058660585);
            // Both painters fill the same box, the first drawn beneath the second. Each gets its
            // own cached graphics-layer block (ModifierBlocks 25 and 26).
            g0.b_2 backPainter = i2.b_2.w(2131623937, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.W(1849434622);
            Object cachedBackLayer = composer.L();
            if (cachedBackLayer == empty) {
                cachedBackLayer = new ModifierBlocks(25);
                composer.i0(cachedBackLayer);
            }
            k3.c_2 backLayer = (k3.c_2) cachedBackLayer;
            composer.r(false);
            g1.l_2.a(backPainter, androidx.compose.ui.graphics.a_2.a(fillMaxSize, backLayer), null, null, 0.0F, null,
                    composer, 432, 120);
            g0.b_2 frontPainter = i2.b_2.w(2131623938, composer);
            composer.W(1849434622);
            Object cachedFrontLayer = composer.L();
            if (cachedFrontLayer == empty) {
                cachedFrontLayer = new ModifierBlocks(26);
                composer.i0(cachedFrontLayer);
            }
            k3.c_2 frontLayer = (k3.c_2) cachedFrontLayer;
            composer.r(false);
            g1.l_2.a(frontPainter, androidx.compose.ui.graphics.a_2.a(fillMaxSize, frontLayer), null, null, 0.0F, null,
                    composer, 432, 120);
            MathUtils.endLayout(composer, false, true, false, false);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, iconGap));
            if (!(1.0F > 0.0)) {
                String error = MathUtils.enclosed(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // Weight 1 with fill true lets the text column take all the width left after the icon
            // box and the gap.
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            composer.W(-483455358);
            q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            L.i0_2 columnLocals = composer.n();
            T.b_2 columnContent = q0.U_2.h(weight);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
            L.p_2.T(composer, columnLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), columnKeyHash)) {
                MathUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            columnContent.e(new L.y0_2(composer), composer, 0);
            composer.W(2058660585);
            A0.d_2 builder = new A0.d_2();
            builder.c("Velora");
            // The name goes through A0.d_2 into an annotated value and is shown by J.L0_2.c, while
            // the plain version string goes through J.L0_2.b.
            A0.g_2 appName = builder.g();
            A0.E_2 titleStyle = titleTextStyle(b);
            composer.W(1849434622);
            Object cachedNameLayout = composer.L();
            if (cachedNameLayout == empty) {
                cachedNameLayout = new ModifierBlocks(27);
                composer.i0(cachedNameLayout);
            }
            k3.c_2 nameLayout = (k3.c_2) cachedNameLayout;
            composer.r(false);
            J.L0_2.c(appName, androidx.compose.ui.layout.a_2.d(modifierCompanion, nameLayout), 0L, 0L, null, 0L, null,
                    0L, 0, false, 1, 0, null, null, titleStyle, composer, 48, 3072, 122876);
            A0.E_2 versionStyle = subtitleTextStyle(b);
            composer.W(1849434622);
            Object cachedVersionLayout = composer.L();
            if (cachedVersionLayout == empty) {
                cachedVersionLayout = new ModifierBlocks(28);
                composer.i0(cachedVersionLayout);
            }
            k3.c_2 versionLayout = (k3.c_2) cachedVersionLayout;
            composer.r(false);
            // dirty >> 3 & 0xe moves version's slot (bits 4-6) to bits 1-3, the text argument's
            // slot in J.L0_2.b, and 0x30 fills the modifier slot with both low bits.
            J.L0_2.b(version, androidx.compose.ui.layout.a_2.d(modifierCompanion, versionLayout), 0L, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, versionStyle, composer, dirty >> 3 & 0xe | 0x30, 0,
                    65532);
            MathUtils.endLayout(composer, false, true, false, false);
            // The two endLayout calls close the text column and then the outer row, the reverse of
            // their opening order; the icon box was already closed after the second painter.
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextBlockRestart(b, version, changed, 1);
        }
    }

    /**
     * Builds a tappable row at least 64 tall. It holds a ColorDot for the icon, a 16 gap, a
     * weighted column with the title and an optional subtitle, and an optional trailing icon. Its
     * eight arguments occupy slots 0-7 of one dirty mask. Defaults bits 0x20 and 0x40 flag
     * trailingIcon and clickLabel, which then become null.
     */
    public static final void SettingsItem(BaseColors b, int icon, long iconColor, String title, String subtitle,
            Integer trailingIcon, String clickLabel, k3.a_2 onClick, L.o_2 composer, int changed, int defaults) {
        l3.i_2.e(b, "b");
        l3.i_2.e(title, "title");
        l3.i_2.e(onClick, "onClick");
        composer.X(-83711660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(b) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(iconColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(subtitle) ? 16384 : 8192;
        }
        int defaultTrailing = defaults & 0x20;
        Integer trailingValue;
        if (defaultTrailing != 0) {
            dirty |= 0x30000;
            trailingValue = trailingIcon;
        } else if ((0x30000 & changed) == 0) {
            trailingValue = trailingIcon;
            dirty |= composer.f(trailingIcon) ? 131072 : 65536;
        } else {
            trailingValue = trailingIcon;
        }
        int defaultLabel = defaults & 0x40;
        String labelValue;
        if (defaultLabel != 0) {
            dirty |= 0x180000;
            labelValue = clickLabel;
        } else {
            labelValue = clickLabel;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.f(clickLabel) ? 1048576 : 524288;
            }
        }
        // onClick's slot 7 (bits 22-24) is probed only when changed left it empty. The combined
        // dirtyAll drives every later test and flag shift.
        int dirtyAll = (changed & 0xc00000) == 0 ? dirty | (composer.h(onClick) ? 8388608 : 4194304) : dirty;
        // 0x492493 selects bit 0 and the value-2 bit of slots 0-7, and 4793490 is 0x492492. Any
        // slot holding 4 (probe true) therefore sends the code down the building path.
        if ((dirtyAll & 0x492493) == 4793490 && composer.D()) {
            composer.Q();
        } else {
            String noLabel = null;
            if (defaultTrailing != 0) {
                trailingValue = null;
            }
            // A defaulted clickLabel becomes null, which later leaves plain modifierCompanion in
            // place of the semantics block.
            labelValue = defaultLabel == 0 ? labelValue : noLabel;
            composer.W(1849434622);
            Object cachedInteraction = composer.L();
            L.S_2 empty = L.k_2.a;
            // The same interaction object is handed to pressedScale and to the clickable, so a
            // press on the row drives the 0.97 scale.
            y.l_2 interaction = (y.l_2) (cachedInteraction == empty ? MathUtils.rememberInteractionSource(composer)
                    : cachedInteraction);
            composer.r(false);
            X.i_2 modifierCompanion = X.i_2.a;
            // Modifier order, innermost first: staggeredEntrance(6, 1), full width, pressedScale,
            // then the clickable wrapping onClick. The semantics block and the 64 minimum height
            // are added afterwards through j and c_2.h.
            X.l_2 clickable = androidx.compose.foundation.a_2.e(pressedScale(
                    androidx.compose.foundation.layout.c_2.d(StretchEffects.staggeredEntrance(6, 1, composer,
                            modifierCompanion), 1.0F), interaction, composer, 48), interaction,
                    I.t_2.a(0.0F, composer, 0, 7), false, null, onClick, 28);
            X.l_2 semantics;
            if (labelValue == null) {
                composer.W(1157496476);
                composer.r(false);
                semantics = modifierCompanion;
            } else {
                composer.W(1157497934);
                composer.W(-1633490746);
                // The semantics block is rebuilt in three cases: onClick's slot reads exactly 4
                // (bit 23, 8388608), clickLabel's slot reads exactly 4 (bit 20, 1048576), or
                // nothing is stored yet. A slot value of 2 or 6 keeps the stored
                // CapturedActions(2, label, onClick).
                int invalid = ((dirtyAll & 0x1c00000) == 8388608 ? 1 : 0) | ((dirtyAll & 0x380000) == 1048576 ? 1 : 0);
                Object cachedSemantics = composer.L();
                if (invalid != 0 || cachedSemantics == empty) {
                    cachedSemantics = new CapturedActions(2, labelValue, onClick);
                    composer.i0(cachedSemantics);
                }
                k3.c_2 semanticsBlock = (k3.c_2) cachedSemantics;
                composer.r(false);
                semantics = y0.m_2.a(modifierCompanion, semanticsBlock);
                composer.r(false);
            }
            X.l_2 minHeight = androidx.compose.foundation.layout.c_2.h(clickable.j(semantics), 64, 0.0F, 2);
            float padding = 16;
            X.l_2 rowModifier = androidx.compose.foundation.layout.a_2.i(minHeight, padding, 12);
            X.c_2 centerVertically = X.a_2.r;
            composer.W(693286680);
            q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            L.i0_2 rowLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 rowContent = q0.U_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, rowPolicy, setMeasurePolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, rowLocals, setLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), rowKeyHash)) {
                MathUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            // dirtyAll >> 3 & 0x7e moves icon and iconColor from slots 1-2 (bits 4-9) into slots
            // 0-1 (bits 1-6), matching ColorDot's argument order.
            ColorDot(icon, iconColor, composer, dirtyAll >> 3 & 0x7e);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, padding));
            if (!(1.0F > 0.0)) {
                String error = MathUtils.enclosed(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            composer.W(-483455358);
            q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            L.i0_2 columnLocals = composer.n();
            T.b_2 columnContent = q0.U_2.h(weight);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
            L.p_2.T(composer, columnLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), columnKeyHash)) {
                MathUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, columnContent, new L.y0_2(composer), composer, 2058660585);
            long titleSize = Y2.G_2.u(17);
            long titleLineHeight = Y2.G_2.u(24);
            F0.u_2 medium = F0.u_2.n;
            J.L0_2.b(title, null, b.text, titleSize, medium, null, 0L, null, null, titleLineHeight, 0, false, 0, 0,
                    null, null, composer, dirtyAll >> 9 & 0xe | 0x30c00, 6, 130002);
            // The subtitle must be non-null and non-empty. Each branch opens its own group key,
            // and the shared composer.r(false) below closes whichever one was opened, so each
            // branch must keep exactly one W call.
            if (subtitle != null && subtitle.length() != 0) {
                composer.W(-917461453);
                long subtitleSize = Y2.G_2.u(14);
                float badgeSize = 14;
                // badgeActive for BpHighlightText is true when W0.a_2.b of the background in ARGB
                // form is below 0.5. 0xe & dirtyAll >> 12 hands the subtitle's slot (bits 13-15)
                // to the text argument.
                boolean darkBackground = W0.a_2.b(toArgb(b.background)) < 0.5;
                long subtitleLineHeight = Y2.G_2.u(20);
                BpHighlightText(subtitle, b.textMuted, subtitleSize, badgeSize, darkBackground, null, null, false,
                        subtitleLineHeight, 2, null, composer, 0xe & dirtyAll >> 12 | 0x36000d80, 1248);
            } else {
                composer.W(-938728972);
            }
            composer.r(false);
            MathUtils.endLayout(composer, false, true, false, false);
            // With a trailing icon, an 8 spacer and a 20-unit icon tinted b.textMuted follow the
            // column. Without one, only a group key is opened, still closed by the shared
            // r(false).
            if (trailingValue != null) {
                composer.W(-702856678);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8));
                J.t_2.a(i2.b_2.w(trailingValue, composer), null,
                        androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20), b.textMuted, composer, 432, 0);
            } else {
                composer.W(-724417302);
            }
            composer.r(false);
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsItemRestart(b, icon, iconColor, title, subtitle, trailingValue, labelValue, onClick,
                    changed, defaults);
        }
    }

    /**
     * Shows options through ConfirmDialog, using an OptionsDialogContent built from options,
     * selected, b and onSelect as the content slot. A cached SimpleActions(28) serves as
     * onConfirm. onDismiss is passed straight through and holds slot 5 of this method's dirty mask.
     */
    public static final void SelectionDialog(BaseColors b, String title, List options, int selected,
            k3.c_2 onSelect, k3.a_2 onDismiss, L.o_2 composer, int changed) {
        l3.i_2.e(b, "b");
        l3.i_2.e(title, "title");
        l3.i_2.e(onSelect, "onSelect");
        l3.i_2.e(onDismiss, "onDismiss");
        composer.X(1580182277);
        // All six tracked slots are probed whatever changed holds, then ORed onto it. For the
        // skip test, 0x12493 covers bit 0 and the value-2 bits of slots 0-5, and 74898 is 0x12492.
        int dirty = changed | (composer.f(b) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.h(options) ? 256 : 128)
                | (composer.d(selected) ? 2048 : 1024) | (composer.h(onSelect) ? 16384 : 8192)
                | (composer.h(onDismiss) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            composer.W(1849434622);
            Object cached = composer.L();
            if (cached == L.k_2.a) {
                cached = new SimpleActions(28);
                composer.i0(cached);
            }
            k3.a_2 noAction = (k3.a_2) cached;
            composer.r(false);
            // b's, title's and onDismiss's slots are copied, while message and onConfirm are
            // pre-filled with 0x180 and 0xc00 so ConfirmDialog does not probe them.
            // changed1 48 pre-fills content's slot. defaults 2016 makes confirmText, onCancel,
            // destructive, confirmEnabled, cancelText and onSecondary take ConfirmDialog's
            // defaults, so the null and false literals here are replaced.
            ConfirmDialog(b, title, null, noAction, onDismiss, null, null, false, false, null, null,
                    T.g_2.b(composer, 1548919, new OptionsDialogContent(options, selected, b, onSelect)), composer,
                    dirty & 0x70 | (dirty & 0xe | 0xd80) | dirty >> 3 & 0xe000, 48, 2016);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SelectionDialogRestart(b, title, options, selected, onSelect, onDismiss, changed);
        }
    }

    /**
     * Draws a 40-tall pill with 24 horizontal padding, centred in a box at least 48 tall. When
     * enabled it is filled with b.accent and labelled in b.onAccent. When disabled, the fill and
     * label come from b.text through d0.r_2.c with 0.12 and 0.38, and the clickable receives
     * enabled false.
     */
    public static final void ActionButton(BaseColors b, String label, k3.a_2 onClick, boolean enabled,
            L.o_2 composer, int changed, int defaults) {
        l3.i_2.e(b, "b");
        l3.i_2.e(label, "label");
        l3.i_2.e(onClick, "onClick");
        composer.X(195130856);
        // b and label are probed whatever changed holds, and onClick only when its slot is empty.
        // A defaulted enabled gets 0xc00 and becomes true on the building path.
        int dirty = (composer.f(b) ? 4 : 2) | changed | (composer.f(label) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int defaultEnabled = defaults & 8;
        int dirtyAll;
        if (defaultEnabled != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (composer.g(enabled) ? 2048 : 1024);
        }
        // 0x493 covers bit 0 and the value-2 bits of slots 0-3; 1170 is 0x492.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            composer.W(1849434622);
            Object cachedInteraction = composer.L();
            y.l_2 interaction = (y.l_2) (cachedInteraction == L.k_2.a ? MathUtils.rememberInteractionSource(composer)
                    : cachedInteraction);
            composer.r(false);
            X.i_2 modifierCompanion = X.i_2.a;
            // The outer box only enforces the 48 minimum height and centring, while the inner pill
            // carries the 40 height, press scale, clip, fill, click and padding.
            X.l_2 outerModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 48, 0.0F, 2);
            X.d_2 center = X.a_2.l;
            composer.W(733328855);
            q0.F_2 outerPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int outerKeyHash = composer.P;
            L.i0_2 outerLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 outerContent = q0.U_2.h(outerModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, outerPolicy, setMeasurePolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, outerLocals, setLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), outerKeyHash)) {
                MathUtils.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, outerContent, new L.y0_2(composer), composer, 2058660585);
            X.l_2 pill = q2.a_2.h(pressedScale(androidx.compose.foundation.layout.c_2.h(modifierCompanion, 40, 0.0F, 2),
                    interaction, composer, 54), E.f_2.a());
            long textColor = b.text;
            X.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.b(pill, enabled ? b.accent : d0.r_2.c(0.12F, textColor),
                            d0.D_2.a), interaction, I.t_2.a(0.0F, composer, 0, 7), enabled, null, onClick, 24),
                    24, 0.0F, 2);
            composer.W(733328855);
            q0.F_2 innerPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int innerKeyHash = composer.P;
            L.i0_2 innerLocals = composer.n();
            T.b_2 innerContent = q0.U_2.h(buttonModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, innerPolicy, setMeasurePolicy);
            L.p_2.T(composer, innerLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), innerKeyHash)) {
                MathUtils.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, innerContent, new L.y0_2(composer), composer, 2058660585);
            // 0xe & dirtyAll >> 3 hands label's slot to AppText.styled's first slot.
            AppText.styled(label, enabled ? b.onAccent : d0.r_2.c(0.38F, textColor), Y2.G_2.u(14), null, F0.u_2.n, null,
                    0L, composer, 0xe & dirtyAll >> 3 | 0x6180, 104);
            MathUtils.endLayout(composer, false, true, false, false);
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ButtonRestart(b, label, onClick, enabled, changed, defaults, 1);
        }
    }

    /**
     * Shows text in b.textMuted at size 12 with line height 16, padded 16 at both sides and 8 on
     * top via a_2.l. dirty >> 3 & 0xe passes the text slot to J.L0_2.b, and the skip test is the
     * same 0x13 / 18 pair as VersionFooter.
     */
    public static final void SectionHeader(BaseColors b, String text, L.o_2 composer, int changed) {
        l3.i_2.e(b, "b");
        l3.i_2.e(text, "text");
        composer.X(-1196170502);
        int dirty = changed | (composer.f(b) ? 4 : 2) | (composer.f(text) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            long fontSize = Y2.G_2.u(12);
            long lineHeight = Y2.G_2.u(16);
            X.i_2 modifierCompanion = X.i_2.a;
            float padding = 16;
            J.L0_2.b(text, androidx.compose.foundation.layout.a_2.l(modifierCompanion, padding, 8, padding, 0.0F, 8),
                    b.textMuted, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 6, 130032);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextBlockRestart(b, text, changed, 0);
        }
    }

    /**
     * Draws a 40 box with a 12-radius shape, shadowed in d0.r_2.c(0.5F, color), filled with a
     * two-stop gradient plus a cached ModifierBlocks(22) draw block. The icon sits centred at 22
     * in the value held in white. It takes no BaseColors, so its output depends only on icon and
     * color.
     */
    public static final void ColorDot(int icon, long color, L.o_2 composer, int changed) {
        composer.X(2091132278);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The color probe and the skip test share one expression. When changed left slot 1 empty,
        // color is probed into it before 0x13 is applied, and 18 means bit 0 is clear and both
        // value-2 bits are set.
        if ((((changed & 0x30) == 0 ? dirty | (composer.e(color) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            E.e_2 shape = E.f_2.b(12);
            X.i_2 modifierCompanion = X.i_2.a;
            X.l_2 shadowed = q2.a_2.h(D2.n_2.T(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 40), 3,
                    shape, d0.r_2.c(0.5F, color), d0.r_2.c(0.5F, color), 4), shape);
            d0.r_2[] gradientColors = new d0.r_2[2];
            long white = d0.r_2.d;
            // The first gradient stop is color moved toward white by 0.22 through d0.D_2.o, and
            // the second is color itself. S_2.o turns the two-entry list into the brush.
            long lighter = d0.D_2.o(color, white, 0.22F);
            gradientColors[0] = new d0.r_2(lighter);
            gradientColors[1] = new d0.r_2(color);
            X.l_2 gradient = androidx.compose.foundation.a_2.a(shadowed,
                    androidx.lifecycle.S_2.o(0.0F, 0.0F, 14, Y2.l_2.t0(gradientColors)), 0.0F, 6);
            composer.W(1849434622);
            Object cachedDraw = composer.L();
            if (cachedDraw == L.k_2.a) {
                cachedDraw = new ModifierBlocks(22);
                composer.i0(cachedDraw);
            }
            k3.c_2 drawBlock = (k3.c_2) cachedDraw;
            composer.r(false);
            X.l_2 dotModifier = androidx.compose.ui.draw.a_2.a(gradient, drawBlock);
            X.d_2 center = X.a_2.l;
            composer.W(733328855);
            q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 boxContent = q0.U_2.h(dotModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, boxPolicy, s0.i_2.e);
            L.p_2.T(composer, locals, s0.i_2.d);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                MathUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            MathUtils.startContent(0, boxContent, new L.y0_2(composer), composer, 2058660585);
            J.t_2.a(i2.b_2.w(icon, composer), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 22),
                    white, composer, 3504, 0);
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ColorDotRestart(icon, changed, color);
        }
    }

    /**
     * Draws a 36 box clipped to a 12-radius shape holding a 20 icon. Defaults bit 4 flags tint; on
     * the building path it becomes null, so both the fill and the icon colour fall back to b.
     */
    public static final void IconBadge(BaseColors b, int icon, d0.r_2 tint, L.o_2 composer, int changed,
            int defaults) {
        l3.i_2.e(b, "b");
        composer.X(377961770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(b) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(icon) ? 32 : 16;
        }
        int defaultTint = defaults & 4;
        d0.r_2 tintValue;
        if (defaultTint != 0) {
            dirty |= 0x180;
            tintValue = tint;
        } else if ((changed & 0x180) == 0) {
            tintValue = tint;
            dirty |= composer.f(tint) ? 256 : 128;
        } else {
            tintValue = tint;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            if (defaultTint != 0) {
                tintValue = null;
            }
            // The icon colour is tint's value when present, else b.iconTint. The fill uses tint or
            // b.accent, passed through d0.r_2.c with 0.14.
            long iconColor = tintValue != null ? tintValue.a : b.iconTint;
            X.i_2 modifierCompanion = X.i_2.a;
            X.l_2 badgeModifier = androidx.compose.foundation.a_2.b(q2.a_2.h(
                    androidx.compose.foundation.layout.c_2.l(modifierCompanion, 36), E.f_2.b(12)),
                    d0.r_2.c(0.14F, tintValue != null ? tintValue.a : b.accent), d0.D_2.a);
            X.d_2 center = X.a_2.l;
            composer.W(733328855);
            q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 boxContent = q0.U_2.h(badgeModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, boxPolicy, s0.i_2.e);
            L.p_2.T(composer, locals, s0.i_2.d);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                MathUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            MathUtils.startContent(0, boxContent, new L.y0_2(composer), composer, 2058660585);
            J.t_2.a(i2.b_2.w(icon, composer), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20),
                    iconColor, composer, 432, 0);
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IconBadgeRestart(b, icon, tintValue, changed, defaults);
        }
    }

    /**
     * Screen scaffold: a full-screen column on b.background. It holds a bar row (48 back button,
     * auto-sized title, optional actions) and a divider shown once scrolled. Below come a weighted
     * box with the scrolling content and optional scroll-to-top button, an optional bottom bar,
     * and inset spacers. Slots 0-6 cover b, title, onBack, scrollState, actions, showScrollToTop
     * and bottomBar. Defaults bits 8, 0x10, 0x20 and 0x40 flag the last four.
     */
    public static final void TopBar(BaseColors b, String title, k3.a_2 onBack, v.G0_2 scrollState, T.b_2 actions,
            boolean showScrollToTop, T.b_2 bottomBar, T.b_2 content, L.o_2 composer, int changed, int defaults) {
        l3.i_2.e(b, "b");
        l3.i_2.e(title, "title");
        l3.i_2.e(onBack, "onBack");
        composer.X(633346994);
        int dirtyStart = (composer.f(b) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16)
                | (composer.h(onBack) ? 256 : 128);
        v.G0_2 scroll = scrollState;
        // scrollState is probed only when supplied. A defaulted one is marked 1024 (value 2),
        // replaced on the building path, and its slot bits are then cleared with ~0x1c00.
        int dirty = dirtyStart | ((defaults & 8) == 0 && composer.f(scrollState) ? 2048 : 1024);
        int defaultActions = defaults & 0x10;
        T.b_2 actionsValue;
        if (defaultActions != 0) {
            dirty |= 0x6000;
            actionsValue = actions;
        } else if ((changed & 0x6000) == 0) {
            actionsValue = actions;
            dirty |= composer.h(actions) ? 16384 : 8192;
        } else {
            actionsValue = actions;
        }
        int defaultScrollToTop = defaults & 0x20;
        if (defaultScrollToTop != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(showScrollToTop) ? 131072 : 65536;
        }
        int defaultBottomBar = defaults & 0x40;
        T.b_2 bottomBarValue;
        if (defaultBottomBar != 0) {
            dirty |= 0x180000;
            bottomBarValue = bottomBar;
        } else {
            bottomBarValue = bottomBar;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(bottomBar) ? 1048576 : 524288;
            }
        }
        // content has no probe. Its slot 7 bits come only from changed, and since 0x492493
        // includes bit 22, the skip path is open only when the caller already set that bit.
        if ((dirty & 0x492493) == 4793490 && composer.D()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if ((defaults & 8) != 0) {
                    // A default scroll state comes from i2.b_2.G(composer), and this value is what
                    // the restart below captures.
                    scroll = i2.b_2.G(composer);
                    dirty &= ~0x1c00;
                }
                if (defaultActions != 0) {
                    actionsValue = null;
                }
                if (defaultScrollToTop != 0) {
                    showScrollToTop = false;
                }
                if (defaultBottomBar != 0) {
                    bottomBarValue = null;
                }
            }
            composer.s();
            // density is read once here and later turns 600 into pixels for the scroll-to-top
            // threshold.
            M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.e);
            int titleChanged = dirty >> 3 & 0xe;
            // titleChanged (dirty >> 3 & 0xe) hands title's slot to both rememberStretchState and
            // AutoSizeTitle. stretchState then goes to stretchScroll and to the content through
            // LocalStretchState.
            StretchState stretchState = StretchEffects.rememberStretchState(title, composer, titleChanged);
            composer.W(1849434622);
            Object cachedFade = composer.L();
            L.S_2 empty = L.k_2.a;
            if (cachedFade == empty) {
                // fade is created once from u.d_2.a(0.0F) and kept. AnimatableLayerBlock(fade, 0)
                // reads it and is rebuilt only when composer.h(fade) is true or nothing is stored
                // yet.
                cachedFade = u.d_2.a(0.0F);
                composer.i0(cachedFade);
            }
            u.c_2 fade = (u.c_2) cachedFade;
            composer.r(false);
            X.i_2 modifierCompanion = X.i_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            androidx.lifecycle.S_2 rectangle = d0.D_2.a;
            X.l_2 screenModifier = i2.b_2.J(androidx.compose.foundation.a_2.b(fillMaxSize, b.background, rectangle));
            composer.W(-483455358);
            z.c_2 arrangeTop = z.k_2.c;
            X.b_2 alignStart = X.a_2.t;
            q0.F_2 screenPolicy = z.u_2.a(arrangeTop, alignStart, composer);
            composer.W(-1323940314);
            int screenKeyHash = composer.P;
            L.i0_2 screenLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 screenContent = q0.U_2.h(screenModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, screenPolicy, setMeasurePolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, screenLocals, setLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), screenKeyHash)) {
                MathUtils.updateKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, screenContent, new L.y0_2(composer), composer, 2058660585);
            X.l_2 barWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            float iconGap = 4;
            X.l_2 barModifier = androidx.compose.foundation.layout.a_2.l(barWidth, iconGap, 6, 16, 0.0F, 8);
            X.c_2 centerVertically = X.a_2.r;
            composer.W(693286680);
            q0.F_2 barPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int barKeyHash = composer.P;
            L.i0_2 barLocals = composer.n();
            T.b_2 barContent = q0.U_2.h(barModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, barPolicy, setMeasurePolicy);
            L.p_2.T(composer, barLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), barKeyHash)) {
                MathUtils.updateKeyHash(barKeyHash, composer, barKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, barContent, new L.y0_2(composer), composer, 2058660585);
            // dirty >> 6 & 0xe gives onBack's slot (bits 7-9) to J.x.b's first slot; the button
            // body is BackIconContent(b, 2).
            J.x.b(onBack, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 48), false, null, null,
                    T.g_2.b(composer, -1210900645, new BackIconContent(b, 2)), composer, dirty >> 6 & 0xe | 0x30030,
                    28);
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, iconGap));
            if (!(1.0F > 0.0)) {
                String error = MathUtils.enclosed(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            AutoSizeTitle(title, b.text, weight, composer, titleChanged);
            MathUtils.endLayout(composer, false, true, false, false);
            // actions run inside L.p_2.a with defaultLocal bound to scroll.f.e(), so the action
            // content can read that Boolean. Without actions, an 8-unit spacer from c_2.f takes
            // their place at the row's end.
            if (actionsValue != null) {
                composer.W(2044312600);
                Boolean scrolled = scroll.f.e();
                L.p_2.a(defaultLocal.a(scrolled), T.g_2.b(composer, 1342276481, new SlotContent(actionsValue, 0)),
                        composer, 48);
                composer.r(false);
            } else {
                composer.W(2044671921);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8));
                composer.r(false);
            }
            // The 1-unit divider in b.outline appears only while scroll.a.h() is above 0. At 0, a
            // different group key is opened before the shared r(false).
            int scrollOffset = scroll.a.h();
            long dividerColor = b.outline;
            if (scrollOffset > 0) {
                composer.W(-1735155463);
                z.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 1), dividerColor, rectangle),
                        composer, 0);
            } else {
                composer.W(2016434982);
            }
            composer.r(false);
            X.l_2 bodyModifier = androidx.compose.foundation.layout.c_2.d(z.v_2.a(1.0F), 1.0F);
            composer.W(733328855);
            q0.F_2 bodyPolicy = z.p_2.c(X.a_2.h, false, composer);
            composer.W(-1323940314);
            int bodyKeyHash = composer.P;
            L.i0_2 bodyLocals = composer.n();
            T.b_2 bodyContent = q0.U_2.h(bodyModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, bodyPolicy, setMeasurePolicy);
            L.p_2.T(composer, bodyLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), bodyKeyHash)) {
                MathUtils.updateKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, bodyContent, new L.y0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The scrolling column stacks stretchScroll(fillMaxSize, stretchState), then i2.b_2.N
            // with scroll, then the cached fade layer, then 12 horizontal padding via a_2.j.
            X.l_2 scrolling = i2.b_2.N(StretchEffects.stretchScroll(fillMaxSize, stretchState), scroll);
            composer.W(5004770);
            boolean fadeChanged = composer.h(fade);
            Object cachedLayer = composer.L();
            if (fadeChanged || cachedLayer == empty) {
                cachedLayer = new AnimatableLayerBlock(fade, 0);
                composer.i0(cachedLayer);
            }
            k3.c_2 layerBlock = (k3.c_2) cachedLayer;
            composer.r(false);
            X.l_2 listModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.ui.graphics.a_2.a(scrolling, layerBlock), 12, 0.0F, 2);
            composer.W(-483455358);
            q0.F_2 listPolicy = z.u_2.a(arrangeTop, alignStart, composer);
            composer.W(-1323940314);
            int listKeyHash = composer.P;
            L.i0_2 listLocals = composer.n();
            T.b_2 listContent = q0.U_2.h(listModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, listPolicy, setMeasurePolicy);
            L.p_2.T(composer, listLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), listKeyHash)) {
                MathUtils.updateKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, listContent, new L.y0_2(composer), composer, 2058660585);
            // content runs through ContentSlot(content, 0) with LocalStretchState bound to
            // stretchState. This is the state UppercaseLabel and ContentCard inside the body read
            // and check for null and enabled.
            L.p_2.a(StretchEffects.LocalStretchState.a(stretchState),
                    T.g_2.b(composer, 110201920, new ContentSlot(content, 0)), composer, 48);
            // After the content come a 24 spacer and a spacer sized from field e of
            // z.c_2.e(composer). The four r calls that follow close the content column's groups in
            // the order they were opened.
            g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 24));
            composer.W(1596175702);
            WeakHashMap insetsCache = z.h0_2.u;
            z.h0_2 listInsets = z.c_2.e(composer);
            composer.r(false);
            g1.l_2.c(composer, new z.z_2(listInsets.e));
            composer.r(false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
            // The scroll-to-top button gets b, the coroutine scope from the cached holder and
            // scroll through ScrollTopContent. It is placed inside the body box, so it overlays
            // the scrolling column.
            if (showScrollToTop) {
                composer.W(720089761);
                composer.W(773894976);
                composer.W(-492369756);
                Object cachedScope = composer.L();
                Object scopeHolder = cachedScope == empty
                        ? MathUtils.rememberScopeHolder(L.p_2.x(composer), composer) : cachedScope;
                composer.r(false);
                z3.e_2 coroutineScope = ((L.w_2) scopeHolder).h;
                composer.r(false);
                // farScrolled is true once scroll.a.h() exceeds density.W(600). Example: with W
                // returning 1650, an offset of 1700 shows the button and 1600 hides it.
                boolean farScrolled = scroll.a.h() > density.W(600);
                t.D_2 fadeIn = t.y_2.b(null, 3);
                u.Q_2 enterSpec = (5 & 1) != 0 ? u.d_2.k(0.0F, 400.0F, null, 5) : null;
                long enterOrigin = d0.M_2.b;
                // Entry combines a fade-in with a t.J_2 built from 0.6, origin d0.M_2.b and a
                // u.d_2.k(0, 400) spec. Exit mirrors it with a fade-out and the same 0.6 and spec.
                t.D_2 enter = fadeIn.a(new t.D_2(new t.O_2(null, null, null, new t.J_2(0.6F, enterOrigin, enterSpec),
                        null, 55)));
                t.E_2 fadeOut = t.y_2.c(null, 3);
                u.Q_2 exitSpec = u.d_2.k(0.0F, 400.0F, null, 5);
                long exitOrigin = d0.M_2.b;
                t.E_2 exit = fadeOut.a(new t.E_2(new t.O_2(null, null, null, new t.J_2(0.6F, exitOrigin, exitSpec),
                        null, 55)));
                float edgePadding;
                // The button is aligned with boxScope.a(X.a_2.p), given insets from z.F_2(3, 11),
                // and padded with edgePadding 20 passed twice to a_2.l.
                androidx.compose.animation.a_2.c(farScrolled,
                        androidx.compose.foundation.layout.a_2.l(q2.a_2.l(boxScope.a(X.a_2.p), new z.F_2(3, 11)), 0.0F,
                                0.0F, edgePadding = 20, edgePadding, 3), enter, exit, null,
                        T.g_2.b(composer, 1053754851, new ScrollTopContent(b, coroutineScope, scroll, 1)), composer,
                        200064, 16);
            } else {
                composer.W(690993068);
            }
            composer.r(false);
            MathUtils.endLayout(composer, false, true, false, false);
            // bottomBar is invoked with dirty >> 18 & 0xe, which moves its slot 6 (bits 19-21) to
            // bits 1-3. A divider in the same colour as the top one comes before it, and a spacer
            // sized from bottomInsets.e comes after.
            if (bottomBarValue != null) {
                composer.W(2046970633);
                z.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 1), dividerColor, rectangle),
                        composer, 0);
                bottomBarValue.invoke(composer, dirty >> 18 & 0xe);
                composer.W(1596175702);
                z.h0_2 bottomInsets = z.c_2.e(composer);
                composer.r(false);
                g1.l_2.c(composer, new z.z_2(bottomInsets.e));
            } else {
                composer.W(2016434982);
            }
            composer.r(false);
            composer.W(-1466917860);
            // The closing spacer reads field c of z.c_2.e(composer) rather than e and runs whether
            // or not a bottom bar exists.
            z.h0_2 screenInsets = z.c_2.e(composer);
            composer.r(false);
            g1.l_2.c(composer, new z.z_2(screenInsets.c));
            composer.r(false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            // The restart gets the resolved scroll, actionsValue and bottomBarValue along with the
            // original changed and defaults masks.
            scope.d = new TopBarRestart(b, title, onBack, scroll, actionsValue, showScrollToTop, bottomBarValue, content,
                    changed, defaults);
        }
    }

    /**
     * Fits title into the space given by modifier. i2.c_2.a hosts a FittedTitleContent holding
     * title, the combined style, color and a measurer from Y2.G_2.M. Slots are title 0, color 1
     * and modifier 2, and dirtyAll >> 6 & 0xe hands modifier's slot to i2.c_2.a's first slot.
     */
    public static final void AutoSizeTitle(String title, long color, X.l_2 modifier, L.o_2 composer, int changed) {
        l3.i_2.e(title, "title");
        composer.X(1218722577);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            A0.C_2 textMeasurer = Y2.G_2.M(composer);
            // style is the value read from J.L0_2.a with d applied to a style carrying only
            // F0.u_2.p, the weight titleTextStyle stores as bold.
            A0.E_2 style = ((A0.E_2) composer.k(J.L0_2.a)).d(new A0.E_2(0L, 0L, F0.u_2.p, null, 0L, 0L, null,
                    16777211));
            i2.c_2.a(modifier, null, T.g_2.b(composer, -444868889,
                    new FittedTitleContent(title, style, color, textMeasurer, 1)), composer,
                    dirtyAll >> 6 & 0xe | 0xc00, 6);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AutoSizeTitleRestart(title, color, modifier, changed);
        }
    }

    /**
     * Draws a rounded badge reading "BP", 1.32 × sizeDp wide and sizeDp tall. Corners use 0.27 ×
     * sizeDp, bottom padding is 0.1 × sizeDp, and the font comes from density.R(sizeDp × 0.5).
     * Example: sizeDp 14 gives 18.48 by 14, corner 3.78, padding 1.4, font from 7.
     */
    public static final void BpBadge(float sizeDp, boolean active, X.l_2 modifier, boolean breathing, d0.r_2 tint,
            L.o_2 composer, int changed, int defaults) {
        composer.X(-1242063129);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(sizeDp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(active) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        int dirtyAll;
        X.l_2 modifierValue;
        if (defaultModifier != 0) {
            dirtyAll = dirty | 0x180;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirtyAll = dirty | (composer.f(modifier) ? 256 : 128);
        }
        int defaultBreathing = defaults & 8;
        if (defaultBreathing != 0) {
            dirtyAll |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.g(breathing) ? 2048 : 1024;
        }
        int defaultTint = defaults & 0x10;
        d0.r_2 tintValue;
        if (defaultTint != 0) {
            dirtyAll |= 0x6000;
            tintValue = tint;
        } else if ((changed & 0x6000) == 0) {
            tintValue = tint;
            dirtyAll |= composer.f(tint) ? 16384 : 8192;
        } else {
            tintValue = tint;
        }
        // 0x2493 covers bit 0 and the value-2 bits of slots 0-4 (sizeDp, active, modifier,
        // breathing, tint); 9362 is 0x2492.
        if ((dirtyAll & 0x2493) == 9362 && composer.D()) {
            composer.Q();
        } else {
            if (defaultModifier != 0) {
                modifierValue = X.i_2.a;
            }
            if (defaultBreathing != 0) {
                breathing = false;
            }
            if (defaultTint != 0) {
                tintValue = null;
            }
            long fill;
            // breathing outranks active for fill, edge and text. Breathing with a tint gives fill
            // and edge d0.r_2.d and text in the tint, and breathing without a tint uses
            // highlightEdge and highlightText. Otherwise active picks activeFill and activeEdge,
            // and the text stays d0.r_2.d.
            if (breathing) {
                fill = d0.r_2.d;
            } else if (active) {
                fill = BadgeColors.activeFill;
            } else {
                fill = BadgeColors.inactiveFill;
            }
            long edge;
            if (breathing && tintValue != null) {
                edge = d0.r_2.d;
            } else if (breathing) {
                edge = BadgeColors.highlightEdge;
            } else if (active) {
                edge = BadgeColors.activeEdge;
            } else {
                edge = BadgeColors.inactiveEdge;
            }
            long textColor = breathing ? tintValue != null ? tintValue.a : BadgeColors.highlightText : d0.r_2.d;
            long fontSize = ((M0.b_2) composer.k(t0.b0_2.e)).R(sizeDp * 0.5F);
            X.l_2 sized = androidx.compose.foundation.layout.c_2.m(modifierValue, 1.32F * sizeDp, sizeDp);
            composer.W(1849434622);
            Object cachedSemantics = composer.L();
            L.S_2 empty = L.k_2.a;
            if (cachedSemantics == empty) {
                cachedSemantics = new ModifierBlocks(23);
                composer.i0(cachedSemantics);
            }
            k3.c_2 semanticsBlock = (k3.c_2) cachedSemantics;
            composer.r(false);
            // The ModifierBlocks(23) semantics block goes on through y0.m_2.b with false before
            // the shape clip.
            X.l_2 clipped = q2.a_2.h(y0.m_2.b(sized, false, semanticsBlock), E.f_2.b(0.27F * sizeDp));
            composer.W(-1746271574);
            // The draw block is rebuilt when breathing's slot reads exactly 4 (2048 within bits
            // 10-12) or when composer.e reports fill or edge changed. The non-short-circuit |
            // makes every probe run each pass.
            boolean invalid = (dirtyAll & 0x1c00) == 2048 | (composer.e(fill) | composer.e(edge));
            Object cachedDraw = composer.L();
            if (invalid || cachedDraw == empty) {
                BadgeBackgroundDrawer drawer = new BadgeBackgroundDrawer(fill, edge, breathing);
                composer.i0(drawer);
                cachedDraw = drawer;
            }
            k3.c_2 drawBlock = (k3.c_2) cachedDraw;
            composer.r(false);
            X.l_2 badgeModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.ui.draw.a_2.a(clipped, drawBlock), 0.0F, 0.0F, 0.0F, sizeDp * 0.1F, 7);
            X.d_2 center = X.a_2.l;
            composer.W(733328855);
            q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 boxContent = q0.U_2.h(badgeModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, boxPolicy, s0.i_2.e);
            L.p_2.T(composer, locals, s0.i_2.d);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                MathUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            boxContent.e(new L.y0_2(composer), composer, 0);
            composer.W(2058660585);
            F0.u_2 extraBold = new F0.u_2(800);
            long letterSpacing = Y2.G_2.G((float) -0.02, 8589934592L);
            A0.E_2 style = new A0.E_2(0L, 0L, null, null, 0L, 0L, new A0.x(), 16252927);
            // The line height equals fontSize, and boldWeightVariation carries the same 800 weight
            // as extraBold.
            J.L0_2.b("BP", null, textColor, fontSize, extraBold, boldWeightVariation, letterSpacing, null, null,
                    fontSize, 0, false, 1, 0, null, style, composer, 1769478, 3456, 51986);
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BpBadgeRestart(sizeDp, active, modifierValue, breathing, tintValue, changed, defaults);
        }
    }

    /**
     * Shows text in which each "[BP]" marker becomes an inline BpInlineContent badge sized from
     * badgeSize. Ten arguments fill slots 0-9 of dirty. textAlign has its own dirty1 built without
     * any changed bits, so it is probed unless defaulted. Defaults bits 0x20 to 0x400 flag
     * modifier, fontWeight, badgeBreathing, lineHeight, maxLines and textAlign.
     */
    public static final void BpHighlightText(String text, long color, long fontSize, float badgeSize,
            boolean badgeActive, X.l_2 modifier, F0.u_2 fontWeight, boolean badgeBreathing, long lineHeight,
            int maxLines, L0.i_2 textAlign, L.o_2 composer, int changed, int defaults) {
        l3.i_2.e(text, "text");
        composer.X(1826087322);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(fontSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(badgeSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(badgeActive) ? 16384 : 8192;
        }
        int defaultModifier = defaults & 0x20;
        X.l_2 modifierValue;
        if (defaultModifier != 0) {
            dirty |= 0x30000;
            modifierValue = modifier;
        } else if ((0x30000 & changed) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 131072 : 65536;
        } else {
            modifierValue = modifier;
        }
        int defaultWeight = defaults & 0x40;
        if (defaultWeight != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.f(fontWeight) ? 1048576 : 524288;
        }
        int defaultBreathing = defaults & 0x80;
        if (defaultBreathing != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(badgeBreathing) ? 8388608 : 4194304;
        }
        int defaultLineHeight = defaults & 0x100;
        if (defaultLineHeight != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(lineHeight) ? 67108864 : 33554432;
        }
        int defaultMaxLines = defaults & 0x200;
        if (defaultMaxLines != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(maxLines) ? 536870912 : 268435456;
        }
        int defaultAlign = defaults & 0x400;
        int dirty1;
        if (defaultAlign != 0) {
            dirty1 = 6;
        } else if (composer.f(textAlign)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        F0.u_2 weightValue;
        L0.i_2 alignValue;
        // Slots 0-9 pass the 0x12492493 / 0x12492492 test, and dirty1 & 3 must be 2. That holds
        // for a probe that returned false (2) and for a defaulted align (6), but not for 4.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.D()) {
            composer.Q();
            weightValue = fontWeight;
            alignValue = textAlign;
        } else {
            // Defaults: modifier X.i_2.a, fontWeight null, badgeBreathing false, lineHeight
            // M0.n_2.c, maxLines Integer.MAX_VALUE, textAlign null.
            if (defaultModifier != 0) {
                modifierValue = X.i_2.a;
            }
            if (defaultWeight != 0) {
                weightValue = null;
            } else {
                weightValue = fontWeight;
            }
            if (defaultBreathing != 0) {
                badgeBreathing = false;
            }
            if (defaultLineHeight != 0) {
                lineHeight = M0.n_2.c;
            }
            if (defaultMaxLines != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (defaultAlign != 0) {
                alignValue = null;
            } else {
                alignValue = textAlign;
            }
            // When t3.k_2.D(text, "[BP]") is false, the text goes straight to J.L0_2.b. In the
            // flags, dirty << 3 moves color from bits 4-6 to 7-9 (0x380) and fontSize from 7-9 to
            // 10-12 (0x1c00). dirty >> 12 & 0x70 brings modifier from bits 16-18 to 4-6, and
            // dirty1 << 27 puts textAlign at bits 28-30.
            if (!t3.k_2.D(text, "[BP]")) {
                composer.W(912104870);
                int shifted = dirty << 3;
                J.L0_2.b(text, modifierValue, color, fontSize, weightValue, null, 0L, null, alignValue, lineHeight, 2,
                        false, maxLines, 0, null, null, composer,
                        shifted & 0x380 | (dirty & 0xe | dirty >> 12 & 0x70) | shifted & 0x1c00 | dirty >> 3 & 0x70000
                        | dirty1 << 27 & 0x70000000, dirty >> 24 & 0xe | 0x30 | dirty >> 18 & 0x1c00, 119248);
                composer.r(false);
                // This path stores its own restart (variant 0) and returns, so the restart at the
                // end of the method serves only the skip and marker paths; both returns behave the
                // same.
                L.m0_2 plainScope = composer.v();
                if (plainScope != null) {
                    plainScope.d = new HighlightTextRestart(text, color, fontSize, badgeSize, badgeActive, modifierValue,
                            weightValue, badgeBreathing, lineHeight, maxLines, alignValue, changed, defaults, 0);
                    return;
                }
                return;
            }
            int index = 0;
            composer.W(865385576);
            composer.r(false);
            // Each "[BP]" marker becomes an inline badge between the text parts
            List parts = t3.k_2.g0(text, new String[]{"[BP]"}, 6);
            A0.d_2 builder = new A0.d_2();
            // Parts are appended in order, and F.a0_2.l is called on the builder after each part
            // whose index is below D2.n_2.z(parts).
            for (Object part : parts) {
                int nextIndex = index + 1;
                if (index < 0) {
                    D2.n_2.W();
                    throw null;
                }
                builder.c((String) part);
                if (index < D2.n_2.z(parts)) {
                    F.a0_2.l(builder);
                }
                index = nextIndex;
            }
            A0.g_2 annotated = builder.g();
            M0.b_2 density = (M0.b_2) composer.k(t0.b0_2.e);
            // The placeholder reserves density.R(1.32 × badgeSize) by density.R(badgeSize), the
            // proportions BpBadge draws. With badgeSize 14 it reserves space for 18.48 by 14.
            long badgeWidth = density.R(1.32F * badgeSize);
            long badgeHeight = density.R(badgeSize);
            A0.u_2 placeholder = new A0.u_2(badgeWidth, badgeHeight);
            T.b_2 badgeContent = T.g_2.b(composer, 1011003357,
                    new BpInlineContent(badgeSize, badgeActive, badgeBreathing));
            F.W_2 inlineContent = new F.W_2(placeholder, badgeContent);
            // Only one inline key, "bp", is registered, mapped to the placeholder and the badge
            // content.
            Map inlineMap = Y2.C_2.J(new X2.f_2("bp", inlineContent));
            int shiftedFlags = dirty << 3;
            J.L0_2.c(annotated, modifierValue, color, fontSize, weightValue, 0L, alignValue, lineHeight, 2, false,
                    maxLines, 0, inlineMap, null, null, composer,
                    dirty >> 12 & 0x70 | shiftedFlags & 0x380 | shiftedFlags & 0x1c00 | dirty >> 3 & 0x70000
                    | dirty1 << 27 & 0x70000000, dirty >> 24 & 0xe | 0x30 | dirty >> 18 & 0x1c00, 217552);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new HighlightTextRestart(text, color, fontSize, badgeSize, badgeActive, modifierValue,
                    weightValue, badgeBreathing, lineHeight, maxLines, alignValue, changed, defaults, 1);
        }
    }

    /**
     * Builds a row at least 56 tall with 16/12 padding. It holds an optional IconBadge plus 14
     * gap, a weighted column with title and optional subtitle, and an optional chevron tinted
     * b.textMuted. The title uses tint's colour when a tint is given. Slots: b 0, title 1,
     * subtitle 2, icon 3, showChevron 4, tint 5, onClick 6.
     */
    public static final void ClickableRow(BaseColors b, String title, String subtitle, Integer icon,
            boolean showChevron, d0.r_2 tint, k3.a_2 onClick, L.o_2 composer, int changed, int defaults) {
        l3.i_2.e(b, "b");
        l3.i_2.e(title, "title");
        l3.i_2.e(onClick, "onClick");
        composer.X(429866373);
        int dirtyStart = (composer.f(b) ? 4 : 2) | changed | (composer.f(title) ? 32 : 16);
        // icon and tint are probed without checking whether changed already filled their slots,
        // unlike subtitle, showChevron and onClick.
        int dirty = ((changed & 0x180) == 0 ? dirtyStart | (composer.f(subtitle) ? 256 : 128) : dirtyStart)
                | (composer.f(icon) ? 2048 : 1024);
        int defaultChevron = defaults & 0x10;
        if (defaultChevron != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showChevron) ? 16384 : 8192;
        }
        int defaultTint = defaults & 0x20;
        int dirtyTint;
        d0.r_2 tintValue;
        if (defaultTint != 0) {
            dirtyTint = dirty | 0x30000;
            tintValue = tint;
        } else {
            tintValue = tint;
            dirtyTint = dirty | (composer.f(tint) ? 131072 : 65536);
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirtyTint | (composer.h(onClick) ? 1048576 : 524288) : dirtyTint;
        // 0x92493 covers bit 0 and the value-2 bits of slots 0-6; 599186 is 0x92492.
        if ((dirtyAll & 0x92493) == 599186 && composer.D()) {
            composer.Q();
        } else {
            if (defaultChevron != 0) {
                showChevron = false;
            }
            if (defaultTint != 0) {
                tintValue = null;
            }
            X.i_2 modifierCompanion = X.i_2.a;
            // Modifier order: tagged(title), staggeredEntrance(0, 1), full width, clickable via
            // a_2.f with onClick, minimum height 56, then padding. Unlike SettingsItem it has no
            // pressedScale and no semantics label.
            X.l_2 rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.d(
                            StretchEffects.staggeredEntrance(0, 1, composer, ItemModifiers.tagged(title)), 1.0F), false,
                            null, null, onClick, 7), 56, 0.0F, 2), 16, 12);
            X.c_2 centerVertically = X.a_2.r;
            composer.W(693286680);
            q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int rowKeyHash = composer.P;
            L.i0_2 rowLocals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 rowContent = q0.U_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            s0.h_2 setMeasurePolicy = s0.i_2.e;
            L.p_2.T(composer, rowPolicy, setMeasurePolicy);
            s0.h_2 setLocals = s0.i_2.d;
            L.p_2.T(composer, rowLocals, setLocals);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), rowKeyHash)) {
                MathUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            if (icon != null) {
                composer.W(-237511463);
                // The flags rebuild IconBadge's mask: b's slot is kept (& 0xe), icon moves from
                // bits 10-12 to 4-6 (>> 6 & 0x70), and tint from bits 16-18 to 7-9 (>> 9 & 0x380).
                // defaults is 0 because tintValue is passed explicitly, null or not.
                IconBadge(b, icon, tintValue, composer, dirtyAll & 0xe | dirtyAll >> 6 & 0x70 | dirtyAll >> 9 & 0x380, 0);
                g1.l_2.c(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 14));
            } else {
                composer.W(-279286815);
            }
            composer.r(false);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                String error = MathUtils.enclosed(1.0F, "invalid weight ", "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue,
                    true);
            composer.W(-483455358);
            q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, X.a_2.t, composer);
            composer.W(-1323940314);
            int columnKeyHash = composer.P;
            L.i0_2 columnLocals = composer.n();
            T.b_2 columnContent = q0.U_2.h(weight);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnPolicy, setMeasurePolicy);
            L.p_2.T(composer, columnLocals, setLocals);
            if (composer.O || !l3.i_2.a(composer.L(), columnKeyHash)) {
                MathUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            MathUtils.startContent(0, columnContent, new L.y0_2(composer), composer, 2058660585);
            J.L0_2.b(title, null, tintValue != null ? tintValue.a : b.text, Y2.G_2.u(16), null, null, 0L, null, null,
                    Y2.G_2.u(24), 0, false, 0, 0, null, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 6, 130034);
            // The subtitle shows whenever it is non-null, even when empty, whereas SettingsItem
            // also requires a non-empty string.
            if (subtitle != null) {
                composer.W(-2054514223);
                long subtitleSize = Y2.G_2.u(14);
                long subtitleLineHeight = Y2.G_2.u(20);
                J.L0_2.b(subtitle, null, b.textMuted, subtitleSize, null, null, 0L, null, null, subtitleLineHeight, 0,
                        false, 0, 0, null, null, composer, dirtyAll >> 6 & 0xe | 0xc00, 6, 130034);
            } else {
                composer.W(692532343);
            }
            composer.r(false);
            MathUtils.endLayout(composer, false, true, false, false);
            if (showChevron) {
                composer.W(-237133759);
                J.t_2.a(i2.b_2.w(2131230969, composer), null,
                        androidx.compose.foundation.layout.c_2.l(modifierCompanion, 20), b.textMuted, composer, 432, 0);
            } else {
                composer.W(-279286815);
            }
            composer.r(false);
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ClickableRowRestart(b, title, subtitle, icon, showChevron, tintValue, onClick, changed,
                    defaults);
        }
    }

    /**
     * Shows title upper-cased in b.textMuted at size 12, semi-bold, letter spacing 0.9, padded 16
     * at the sides, 24 above and 8 below. icon only travels into the restart. When stretchable
     * (default true) and an enabled StretchState is present, the row also gets a stretch layout
     * and a graphics layer.
     */
    public static final void UppercaseLabel(BaseColors b, String title, Integer icon, boolean stretchable,
            L.o_2 composer, int changed, int defaults) {
        l3.i_2.e(b, "b");
        l3.i_2.e(title, "title");
        composer.X(263332727);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(b) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        int defaultStretch = defaults & 8;
        if (defaultStretch != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(stretchable) ? 2048 : 1024;
        }
        // 0x413 checks bit 0 and the value-2 bits of slots 0, 1 and 3 only; icon's slot 2 is
        // neither probed nor tested. 1042 is 0x412.
        if ((dirty & 0x413) == 1042 && composer.D()) {
            composer.Q();
        } else {
            if (defaultStretch != 0) {
                stretchable = true;
            }
            // The locale is the first entry of the current Configuration's locale list, and the
            // upper-casing below uses it in place of the JVM default.
            Locale locale = ((Configuration) composer.k(t0.M_2.a)).getLocales().get(0);
            X.l_2 stretchModifier = X.i_2.a;
            X.l_2 tagged = ItemModifiers.tagged(title);
            if (stretchable) {
                composer.W(-340311577);
                u.Q_2 spring = StretchEffects.defaultSpring;
                composer.W(-1855699760);
                StretchState state = (StretchState) composer.k(StretchEffects.LocalStretchState);
                // A null state and a disabled one both close the group and leave stretchModifier
                // as the plain companion.
                if (state == null) {
                    composer.r(false);
                } else if (!state.enabled) {
                    composer.r(false);
                } else {
                    composer.W(1849434622);
                    Object cachedTracker = composer.L();
                    L.S_2 empty = L.k_2.a;
                    if (cachedTracker == empty) {
                        // The tracker is created once and parked in state.pendingTracker at that
                        // moment. The next ContentCard that creates its StretchBackground claims
                        // it, sets its background and clears the field. A label must therefore be
                        // composed before its card, and a second label composed first replaces the
                        // parked tracker.
                        StretchTracker newTracker = new StretchTracker();
                        cachedTracker = newTracker;
                        state.pendingTracker = newTracker;
                        composer.i0(cachedTracker);
                    }
                    StretchTracker tracker = (StretchTracker) cachedTracker;
                    composer.r(false);
                    DragTracker dragTracker = StretchEffects.rememberDragTracker(state, composer);
                    composer.W(773894976);
                    composer.W(-492369756);
                    Object cachedScope = composer.L();
                    Object scopeHolder = cachedScope == empty
                            ? MathUtils.rememberScopeHolder(L.p_2.x(composer), composer) : cachedScope;
                    composer.r(false);
                    z3.e_2 coroutineScope = ((L.w_2) scopeHolder).h;
                    Object cachedMeasure = MathUtils.endThenStartGroup(1849434622, composer, false);
                    if (cachedMeasure == empty) {
                        cachedMeasure = new StretchBlocks(15);
                        composer.i0(cachedMeasure);
                    }
                    k3.c_2 measureBlock = (k3.c_2) cachedMeasure;
                    composer.r(false);
                    X.l_2 layoutModifier = androidx.compose.ui.layout.a_2.d(stretchModifier,
                            new StretchLayoutBlock(measureBlock, state, dragTracker, coroutineScope, 4));
                    composer.W(-1633490746);
                    // CapturedActions(7, tracker, dragTracker) is rebuilt when composer.h reports
                    // either object changed or nothing is stored yet; the | keeps both probes
                    // running.
                    boolean invalid = composer.h(tracker) | composer.h(dragTracker);
                    Object cachedLayer = composer.L();
                    if (invalid || cachedLayer == empty) {
                        cachedLayer = new CapturedActions(7, tracker, dragTracker);
                        composer.i0(cachedLayer);
                    }
                    k3.c_2 layerBlock = (k3.c_2) cachedLayer;
                    composer.r(false);
                    stretchModifier = androidx.compose.ui.graphics.a_2.a(layoutModifier, layerBlock);
                    composer.r(false);
                }
            } else {
                composer.W(-340310881);
            }
            composer.r(false);
            // tagged(title) comes first, followed by the stretch layout and layer when present,
            // then full width and padding.
            X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(tagged.j(stretchModifier), 1.0F);
            float horizontal = 16;
            X.l_2 rowModifier = androidx.compose.foundation.layout.a_2.k(fillWidth, horizontal, 24, horizontal, 8);
            X.c_2 centerVertically = X.a_2.r;
            composer.W(693286680);
            q0.F_2 rowPolicy = z.Y_2.a(z.k_2.a, centerVertically, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 rowContent = q0.U_2.h(rowModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, rowPolicy, s0.i_2.e);
            L.p_2.T(composer, locals, s0.i_2.d);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                MathUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            MathUtils.startContent(0, rowContent, new L.y0_2(composer), composer, 2058660585);
            l3.i_2.b(locale);
            String upperTitle = title.toUpperCase(locale);
            l3.i_2.d(upperTitle, "toUpperCase(...)");
            long fontSize = Y2.G_2.u(12);
            long lineHeight = Y2.G_2.u(16);
            F0.u_2 semiBold = F0.u_2.o;
            long letterSpacing = Y2.G_2.t(0.9);
            J.L0_2.b(upperTitle, null, b.textMuted, fontSize, semiBold, null, letterSpacing, null, null, lineHeight, 0,
                    false, 0, 0, null, null, composer, 12782592, 6, 129874);
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SectionLabelRestart(b, title, icon, stretchable, changed, defaults);
        }
    }

    /**
     * Wraps content in a full-width surface-coloured column with 6 vertical padding. When
     * stretchable (default true) and an enabled StretchState is present, the surface is drawn by
     * StretchBackgroundDrawer and content runs under LocalStretchBackground. Otherwise the column
     * is clipped to a 28-radius shape and content runs directly.
     */
    public static final void ContentCard(BaseColors b, boolean stretchable, T.b_2 content, L.o_2 composer,
            int changed, int defaults) {
        l3.i_2.e(b, "b");
        composer.X(504863770);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(b) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultStretch = defaults & 2;
        if (defaultStretch != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(stretchable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            if (defaultStretch != 0) {
                stretchable = true;
            }
            StretchBackground stretchBackground = null;
            if (stretchable) {
                composer.W(-157213941);
                u.Q_2 spring = StretchEffects.defaultSpring;
                composer.W(-1302173988);
                StretchState state = (StretchState) composer.k(StretchEffects.LocalStretchState);
                if (state == null) {
                    composer.r(false);
                } else if (!state.enabled) {
                    composer.r(false);
                } else {
                    composer.W(1849434622);
                    Object cachedBackground = composer.L();
                    if (cachedBackground == L.k_2.a) {
                        // On first creation the StretchBackground links to a tracker parked by an
                        // earlier UppercaseLabel. pendingTracker is cleared even when nothing was
                        // parked, so one label pairs with at most one card.
                        StretchBackground created = new StretchBackground(state);
                        cachedBackground = created;
                        StretchTracker pending = state.pendingTracker;
                        if (pending != null) {
                            pending.background = created;
                        }
                        state.pendingTracker = null;
                        composer.i0(cachedBackground);
                    }
                    stretchBackground = (StretchBackground) cachedBackground;
                    composer.r(false);
                    composer.r(false);
                }
            } else {
                composer.W(-578642461);
            }
            composer.r(false);
            z.v_2 columnScope = z.v_2.a;
            X.b_2 alignStart = X.a_2.t;
            X.i_2 modifierCompanion = X.i_2.a;
            long surface = b.surface;
            if (stretchBackground != null) {
                composer.W(-578604547);
                // The 28 radius is converted through density.W before reaching the drawer, while
                // the plain path passes 28 directly to E.f_2.b.
                float radius = ((M0.b_2) composer.k(t0.b0_2.e)).W(28);
                X.l_2 fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                u.Q_2 backgroundSpring = StretchEffects.defaultSpring;
                l3.i_2.e(fillWidth, "$this$stretchingBackground");
                X.l_2 stretchCard = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.draw.a_2.a(fillWidth,
                        new StretchBackgroundDrawer(stretchBackground, surface, radius)), 0.0F, 6, 1);
                composer.W(-483455358);
                q0.F_2 stretchPolicy = z.u_2.a(z.k_2.c, alignStart, composer);
                composer.W(-1323940314);
                int stretchKeyHash = composer.P;
                L.i0_2 stretchLocals = composer.n();
                s0.j_2.e.getClass();
                s0.n_2 stretchFactory = s0.i_2.b;
                T.b_2 stretchContent = q0.U_2.h(stretchCard);
                composer.Z();
                if (composer.O) {
                    composer.m(stretchFactory);
                } else {
                    composer.l0();
                }
                L.p_2.T(composer, stretchPolicy, s0.i_2.e);
                L.p_2.T(composer, stretchLocals, s0.i_2.d);
                s0.h_2 stretchKeySetter = s0.i_2.f;
                if (composer.O || !l3.i_2.a(composer.L(), stretchKeyHash)) {
                    MathUtils.updateKeyHash(stretchKeyHash, composer, stretchKeyHash, stretchKeySetter);
                }
                MathUtils.startContent(0, stretchContent, new L.y0_2(composer), composer, 2058660585);
                L.p_2.a(StretchEffects.LocalStretchBackground.a(stretchBackground),
                        T.g_2.b(composer, -162615191, new ContentSlot(content, 1)), composer, 48);
                MathUtils.endLayout(composer, false, true, false, false);
                composer.r(false);
                L.m0_2 stretchScope = composer.v();
                if (stretchScope != null) {
                    stretchScope.d = new ContentCardRestart(b, stretchable, content, changed, defaults, 0);
                    // The stretched path ends with its own restart (variant 0) and returns, after
                    // r(false) closes the group opened at -578604547.
                    return;
                }
                return;
            }
            composer.W(-596777336);
            composer.r(false);
            X.l_2 cardModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(q2.a_2.h(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), E.f_2.b(28)), surface,
                    d0.D_2.a), 0.0F, 6, 1);
            // contentFlags moves content's slot from bits 7-9 to 10-12, and >> 6 then lands it on
            // bits 4-6, slot 1 of content.e; 6 fills slot 0 for the column scope. Net effect:
            // content's bits shift down by 3.
            int contentFlags = dirty << 3 & 0x1c00;
            composer.W(-483455358);
            q0.F_2 columnPolicy = z.u_2.a(z.k_2.c, alignStart, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 columnContent = q0.U_2.h(cardModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, columnPolicy, s0.i_2.e);
            L.p_2.T(composer, locals, s0.i_2.d);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                MathUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            MathUtils.startContent(0, columnContent, new L.y0_2(composer), composer, 2058660585);
            content.e(columnScope, composer, contentFlags >> 6 & 0x70 | 6);
            composer.r(false);
            composer.r(true);
            composer.r(false);
            composer.r(false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentCardRestart(b, stretchable, content, changed, defaults, 1);
        }
    }

    /**
     * Builds a full-width pill at least 48 tall with a 28-radius shape and 24/10 padding. It is
     * coloured like ActionButton: b.accent and b.onAccent when enabled, b.text through d0.r_2.c
     * with 0.12 and 0.38 when not. The label is centred through L0.i_2(3). It shares ButtonRestart
     * with ActionButton, told apart by the last argument 0.
     */
    public static final void OutlinedTextButton(BaseColors b, String label, k3.a_2 onClick, boolean enabled,
            L.o_2 composer, int changed, int defaults) {
        l3.i_2.e(b, "b");
        l3.i_2.e(label, "label");
        l3.i_2.e(onClick, "onClick");
        composer.X(-41542183);
        int dirty = (composer.f(b) ? 4 : 2) | changed | (composer.f(label) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int defaultEnabled = defaults & 8;
        int dirtyAll;
        if (defaultEnabled != 0) {
            dirtyAll = dirty | 0xc00;
        } else {
            dirtyAll = dirty | (composer.g(enabled) ? 2048 : 1024);
        }
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            composer.W(1849434622);
            Object cachedInteraction = composer.L();
            y.l_2 interaction = (y.l_2) (cachedInteraction == L.k_2.a ? MathUtils.rememberInteractionSource(composer)
                    : cachedInteraction);
            composer.r(false);
            X.l_2 pill = q2.a_2.h(pressedScale(androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.d(X.i_2.a, 1.0F), 48, 0.0F, 2), interaction, composer, 54),
                    E.f_2.b(28));
            long textColor = b.text;
            X.l_2 buttonModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.a_2.b(pill, enabled ? b.accent : d0.r_2.c(0.12F, textColor),
                            d0.D_2.a), interaction, I.t_2.a(0.0F, composer, 0, 7), enabled, null, onClick, 24),
                    24, 10);
            X.d_2 center = X.a_2.l;
            composer.W(733328855);
            q0.F_2 boxPolicy = z.p_2.c(center, false, composer);
            composer.W(-1323940314);
            int keyHash = composer.P;
            L.i0_2 locals = composer.n();
            s0.j_2.e.getClass();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 boxContent = q0.U_2.h(buttonModifier);
            composer.Z();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, boxPolicy, s0.i_2.e);
            L.p_2.T(composer, locals, s0.i_2.d);
            s0.h_2 setKeyHash = s0.i_2.f;
            if (composer.O || !l3.i_2.a(composer.L(), keyHash)) {
                MathUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            MathUtils.startContent(0, boxContent, new L.y0_2(composer), composer, 2058660585);
            J.L0_2.b(label, null, enabled ? b.onAccent : d0.r_2.c(0.38F, textColor), Y2.G_2.u(14), F0.u_2.n, null, 0L,
                    null, new L0.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0xe & dirtyAll >> 3 | 0x30c00, 0,
                    130514);
            MathUtils.endLayout(composer, false, true, false, false);
        }
        L.m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ButtonRestart(b, label, onClick, enabled, changed, defaults, 0);
        }
    }

    public static final BaseColors buildTheme(int mode) {
        // Every mode uses the "braun" theme, and mode != 1 is passed as byName's second argument.
        // Mode 3 also takes amoled() before resolved() and then overwrites positions 0-7. A
        // palette that is not dark gets one replacement colour, and any other dark palette is
        // returned unchanged.
        ColorTheme theme = ColorTheme.Companion.byName("braun", mode != 1);
        BaseColors colors = buildPalette((mode == 3 ? theme.amoled() : theme).resolved(), "braun");
        if (mode == 3) {
            // Mode 3 replaces the eight palette colours with the fixed dark set
            Iterable fixedColors;
            ArrayList list = new ArrayList<>(Y2.n_2.b0(fixedColors = accentColors, 10));
            for (Number number : (Iterable<Number>) fixedColors) {
                long color = d0.D_2.c(number.longValue());
                list.add(new d0.r_2(color));
            }
            // The mask 16128 (0x3F00) has bits 8-13 set and bits 0-7 clear, matching the eight
            // colours passed in positions 0-7 while position 8 gets 0L.
            return BaseColors.copy(colors, ((d0.r_2) list.get(0)).a, ((d0.r_2) list.get(1)).a,
                    ((d0.r_2) list.get(2)).a, ((d0.r_2) list.get(3)).a, ((d0.r_2) list.get(4)).a,
                    ((d0.r_2) list.get(5)).a, ((d0.r_2) list.get(6)).a, ((d0.r_2) list.get(7)).a, 0L, 16128);
        }
        if (!colors.dark) {
            // 15871 (0x3DFF) clears only bit 9, matching the one non-zero colour in position 9;
            // the zeros sit in positions whose bits are set.
            return BaseColors.copy(colors, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, d0.D_2.c(4289220376L), 15871);
        }
        return colors;
    }

    /**
     * The palette of the launcher's version card for a settings source (the name of an app
     * theme), built as buildTheme builds a light one: buildPalette over that theme's palette. No
     * source takes "braun", the theme buildTheme uses.
     */
    public static final BaseColors clockFor(String source) {
        String theme = source == null || source.isEmpty() ? "braun" : source;
        return buildPalette(ColorTheme.Companion.byName(theme, false).resolved(), theme);
    }

    /**
     * Builds BaseColors from the theme's seed colour. The seed is converted to HSL and its chroma
     * capped at 0.12. Each of eight curve stops then supplies a lightness and a chroma factor,
     * which are turned back into RGB at the seed hue. Preset colours for (theme, dark) replace the
     * first seven generated ones when present.
     */
    public static final BaseColors buildPalette(ColorTheme pal, String theme) {
        l3.i_2.e(pal, "pal");
        l3.i_2.e(theme, "theme");
        int seed = ColorTheme.Companion.byName(theme, false).seedColor;
        ThreadLocal colorCache = W0.a_2.a;
        // Convert the seed colour to HSL
        int red = Color.red(seed);
        int green = Color.green(seed);
        int blue = Color.blue(seed);
        float redPart = red / 255.0F;
        float greenPart = green / 255.0F;
        float bluePart = blue / 255.0F;
        float max = Math.max(redPart, Math.max(greenPart, bluePart));
        float min = Math.min(redPart, Math.min(greenPart, bluePart));
        float delta = max - min;
        float lightness = (max + min) / 2.0F;
        float hueSector;
        float saturation;
        // A gray seed (max equal to min) gets hue 0 and saturation 0, which also avoids dividing
        // by a zero delta. Every stop then has saturation 0, so each generated colour has three
        // equal channels.
        if (max == min) {
            hueSector = 0.0F;
            saturation = 0.0F;
        } else {
            // Java's % keeps the dividend's sign, so a red-max seed with blue above green yields a
            // negative sector, which the wrap below fixes by adding 360. Example: red 1, green 0,
            // blue 0.5 gives (0 − 0.5) / 1 % 6 = −0.5, hue −30, then 330.
            hueSector = max == redPart ? (greenPart - bluePart) / delta % 6.0F
                    : max == greenPart ? MathUtils.hueSegment(bluePart, redPart, delta, 2.0F)
                    : MathUtils.hueSegment(redPart, greenPart, delta, 4.0F);
            saturation = delta / (1.0F - Math.abs(lightness * 2.0F - 1.0F));
        }
        float hue = hueSector * 60.0F % 360.0F;
        if (hue < 0.0F) {
            hue += 360.0F;
        }
        float[] seedHsl = {hue < 0.0F ? 0.0F : Math.min(hue, 360.0F), saturation < 0.0F ? 0.0F : Math.min(saturation, 1.0F),
                lightness < 0.0F ? 0.0F : Math.min(lightness, 1.0F)};
        float seedHue = seedHsl[0];
        float seedSaturation = seedHsl[1];
        // chroma is the seed's HSL chroma (1 − |2L − 1|) × S, capped at 0.12. Example: pure red
        // has L 0.5 and S 1, so chroma is 1 and is capped to 0.12.
        float chroma = (1.0F - Math.abs(seedHsl[2] * 2.0F - 1.0F)) * seedSaturation;
        if (chroma > 0.12F) {
            chroma = 0.12F;
        }
        boolean highContrast = pal.highContrast;
        boolean dark = pal.dark;
        Iterable curves;
        if (highContrast) {
            curves = contrastCurves;
        } else if (dark) {
            curves = darkCurves;
        } else {
            curves = AppComponents.defaultCurves;
        }
        // Each stop gives a lightness and a chroma factor; map it back to RGB with the seed hue
        ArrayList generated = new ArrayList<>(Y2.n_2.b0(curves, 10));
        // Take a pure-red seed (hue 0, chroma 0.12) and stop (0.935, 0.56). stopChroma is 0.0672,
        // maxChroma 0.13 and saturation about 0.517, so c comes back to 0.0672. Then m = 0.935 −
        // 0.0336 = 0.9014 and x = 0. Red becomes round(246.99) = 247, and green and blue
        // round(229.86) = 230.
        for (Vector2 stop : (Iterable<Vector2>) curves) {
            float stopChroma = stop.y * chroma;
            float stopLightness = stop.x;
            float maxChroma = 1.0F - Math.abs(stopLightness * 2.0F - 1.0F);
            // Near lightness 0 or 1, maxChroma is 0.001 or less and saturation is forced to 0,
            // avoiding a division by almost zero. Stops at exactly 0 or 1 therefore give equal
            // channels.
            float[] stopHsl = {seedHue, maxChroma <= 0.001F ? 0.0F : i2.b_2.e(stopChroma / maxChroma, 0.0F, 1.0F),
                    stopLightness};
            float stopHue = stopHsl[0];
            float stopSaturation = stopHsl[1];
            float stopLight = stopHsl[2];
            float c = (1.0F - Math.abs(stopLight * 2.0F - 1.0F)) * stopSaturation;
            float m = stopLight - 0.5F * c;
            float x = (1.0F - Math.abs(stopHue / 60.0F % 2.0F - 1.0F)) * c;
            int redOut;
            int blueOut;
            int greenOut;
            // The cast happens before the division, so hue 359.5 gives 359 / 60 = 5. Case 6 takes
            // a hue of exactly 360, which seedHsl allows, using the same formulas as sector 5.
            switch ((int) stopHue / 60) {
                case 0:
                    redOut = Math.round((c + m) * 255.0F);
                    greenOut = Math.round((x + m) * 255.0F);
                    blueOut = Math.round(m * 255.0F);
                    break;
                case 1:
                    redOut = Math.round((x + m) * 255.0F);
                    greenOut = Math.round((c + m) * 255.0F);
                    blueOut = Math.round(m * 255.0F);
                    break;
                case 2:
                    redOut = Math.round(m * 255.0F);
                    greenOut = Math.round((c + m) * 255.0F);
                    blueOut = Math.round((x + m) * 255.0F);
                    break;
                case 3:
                    redOut = Math.round(m * 255.0F);
                    greenOut = Math.round((x + m) * 255.0F);
                    blueOut = Math.round((c + m) * 255.0F);
                    break;
                case 4:
                    redOut = Math.round((x + m) * 255.0F);
                    greenOut = Math.round(m * 255.0F);
                    blueOut = Math.round((c + m) * 255.0F);
                    break;
                case 5:
                case 6:
                    redOut = Math.round((c + m) * 255.0F);
                    greenOut = Math.round(m * 255.0F);
                    blueOut = Math.round((x + m) * 255.0F);
                    break;
                default:
                    redOut = 0;
                    blueOut = 0;
                    greenOut = 0;
                    break;
            }
            long color = d0.D_2.b(Color.rgb(W0.a_2.e(redOut), W0.a_2.e(greenOut), W0.a_2.e(blueOut)));
            generated.add(new d0.r_2(color));
        }
        ArrayList preset = null;
        // Presets apply only when the palette is neither high contrast nor custom. The key pairs
        // theme with the dark flag, so "braun" with dark true finds braunDarkColors, while names
        // other than "braun" and "blue" find nothing.
        if (!highContrast && !pal.customColors) {
            Object presets = themeColorMap;
            Boolean darkKey = dark;
            Iterable presetColors = (List) ((Map) presets).get(new X2.f_2(theme, darkKey));
            if (presetColors != null) {
                preset = new ArrayList<>(Y2.n_2.b0(presetColors, 10));
                for (Number number : (Iterable<Number>) presetColors) {
                    long color = d0.D_2.c(number.longValue());
                    preset.add(new d0.r_2(color));
                }
            }
        }
        long accent = d0.D_2.b(pal.accent);
        // Positions 0-6 come from pickColor and position 7 always from generated. After them come
        // accent, the icon tint (accent itself on dark palettes), onAccent and a fixed colour
        // chosen by dark. The last colour is d0.r_2.b passed through d0.r_2.c with 0.7, 0.62 or
        // 0.32 for high contrast, dark or light.
        return new BaseColors(pickColor(preset, generated, 0), pickColor(preset, generated, 1),
                pickColor(preset, generated, 2), pickColor(preset, generated, 3), pickColor(preset, generated, 4),
                pickColor(preset, generated, 5), pickColor(preset, generated, 6), ((d0.r_2) generated.get(7)).a,
                accent, dark ? accent : d0.D_2.b(pal.iconTint), d0.D_2.b(pal.onAccent),
                d0.D_2.c(dark ? 4294097077L : 4289930782L),
                d0.r_2.c(highContrast ? 0.7F : dark ? 0.62F : 0.32F, d0.r_2.b), pal.dark);
    }

    /**
     * Returns preset's colour at index when preset exists and Y2.m_2.r0 yields a non-null entry,
     * otherwise generated's entry. index must stay below generated's size, which is 8 here.
     */
    public static final long pickColor(ArrayList preset, ArrayList generated, int index) {
        if (preset != null) {
            d0.r_2 color = (d0.r_2) Y2.m_2.r0(index, preset);
            if (color != null) {
                return color.a;
            }
        }
        return ((d0.r_2) generated.get(index)).a;
    }

    /**
     * Title style in b.text at 34 with line height 40, bold, with weightRangeVariations attached
     * for the variable font axis.
     */
    public static final A0.E_2 titleTextStyle(BaseColors b) {
        l3.i_2.e(b, "b");
        F0.u_2 bold = F0.u_2.p;
        long fontSize = Y2.G_2.u(34);
        long lineHeight = Y2.G_2.u(40);
        return new A0.E_2(b.text, fontSize, bold, weightRangeVariations, 0L, lineHeight, null, 16646104);
    }

    /**
     * Subtitle style in b.textMuted at 16 with line height 24, with no weight set.
     */
    public static final A0.E_2 subtitleTextStyle(BaseColors b) {
        l3.i_2.e(b, "b");
        Object defaultStyle = A0.E_2.d;
        long fontSize = Y2.G_2.u(16);
        long lineHeight = Y2.G_2.u(24);
        long color = b.textMuted;
        return new A0.E_2(color, fontSize, null, null, 0L, lineHeight, null, 16646140);
    }

    /**
     * Sums the absolute red, green and blue differences between accent and surface and reports
     * true below 120. Example: accent (200, 100, 50) against surface (180, 90, 40) sums to 40, so
     * true; a sum of exactly 120 gives false.
     */
    public static final boolean isLowContrast(ColorTheme pal) {
        int accent = pal.accent;
        int red = Color.red(accent);
        int surface = pal.surface;
        int redDistance = Math.abs(red - Color.red(surface));
        int distance = Math.abs(Color.green(accent) - Color.green(surface)) + redDistance;
        return Math.abs(Color.blue(accent) - Color.blue(surface)) + distance < 120;
    }

    /**
     * Scales modifier to 0.97 while the interaction state from g1.e_2.g reads true and back to 1
     * otherwise, animated by u.g_2.b with u.d_2.k(0.55, 900) under the label "pressionado".
     * StateBlocks(scale, 3) is rebuilt only when composer.f(scale) is true or nothing is stored.
     * Callers pass the same interaction they give the clickable so presses reach the scale.
     */
    public static final X.l_2 pressedScale(X.l_2 modifier, y.l_2 interaction, L.o_2 composer, int changed) {
        l3.i_2.e(modifier, "<this>");
        l3.i_2.e(interaction, "interaction");
        composer.W(618872783);
        L.U0_2 scale = u.g_2.b(((Boolean) g1.e_2.g(interaction, composer, 6).getValue()).booleanValue() ? 0.97F : 1.0F,
                u.d_2.k(0.55F, 900.0F, null, 4), "pressionado", composer, 3120);
        composer.W(5004770);
        boolean scaleChanged = composer.f(scale);
        Object cached = composer.L();
        if (scaleChanged || cached == L.k_2.a) {
            cached = new StateBlocks(scale, 3);
            composer.i0(cached);
        }
        k3.c_2 layerBlock = (k3.c_2) cached;
        composer.r(false);
        X.l_2 scaled = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
        composer.r(false);
        return scaled;
    }

    /**
     * Splits a packed colour into alpha (d0.r_2.e) and channels (i, h, f), multiplies each by 255,
     * converts each through Y2.G_2.O and packs them with Color.argb. Example: alpha 0.5 reaches O
     * as 127.5.
     */
    public static final int toArgb(long color) {
        float alpha = d0.r_2.e(color);
        float scale = 255;
        return Color.argb(Y2.G_2.O(alpha * scale), Y2.G_2.O(d0.r_2.i(color) * scale),
                Y2.G_2.O(d0.r_2.h(color) * scale), Y2.G_2.O(d0.r_2.f(color) * scale));
    }

    /** ClickableRow under the name the settings screens call it (a title with its current value). */
    public static final void valueRow(BaseColors b, String title, String value, Integer icon, boolean showChevron, d0.r_2 tint,
            k3.a_2 onClick, L.o_2 composer, int changed, int defaults) {
        ClickableRow(b, title, value, icon, showChevron, tint, onClick, composer, changed, defaults);
    }

    /** SettingsItem under the name the settings screens call it (a card that opens something). */
    public static final void linkCard(BaseColors b, int icon, long iconColor, String title, String subtitle, Integer trailingIcon,
            String clickLabel, k3.a_2 onClick, L.o_2 composer, int changed, int defaults) {
        SettingsItem(b, icon, iconColor, title, subtitle, trailingIcon, clickLabel, onClick, composer, changed, defaults);
    }

    /** ConfirmDialog under the name the settings screens call it. */
    public static final void confirmDialog(BaseColors b, String title, String message, k3.a_2 onConfirm, k3.a_2 onDismiss,
            String confirmText, k3.a_2 onCancel, boolean destructive, boolean confirmEnabled, String cancelText,
            k3.a_2 onSecondary, T.b_2 content, L.o_2 composer, int changed, int changed1, int defaults) {
        ConfirmDialog(b, title, message, onConfirm, onDismiss, confirmText, onCancel, destructive, confirmEnabled, cancelText,
                onSecondary, content, composer, changed, changed1, defaults);
    }

    /** ContentCard under the name the settings dialogs call it. */
    public static final void SectionCard(BaseColors b, boolean stretchable, T.b_2 content, L.o_2 composer, int changed,
            int defaults) {
        ContentCard(b, stretchable, content, composer, changed, defaults);
    }

    /**
     * A section's title over its card (the statistics screen's sections): the drawable icon in
     * b.accent, then title (SettingsScreensKt.IconTitleRow). Bit 8 of defaults leaves divider at
     * its default, false; the row draws no divider either way.
     */
    public static final void SectionTitle(BaseColors b, String title, int icon, boolean divider, L.o_2 composer,
            int changed, int defaults) {
        SettingsScreensKt.IconTitleRow(icon, title, b.accent, composer, 0);
    }

    static {
        // Each curve list has exactly eight stops because buildPalette reads generated.get(7); a
        // shorter list would make that call throw.
        defaultCurves = Y2.l_2.t0(new Vector2[]{new Vector2(0.935F, 0.56F), new Vector2(1.0F, 0.0F),
                new Vector2(0.888F, 0.77F), new Vector2(0.912F, 0.77F), new Vector2(0.145F, 0.23F),
                new Vector2(0.4F, 1.14F), new Vector2(0.837F, 1.0F), new Vector2(0.76F, 0.8F)});
        darkCurves = Y2.l_2.t0(new Vector2[]{new Vector2(0.076F, 0.11F), new Vector2(0.114F, 0.23F),
                new Vector2(0.145F, 0.23F), new Vector2(0.161F, 0.23F), new Vector2(0.912F, 0.77F),
                new Vector2(0.682F, 1.1F), new Vector2(0.204F, 0.23F), new Vector2(0.27F, 0.3F)});
        contrastCurves = Y2.l_2.t0(new Vector2[]{new Vector2(0.0F, 0.0F), new Vector2(0.07F, 0.23F),
                new Vector2(0.075F, 0.23F), new Vector2(0.09F, 0.23F), new Vector2(0.912F, 0.77F),
                new Vector2(0.682F, 1.1F), new Vector2(0.11F, 0.23F), new Vector2(0.23F, 0.3F)});
        // Four (name, dark) keys with seven colours each; presets cover pickColor indices 0-6, and
        // position 7 always comes from the curves.
        X2.f_2[] themeEntries = new X2.f_2[4];
        Boolean light = Boolean.FALSE;
        X2.f_2 braunLight = new X2.f_2("braun", light);
        List braunLightColors = Y2.l_2.t0(new Long[]{4294045932L, 4294967295L, 4293321951L, 4293716709L,
                4280690212L, 4285229153L, 4292532177L});
        themeEntries[0] = new X2.f_2(braunLight, braunLightColors);
        Boolean dark = Boolean.TRUE;
        X2.f_2 braunDark = new X2.f_2("braun", dark);
        List braunDarkColors = Y2.l_2.t0(new Long[]{4279505939L, 4280163868L, 4280690212L, 4280953384L,
                4293716709L, 4289966249L, 4281677107L});
        themeEntries[1] = new X2.f_2(braunDark, braunDarkColors);
        X2.f_2 blueLight = new X2.f_2("blue", light);
        List blueLightColors = Y2.l_2.t0(new Long[]{4293915125L, 4294967295L, 4293060075L, 4293454576L,
                4280493354L, 4284441712L, 4292336352L});
        themeEntries[2] = new X2.f_2(blueLight, blueLightColors);
        X2.f_2 blueDark = new X2.f_2("blue", dark);
        List blueDarkColors = Y2.l_2.t0(new Long[]{4279440407L, 4280098338L, 4280690733L, 4280953905L,
                4294112245L, 4289770685L, 4281546043L});
        themeEntries[3] = new X2.f_2(blueDark, blueDarkColors);
        themeColorMap = Y2.B_2.g0(themeEntries);
        accentColors = Y2.l_2.t0(new Long[]{4278190080L, 4279439889L, 4279505682L, 4279768854L, 4293716709L,
                4289966249L, 4280097819L, 4282137401L});
        // Each weight becomes an F0.u_2 plus an F0.s_2 setting. The check rejects values outside 1
        // to 1000, so 0 or 1001 would throw IllegalArgumentException while the class initialises.
        Iterable weights = Y2.l_2.t0(new Integer[]{300, 700});
        ArrayList fonts = new ArrayList<>(Y2.n_2.b0(weights, 10));
        for (Number number : (Iterable<Number>) weights) {
            int weight = number.intValue();
            F0.u_2 fontWeight = new F0.u_2(weight);
            if (1 > weight || weight >= 1001) {
                String error = MathUtils.prefixed(weight, "'wght' value must be in [1, 1000]. Actual: ");
                throw new IllegalArgumentException(error.toString());
            }
            F0.t_2 settings = new F0.t_2(new F0.s_2(weight));
            fonts.add(new F0.y_2(fontWeight, settings));
        }
        weightRangeVariations = new F0.m_2(fonts);
        iconResIds = Y2.l_2.t0(new Integer[]{2131230976, 2131231058, 2131231024, 2131231025});
        labelResIds = Y2.l_2.t0(new Integer[]{2131822512, 2131822508, 2131822507, 2131822503});
        // The default held by defaultLocal is a SimpleActions(29); TopBar supplies the scroll
        // Boolean in its place while running actions.
        SimpleActions defaultValue = new SimpleActions(29);
        defaultLocal = new L.F_2(defaultValue);
        // boldWeightVariation holds one 800 entry built without the range check used for the list
        // above.
        F0.y_2[] boldFonts = new F0.y_2[1];
        F0.u_2 extraBold = new F0.u_2(800);
        F0.t_2 extraBoldSettings = new F0.t_2(new F0.s_2(800));
        boldFonts[0] = new F0.y_2(extraBold, extraBoldSettings);
        boldWeightVariation = new F0.m_2(Y2.l_2.t0(boldFonts));
    }
}
