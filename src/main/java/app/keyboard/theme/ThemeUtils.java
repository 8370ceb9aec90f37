/*
 * Collects static helpers for the keyboard's theming and UI code: colour math (sRGB linearisation,
 * relative luminance, contrast ratio, channel interpolation, hex parsing), bit packing of float
 * pairs and size limits, Compose modifier and composable helpers, text slices around a selection,
 * reflective field and method lookup, and mapping of error strings to Status codes. The largest
 * path is parseThemeJson. It validates a theme JSON byte array section by section through
 * getBoundedInt, parseOptionalColor and parseHexColor, throws ThemeParseException naming the first
 * section that fails, and otherwise builds a Blueprint. The abstract instance members are a
 * separate contract that subclasses fill in. rememberActivityResultLauncher takes such an instance
 * as one of the inputs its remembered callbacks depend on.
 */
package app.keyboard.theme;

import app.splits.IllegalStateError;
import common.PendingTask;
import common.ThemeParseException;

import app.dict.SwitchFunction;

import app.theme.Blueprint;
import app.theme.KeyboardSettings;

import app.keyboard2.KeyboardUtilsKt;

import A.N_2;
import A.y_2;

import A0.A_2;
import A0.B_2;
import A0.D_2;

import B.O_2;

import F.a0_2;
import F.o0_2;

import G0.x;

import L.C_2;
import L.F_2;
import L.S_2;
import L.X_2;
import L.m0_2;
import L.o_2;
import L.p_2;

import U0.d_2;

import X.h_2;
import X.i_2;
import X.l_2;

import Y2.G_2;
import Y2.m_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import b0.e_2;
import b0.n_2;

import c.j_2;

import com.google.android.gms.common.api.Status;

import d0.H_2;
import d0.I_2;

import f.g_2;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import k3.c_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q0.U_2;

import t0.E_2;
import t0.M_2;

import t3.k_2;
import t3.r_2;

import v.e0_2;

public abstract class ThemeUtils {
    public static Boolean cachedBoolean;
    public static Context appContext;

    /**
     * Linearises one 0..255 sRGB channel as in the WCAG relative-luminance formula: small values
     * are divided by 12.92, larger ones go through the 2.4 power curve. For example, 0 gives 0,
     * 255 gives 1.0, and 10 gives about 0.00304 on the linear branch.
     */
    public static final float srgbChannelToLinear(int value) {
        float normalized = value / 255.0f;
        return normalized <= 0.03928f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4);
    }

    /**
     * Each code is passed with '_' through k_2.k0, and "nb" is then rewritten to "no". The rewrite
     * happens before the list goes through m_2.V0 and m_2.R0, so it takes part in whatever those
     * calls do to the collected codes.
     */
    public static List normalizeLanguageCodes(List languages) {
        Iterable iterable = languages;
        ArrayList dest = new ArrayList(Y2.n_2.b0(iterable, 10));
        for (Object element : iterable) {
            String code = k_2.k0((String) element, '_');
            if (code.equals("nb")) {
                code = "no";
            }
            dest.add(code);
        }
        return m_2.R0(m_2.V0(dest));
    }

    /**
     * Picks one entry of list in priority order: lastUsed when it is present in list; null for an
     * empty list; otherwise the user preference, which falls back to m_2.o0(list) when it is null
     * or absent. With a usage map and at least two items, the most used item can still override
     * the preference. Items missing from usage count as 0.
     */
    public static String chooseBestItem(List list, LinkedHashMap usage, String userPref, String lastUsed) {
        if (lastUsed != null && list.contains(lastUsed)) {
            return lastUsed;
        }
        if (list.isEmpty()) {
            return null;
        }
        if (userPref != null) {
            if (!list.contains(userPref)) {
                userPref = null;
            }
            if (userPref == null) {
                userPref = (String) m_2.o0(list);
            }
        } else {
            userPref = (String) m_2.o0(list);
        }
        if (list.size() == 1 || usage == null) {
            return userPref;
        }
        // Find the most used item; it wins only if it is used more than twice as much as the preferred one.
        Iterator itr = list.iterator();
        Object element = null;
        if (itr.hasNext()) {
            element = itr.next();
            if (itr.hasNext()) {
                Float fVal = (Float) usage.get((String) element);
                float maxCount = fVal != null ? fVal.floatValue() : 0.0f;
                do {
                    Object next = itr.next();
                    Float fVal2 = (Float) usage.get((String) next);
                    float f = fVal2 != null ? fVal2.floatValue() : 0.0f;
                    // The strict comparison keeps the earlier item on ties, so among equal counts
                    // the first in list order stays the candidate.
                    if (Float.compare(maxCount, f) < 0) {
                        element = next;
                        maxCount = f;
                    }
                } while (itr.hasNext());
            }
        }
        String popularCode = (String) element;
        if (popularCode != null) {
            Float fVal3 = (Float) usage.get(userPref);
            float prefCount = fVal3 != null ? fVal3.floatValue() : 0.0f;
            if (!popularCode.equals(userPref)) {
                Float fVal4 = (Float) usage.get(popularCode);
                // The popular item needs more than double the preferred count. With the preferred
                // item at 3 and the popular one at 7, 7 > 6 and the popular one wins; at exactly 6
                // the preference stays. A preferred count of 0 loses to any positive count.
                if ((fVal4 != null ? fVal4.floatValue() : 0.0f) > prefCount * 2.0f) {
                    return popularCode;
                }
            }
        }
        return userPref;
    }

    /**
     * Width is capped at 262142 first, and the cap for height then depends on how wide the width
     * is: the wider it is, the smaller the height allowance. For example, w=10000 falls in the
     * 8191..32766 band, so h is capped at 65534. The two capped values are then handed to
     * Q2.d_2.m.
     */
    public static final long packMaxDimensions(int w, int h) {
        int width = Math.min(w, 262142);
        return Q2.d_2.m(width, width < 8191 ? Math.min(h, 262142) : width < Short.MAX_VALUE ? Math.min(h, 65534) : width < 65535 ? Math.min(h, 32766) : Math.min(h, 8190));
    }

    /**
     * withBlendLayer and clearColorFilter make the same androidx.compose.ui.graphics.a_2.b call
     * with zeros. They differ only in the layer argument (the given layer or null) and in the
     * trailing mask value.
     */
    public static final l_2 withBlendLayer(l_2 layoutModifier, I_2 layer) {
        return androidx.compose.ui.graphics.a_2.b(layoutModifier, 0.0f, 0.0f, 0.0f, 0.0f, layer, true, 124927);
    }

    public static final l_2 clearColorFilter(l_2 layoutModifier) {
        return androidx.compose.ui.graphics.a_2.b(layoutModifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    /**
     * Builds and remembers a launcher inside composition. It finds the result-registry owner g_2,
     * creates a d.a_2 holder and a d.h_2 launcher once, and re-creates the o0_2 callback and its
     * C_2 disposal wrapper when their inputs change. Each composer.W call is paired with a
     * composer.r(false), and that nesting must stay balanced when steps are added or removed.
     */
    public static final d.h_2 rememberActivityResultLauncher(ThemeUtils themeUtils, c_2 function1, o_2 composer) {
        composer.W(-1408504823);
        p_2.P(themeUtils, composer);
        X_2 currentOnResult = p_2.P(function1, composer);
        Object[] inputs = new Object[0];
        d.b_2 keyFactory = d.b_2.i;
        Context ownerContext = null;
        // The key comes from G_2.L with no inputs and the d.b_2.i factory, so it depends on
        // nothing the caller passes in.
        String key = (String) G_2.L(inputs, null, keyFactory, composer, 6);
        F_2 registryLocal = d.f_2.a;
        composer.W(1418020823);
        g_2 activityResultOwner = (g_2) composer.k(d.f_2.a);
        // When nothing is supplied through d.f_2.a, the Context chain is walked through
        // ContextWrapper.getBaseContext until a g_2 is found. A Context that is not a
        // ContextWrapper ends the walk with no owner.
        if (activityResultOwner == null) {
            for (Context context = (Context) composer.k(M_2.b); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                    .getBaseContext()) {
                if (context instanceof g_2) {
                    ownerContext = context;
                    break;
                }
            }
            activityResultOwner = (g_2) ownerContext;
        }
        composer.r(false);
        if (activityResultOwner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        j_2 activityResultRegistry = activityResultOwner.d();
        composer.W(-1672765924);
        Object lastCallback = composer.L();
        S_2 marker = L.k_2.a;
        // A value equal to the L.k_2.a marker means nothing has been stored yet. Only then are the
        // d.a_2 holder and, below, the d.h_2 launcher built and passed to composer.i0, so the same
        // launcher instance is returned on later recompositions.
        if (lastCallback == marker) {
            lastCallback = new d.a_2();
            composer.i0(lastCallback);
        }
        d.a_2 lastCallback2 = (d.a_2) lastCallback;
        Object lastContract = d_2.j(-1672765850, composer, false);
        if (lastContract == marker) {
            lastContract = new d.h_2(lastCallback2);
            composer.i0(lastContract);
        }
        d.h_2 activityResultLauncher = (d.h_2) lastContract;
        composer.r(false);
        composer.W(-1672765582);
        // The or-ing uses the non-short-circuit '|' so that composer.f runs for all five inputs on
        // every pass. The callback is rebuilt if any of them changed.
        boolean invalid = composer.f(lastCallback2) | composer.f(activityResultRegistry) | composer.f(key) | composer.f(themeUtils) | composer.f(currentOnResult);
        Object callback = composer.L();
        if (invalid || callback == marker) {
            callback = new o0_2(lastCallback2, activityResultRegistry, key, themeUtils, currentOnResult, 1);
            composer.i0(callback);
        }
        c_2 disposeEffect = (c_2) callback;
        composer.r(false);
        composer.W(-1239538271);
        composer.W(1618982084);
        // The disposal wrapper depends only on registry, key and themeUtils. A change to the
        // result callback alone refreshes the o0_2 instance but does not replace the stored C_2.
        boolean disposeInvalid = composer.f(activityResultRegistry) | composer.f(key) | composer.f(themeUtils);
        Object disposable = composer.L();
        if (disposeInvalid || disposable == marker) {
            composer.i0(new C_2(disposeEffect));
        }
        composer.r(false);
        composer.r(false);
        composer.r(false);
        return activityResultLauncher;
    }

    /**
     * The view state is restored or created through G_2.L with the U.h_2.d and U.i_2.i arguments.
     * Its c field is then overwritten from U.m_2.a on every call, so it always reflects the
     * current composition value, not a saved one.
     */
    public static final U.h_2 rememberViewState(o_2 composer) {
        composer.W(15454635);
        U.h_2 viewState = (U.h_2) G_2.L(new Object[0], U.h_2.d, U.i_2.i, composer, 4);
        viewState.c = (U.k_2) composer.k(U.m_2.a);
        composer.r(false);
        return viewState;
    }

    /**
     * An element for which element.a(h_2.h) is true is returned unchanged without opening a group.
     * Only the other path wraps composer.c in a W/r pair.
     */
    public static final l_2 resolveLocal(o_2 composer, l_2 element) {
        if (element.a(h_2.h)) {
            return element;
        }
        composer.W(1219399079);
        l_2 resolved = (l_2) element.c(i_2.a, new O_2(composer, 9));
        composer.r(false);
        return resolved;
    }

    /**
     * The changed flags are turned into dirty bits for each of the four arguments, checking
     * composer.f or composer.d only where the caller's bits for that slot are zero. When the
     * combined bits masked with 5851 equal 1170 and composer.D() is true, composer.Q() is called
     * instead of drawing. Otherwise the manager, cast to U.c_2, receives the painter and an
     * A.o_2-based lambda.
     */
    public static final void invokeThemeIcon(A.p_2 icon, Object manager, int iconType, Object painter, o_2 composer, int changed) {
        composer.X(1439843069);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.f(manager) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.d(iconType) ? 256 : 128;
        }
        if ((((changed & 7168) == 0 ? dirty | (composer.f(painter) ? 2048 : 1024) : dirty) & 5851) == 1170 && composer.D()) {
            composer.Q();
        } else {
            ((U.c_2) manager).b(painter, T.g_2.b(composer, 980966366, new A.o_2(iconType, icon, painter)), composer, 568);
        }
        m0_2 endRestartGroup = composer.v();
        // A B.p_2 holding the same four arguments and flags is attached to the returned group so
        // the call can be repeated later. No group is returned when composer.v() yields null.
        if (endRestartGroup != null) {
            endRestartGroup.d = new B.p_2(icon, manager, iconType, painter, changed);
        }
    }

    /** The keyboard preview's palette: see ThemeFactory.resolvePalette. */
    public static app.theme.ColorTheme resolvePalette(Context context, KeyboardSettings settings, String name) {
        return app.theme.ThemeFactory.resolvePalette(context, settings, name);
    }

    public static boolean isBpTheme(String theme) {
        return r_2.x(theme, "bp:", false);
    }

    /**
     * Both values are read from the context's resources. The font-scale source is M0.m_2 when the
     * M0.h_2.a flag is true; otherwise it comes from N0.b_2.a, and a null result there also falls
     * back to M0.m_2.
     */
    public static final M0.d_2 createDensityScale(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        N0.a_2 fontScaleSource = (Boolean) M0.h_2.a.getValue() ? new M0.m_2(fontScale) : N0.b_2.a(fontScale);
        if (fontScaleSource == null) {
            fontScaleSource = new M0.m_2(fontScale);
        }
        return new M0.d_2(density, fontScale, fontScaleSource);
    }

    public static final l_2 withKeyHandler(l_2 element, k3.f_2 composableFunction3) {
        return element.j(new X.g_2(composableFunction3));
    }

    /**
     * Returns the 5-bit field that starts at shift. For n=928 (binary 1110100000) and shift 5,
     * (928>>5)=29 and 29&31=29.
     */
    public static final int extractBits(int n, int shift) {
        return (n >> shift) & 31;
    }

    /**
     * fontWeightAdjustment exists in Configuration only from API 31, so older devices use 0.
     */
    public static final F0.k_2 createFontSettings(Context context) {
        int weightAdjustment;
        F0.a_2 fontLoader = new F0.a_2(context, 0);
        weightAdjustment = Build.VERSION.SDK_INT >= 31 ? context.getResources().getConfiguration().fontWeightAdjustment : 0;
        F0.b_2 weightAdjust = new F0.b_2(weightAdjustment);
        return new F0.k_2(fontLoader, weightAdjust);
    }

    /**
     * Packs width's raw float bits into the high 32 bits and height's into the low 32. Masking the
     * low part with 0xFFFFFFFFL stops a negative bit pattern from sign-extending over the high
     * half. For example, 1.0f and 2.0f give 0x3F80000040000000.
     */
    public static final long packSizeFloats(float width, float height) {
        long low = 0xFFFFFFFFL & Float.floatToRawIntBits(height);
        long high = ((long) Float.floatToRawIntBits(width)) << 32;
        int ignored = c0.a_2.b;
        return high | low;
    }

    public static final long constrainDimensions(long packed, boolean unconstrained, int mode, float value) {
        int maxDimension;
        // By operator precedence, this reads as (!unconstrained && mode != 2) ||
        // !M0.a_2.d(packed). An upper bound from packed is therefore used only when the layout is
        // unconstrained or mode is 2, and M0.a_2.d accepts packed.
        if (!unconstrained && mode != 2 || !M0.a_2.d(packed)) {
            maxDimension = Integer.MAX_VALUE;
        } else {
            maxDimension = M0.a_2.h(packed);
        }
        int minBound = M0.a_2.j(packed);
        // When the lower and upper bounds are equal, that value is used directly. Otherwise
        // a0_2.m(value) is passed through i2.b_2.f with both bounds before going to D2.j_2.c with
        // M0.a_2.g(packed).
        return D2.j_2.c(minBound != maxDimension ? i2.b_2.f(a0_2.m(value), minBound, maxDimension) : maxDimension, M0.a_2.g(packed), 5);
    }

    /**
     * Out-of-range ends are reported before reversed ones. For size 4, (2,5) throws
     * IndexOutOfBoundsException, while (3,1) passes the first test and throws
     * IllegalArgumentException.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(y_2.k("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
        }
    }

    public static final void checkSizeAndStep(int size, int step) {
        if (size <= 0 || step <= 0) {
            // When size equals step, both are the same non-positive number, so the shorter message
            // names only size.
            String msg = size == step ? y_2.i(size, "size ", " must be greater than zero.") : y_2.l("Both size ", size, " and step ", step, " must be greater than zero.");
            throw new IllegalArgumentException(msg.toString());
        }
    }

    /**
     * Looks up a one-parameter method through findMethod, which throws IllegalStateError on its
     * own before the try block. Any failure during invoke or the cast to returnType, such as an
     * exception thrown by the target or a wrong return type, is wrapped in IllegalStateError with
     * the method name and receiver class.
     */
    public static Object invokeMethod(Object obj, String methodName, Class returnType, Class paramType, Object args) {
        Class[] paramTypes = {paramType};
        Method method = findMethod(obj.getClass(), methodName, paramTypes);
        try {
            return returnType.cast(method.invoke(obj, args));
        } catch (Exception exception) {
            throw new IllegalStateError("Failed to invoke method " + methodName + " on an object of type " + String.valueOf(obj.getClass()), exception);
        }
    }

    /**
     * Same packing as packSizeFloats: a in the high 32 bits, b in the low 32 bits, with the mask
     * preventing sign extension.
     */
    public static final long packFloatPair(float a, float b) {
        long low = 0xFFFFFFFFL & Float.floatToRawIntBits(b);
        long aRaw = ((long) Float.floatToRawIntBits(a)) << 32;
        int ignored = M0.p_2.c;
        return aRaw | low;
    }

    /**
     * Writes a short identity for obj: the simple class name, '{', then the identity hash in hex.
     * Anonymous classes have an empty simple name, so the full name is trimmed after its last dot,
     * e.g. "pkg.Outer$1" becomes "Outer$1".
     */
    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
        } else {
            String name = obj.getClass().getSimpleName();
            if (name.length() <= 0) {
                name = obj.getClass().getName();
                int lastDot = name.lastIndexOf('.');
                if (lastDot > 0) {
                    name = name.substring(lastDot + 1);
                }
            }
            sb.append(name);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }

    /**
     * Draws a text layout at offset. The value from canvas.m() is handed back to canvas.s at the
     * end, and canvas.l().f() and canvas.l().a() enclose the translate and paint calls. Any change
     * made between them therefore has to stay inside that pair.
     */
    public static void drawNodeContent(f0.d_2 drawScope, B_2 textDrawParams, long offset, float alpha) {
        long defaultColor = d0.r_2.h;
        A_2 textLayoutState = textDrawParams.a_3;
        A0.y_2 textLayoutConfig = textLayoutState.b.a;
        H_2 shadow = textLayoutConfig.n;
        L0.j_2 textDecoration = textLayoutConfig.m;
        f0.e_2 drawStyle = textLayoutConfig.p;
        B.q_2 canvas = drawScope.g0();
        long save = canvas.m();
        canvas.l().f();
        float translateX = c0.b_2.d(offset);
        float translateY = c0.b_2.e(offset);
        B.A_2 canvasTransform = (B.A_2) canvas.i_3;
        canvasTransform.C(translateX, translateY);
        // The call on canvasTransform.s runs only when textDrawParams.e() is true and the layout's
        // f is not 3. Its width and height are unpacked from the high and low 32 bits of
        // textDrawParams.c.
        if (textDrawParams.e() && textLayoutState.f != 3) {
            long size = textDrawParams.c;
            canvasTransform.s(0.0f, 0.0f, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), 1);
        }
        d0.n_2 textSpanInfo = textLayoutState.b.a.a.e();
        A0.m_2 textPainter = textDrawParams.b;
        A0.E_2 textFieldConfig = textLayoutState.b;
        if (textSpanInfo != null && defaultColor == defaultColor) {
            // A NaN alpha means no override, and the alpha from textFieldConfig.a.a.c() is used
            // instead.
            textPainter.b(drawScope.g0().l(), textSpanInfo, !Float.isNaN(alpha) ? alpha : textFieldConfig.a.a.c(), shadow, textDecoration, drawStyle);
        } else {
            textPainter.a(drawScope.g0().l(), G_2.F(alpha, defaultColor != defaultColor ? defaultColor : textFieldConfig.b()), shadow, textDecoration, drawStyle);
        }
        canvas.l().a();
        canvas.s(save);
    }

    /**
     * Converts both corners of the bounds from U_2.e through coordinates.e and builds the result
     * from the converted points, so the rectangle's left/top come from the converted first corner
     * and right/bottom from the second.
     */
    public static final c0.c_2 toBoundingRect(q0.p_2 coordinates) {
        c0.c_2 bounds = U_2.e(coordinates);
        long topLeft = coordinates.e(D2.n_2.f(bounds.a, bounds.b));
        long bottomRight = coordinates.e(D2.n_2.f(bounds.c, bounds.d));
        return new c0.c_2(c0.b_2.d(topLeft), c0.b_2.e(topLeft), c0.b_2.d(bottomRight), c0.b_2.e(bottomRight));
    }

    /**
     * The slice ends at D_2.e of the selection and starts length characters earlier, but never
     * below 0. With that index at 3 and length 5, the result is subSequence(0, 3).
     */
    public static final A0.g_2 getTextBefore(x textField, int length) {
        A0.g_2 annotatedText = textField.a;
        long charSequence = textField.b;
        return annotatedText.subSequence(Math.max(0, D_2.e(charSequence) - length), D_2.e(charSequence));
    }

    public static final A0.g_2 getTextAfter(x textField, int length) {
        A0.g_2 annotatedText = textField.a;
        long charSequence = textField.b;
        // The end is capped at the text's length, so a length that runs past the end returns only
        // what remains after D_2.d of the selection.
        return annotatedText.subSequence(D_2.d(charSequence), Math.min(D_2.d(charSequence) + length, textField.a.a.length()));
    }

    public static final A0.g_2 getSelectedText(x textField) {
        A0.g_2 annotatedText = textField.a;
        long start = textField.b;
        // Spans from D_2.e to D_2.d of the packed selection, so an empty selection yields an empty
        // sequence.
        return annotatedText.subSequence(D_2.e(start), D_2.d(start));
    }

    public static final F1.g_2 getFocusManager(n_2 modifier) {
        return ((e_2) ((t0.r_2) s0.f_2.A(modifier)).getFocusOwner()).c;
    }

    public static final l_2 buildToggleModifier(boolean checked, y.l_2 interactionSource, e0_2 indication, boolean enabledState, y0.h_2 role, c_2 command) {
        i_2 companion = i_2.a;
        // The checked flag becomes the On/Off toggle state passed with N_2 to y0.m_2.b. The D.e_2
        // built from command and checked is the click action given to
        // androidx.compose.foundation.a_2.e.
        z0.a_2 toggleState = checked ? z0.a_2.On : z0.a_2.Off;
        return E_2.r(companion, E_2.r(companion, y0.m_2.b(androidx.compose.foundation.a_2.e(companion, interactionSource, indication, enabledState, role, new D.e_2(0, command, checked), 8), false, new N_2(toggleState, 4))));
    }

    /**
     * Returns a short label of letter words, or null when the text has no letter or apostrophe
     * runs or contains a digit, '@', '/' or '.'. The joined words must be 2 to 40 characters long,
     * so a single-letter result such as "A" is rejected, while "Hi" passes.
     */
    public static String extractLabel(CharSequence label) {
        if (label == null) {
            return null;
        }
        String text = label.toString();
        String replaced = k_2.j0(text, '\n', text);
        i3.i_2 matches = t3.i_2.b(new t3.i_2("[\\p{L}'’]+"), replaced);
        SwitchFunction instance = new SwitchFunction(8);
        List wordsList = s3.h_2.D(new i3.i_2(4, matches, instance));
        if (wordsList.isEmpty()) {
            return null;
        }

        String trimmed = k_2.r0(replaced).toString();
        // The listed punctuation is passed to k_2.s0 before the character scan, so those
        // characters do not trigger the rejection of '.' in the loop below.
        String stripped = k_2.s0(k_2.j0(trimmed, ' ', trimmed), '.', ',', '!', '?', ';', ':', '…');
        for (int i = 0; i < stripped.length(); i++) {
            char c = stripped.charAt(i);
            if (Character.isDigit(c) || c == '@' || c == '/' || c == '.') {
                return null;
            }
        }
        // Up to two words from m_2.L0 are joined with single spaces, with each word first passed
        // through SwitchFunction(9).
        Iterable firstWords = m_2.L0(2, wordsList);
        SwitchFunction wordTransform = new SwitchFunction(9);
        String joined = m_2.u0(firstWords, " ", null, null, wordTransform, 30);
        int length = joined.length();
        if (2 <= length && length < 41) {
            return joined;
        }
        return null;
    }

    /**
     * Accepts only strings matching Blueprint.colorRegex. The first character is dropped, the rest
     * is parsed as base 16, and the alpha byte is forced to 0xFF, so an accepted "#336699" becomes
     * 0xFF336699. null or non-matching input returns null instead of throwing.
     */
    public static Integer parseHexColor(String color) {
        String match;
        if (color == null) {
            match = null;
        } else {
            match = null;
            if (Blueprint.colorRegex.matches(color)) {
                match = color;
            }
        }

        if (match != null) {
            String substring = match.substring(1);
            i3.a_2.f(16);
            long parse = Long.parseLong(substring, 16);
            return (int) (0xFF000000L | parse);
        } else {
            return null;
        }
    }

    /**
     * Follows the WCAG contrast formula: the lighter luminance goes on top, and 0.05 is added to
     * both. White against black gives (1.0+0.05)/(0.0+0.05)=21; identical colours give 1.
     */
    public static float contrastRatio(int backgroundColor, int foregroundColor) {
        float backgroundLuminance = relativeLuminance(backgroundColor);
        float foregroundLuminance = relativeLuminance(foregroundColor);
        float maxLuminance = Math.max(backgroundLuminance, foregroundLuminance);
        float minLuminance = Math.min(backgroundLuminance, foregroundLuminance);
        return (maxLuminance + 0.05f) / (minLuminance + 0.05f);
    }

    /**
     * Weights the linearised red, green and blue channels by 0.2126, 0.7152 and 0.0722, ignoring
     * alpha. White sums to 1.0 and black to 0.
     */
    public static float relativeLuminance(int color) {
        int redInt = (color >> 16) & 255;
        float red = 0.0f + 0.2126f * srgbChannelToLinear(redInt);
        int greenInt = (color >> 8) & 255;
        float green = red + 0.7152f * srgbChannelToLinear(greenInt);
        int blueInt = (color >> 0) & 255;
        float blue = green + 0.0722f * srgbChannelToLinear(blueInt);
        return blue;
    }

    // Interpolates each RGB channel linearly; the result is always fully opaque.
    public static int lerpColor(float fraction, int startColor, int endColor) {
        int rgb = lerpChannel(fraction, startColor, endColor, 16) << 16 | 0xff000000 | lerpChannel(fraction, startColor, endColor, 8) << 8;
        return lerpChannel(fraction, startColor, endColor, 0) | rgb;
    }

    /**
     * Interpolates one 8-bit channel at the given shift. For a start of 0, an end of 255 and a
     * fraction of 0.5, 255*0.5+0=127.5 truncates to 127. The value then goes through i2.b_2.f with
     * 0 and 255, which matters for fractions outside 0..1.
     */
    public static final int lerpChannel(float fraction, int startColor, int endColor, int shift) {
        int start = startColor >> shift & 0xff;
        return i2.b_2.f((int) (((endColor >> shift & 0xff) - start) * fraction + start), 0, 255);
    }

    /**
     * Builds the option bundle for a Google ID token request with a sign-in-with-Google subtype.
     * The nonce and hosted-domain filter are stored as null and auto-select is on; a caller
     * needing a nonce must set it after this returns.
     */
    public static final Bundle createGoogleSignInBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", null);
        bundle.putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null);
        bundle.putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true);
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL");
        return bundle;
    }

    /**
     * Empty or null input becomes status 17499 with no message. Otherwise the text is split at the
     * first colon only, with both sides trimmed, so "INVALID_EMAIL : bad: format" yields the code
     * "INVALID_EMAIL" and the message "bad: format", which maps to 17008.
     */
    public static Status parseErrorStatus(String rawError) {
        if (TextUtils.isEmpty(rawError)) {
            return new Status(17499, null, null, null);
        }
        String[] parts = rawError.split(":", 2);
        parts[0] = parts[0].trim();
        if (parts.length > 1) {
            String part1 = parts[1];
            if (part1 != null) {
                parts[1] = part1.trim();
            }
        }
        List normalizeErrorMessage = Arrays.asList(parts);
        if (normalizeErrorMessage.size() > 1) {
            return mapErrorCodeToStatus((String) normalizeErrorMessage.get(0), (String) normalizeErrorMessage.get(1));
        }
        return mapErrorCodeToStatus((String) normalizeErrorMessage.get(0), null);
    }

    // Unknown codes map to 17499 and keep the raw code in the status message.
    public static Status mapErrorCodeToStatus(String errorCode, String errorMessage) {
        int status;
        // A switch on a String throws NullPointerException for null. parseErrorStatus never passes
        // null, because split always yields a first element.
        switch (errorCode) {
            case "USER_CANCELLED": status = 18001; break;
            case "INVALID_RECIPIENT_EMAIL": status = 17033; break;
            case "WEB_CONTEXT_ALREADY_PRESENTED": status = 17057; break;
            case "INTERNAL_SUCCESS_SIGN_OUT": status = 17091; break;
            case "INVALID_IDP_RESPONSE":
            case "INVALID_LOGIN_CREDENTIALS":
            case "INVALID_PENDING_TOKEN": status = 17004; break;
            case "DYNAMIC_LINK_NOT_ACTIVATED": status = 17068; break;
            case "QUOTA_EXCEEDED": status = 17052; break;
            case "WEB_NETWORK_REQUEST_FAILED": status = 17061; break;
            case "INVALID_RECAPTCHA_VERSION": status = 17206; break;
            case "RECAPTCHA_NOT_ENABLED": status = 17200; break;
            case "EXPIRED_OOB_CODE": status = 17029; break;
            case "UNAUTHORIZED_DOMAIN": status = 17038; break;
            case "INVALID_OOB_CODE": status = 17030; break;
            case "MISSING_EMAIL": status = 17034; break;
            case "INVALID_CODE": status = 17044; break;
            case "INVALID_HOSTING_LINK_DOMAIN": status = 17214; break;
            case "TOKEN_EXPIRED": status = 17021; break;
            case "INVALID_TENANT_ID": status = 17079; break;
            case "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED": status = 18002; break;
            case "INVALID_SESSION_INFO": status = 17046; break;
            case "SECOND_FACTOR_EXISTS": status = 17087; break;
            case "INVALID_EMAIL":
            case "INVALID_IDENTIFIER": status = 17008; break;
            case "ADMIN_ONLY_OPERATION": status = 17085; break;
            case "MISSING_OR_INVALID_NONCE": status = 17094; break;
            case "INVALID_CERT_HASH": status = 17064; break;
            case "NO_SUCH_PROVIDER": status = 17016; break;
            case "MFA_ENROLLMENT_NOT_FOUND": status = 17084; break;
            case "MISSING_PASSWORD": status = 17035; break;
            case "CREDENTIAL_TOO_OLD_LOGIN_AGAIN": status = 17014; break;
            case "TIMEOUT":
            case "<<Network Error>>": status = 17020; break;
            case "INVALID_REQ_TYPE": status = 17207; break;
            case "INVALID_RECAPTCHA_ACTION": status = 17203; break;
            case "OPERATION_NOT_ALLOWED":
            case "PASSWORD_LOGIN_DISABLED": status = 17006; break;
            case "WEB_INTERNAL_ERROR": status = 17062; break;
            case "SECOND_FACTOR_LIMIT_EXCEEDED": status = 17088; break;
            case "MISSING_MFA_ENROLLMENT_ID": status = 17082; break;
            case "USER_NOT_FOUND":
            case "EMAIL_NOT_FOUND": status = 17011; break;
            case "CAPTCHA_CHECK_FAILED": status = 17056; break;
            case "WEAK_PASSWORD": status = 17026; break;
            case "UNSUPPORTED_FIRST_FACTOR": status = 17089; break;
            case "INVALID_SENDER": status = 17032; break;
            case "MISSING_PHONE_NUMBER": status = 17041; break;
            case "INVALID_DYNAMIC_LINK_DOMAIN": status = 17074; break;
            case "MISSING_MFA_PENDING_CREDENTIAL": status = 17081; break;
            case "UNSUPPORTED_PASSTHROUGH_OPERATION": status = 17095; break;
            case "EMAIL_EXISTS": status = 17007; break;
            case "INVALID_ID_TOKEN": status = 17017; break;
            case "WEB_STORAGE_UNSUPPORTED": status = 17065; break;
            case "MISSING_CLIENT_TYPE": status = 17204; break;
            case "MISSING_RECAPTCHA_VERSION": status = 17205; break;
            case "UNVERIFIED_EMAIL": status = 17086; break;
            case "REJECTED_CREDENTIAL": status = 17075; break;
            case "INVALID_MFA_PENDING_CREDENTIAL": status = 17083; break;
            case "INVALID_VERIFICATION_PROOF": status = 17049; break;
            case "INVALID_PROVIDER_ID": status = 17071; break;
            case "CREDENTIAL_MISMATCH": status = 17002; break;
            case "WEB_CONTEXT_CANCELED": status = 17058; break;
            case "REQUIRES_SECOND_FACTOR_AUTH": status = 17078; break;
            case "MISSING_CLIENT_IDENTIFIER": status = 17093; break;
            case "INVALID_MESSAGE_PAYLOAD": status = 17031; break;
            case "RESET_PASSWORD_EXCEED_LIMIT":
            case "TOO_MANY_ATTEMPTS_TRY_LATER": status = 17010; break;
            case "INVALID_CUSTOM_TOKEN": status = 17000; break;
            case "INVALID_PASSWORD": status = 17009; break;
            case "INVALID_RECAPTCHA_TOKEN": status = 17202; break;
            case "SESSION_EXPIRED": status = 17051; break;
            case "MISSING_CODE": status = 17043; break;
            case "FEDERATED_USER_ID_ALREADY_LINKED": status = 17025; break;
            case "MISSING_RECAPTCHA_TOKEN": status = 17201; break;
            case "USER_DISABLED": status = 17005; break;
            case "INVALID_PHONE_NUMBER": status = 17042; break;
            case "INVALID_APP_CREDENTIAL": status = 17028; break;
            case "MISSING_CONTINUE_URI": status = 17040; break;
            case "MISSING_SESSION_INFO": status = 17045; break;
            case "EMAIL_CHANGE_NEEDS_VERIFICATION": status = 17090; break;
            case "UNSUPPORTED_TENANT_OPERATION": status = 17073; break;
            default: status = 17499; break;
        }
        // For unknown codes, the raw code is kept in the message, joined with ":" and errorMessage
        // through y_2.y when a message exists. Known codes carry only errorMessage, which may be
        // null.
        if (status == 17499) {
            if (errorMessage != null) {
                return new Status(status, y_2.y(errorCode, ":", errorMessage), null, null);
            }
            return new Status(status, errorCode, null, null);
        }
        return new Status(status, errorMessage, null, null);
    }

    /**
     * Searches the object's class and then each superclass, so a field declared in a subclass
     * hides one of the same name higher up. The field found is made accessible before returning,
     * and IllegalStateError is thrown only after Object has been checked.
     */
    public static Field findField(Object object, String fieldName) {
        for (Class<?> clazz = object.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                return field;
            } catch (NoSuchFieldException e) {
                // ignore and continue in superclass
            }
        }
        throw new IllegalStateError("Failed to find a field named " + fieldName + " on an object of instance " + object.getClass().getName());
    }

    /**
     * getDeclaredMethod needs the exact declared parameter types, so a method taking a supertype
     * of a requested type is not matched. Like findField, it walks up the superclass chain,
     * returns the first match made accessible, and otherwise throws IllegalStateError.
     */
    public static Method findMethod(Class<?> targetType, String methodName, Class<?>... paramTypes) {
        for (Class<?> clazz = targetType; clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Method method = clazz.getDeclaredMethod(methodName, paramTypes);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                return method;
            } catch (final NoSuchMethodException e) {
                // ignore and continue in superclass
            }
        }
        throw new IllegalStateError(String.format("Could not find a method named %s with parameters %s in type %s", new Object[]{methodName, Arrays.asList(paramTypes), targetType}));
    }

    /**
     * Validates a theme document and builds a Blueprint. Required parts are checked in order
     * (size, JSON syntax, format, schema, id, name, base with body and letter), then optional
     * sections. The first problem stops parsing with a ThemeParseException naming that section.
     * Some optional values that are not recognised become null instead of failing.
     */
    public static Blueprint parseThemeJson(byte[] bytes) throws ThemeParseException, JSONException {
        // Input must be between 1 and 16384 bytes; the check runs before decoding, so oversized
        // input is never parsed.
        if (bytes.length == 0 || bytes.length > 16384) {
            throw new ThemeParseException("size", 0);
        }

        JSONObject root;
        try {
            root = new JSONObject(new String(bytes, t3.a_2.a));
        } catch (Exception e) {
            throw new ThemeParseException("json", 0);
        }

        if (!l3.i_2.a(root.optString("format"), "brams-theme")) {
            throw new ThemeParseException("format", 0);
        }

        // A missing or non-numeric schema defaults to -1 through optInt and is rejected with any
        // value below 1.
        int version = root.optInt("schema", -1);
        if (version < 1) {
            throw new ThemeParseException("schema", 0);
        }

        String id = root.optString("id");
        kotlin.text.Regex regex = Blueprint.nameRegex;
        if (!regex.matches(id)) {
            id = null;
        }
        if (id == null) {
            throw new ThemeParseException("id", 0);
        }

        // The name, after k_2.q0, must be 1 to 24 code points. Counting code points instead of
        // chars means a surrogate pair such as an emoji counts once.
        String name = root.optString("name");
        String normalizedName = k_2.q0(name).toString();
        if (normalizedName.length() <= 0 || normalizedName.codePointCount(0, normalizedName.length()) > 24) {
            normalizedName = null;
        }
        if (normalizedName == null) {
            throw new ThemeParseException("name", 0);
        }

        // The author is optional, but when present it must match the allowed pattern.
        String author = root.optString("author");
        if (author.length() <= 0) {
            author = null;
        }
        if (author != null) {
            if (!Blueprint.handleRegex.matches(author)) {
                author = null;
            }
            if (author == null) {
                throw new ThemeParseException("author", 0);
            }
        }

        // Like the author, code is optional: an empty value, which optString also returns for a
        // missing key, skips the check, and any non-empty value must match numberRegex.
        String code = root.optString("code");
        if (code.length() <= 0) {
            code = null;
        }
        if (code != null) {
            if ((!Blueprint.numberRegex.matches(code) ? null : code) == null) {
                throw new ThemeParseException("code", 0);
            }
        }

        JSONObject baseObj = root.optJSONObject("base");
        if (baseObj == null) {
            throw new ThemeParseException("base", 0);
        }
        Integer bodyColor = parseHexColor(baseObj.optString("body"));
        if (bodyColor == null) {
            throw new ThemeParseException("body");
        }
        int body = bodyColor;

        JSONObject letter = baseObj.optJSONObject("letter");
        if (letter == null) {
            throw new ThemeParseException("letter", 0);
        }

        JSONObject function = baseObj.optJSONObject("function");
        JSONObject accent = baseObj.optJSONObject("accent");

        HashMap keyFaces = new HashMap();
        HashMap keyLegends = new HashMap();
        HashMap keyPressedFaces = new HashMap();
        JSONObject perKey = root.optJSONObject("keys");
        if (perKey != null) {
            // At most 64 per-key entries are allowed. Every entry must be a non-empty object whose
            // face, legend and pressed values, when present, are valid colours.
            if (perKey.length() > 64) {
                throw new ThemeParseException("keys", 0);
            }
            Iterator keyIterator = perKey.keys();
            while (keyIterator.hasNext()) {
                String keySpec = (String) keyIterator.next();
                JSONObject keyObj = perKey.optJSONObject(keySpec);
                if (keyObj == null) {
                    throw new ThemeParseException("key " + keySpec);
                }

                // Colours are checked before the key name, so a bad colour throws even for an
                // entry whose name is then skipped as unknown.
                Integer face = parseOptionalColor(keyObj.optString("face"), "key " + keySpec);
                Integer legend = parseOptionalColor(keyObj.optString("legend"), "key " + keySpec);
                Integer pressed = parseOptionalColor(keyObj.optString("pressed"), "key " + keySpec);
                if (keyObj.length() == 0) {
                    throw new ThemeParseException("key " + keySpec);
                }

                kotlin.text.Regex keyRegex = Blueprint.nameRegex;
                // Keys outside the named set are accepted only as a row letter followed by a 1-based index.
                if (!Blueprint.specialKeys.contains(keySpec)) {
                    Character leading = k_2.J(keySpec);
                    int maxIndex;
                    // Prefix 'n' allows indexes 1..10 and 't', 'h' or 'b' allow 1..14; any other
                    // prefix skips the entry. The suffix must equal the plain decimal text of the
                    // index, so "n3" and "t14" are kept while "t15", "n03" and "x1" are silently
                    // dropped.
                    if (leading != null && leading == 'n') {
                        maxIndex = 10;
                    } else if ((leading == null || leading != 't') && (leading == null || leading != 'h') && (leading == null || leading != 'b')) {
                        continue;
                    } else {
                        maxIndex = 14;
                    }
                    String suffix = keySpec.substring(1);
                    Integer index = r_2.z(suffix);
                    if (index == null) {
                        continue;
                    }
                    int idx = index;
                    if (1 > idx || idx > maxIndex) {
                        continue;
                    }
                    String canonical = keySpec.substring(1);
                    if (!canonical.equals(String.valueOf(idx))) {
                        continue;
                    }
                }

                if (face != null) {
                    keyFaces.put(keySpec, face);
                }
                if (legend != null) {
                    keyLegends.put(keySpec, legend);
                }
                if (pressed != null) {
                    keyPressedFaces.put(keySpec, pressed);
                }
            }
        }

        JSONObject light = root.optJSONObject("light");
        JSONObject rgb = light != null ? light.optJSONObject("rgb") : null;
        X2.f_2 reflection = null;
        if (light != null) {
            Object reflectionRaw = light.opt("reflection");
            // A present reflection must be an object whose "on" is a real JSON boolean; a string
            // "true" is rejected. Intensity is optional but, when present, must be an integer from
            // 0 to 100.
            if (reflectionRaw != null) {
                if (!(reflectionRaw instanceof JSONObject)) {
                    throw new ThemeParseException("reflection", 0);
                }
                JSONObject reflObj = (JSONObject) reflectionRaw;
                Object onValue = reflObj.opt("on");
                if (!(onValue instanceof Boolean)) {
                    onValue = null;
                }
                if (onValue == null) {
                    throw new ThemeParseException("reflection", 0);
                }
                boolean on = reflObj.getBoolean("on");
                Integer intensity = null;
                if (reflObj.has("intensity")) {
                    intensity = getBoundedInt(reflObj, "intensity", 100, "reflection");
                }
                reflection = new X2.f_2(on, intensity);
            }
        }

        // compactMicroply stays true unless rgb.compatible is present; a non-boolean value there
        // throws instead of being ignored.
        boolean compactMicroply = true;
        if (rgb != null) {
            Object compatRaw = rgb.opt("compatible");
            if (compatRaw != null) {
                Boolean compatVal = compatRaw instanceof Boolean ? (Boolean) compatRaw : null;
                if (compatVal == null) {
                    throw new ThemeParseException("rgb", 0);
                }
                compactMicroply = compatVal;
            }
        }

        X2.f_2 spacing = null;
        Object spacingValue = root.opt("spacing");
        if (spacingValue != null) {
            if (!(spacingValue instanceof JSONObject)) {
                throw new ThemeParseException("spacing", 0);
            }
            JSONObject spacingObj = (JSONObject) spacingValue;
            Integer spacingH = null;
            if (spacingObj.has("h")) {
                // Both spacing axes are optional and each must be an integer from 0 to 8 when
                // given, so 8 is accepted and 9 throws.
                spacingH = getBoundedInt(spacingObj, "h", 8, "spacing");
            }
            Integer spacingV = null;
            if (spacingObj.has("v")) {
                spacingV = getBoundedInt(spacingObj, "v", 8, "spacing");
            }
            spacing = new X2.f_2(spacingH, spacingV);

        }

        Object toolbarValue = root.opt("toolbar");
        JSONObject toolbarObj = null;
        // A toolbar value that is present but not an object is an error. Its colours are parsed
        // further down, once the base colours are done.
        if (toolbarValue != null) {
            toolbarObj = null;
            Object toolbarVal2 = null;
            if ((toolbarValue instanceof JSONObject)) {
                toolbarVal2 = toolbarValue;
            }
            toolbarObj = (JSONObject) toolbarVal2;
            if (toolbarObj == null) {
                throw new ThemeParseException("toolbar", 0);
            }
        }

        X2.f_2 layout = null;
        Object layoutValue = root.opt("layout");
        if (layoutValue != null) {
            if (!(layoutValue instanceof JSONObject)) {
                throw new ThemeParseException("layout", 0);
            }
            JSONObject layoutObj = (JSONObject) layoutValue;
            String model = layoutObj.optString("model");
            if (model.length() <= 0) {
                model = null;
            }
            if (model != null) {
                if ((!Blueprint.localeRegex.matches(model) ? null : model) == null) {
                    throw new ThemeParseException("layout", 0);
                }
            }

            // Explicit rows must be an array of exactly three integers, each from 1 to 14. A
            // non-integer entry such as 5.5 or "5" is rejected because only Integer instances
            // pass.
            Object rowsValue = layoutObj.opt("rows");
            int[] rows = null;
            if (rowsValue != null) {
                if (!(rowsValue instanceof JSONArray)) {
                    throw new ThemeParseException("layout", 0);
                }
                JSONArray rowsArray = (JSONArray) rowsValue;
                if (rowsArray.length() != 3) {
                    throw new ThemeParseException("layout", 0);
                }
                rows = new int[3];
                for (int i = 0; i < 3; i++) {
                    Object rowValue = rowsArray.opt(i);
                    Integer rowInt = null;
                    if (rowValue instanceof Integer) {
                        rowInt = (Integer) rowValue;
                    }
                    if (rowInt != null) {
                        int r = rowInt;
                        if (1 <= r && r < 15) {
                            rowInt = (Integer) r;
                        } else {
                            rowInt = null;
                        }
                    }
                    if (rowInt == null) {
                        throw new ThemeParseException("layout", 0);
                    }
                    rows[i] = rowInt;
                }
            }
            layout = new X2.f_2(model, rows);
        }

        boolean dark = root.optBoolean("dark", false);
        String letterFaceStr = letter.optString("face");
        kotlin.text.Regex letterRegex = Blueprint.nameRegex;
        Integer letterFace = parseHexColor(letterFaceStr);
        if (letterFace == null) {
            throw new ThemeParseException("letter");
        }

        // Optional colours of absent sections are passed as null and come back null. Present but
        // malformed colours throw with the section name.
        Integer letterLegend = parseOptionalColor(letter.optString("legend"), "letter");
        Integer functionFace = parseOptionalColor(function != null ? function.optString("face") : null, "function");
        Integer functionLegend = parseOptionalColor(function != null ? function.optString("legend") : null, "function");
        Integer accentFace = parseOptionalColor(accent != null ? accent.optString("face") : null, "accent");
        Integer accentLegend = parseOptionalColor(accent != null ? accent.optString("legend") : null, "accent");

        // Unknown keycap and sound names are dropped to null instead of failing the parse.
        String caps = root.optString("keycap");
        if (!KeyboardSettings.KEYCAP_STYLES.contains(caps)) {
            caps = null;
        }
        String sw = root.optString("sound");
        if (!KeyboardSettings.SWITCH_TAGS.contains(sw)) {
            sw = null;
        }

        Integer lightIntensity = null;
        if (light != null && light.has("backlight")) {
            // Unlike reflection intensity and spacing, which throw when out of range, backlight,
            // speed and topRadius go through i2.b_2.f with bounds and never fail.
            lightIntensity = i2.b_2.f(light.optInt("backlight"), 0, 100);
        }

        String effect = null;
        if (rgb != null) {
            String effStr = rgb.optString("mode");
            effect = null;
            if (effStr != null && (KeyboardSettings.LIGHT_MODES.contains(effStr))) {
                effect = effStr;
            }
        }

        Integer effectSpeed = null;
        if (rgb != null && rgb.has("speed")) {
            effectSpeed = i2.b_2.f(rgb.optInt("speed"), 0, 100);
        }

        Integer effectColor = null;
        if (rgb != null) {
            String colorStr = rgb.optString("color");
            if (colorStr != null) {
                // The word "multi" is stored as the value 1, while any other text is parsed as a
                // hex colour. Text that does not parse leaves effectColor null without an error.
                if (colorStr.equals("multi")) {
                    effectColor = 1;
                } else {
                    effectColor = parseHexColor(colorStr);
                }
            }
        }

        Integer topRadius = null;
        JSONObject shape = root.optJSONObject("shape");
        if (shape != null && shape.has("topRadius")) {
            topRadius = i2.b_2.f(shape.optInt("topRadius"), 0, 32);
        }

        Boolean legendCaps = null;
        JSONObject shape2 = root.optJSONObject("shape");
        if (shape2 != null && shape2.has("legendCaps")) {
            legendCaps = shape2.optBoolean("legendCaps");
        }

        Boolean reflectionOn = reflection != null ? (Boolean) reflection.h : null;
        Integer reflectionIntensity = reflection != null ? (Integer) reflection.i : null;

        Integer spacingHorizontal = spacing != null ? (Integer) spacing.h : null;
        Integer spacingVertical = spacing != null ? (Integer) spacing.i : null;

        String toolbarIconStr = toolbarObj != null ? toolbarObj.optString("icon") : null;
        Integer toolbarIcon = parseOptionalColor(toolbarIconStr, "toolbar");
        Integer toolbarBackground = parseOptionalColor(toolbarObj != null ? toolbarObj.optString("background") : null, "toolbar");
        Integer toolbarGrabber = parseOptionalColor(toolbarObj != null ? toolbarObj.optString("grabber") : null, "toolbar");

        X2.f_2 layoutInfo = layout;
        if (layoutInfo != null) {
            String layoutModel = (String) layoutInfo.h;
        }

        // Without explicit rows, each row grows to the highest key index used for it.
        int[] rows = layout != null ? (int[]) layout.i : null;
        if (rows == null) {
            Set keySet = keyFaces.keySet();
            Set legendKeys = keyLegends.keySet();
            Set union1 = G_2.I(keySet, (Iterable) legendKeys);
            Set pressedKeys = keyPressedFaces.keySet();
            Collection keySpecs = G_2.I(union1, (Iterable) pressedKeys);

            // The copy keeps KeyboardUtilsKt.rowSizes itself unchanged. Entries whose first
            // character is not found in levelPrefixes, or whose suffix does not parse, do not
            // affect the sizes. For example, a "t12" entry raises its row from a smaller size to
            // 12.
            rows = Arrays.copyOf(KeyboardUtilsKt.rowSizes, 3);

            for (String keySpec : (Collection<String>) keySpecs) {
                char[] prefixes = KeyboardUtilsKt.levelPrefixes;
                Character prefix = k_2.J(keySpec);
                if (prefix != null) {
                    int row = Y2.l_2.J0((char[]) prefixes, (char) prefix);
                    String numberStr = keySpec.substring(1);
                    Integer value = r_2.z(numberStr);
                    if (value != null) {
                        int requested = value;
                        if (row >= 0) {
                            rows[row] = Math.max(rows[row], requested);
                        }
                    }
                }
            }
        }

        // The constructor arguments are positional, so they must stay in the same order as
        // Blueprint's parameters. Swapped Integer colours would still compile.
        return new Blueprint(id, normalizedName, author, version, dark, body, letterFace,
                letterLegend, functionFace, functionLegend, accentFace, accentLegend, keyFaces,
                keyLegends, caps, sw, lightIntensity, effect, effectSpeed, effectColor, topRadius,
                legendCaps, keyPressedFaces, reflectionOn, reflectionIntensity, compactMicroply,
                spacingHorizontal, spacingVertical, toolbarIcon, toolbarBackground, toolbarGrabber, rows);

    }

    /**
     * Reads root.opt(ctx), accepts only an Integer from 0 to object inclusive, and otherwise
     * throws ThemeParseException with msg. A missing key, a string, or a whole number stored as a
     * double all fail the same way as an out-of-range value.
     */
    public static final int getBoundedInt(JSONObject root, String ctx, int object, String msg) throws ThemeParseException {
        Object tolerance = root.opt(ctx);
        if (tolerance instanceof Integer) {
            Number radius = (Number) tolerance;
            int r = radius.intValue();
            if (r < 0 || r > object) {
                throw new ThemeParseException(msg, 0);
            }
            return radius.intValue();
        } else {
            throw new ThemeParseException(msg, 0);
        }
    }

    /**
     * null and "" both mean no colour and return null. Any other text must pass parseHexColor, or
     * ThemeParseException is thrown with ctx.
     */
    public static final Integer parseOptionalColor(String raw, String ctx) throws ThemeParseException {
        if (raw != null && raw.length() != 0) {
            kotlin.text.Regex regex = Blueprint.nameRegex;
            Integer colorCode = parseHexColor(raw);
            if (colorCode == null) {
                throw new ThemeParseException(ctx);
            }
            return colorCode;
        } else {
            return null;
        }
    }

    public static final RadialGradient createRadialGradient(float centerX, float centerY, float radius, int centerColor, int edgeColor) {
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // RadialGradient rejects a non-positive radius, so NaN and anything below 0.01 are
        // replaced with 0.01. The colours, stops and clamp mode are passed through unchanged.
        return new RadialGradient(centerX, centerY, !Float.isNaN(radius) && !(radius < 0.01f) ? radius : 0.01f, centerColor, edgeColor, tileMode);
    }

    public static final RadialGradient createRadialGradientWithStops(float centerX, float centerY, float radius, int[] colors, float[] stops) {
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        return new RadialGradient(centerX, centerY, !Float.isNaN(radius) && !(radius < 0.01f) ? radius : 0.01f, colors, stops, tileMode);
    }

    /**
     * The field is resolved up front with findField, so a missing name fails here with
     * IllegalStateError. The type passed on is the array class of fieldType, e.g. String[] for
     * String.
     */
    public static PendingTask createFieldReader(Object object, String fieldName, Class<?> fieldType) {
        Field field = findField(object, fieldName);
        Class<?> type = Array.newInstance(fieldType, 0).getClass();
        return new PendingTask(object, field, type, 4);
    }

    /**
     * Parses a saved theme file's text (BlueprintStore reads each file as UTF-8) through
     * parseThemeJson, so a file passes exactly the checks that an imported theme does.
     */
    public static Blueprint parseBlueprint(String json) throws ThemeParseException, JSONException {
        return parseThemeJson(json.getBytes(t3.a_2.a));
    }

    /**
     * Clips the content of modifier to shape (Compose's Modifier.clip), typed as the modifier
     * aliases that the callers keep it under.
     */
    public static l_2 clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return (l_2) androidx.compose.ui.draw.DrawModifierKt.clip(modifier, shape);
    }

    public abstract boolean isSupported();

    public abstract Object parseResult(Intent data, int resultCode);

    public abstract void setLoading(boolean loading);

    public abstract void setVisibleState(boolean visible);

    /**
     * Returns null unless a subclass overrides it, so callers must handle a missing request.
     */
    public U2.c_2 createSignInRequest(Context context, Object clientOptions) {
        return null;
    }

    public abstract Intent buildIntent(Context context, Object requestOptions);
}
