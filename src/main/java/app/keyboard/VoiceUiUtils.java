/*
 * Static helpers used across the keyboard: small collection and lazy builders, defaulting of
 * Compose text styles and typefaces, composables for a popup, a vertical lazy grid, a selection
 * handle and a one-child layout, searches through the focus tree, and loading of a native model
 * through WhisperNative. Text helpers map ASCII into styled Unicode ranges, collapse whitespace
 * and shorten counts, and a byte-level helper finds a ZIP end record. The only state kept between
 * calls is WhisperHandle.supported, so the native library load is tried once. Each composable
 * method must run inside a composition: it opens composer groups, stores remembered values through
 * the composer and closes the groups in order. One instance method builds a Firebase reCAPTCHA
 * task chain whose first step comes from the abstract getRecaptchaToken.
 */
package app.keyboard;

import A.N_2;
import A.O_2;
import A.T_2;

import A0.E_2;
import A0.s_2;
import A0.t_2;
import A0.v_2;
import A0.w_2;
import A0.x;
import A0.y_2;
import A0.z_2;

import B.D_2;

import D2.e_2;
import D2.j_2;

import F.H0_2;
import F.l0_2;

import F0.C_2;
import F0.q_2;

import G0.F_2;

import H.K_2;
import H.L_2;

import L.B_2;
import L.U0_2;
import L.X_2;
import L.i0_2;
import L.m0_2;
import L.y0_2;

import Q0.A_2;

import Q1.m9;

import Y2.G_2;
import Y2.u_2;

import app.theme.KeyboardSettings;
import app.text.FancyTextStyle;
import app.voice.WhisperHandle;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.briravo.bramskeyboard.voice.WhisperNative;
import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import d0.H_2;
import d0.I_2;
import d0.r_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.Normalizer;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import q0.U_2;

import s0.V_2;

import t0.M_2;
import t0.b0_2;

import v.u0;

import w.k0_2;

import z.S_2;

/**
 * Every member apart from getRecaptchaTokenForEmail is static, so callers use the class without an
 * instance; only a subclass that supplies getRecaptchaToken can be instantiated.
 */
public abstract class VoiceUiUtils {
    public static e_2 defaultState;
    public static d0.f_2 cachedGraphics;
    public static d0.d_2 cachedGraphicsHolder;
    public static f0.b_2 cachedDrawState;
    public static boolean methodResolved;
    public static Method cachedMethod;

    /**
     * On API 34 and later the lookup goes through Z0.b_2.a. Below that, the value is read with the
     * untyped getParcelable and returned only when it is an instance of f.a_2, so a missing key
     * and a value of another type both yield null.
     */
    public static Object getParcelableCompat(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Z0.b_2.a(bundle, key);
        }
        Class<f.a_2> expectedClass = f.a_2.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (expectedClass.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Only continuations that are d3.c_2 instances are replaced by their intercepted form; any
     * other continuation, or one whose intercepted() result wraps to null, comes back unchanged.
     */
    public static b3.c_2 unwrapIntercepted(b3.c_2 continuation) {
        l3.i_2.e(continuation, "<this>");
        d3.c_2 continuationImpl;
        if (continuation instanceof d3.c_2) {
            continuationImpl = (d3.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            b3.c_2 interceptedContinuation = b3.c_2.of(continuationImpl.intercepted());
            if (interceptedContinuation != null) {
                return interceptedContinuation;
            }
        }
        return continuation;
    }

    /**
     * Both checks re-read node.o and its layout node. The result is true only when the node has a
     * coordinator whose layout node answers true to C() and then to B(); a node without a
     * coordinator is never eligible.
     */
    public static final boolean isEligibleForFocusSearch(b0.n_2 node) {
        V_2 coordinator = node.o;
        if (coordinator != null) {
            androidx.compose.ui.node.a_2 layoutNode = coordinator.p;
            if (layoutNode != null && layoutNode.C()) {
                V_2 currentCoordinator = node.o;
                if (currentCoordinator != null) {
                    androidx.compose.ui.node.a_2 currentLayoutNode = currentCoordinator.p;
                    if (currentLayoutNode != null && currentLayoutNode.B()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The packed value is split with c0.b_2.d and c0.b_2.e. A value whose first component is NaN
     * or infinite fails at once; the second component is read only after the first passes.
     */
    public static final boolean isFinite(long packedOffset) {
        float x = c0.b_2.d(packedOffset);
        if (!Float.isInfinite(x) && !Float.isNaN(x)) {
            float y = c0.b_2.e(packedOffset);
            if (!Float.isInfinite(y) && !Float.isNaN(y)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPunctuation(int codePoint) {
        // The seven codes are Character's punctuation categories: connector (23), dash (20), start
        // (21), end (22), other (24), initial quote (29) and final quote (30). Symbols such as '+'
        // or '$' are therefore not counted as punctuation.
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Both edges are inclusive, so a handle lying exactly on the right or bottom border of the
     * layout bounds still counts as inside. Without a layout state or layout coordinates the
     * answer is false.
     */
    public static final boolean isPointInBounds(L_2 manager, boolean isStartHandle) {
        H0_2 layoutState = manager.d;
        if (layoutState != null) {
            q0.p_2 layoutCoordinates = layoutState.c();
            if (layoutCoordinates != null) {
                c0.c_2 bounds = q2.a_2.S(layoutCoordinates);
                long handlePosition = manager.h(isStartHandle);
                float x = c0.b_2.d(handlePosition);
                if (bounds.a <= x && x <= bounds.c) {
                    float y = c0.b_2.e(handlePosition);
                    if (bounds.b <= y && y <= bounds.d) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True for every packed value except the one held in c0.b_2.d; the comparison is on the raw
     * long, not on its float parts.
     */
    public static final boolean isSpecified(long packedOffset) {
        return packedOffset != c0.b_2.d;
    }

    /**
     * The returned X2.m_2 holds the initializer and starts with the shared marker X2.k_2.a in its
     * value slot.
     */
    public static X2.c_2 unsafeLazy(k3.a_2 initializer) {
        X2.k_2 uninitialized = X2.k_2.a;
        X2.m_2 lazyValue = new X2.m_2();
        lazyValue.h = (l3.j_2) initializer;
        lazyValue.i = uninitialized;
        return lazyValue;
    }

    /**
     * Unlike unsafeLazy, the initializer first goes through l3.i_2.e, and holding it is left to
     * the X2.i_2 constructor.
     */
    public static X2.i_2 lazy(k3.a_2 initializer) {
        l3.i_2.e(initializer, "initializer");
        return new X2.i_2(initializer);
    }

    /**
     * The result comes from Collections.singletonList, so it has a fixed size of one.
     */
    public static List listOf(Object element) {
        List list = Collections.singletonList(element);
        l3.i_2.d(list, "singletonList(...)");
        return list;
    }

    /**
     * An empty argument array returns the shared list u_2.h rather than a new one, so every empty
     * call gets the same instance.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            return Y2.l_2.t0(elements);
        }
        return u_2.h;
    }

    /**
     * A null element returns the shared u_2.h; a non-null one becomes a one-element singleton
     * list.
     */
    public static List listOfNotNull(String element) {
        if (element != null) {
            return listOf(element);
        }
        return u_2.h;
    }

    public static List listOfNotNull(Object... elements) {
        return Y2.l_2.G0(elements);
    }

    /** The default settings built from [settings]: all back to defaults, what was bought and earned kept. */
    public static KeyboardSettings createDefaultStyle(KeyboardSettings settings) {
        return KeyboardSettings.resetKeepingOwned(settings);
    }

    /**
     * Returns null when the lazily computed flag in WhisperHandle.lazyHolder is false, when the
     * native library cannot be loaded, or when neither model source yields a context. The load
     * outcome is cached in the static WhisperHandle.supported, so System.loadLibrary is tried only
     * while that field is still null, and a failed load is remembered as well.
     */
    public static WhisperHandle loadWhisperModel(AssetManager manager, File file) {
        boolean supported = (Boolean) WhisperHandle.lazyHolder.getValue();
        WhisperHandle handle = null;
        if (supported) {
            Boolean cachedLoaded = WhisperHandle.supported;
            boolean loaded;
            if (cachedLoaded != null) {
                loaded = cachedLoaded;
            } else {
                Object loadResult;
                // Any Throwable, such as UnsatisfiedLinkError, is turned into a value by a.a_2.u
                // instead of propagating; the check below counts a result that is an X2.g_2
                // instance as failure.
                try {
                    System.loadLibrary("brams_voice");
                    loadResult = X2.l_2.a;
                } catch (Throwable error) {
                    loadResult = a.a_2.u(error);
                }
                loaded = !(loadResult instanceof X2.g_2);
                WhisperHandle.supported = loaded;
            }
            if (loaded) {
                // A model file on disk takes precedence over the bundled asset model.
                if (file != null) {
                    Object fileResult;
                    try {
                        String path = file.getPath();
                        l3.i_2.d(path, "getPath(...)");
                        fileResult = WhisperNative.nativeInitFile(path);
                    } catch (Throwable error) {
                        fileResult = a.a_2.u(error);
                    }
                    // A thrown error and a returned 0 both mean no context: a failure object is
                    // swapped for 0L, the handle is skipped and control falls through to the
                    // bundled asset model.
                    Long zero = 0L;
                    long context = ((Number) (fileResult instanceof X2.g_2 ? zero : fileResult)).longValue();
                    if (context != 0L) {
                        return new WhisperHandle(context);
                    }
                }
                Object assetResult;
                try {
                    // The asset path is fixed; this call is also reached when a file was given but
                    // its native init failed or returned 0.
                    assetResult = WhisperNative.nativeInit(manager, "whisper/ggml-base-q5_1.bin");
                } catch (Throwable error) {
                    assetResult = a.a_2.u(error);
                }
                Long zero = 0L;
                long context = ((Number) (assetResult instanceof X2.g_2 ? zero : assetResult)).longValue();
                if (context != 0L) {
                    handle = new WhisperHandle(context);
                }
            }
        }
        return handle;
    }

    /**
     * Elements are wrapped by Y2.j_2 and then copied by the ArrayList constructor, so the returned
     * list can grow; an empty call skips the wrapper.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new Y2.j_2(elements, true));
    }

    /**
     * Sizes 0 and 1 get compact replacements: the shared u_2.h, or a singleton holding element 0.
     * A list of two or more elements is returned as the same object, not a copy.
     */
    public static final List optimizeReadOnlyList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return listOf(list.get(0));
        }
        return u_2.h;
    }

    /**
     * Non-positive values become 0. When first or second already reaches value, value is kept;
     * otherwise it is capped at the smaller of the two (negatives read as 0) plus extra (negatives
     * read as 0). Example: value 5, first 2, second 3, extra 1 gives min 2, a cap of 3, result 3;
     * with first 6 the result stays 5.
     */
    public static float getSingleToneChange(float value, float first, float second, float extra) {
        if (value <= 0.0F) {
            return 0.0F;
        }
        if (!(first >= value) && !(second >= value)) {
            float min = Math.min(first, second);
            value = Math.min(value, (min < 0.0F ? 0.0F : min) + (extra < 0.0F ? 0.0F : extra));
        }
        return value;
    }

    /**
     * Builds a new style in which each unset span and paragraph field gets a default, while set
     * fields are kept. style.c, the platform span style, the platform paragraph style and
     * lineHeightStyle are carried over untouched. Text direction is the only field that depends on
     * layoutDirection.
     */
    public static final E_2 resolveDefaults(E_2 style, M0.l_2 layoutDirection) {
        y_2 spanStyle = style.a;
        L0.n_2 textForeground = spanStyle.a;
        L0.l_2 unspecifiedForeground = L0.l_2.a;
        // An unset foreground becomes a colour brush only when the default colour z_2.d is itself
        // not r_2.h; otherwise the unset foreground is kept.
        if (textForeground.equals(unspecifiedForeground)) {
            long defaultColor = z_2.d;
            if (defaultColor != r_2.h) {
                textForeground = new L0.c_2(defaultColor);
            } else {
                textForeground = unspecifiedForeground;
            }
        }
        long fontSize = spanStyle.b;
        long resolvedFontSize = G_2.y(fontSize) ? z_2.a : fontSize;
        F0.u_2 fontWeight = spanStyle.c;
        F0.u_2 resolvedFontWeight = fontWeight == null ? F0.u_2.m : fontWeight;
        q_2 fontStyle = spanStyle.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        q_2 resolvedFontStyle = new q_2(fontStyleValue);
        F0.r_2 fontSynthesis = spanStyle.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
        F0.r_2 resolvedFontSynthesis = new F0.r_2(fontSynthesisValue);
        F0.j_2 fontFamily = spanStyle.f;
        F0.j_2 resolvedFontFamily = fontFamily == null ? F0.j_2.h : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        long resolvedLetterSpacing = G_2.y(letterSpacing) ? z_2.b : letterSpacing;
        L0.a_2 baselineShift = spanStyle.i;
        float baselineShiftValue = baselineShift != null ? baselineShift.a : 0.0F;
        L0.a_2 resolvedBaselineShift = new L0.a_2(baselineShiftValue);
        L0.o_2 geometricTransform = spanStyle.j;
        L0.o_2 resolvedGeometricTransform = geometricTransform == null ? L0.o_2.c : geometricTransform;
        H0.b_2 localeList = spanStyle.k;
        H0.b_2 resolvedLocaleList = localeList == null ? H0.c_2.a.i() : localeList;
        long unspecifiedColor = r_2.h;
        long background = spanStyle.l;
        long resolvedBackground = background == unspecifiedColor ? z_2.c : background;
        L0.j_2 decoration = spanStyle.m;
        L0.j_2 resolvedDecoration = decoration == null ? L0.j_2.b : decoration;
        H_2 shadow = spanStyle.n;
        H_2 resolvedShadow = shadow == null ? H_2.d : shadow;
        f0.e_2 drawStyle = spanStyle.p;
        f0.e_2 resolvedDrawStyle = drawStyle == null ? f0.g_2.a : drawStyle;
        w_2 platformSpanStyle = spanStyle.o;
        y_2 resolvedSpanStyle = new y_2(textForeground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing,
                resolvedBaselineShift, resolvedGeometricTransform, resolvedLocaleList, resolvedBackground,
                resolvedDecoration, resolvedShadow, platformSpanStyle, resolvedDrawStyle);
        s_2 paragraphStyle = style.b;
        int textAlign = paragraphStyle.a;
        // 5 is both the fallback for an unset text align (MIN_VALUE) and the starting direction,
        // which the branches below overwrite or keep.
        int textDirection = 5;
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int textDirectionValue = paragraphStyle.b;
        // A stored 3 becomes 4 for layout direction ordinal 0 and stays 5 for ordinal 1; an unset
        // value (MIN_VALUE) becomes 1 or 2 respectively; any other stored value passes through. An
        // ordinal other than 0 or 1 throws E2.f_2.
        if (textDirectionValue == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new E2.f_2();
                }
            } else {
                textDirection = 4;
            }
        } else if (textDirectionValue == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new E2.f_2();
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = textDirectionValue;
        }
        long lineHeight = paragraphStyle.c;
        long resolvedLineHeight = G_2.y(lineHeight) ? t_2.a : lineHeight;
        L0.p_2 textIndent = paragraphStyle.d;
        L0.p_2 resolvedTextIndent = textIndent == null ? L0.p_2.c : textIndent;
        int lineBreak = paragraphStyle.g;
        // Line break and hyphens use different unset markers: 0 for line break, replaced by
        // L0.e_2.b, and MIN_VALUE for hyphens, replaced by 1.
        int resolvedLineBreak = lineBreak == 0 ? L0.e_2.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        L0.q_2 textMotion = paragraphStyle.i;
        L0.q_2 resolvedTextMotion = textMotion == null ? L0.q_2.c : textMotion;
        v_2 platformParagraphStyle = paragraphStyle.e;
        L0.g_2 lineHeightStyle = paragraphStyle.f;
        s_2 resolvedParagraphStyle = new s_2(textAlign, textDirection, resolvedLineHeight, resolvedTextIndent,
                platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
        x platformTextStyle = style.c;
        return new E_2(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }

    /** resolveDefaults under the names the text-layout cache (AssetLoader) uses. */
    public static final app.text.TextFieldConfig resolveConfig(app.text.TextFieldConfig style, app.metrics.LoadRequest layoutDirection) {
        return app.text.TextFieldConfig.from(resolveDefaults(style, layoutDirection));
    }

    /**
     * When the tag is already in languageTags the same instance is returned and nothing is copied;
     * otherwise copy$default builds a new settings object with languageTag among its arguments.
     */
    public static KeyboardSettings withLanguageTag(KeyboardSettings settings, String languageTag) {
        if (settings.languageTags.contains(languageTag)) {
            return settings;
        }
        return KeyboardSettings.copy$default(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0,
                false, false, false, 0,
                false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false,
                false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0,
                0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false,
                0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false,
                false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                false, false, languageTag, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
                null, null,
                null, null, 0, null, 0L, null, null, null, -1, -1, -1, -16385, 255);
    }

    /**
     * defaultsMask picks defaults bit by bit: bit 4 lets clip follow elevation, bits 8 and 0x10
     * replace the ambient and spot colours with d0.w_2.a. Example: mask 4 with elevation 2 gives
     * clip true; mask 0 with elevation 0 returns modifier unchanged. Otherwise a graphics-layer
     * modifier built from a0.i_2 is appended through t0.E_2.r.
     */
    public static X.l_2 withOptionalShadow(X.l_2 modifier, float elevation, I_2 shape, long ambientColor,
            long spotColor, int defaultsMask) {
        boolean clip;
        if ((defaultsMask & 4) != 0) {
            clip = Float.compare(elevation, 0) > 0;
        } else {
            clip = false;
        }
        long resolvedAmbientColor = (defaultsMask & 8) != 0 ? d0.w_2.a : ambientColor;
        long resolvedSpotColor = (defaultsMask & 0x10) != 0 ? d0.w_2.a : spotColor;
        if (Float.compare(elevation, 0) <= 0 && !clip) {
            return modifier;
        }
        return t0.E_2.r(modifier, androidx.compose.ui.graphics.a_2.a(X.i_2.a,
                new a0.i_2(elevation, shape, clip, resolvedAmbientColor, resolvedSpotColor)));
    }

    /**
     * Values that are not a Typeface pass straight through. Weight is synthesized only for
     * synthesis 1 or 2, when the font's weight differs from the request, the request is at least
     * F0.u_2.k and the font's weight is below it. Style is synthesized only for synthesis 1 or 3
     * with a non-zero requested style. With neither, the input typeface is returned as is.
     */
    public static final Object synthesizeTypeface(int synthesis, Object typeface, F0.y_2 font,
            F0.u_2 requestedWeight, int requestedStyle) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        int typefaceStyle = 2;
        boolean italicRequested = true;
        boolean syntheticItalic = false;
        int synthesizeWeight;
        if ((synthesis == 1 || synthesis == 2) && !font.a.equals(requestedWeight)) {
            F0.u_2 boldThreshold = F0.u_2.k;
            if (requestedWeight.a(boldThreshold) >= 0 && l3.i_2.g(font.a.h, boldThreshold.h) < 0) {
                synthesizeWeight = 1;
            } else {
                synthesizeWeight = 0;
            }
        } else {
            synthesizeWeight = 0;
        }
        int synthesizeStyle;
        if (synthesis == 1 || synthesis == 3) {
            if (requestedStyle != 0) {
                synthesizeStyle = 1;
            } else {
                synthesizeStyle = 0;
            }
        } else {
            synthesizeStyle = 0;
        }
        if (synthesizeStyle == 0 && synthesizeWeight == 0) {
            return typeface;
        }
        // Before API 28 only Typeface.create style flags are available: 3 for bold italic, 1 for
        // bold, 2 for italic, 0 otherwise. Italic is asked for only when requestedStyle is 1, so
        // synthesized style with any other request yields no italic.
        if (Build.VERSION.SDK_INT < 28) {
            int italic;
            if (synthesizeStyle != 0 && requestedStyle == 1) {
                italic = 1;
            } else {
                italic = 0;
            }
            if (italic != 0 && synthesizeWeight != 0) {
                typefaceStyle = 3;
            } else if (synthesizeWeight != 0) {
                typefaceStyle = 1;
            } else if (italic == 0) {
                typefaceStyle = 0;
            }
            return Typeface.create((Typeface) typeface, typefaceStyle);
        }
        // From API 28 the exact weight is passed: the requested weight when bolding is
        // synthesized, else the font's own weight. Italic is set only when style synthesis applies
        // and requestedStyle is 1.
        int weight = synthesizeWeight != 0 ? requestedWeight.h : font.a.h;
        if (synthesizeStyle != 0) {
            syntheticItalic = requestedStyle != 1 ? false : italicRequested;
        }
        return C_2.a.a((Typeface) typeface, weight, syntheticItalic);
    }

    /**
     * Both throw helpers always throw, so a caller can use them as the last step of a branch.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Reads at most the last maxCommentSize + 22 bytes in one read, since the end record is 22
     * bytes plus a trailing comment. Example: a 100-byte file with maxCommentSize 65535 reads all
     * 100 bytes from offset 0. Returns null for files under 22 bytes or when no record matches;
     * otherwise a little-endian slice starting at the record, paired with its absolute offset in
     * the file.
     */
    public static Pair findZipEndOfCentralDirectory(RandomAccessFile file, int maxCommentSize) throws IOException {
        long fileSize = file.length();
        if (fileSize >= 22L) {
            ByteBuffer buffer = ByteBuffer.allocate((int) Math.min(maxCommentSize, -22L + fileSize) + 22);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            long bufferOffset = fileSize - buffer.capacity();
            file.seek(bufferOffset);
            file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
            // getInt and getShort below use the buffer's byte order, so this guard keeps the reads
            // of the record fields little-endian.
            checkLittleEndian(buffer);
            int capacity = buffer.capacity();
            int recordOffset;
            search: {
                if (capacity >= 22) {
                    capacity -= 22;
                    // The scan starts at the last possible record position, with a comment length
                    // of 0, and steps back one byte per candidate length. A candidate matches only
                    // when the comment-length field at offset 20 equals the distance scanned,
                    // which rejects signature bytes inside a comment; the char cast reads that
                    // field as unsigned.
                    int maxCommentLength = Math.min(capacity, 65535);
                    for (int commentLength = 0; commentLength < maxCommentLength; commentLength++) {
                        recordOffset = capacity - commentLength;
                        // 101010256 is the end of central directory record signature.
                        if (buffer.getInt(recordOffset) == 101010256
                                && (char) buffer.getShort(recordOffset + 20) == commentLength) {
                            break search;
                        }
                    }
                }
                recordOffset = -1;
            }
            if (recordOffset != -1) {
                ((Buffer) buffer).position(recordOffset);
                // The slice shares the backing array but starts at the record, so the caller reads
                // fields from index 0; a slice does not inherit byte order, hence the order is set
                // again.
                ByteBuffer record = buffer.slice();
                record.order(ByteOrder.LITTLE_ENDIAN);
                return Pair.create(record, bufferOffset + recordOffset);
            }
        }
        return null;
    }

    /**
     * Shows content in a popup tied to the host View. Each parameter owns a group of bits in
     * changed and dirty: 4 when the composer reports it changed, 2 when not. 146 is 2 + 16 + 128,
     * the all-unchanged pattern for the three parameters, so when composer.D() is also true the
     * body is skipped through composer.Q().
     */
    public static final void composeInView(k3.a_2 onDismissRequest, Q0.p_2 properties, T.b_2 content,
            L.o_2 composer, int changed, int defaults) {
        composer.X(-2032877254);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means properties was not passed; its flags are then forced and a new
        // Q0.p_2 with A_2.Inherit is built below instead of using the argument.
        int propertiesDefault = defaults & 2;
        Q0.p_2 popupProperties;
        if (propertiesDefault != 0) {
            dirty |= 0x30;
            popupProperties = properties;
        } else if ((changed & 0x70) == 0) {
            popupProperties = properties;
            dirty |= composer.f(properties) ? 32 : 16;
        } else {
            popupProperties = properties;
        }
        if ((((changed & 0x380) == 0 ? dirty | (composer.h(content) ? 256 : 128) : dirty) & 0x2db) == 146
                && composer.D()) {
            composer.Q();
        } else {
            if (propertiesDefault != 0) {
                popupProperties = new Q0.p_2(A_2.Inherit, true, true);
            }
            View view = (View) composer.k(M_2.f);
            M0.b_2 density = (M0.b_2) composer.k(b0_2.e);
            M0.l_2 layoutDirection = (M0.l_2) composer.k(b0_2.k);
            L.m_2 parentComposition = L.p_2.O(composer);
            X_2 currentContent = L.p_2.P(content, composer);
            UUID popupId = (UUID) G_2.L(new Object[0], null, Q0.e_2.i, composer, 6);
            // The popup layout is created once and reused while view and density report unchanged.
            // A slot value equal to L.k_2.a counts as empty, and composer.i0 stores the new
            // layout. setParentCompositionContext runs before c(), because creating the popup
            // composition throws when there is neither a parent reference nor an attached window.
            composer.W(511388516);
            boolean inputsChanged = composer.f(view) | composer.f(density);
            Object remembered = composer.L();
            if (inputsChanged || remembered == L.k_2.a) {
                Q0.s_2 newLayout = new Q0.s_2(onDismissRequest, popupProperties, view, layoutDirection, density,
                        popupId);
                Q0.d_2 popupContent = new Q0.d_2(currentContent, 1);
                T.b_2 contentLambda = new T.b_2(488261145, popupContent, true);
                Q0.o_2 popupView = newLayout.n;
                popupView.setParentCompositionContext(parentComposition);
                popupView.q.setValue(contentLambda);
                popupView.s = true;
                if (popupView.k == null && !popupView.isAttachedToWindow()) {
                    throw new IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.");
                }
                popupView.c();
                composer.i0(newLayout);
                remembered = newLayout;
            }
            composer.r(false);
            Q0.s_2 popupLayout = (Q0.s_2) remembered;
            // Both calls run after the remembered layout is read, passing it together with the
            // current onDismissRequest, properties and layoutDirection.
            L.p_2.d(popupLayout, new Q0.a_2(popupLayout, 0), composer);
            L.p_2.g(new Q0.b_2(popupLayout, onDismissRequest, popupProperties, layoutDirection, 0), composer);
        }
        // When composer.v() returns a scope, it keeps an object holding the same arguments so this
        // method can be run again with them later.
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new B.p_2(onDismissRequest, popupProperties, content, changed, defaults, 2);
        }
    }

    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }

    // Packs two floats into one long: the first into the high 32 bits, the second into the low 32 bits.
    public static final long dpOffset(float x, float y) {
        // Example: x 1.0f (bits 0x3F800000) and y -1.0f (bits 0xBF800000) pack to
        // 0x3F800000BF800000; the 0xffffffffL mask stops y's negative int bits from sign-extending
        // over x's half.
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    public static final long dpSize(float width, float height) {
        // Same layout as dpOffset: width in the high 32 bits, height in the low 32 bits.
        long high = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
    }

    /**
     * Lays out a vertical lazy grid. Ten parameters share changed; 306783378 is 2 + 16 + 128 +
     * 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432 + 268435456, the sum of every slot's
     * unchanged flag. Together with content's unchanged flag 2 in dirty1 and composer.D(), the
     * body is skipped only when every input reports unchanged.
     */
    public static final void lazyGrid(X.l_2 modifier, O_2 state, A.c_2 slots, S_2 contentPadding,
            w.r_2 flingBehavior, boolean userScrollEnabled, z.i_2 verticalArrangement,
            z.e_2 horizontalArrangement, k3.c_2 content, L.o_2 composer, int changed, int changed1) {
        composer.X(-649686062);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(slots) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(contentPadding) ? 2048 : 1024;
        }
        // The fifth and sixth slots are checked against the constants false and true rather than
        // against parameters.
        if ((0xe000 & changed) == 0) {
            dirty |= composer.g(false) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composer.g(true) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composer.f(flingBehavior) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composer.g(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composer.f(verticalArrangement) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x70000000 & changed) == 0
                ? dirty | (composer.f(horizontalArrangement) ? 536870912 : 268435456)
                : dirty;
        int dirty1 = (changed1 & 0xe) == 0 ? changed1 | (composer.h(content) ? 4 : 2) : changed1;
        if ((dirtyAll & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.S();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
            }
            composer.s();
            u0 overscrollEffect = w.X_2.h(composer);
            composer.W(-1898306282);
            X_2 latestContent = L.p_2.P(content, composer);
            composer.W(1157296644);
            // The item provider is rebuilt only when state reports a change; the content lambda is
            // read through the object from L.p_2.P, so later content reaches the provider without
            // rebuilding it.
            boolean stateChanged = composer.f(state);
            Object rememberedProvider = composer.L();
            L.S_2 empty = L.k_2.a;
            if (stateChanged || rememberedProvider == empty) {
                A.r_2 intervalContent = new A.r_2(latestContent, 0);
                L.S_2 policy = L.S_2.k;
                Class<U0_2> stateClass = U0_2.class;
                B_2 intervalContentState = new B_2(intervalContent, policy);
                A.s_2 providerFactory = new A.s_2(0, intervalContentState, state);
                B_2 providerState = new B_2(providerFactory, policy);
                rememberedProvider = new A.q_2(0, 0, stateClass, providerState, "value",
                        "getValue()Ljava/lang/Object;");
                composer.i0(rememberedProvider);
            }
            composer.r(false);
            A.q_2 itemProvider = (A.q_2) rememberedProvider;
            composer.r(false);
            composer.W(-1247008005);
            Boolean reverseLayout = false;
            composer.W(511388516);
            boolean semanticStateChanged = composer.f(state) | composer.f(reverseLayout);
            Object rememberedSemanticState = composer.L();
            if (semanticStateChanged || rememberedSemanticState == empty) {
                rememberedSemanticState = new T_2(state);
                composer.i0(rememberedSemanticState);
            }
            composer.r(false);
            T_2 semanticState = (T_2) rememberedSemanticState;
            composer.r(false);
            composer.W(773894976);
            composer.W(-492369756);
            Object rememberedScope = composer.L();
            Object scopeHolder = rememberedScope == empty ? U0.d_2.h(L.p_2.x(composer), composer) : rememberedScope;
            composer.r(false);
            z3.e_2 coroutineScope = ((L.w_2) scopeHolder).h;
            composer.r(false);
            composer.W(-2068958445);
            // The measure policy is keyed on seven values, two of them the constants false and
            // TRUE. A change in state, slots, padding or either arrangement builds a new A.A_2
            // that also receives the current coroutine scope.
            Object[] policyKeys = {state, slots, contentPadding, false, Boolean.TRUE, horizontalArrangement,
                    verticalArrangement};
            composer.W(-568225417);
            boolean policyKeysChanged = false;
            for (int index = 0; index < 7; index++) {
                policyKeysChanged |= composer.f(policyKeys[index]);
            }
            Object rememberedPolicy = composer.L();
            Object measurePolicy;
            if (!policyKeysChanged && rememberedPolicy != empty) {
                measurePolicy = rememberedPolicy;
            } else {
                measurePolicy = new A.A_2(contentPadding, itemProvider, slots, state, verticalArrangement,
                        horizontalArrangement, coroutineScope);
                composer.i0(measurePolicy);
            }
            composer.r(false);
            k3.e_2 measurePolicyLambda = (k3.e_2) measurePolicy;
            composer.r(false);
            // state.f is set to true on every composition that runs the body, before the modifier
            // chain is built.
            state.f = true;
            k0_2 orientation = k0_2.Vertical;
            // Order of the chain: the state's modifiers m and n, semantics, clipping with v.C_2.c,
            // beyond-bounds handling when scrolling is enabled, overscroll, and finally scrolling
            // from the gestures helper; lazyLayout receives the result.
            X.l_2 stateModifier = modifier.j(state.m).j(state.n);
            composer.W(1070136913);
            composer.W(773894976);
            composer.W(-492369756);
            Object rememberedSemanticsScope = composer.L();
            Object semanticsScopeHolder = rememberedSemanticsScope == empty
                    ? U0.d_2.h(L.p_2.x(composer), composer)
                    : rememberedSemanticsScope;
            composer.r(false);
            z3.e_2 semanticsScope = ((L.w_2) semanticsScopeHolder).h;
            composer.r(false);
            Object[] semanticsKeys = {itemProvider, semanticState, orientation, userScrollEnabled};
            composer.W(-568225417);
            boolean semanticsKeysChanged = false;
            for (int index = 0; index < 4; index++) {
                semanticsKeysChanged |= composer.f(semanticsKeys[index]);
            }
            Object rememberedSemantics = composer.L();
            if (semanticsKeysChanged || rememberedSemantics == empty) {
                N_2 indexForKey = new N_2(itemProvider, 3);
                y0.i_2 scrollAxisRange = new y0.i_2(new B.E_2(semanticState, 0), new B.E_2(semanticState, 1));
                // With user scrolling disabled both scroll actions are null, so the semantics
                // still carry the axis range and collection info but offer no scroll-by or
                // scroll-to-index action.
                B.G_2 scrollByAction = userScrollEnabled ? new B.G_2(true, semanticsScope, semanticState) : null;
                B.I_2 scrollToIndexAction = userScrollEnabled
                        ? new B.I_2(itemProvider, semanticsScope, semanticState, 0)
                        : null;
                y0.b_2 collectionInfo = new y0.b_2();
                rememberedSemantics = y0.m_2.b(X.i_2.a, false, new D_2(indexForKey, true, scrollAxisRange,
                        scrollByAction, scrollToIndexAction, collectionInfo));
                composer.i0(rememberedSemantics);
            }
            composer.r(false);
            X.l_2 semanticsModifier = stateModifier.j((X.l_2) rememberedSemantics);
            composer.r(false);
            X.l_2 clippedModifier = semanticsModifier.j(v.C_2.c);
            composer.W(2004349821);
            composer.W(1157296644);
            boolean beyondBoundsStateChanged = composer.f(state);
            Object rememberedBeyondBoundsState = composer.L();
            if (beyondBoundsStateChanged || rememberedBeyondBoundsState == empty) {
                rememberedBeyondBoundsState = new A.e_2(state);
                composer.i0(rememberedBeyondBoundsState);
            }
            composer.r(false);
            A.e_2 beyondBoundsState = (A.e_2) rememberedBeyondBoundsState;
            composer.r(false);
            M0.l_2 layoutDirection = (M0.l_2) composer.k(b0_2.k);
            composer.W(1331498025);
            // The beyond-bounds modifier is added only when user scrolling is enabled; its keys
            // include the pinned items state.q and the layoutDirection read just above.
            if (userScrollEnabled) {
                Object[] beyondBoundsKeys = new Object[5];
                beyondBoundsKeys[0] = beyondBoundsState;
                Boolean reverse = false;
                B.h_2 pinnedItems = state.q;
                beyondBoundsKeys[1] = pinnedItems;
                beyondBoundsKeys[2] = reverse;
                beyondBoundsKeys[3] = layoutDirection;
                beyondBoundsKeys[4] = orientation;
                composer.W(-568225417);
                boolean beyondBoundsKeysChanged = false;
                for (int index = 0; index < 5; index++) {
                    beyondBoundsKeysChanged |= composer.f(beyondBoundsKeys[index]);
                }
                Object rememberedBeyondBounds = composer.L();
                if (beyondBoundsKeysChanged || rememberedBeyondBounds == empty) {
                    rememberedBeyondBounds = new B.k_2(beyondBoundsState, pinnedItems, layoutDirection, orientation);
                    composer.i0(rememberedBeyondBounds);
                }
                composer.r(false);
                clippedModifier = clippedModifier.j((X.l_2) rememberedBeyondBounds);
            }
            composer.r(false);
            X.l_2 overscrollModifier = clippedModifier.j(overscrollEffect.c());
            composer.k(b0_2.k);
            lazyLayout(itemProvider, androidx.compose.foundation.gestures.a_2.b(overscrollModifier, state, orientation,
                    overscrollEffect, userScrollEnabled, true, flingBehavior, state.c), state.v, measurePolicyLambda,
                    composer, 0);
        }
        // Registers the same eleven arguments with the scope for a later repeat call.
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new A.u_2(modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled,
                    verticalArrangement, horizontalArrangement, content, changed, changed1);
        }
    }

    /**
     * All four inputs are queried and their flags ORed with changed without first testing the
     * caller's bits. 1170 is 2 + 16 + 128 + 1024, the all-unchanged pattern under mask 0x16db.
     * Otherwise the item provider goes through L.p_2.P and, with the prefetch state, modifier and
     * measure policy, into a T.g_2.b composable lambda handed to G_2.d.
     */
    public static final void lazyLayout(A.q_2 itemProvider, X.l_2 modifier, B.A_2 prefetchState,
            k3.e_2 measurePolicy, L.o_2 composer, int changed) {
        composer.X(2002163445);
        if ((((composer.h(itemProvider) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16)
                | (composer.f(prefetchState) ? 256 : 128) | (composer.h(measurePolicy) ? 2048 : 1024))
                & 0x16db) == 1170 && composer.D()) {
            composer.Q();
        } else {
            X_2 currentItemProvider = L.p_2.P(itemProvider, composer);
            G_2.d(T.g_2.b(composer, -1488997347,
                    new B.t_2(prefetchState, modifier, measurePolicy, currentItemProvider, 0)), composer, 6);
        }
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new B.u_2(itemProvider, modifier, prefetchState, measurePolicy, changed, 0);
        }
    }

    public static final long packPoint(float x, float y) {
        // Same packing as dpOffset; (0.0f, 0.0f) packs to 0L.
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * The drag observer K_2 is remembered per pair of isStartHandle and manager, and serves both
     * the pointer-input modifier from n0.x.a and its handler H.N_2. j_2.g also receives the
     * position callback H.M_2 and the value A0.D_2.f gives for manager.i().b.
     */
    public static final void selectionHandle(boolean isStartHandle, L0.h_2 direction, L_2 manager,
            L.o_2 composer, int changed) {
        composer.X(-1344558920);
        Boolean isStart = isStartHandle;
        composer.W(511388516);
        boolean inputsChanged = composer.f(isStart) | composer.f(manager);
        Object remembered = composer.L();
        if (inputsChanged || remembered == L.k_2.a) {
            remembered = new K_2(manager, isStartHandle);
            composer.i0(remembered);
        }
        composer.r(false);
        l0_2 dragObserver = (l0_2) remembered;
        j_2.g(new H.M_2(manager, isStartHandle), isStartHandle, direction, A0.D_2.f(manager.i().b),
                n0.x.a(X.i_2.a, dragObserver, new H.N_2(dragObserver, null)), composer, 48);
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new B.G_2(isStartHandle, direction, manager, changed);
        }
    }

    public static final void simpleLayout(X.l_2 modifier, T.b_2 content, L.o_2 composer, int changed) {
        composer.X(-1177876616);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // 18 is 2 + 16, the pattern in which both modifier and content report unchanged.
        if ((dirty & 0x5b) == 18 && composer.D()) {
            composer.Q();
        } else {
            Q0.f_2 measurePolicy = Q0.f_2.b;
            composer.W(-1323940314);
            int compositeKeyHash = composer.P;
            i0_2 localMap = composer.n();
            s0.n_2 nodeFactory = s0.i_2.b;
            T.b_2 skippableUpdate = U_2.h(modifier);
            // Worked through the masks, only dirty >> 3 & 0xe survives, moved up nine bits with 6
            // added; content then gets that value back. Example: dirty 32 (content changed) gives
            // 4, so content sees its own changed flag in the first slot.
            int layoutChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 9 & 0x1c00 | 6;
            composer.Z();
            // composer.O chooses between composer.m(nodeFactory), which creates a node, and
            // composer.l0(); the two L.p_2.T calls then apply the measure policy and local map
            // through the setters in s0.i_2.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            L.p_2.T(composer, measurePolicy, s0.i_2.e);
            L.p_2.T(composer, localMap, s0.i_2.d);
            s0.h_2 setCompositeKeyHash = s0.i_2.f;
            // The key-hash setter runs when the node is new or when the stored slot value differs
            // from compositeKeyHash.
            if (composer.O || !l3.i_2.a(composer.L(), compositeKeyHash)) {
                U0.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            U0.d_2.u(0, skippableUpdate, new y0_2(composer), composer, 2058660585);
            content.invoke(composer, layoutChanged >> 9 & 0xe);
            // The three r calls close, in reverse order, what the W, Z and U0.d_2.u calls above
            // opened, with r(true) in the middle; keep them matched with those openings when
            // editing.
            composer.r(false);
            composer.r(true);
            composer.r(false);
        }
        m0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new F.j_2(modifier, changed, 3, content);
        }
    }

    /**
     * Decomposes to NFD first so an accented letter becomes an ASCII base plus a combining mark:
     * the base is mapped, the mark is copied through, and the final NFC recomposes whatever pairs
     * still have a composed form. Characters other than ASCII letters and digits are copied
     * unchanged. Example: é becomes e followed by U+0301 before mapping.
     */
    public static String applyStyle(String text, FancyTextStyle style) {
        l3.i_2.e(text, "text");
        l3.i_2.e(style, "style");
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        // Capacity is doubled because a code point outside the BMP takes two chars.
        StringBuilder builder = new StringBuilder(decomposed.length() * 2);
        int index = 0;
        while (index < decomposed.length()) {
            int codePoint = decomposed.codePointAt(index);
            index += Character.charCount(codePoint);
            if (style == FancyTextStyle.STRIKE) {
                builder.appendCodePoint(codePoint);
                // Add a combining long stroke overlay after each visible base character.
                if (Character.getType(codePoint) != 6 && !Character.isWhitespace(codePoint)) {
                    // Combining marks (type 6) and whitespace get no stroke, so e plus U+0301
                    // yields e, U+0336, U+0301.
                    builder.append('\u0336');
                }
                continue;
            }
            int isUpper;
            // Upper bounds are exclusive: 65 to 90 is A–Z, 97 to 122 is a–z and 48 to 57 is 0–9.
            if (65 <= codePoint && codePoint < 91) {
                isUpper = 1;
            } else {
                isUpper = 0;
            }
            int isLower;
            if (97 <= codePoint && codePoint < 123) {
                isLower = 1;
            } else {
                isLower = 0;
            }
            int isDigit;
            if (48 <= codePoint && codePoint < 58) {
                isDigit = 1;
            } else {
                isDigit = 0;
            }
            // Shift ASCII letters and digits into the matching styled Unicode ranges.
            int ordinal = style.ordinal();
            int shift;
            // Ordinal 5 leaves every code point as is, ordinal 4 changes only lowercase letters,
            // and ordinals 0 to 3 add fixed offsets; for example ordinal 0 turns 'A' (65) into 65
            // + 120211 = 120276. Any other ordinal throws E2.f_2; STRIKE never reaches this switch
            // because it continues above.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new E2.f_2();
                                }
                            } else if (isLower != 0) {
                                // The offset from 'a' indexes the 26-entry table by code point,
                                // not by char; 'c' (99) gives offset 2, the third entry.
                                codePoint -= 97;
                                codePoint = "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ"
                                        .codePointAt("ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ"
                                        .offsetByCodePoints(0, codePoint));
                            }
                        } else if (isUpper != 0) {
                            // Ordinal 3 maps uppercase by +9333, so 'A' becomes 9398, and
                            // lowercase by +9327. '0' is special-cased to 9450, while '1' to '9'
                            // shift by 9263, so '1' (49) becomes 9312.
                            codePoint += 9333;
                        } else if (isLower != 0) {
                            codePoint += 9327;
                        } else if (codePoint == 48) {
                            codePoint = 9450;
                        } else if (isDigit != 0) {
                            codePoint += 9263;
                        }
                    } else if (isUpper != 0) {
                        shift = 119951;
                        codePoint += shift;
                    } else if (isLower != 0) {
                        shift = 119945;
                        codePoint += shift;
                    }
                } else if (isUpper != 0) {
                    shift = 120263;
                    codePoint += shift;
                } else if (isLower != 0) {
                    shift = 120257;
                    codePoint += shift;
                }
            } else if (isUpper != 0) {
                shift = 120211;
                codePoint += shift;
            } else if (isLower != 0) {
                shift = 120205;
                codePoint += shift;
            } else if (isDigit != 0) {
                shift = 120764;
                codePoint += shift;
            }
            builder.appendCodePoint(codePoint);
        }
        // The builder is passed to normalize directly as a CharSequence.
        String result = Normalizer.normalize(builder, Normalizer.Form.NFC);
        l3.i_2.d(result, "normalize(...)");
        return result;
    }

    // The Kotlin collection and lazy helpers R8 merged into this class, each handing on to the
    // served kotlin-stdlib function it stands for.

    /** CollectionsKt.listOf(element) */
    public static List singletonListOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** CollectionsKt.listOf(elements) */
    public static List listOfVarargs(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOfNotNull(element) */
    public static List listOfNullableString(Object element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }

    /** CollectionsKt.getLastIndex(list) */
    public static int lastIndexOf(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer) */
    public static kotlin.Lazy lazyUnsafe(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
    }

    /** CollectionsKt.createListBuilder(): a list builder of the default capacity */
    public static Z2.b_2 newBufferPool() {
        return new Z2.b_2(10);
    }

    /** CollectionsKt.build(builder) */
    public static List finishBuffer(Z2.b_2 builder) {
        return build(builder);
    }

    /** The transcript as one line: runs of white space become one space, and the ends are trimmed. */
    public static String collapseWhitespace(String text) {
        // Trimming first leaves no edge white space for replaceAll to turn into a single space. By
        // default \s matches only ASCII white space: space, tab, newline, vertical tab, form feed
        // and carriage return.
        return text.trim().replaceAll("\\s+", " ");
    }

    /**
     * Calls builder.i() first, then sets j to true. A builder whose i is above zero is returned
     * itself; otherwise the shared Z2.b_2.k comes back, so every empty result is the same
     * instance.
     */
    public static Z2.b_2 build(Z2.b_2 builder) {
        builder.i();
        builder.j = true;
        if (builder.i > 0) {
            return builder;
        }
        return Z2.b_2.k;
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Both patterns are compiled on every call; the second replacement runs on the first one's
     * output, and the result goes through t3.k_2.q0 before toString.
     */
    public static String normalizeSpaces(String text) {
        Pattern firstPattern = Pattern.compile("");
        l3.i_2.d(firstPattern, "compile(...)");
        String firstPass = firstPattern.matcher(text).replaceAll(" ");
        l3.i_2.d(firstPass, "replaceAll(...)");
        Pattern secondPattern = Pattern.compile("");
        l3.i_2.d(secondPattern, "compile(...)");
        String secondPass = secondPattern.matcher(firstPass).replaceAll(" ");
        l3.i_2.d(secondPass, "replaceAll(...)");
        return t3.k_2.q0(secondPass).toString();
    }

    /**
     * Unlike withLanguageTag there is no early return, so a new copy is built on every call.
     */
    public static KeyboardSettings withoutLanguageTag(KeyboardSettings settings) {
        l3.i_2.e(settings, "");
        return KeyboardSettings.copy$default(settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0,
                false, false, false, 0,
                false, null, false, false, false, false, 0, false, 0, false, false, false, null, false, false, 0, false,
                false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0,
                0, null, 0, 0, 0, false, false, false, false, false, false, false, false, false, 0.0F, 0.0F, false,
                0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false,
                false, null, null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                false, false, "", false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null,
                null, null, 0, null, 0L, null, null, null, -1, -1, -1, -16385, 255);
    }

    /**
     * All four edges are inclusive: for rect (0, 0, 10, 10) the point (10, 10) is inside, while
     * (10.5, 5) is not.
     */
    public static final boolean containsPoint(c0.c_2 rect, float x, float y) {
        float left = rect.a;
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    /**
     * Builds a component descriptor that provides U2.a_2 only, with no dependencies or published
     * events, and whose factory M2.a_2 holds the name and version; the sets are copied into the
     * descriptor.
     */
    public static M2.b_2 createVersionComponent(String name, String version) {
        U2.a_2 libraryVersion = new U2.a_2(name, version);
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(M2.q_2.a(U2.a_2.class));
        M2.a_2 factory = new M2.a_2(libraryVersion, 0);
        return new M2.b_2(new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 1, factory,
                publishedEvents);
    }

    /**
     * A block that is a d3.a_2 creates the continuation itself. Otherwise the wrapper depends on
     * completion's context: c3.b_2 when it is the shared b3.i_2.h, c3.c_2 for any other context.
     */
    public static b3.c_2 createCoroutineUnintercepted(b3.c_2 receiver, b3.c_2 completion, k3.e_2 block) {
        l3.i_2.e(block, "<this>");
        if (block instanceof d3.a_2) {
            return ((d3.a_2) block).create(receiver, completion);
        }
        kotlin.coroutines.CoroutineContext context = completion.getContext();
        if (context == b3.i_2.h) {
            return new c3.b_2(completion, receiver, block);
        }
        return new c3.c_2(completion, context, block, receiver);
    }

    /**
     * Same as newBufferPool: a fresh Z2.b_2 with initial capacity 10 on each call.
     */
    public static Z2.b_2 createListBuilder() {
        return new Z2.b_2(10);
    }

    /**
     * Does its work only below API 28 and returns false from API 28 on. Per-view state lives in
     * view tag 2131361976 and is created on first use. An event identical to the last one seen
     * (held weakly) returns false, so a repeat dispatch of the same event does nothing. On an up
     * action (1) the captured view for the key code is taken and removed, otherwise only looked
     * up. Any capture found returns true, even when its view is gone.
     */
    public static boolean preDispatchUnhandledKeyEvent(View view, KeyEvent event) {
        if (Build.VERSION.SDK_INT < 28) {
            d1.v_2 manager = (d1.v_2) view.getTag(2131361976);
            Reference capturedView = null;
            if (manager == null) {
                manager = new d1.v_2();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(2131361976, manager);
            }
            Reference lastEvent = manager.c;
            if (lastEvent == null || lastEvent.get() != event) {
                manager.c = new WeakReference<>(event);
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray capturedKeys = manager.b;
                if (event.getAction() == 1) {
                    int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        capturedView = (WeakReference) capturedKeys.valueAt(indexOfKey);
                        capturedKeys.removeAt(indexOfKey);
                    }
                }
                if (capturedView == null) {
                    capturedView = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (capturedView != null) {
                    View target = (View) capturedView.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(2131361977);
                        if (listeners != null) {
                            int lastIndex = listeners.size() - 1;
                            if (lastIndex >= 0) {
                                listeners.get(lastIndex).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static final e3.b_2 enumEntries(Enum[] entries) {
        l3.i_2.e(entries, "entries");
        return new e3.b_2(entries);
    }

    /**
     * L0() ordinals 0 and 2 return the node itself and ordinal 3 returns null. Ordinal 1 searches
     * the subtree and returns the first non-null result of a recursive call, or null; any other
     * ordinal throws E2.f_2.
     */
    public static final b0.n_2 findActiveFocusNode(b0.n_2 node) {
        int ordinal = node.L0().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return node;
                }
                if (ordinal != 3) {
                    throw new E2.f_2();
                }
            } else {
                X.k_2 root = node.h;
                if (!root.t_3) {
                    throw new IllegalStateException("visitChildren called on an unattached node");
                }
                // Depth-first search with an explicit stack of 16 initial slots: the last pushed
                // node is popped first, and a node whose k bits lack the flag only has its
                // children pushed through s0.f_2.b.
                N.g_2 branches = new N.g_2(new X.k_2[16]);
                X.k_2 child = root.m;
                if (child == null) {
                    s0.f_2.b(branches, root);
                } else {
                    branches.b(child);
                }
                while (branches.k()) {
                    X.k_2 current = (X.k_2) branches.m(branches.j - 1);
                    // 0x400 marks focus target nodes.
                    if ((current.k & 0x400) == 0) {
                        s0.f_2.b(branches, current);
                        continue;
                    }
                    // Walks the chain through m until a node has the flag in j; the inner loop
                    // then takes over and the break ends this walk. A delegating s0.m_2 with
                    // exactly one matching delegate continues with it directly; with more, all go
                    // onto the pending stack and s0.f_2.f yields the next one, ending the loop
                    // when none is left.
                    for (; current != null; current = current.m) {
                        if ((current.j & 0x400) != 0) {
                            N.g_2 pending = null;
                            while (current != null) {
                                if (current instanceof b0.n_2) {
                                    b0.n_2 found = findActiveFocusNode((b0.n_2) current);
                                    if (found != null) {
                                        return found;
                                    }
                                } else if ((current.j & 0x400) != 0 && current instanceof s0.m_2) {
                                    X.k_2 delegate = ((s0.m_2) current).v_3;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.m) {
                                        if ((delegate.j & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new N.g_2(new X.k_2[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = s0.f_2.f(pending);
                            }
                            break;
                        }
                    }
                }
            }
            return null;
        }
        return node;
    }

    /**
     * A node without a coordinator gets c0.c_2.e; otherwise the bounds come from calling V with
     * coordinator and false on U_2.f(coordinator).
     */
    public static final c0.c_2 focusRect(b0.n_2 node) {
        V_2 coordinator = node.o;
        if (coordinator != null) {
            return U_2.f(coordinator).V(coordinator, false);
        }
        return c0.c_2.e;
    }

    /**
     * Counts under 1000 use the locale's integer format. Larger counts keep at most one fraction
     * digit, rounded down, without grouping: 1999 gives 1.9 rather than 2.0 and 1000 gives 1, in
     * locales that use a dot. From 1,000,000 the count is divided by a million instead, so
     * 2,500,000 gives 2.5. Negative counts take the integer path.
     */
    public static String formatCount(int count, Locale locale) {
        if (count < 1000) {
            String formatted = NumberFormat.getIntegerInstance(locale).format(Integer.valueOf(count));
            l3.i_2.d(formatted, "format(...)");
            return formatted;
        }
        NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setRoundingMode(RoundingMode.DOWN);
        numberFormat.setGroupingUsed(false);
        if (count < 1000000) {
            return A.y_2.m(numberFormat.format(count / 1000.0), "");
        }
        String language = locale.getLanguage();
        String suffix = l3.i_2.a(language, "") ? "" : l3.i_2.a(language, "") ? "" : "";
        return A.y_2.m(numberFormat.format(count / 1E06), suffix);
    }

    /**
     * Same shape as createVersionComponent plus one dependency on Context. additionalInterfaces is
     * empty, so the loop adds nothing, and the self-dependency check would throw only if Context
     * were among the provided interfaces. The factory is an m9 built from name and
     * versionExtractor.
     */
    public static M2.b_2 createVersionComponentFromContext(String name, F_2 versionExtractor) {
        Class[] additionalInterfaces = new Class[0];
        HashSet providedInterfaces = new HashSet<>();
        HashSet dependencies = new HashSet<>();
        HashSet publishedEvents = new HashSet<>();
        providedInterfaces.add(M2.q_2.a(U2.a_2.class));
        for (Class additionalInterface : additionalInterfaces) {
            checkNotNull(additionalInterface, "Null interface");
            providedInterfaces.add(M2.q_2.a(additionalInterface));
        }
        M2.k_2 contextDependency = new M2.k_2(1, 0, Context.class);
        if (providedInterfaces.contains(contextDependency.a)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(contextDependency);
        m9 factory = new m9(name, versionExtractor, 3);
        return new M2.b_2(new HashSet<>(providedInterfaces), new HashSet<>(dependencies), 1, factory,
                publishedEvents);
    }

    /**
     * Returns null for an unattached root. Otherwise it runs the same stack search as
     * findActiveFocusNode, but checks each focus node found instead of recursing: the first one
     * that is attached and has L0() ordinal 0, 1 or 2 is returned, and one that fails is passed
     * over without searching inside it.
     */
    public static final b0.n_2 findActiveChild(b0.n_2 node) {
        X.k_2 root = node.h;
        boolean attached = root.t_3;
        if (attached) {
            if (!attached) {
                throw new IllegalStateException("visitChildren called on an unattached node");
            }
            N.g_2 branches = new N.g_2(new X.k_2[16]);
            X.k_2 child = root.m;
            if (child == null) {
                s0.f_2.b(branches, root);
            } else {
                branches.b(child);
            }
            while (branches.k()) {
                X.k_2 current = (X.k_2) branches.m(branches.j - 1);
                if ((current.k & 0x400) == 0) {
                    s0.f_2.b(branches, current);
                    continue;
                }
                for (; current != null; current = current.m) {
                    if ((current.j & 0x400) != 0) {
                        N.g_2 pending = null;
                        while (current != null) {
                            if (current instanceof b0.n_2) {
                                b0.n_2 focusNode = (b0.n_2) current;
                                if (focusNode.h.t_3) {
                                    int ordinal = focusNode.L0().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return focusNode;
                                    }
                                }
                            } else if ((current.j & 0x400) != 0 && current instanceof s0.m_2) {
                                X.k_2 delegate = ((s0.m_2) current).v_3;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.m) {
                                    if ((delegate.j & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new N.g_2(new X.k_2[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = s0.f_2.f(pending);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * An empty collection gives the range 0 to -1, which has no elements.
     */
    public static q3.g_2 indicesOf(Collection collection) {
        l3.i_2.e(collection, "<this>");
        return new q3.g_2(0, collection.size() - 1, 1);
    }

    /**
     * An empty list gives -1.
     */
    public static int lastIndex(List list) {
        l3.i_2.e(list, "<this>");
        return list.size() - 1;
    }

    /**
     * auth.j is read under the lock on auth and the config under the lock on recaptchaConfig.a.
     * When the config's zzc answers true for the email-password provider, a token for email comes
     * from recaptchaConfig.g, followed by fallback and then retry. Otherwise
     * getRecaptchaToken(null) starts the chain and C2.e_2 receives action, auth, email and
     * fallback. fallback holds this instance in i.
     */
    public Task getRecaptchaTokenForEmail(FirebaseAuth auth, String email, RecaptchaAction action) {
        U2.c_2 fallback = new U2.c_2(9, false);
        fallback.i = this;
        L2.n_2 recaptchaConfig;
        synchronized (auth) {
            recaptchaConfig = auth.j;
        }
        if (recaptchaConfig != null) {
            int enforced;
            synchronized (recaptchaConfig.a) {
                zzagm config = (zzagm) recaptchaConfig.c;
                enforced = config != null && config.zzc("EMAIL_PASSWORD_PROVIDER") ? 1 : 0;
            }
            if (enforced != 0) {
                Task task = recaptchaConfig.g(email, Boolean.FALSE, action);
                C2.e_2 retry = new C2.e_2(email, recaptchaConfig, action, fallback, 5);
                return task.continueWithTask(fallback).continueWithTask(retry);
            }
        }
        Task task = getRecaptchaToken(null);
        C2.e_2 continuation = new C2.e_2(4);
        continuation.i = action;
        continuation.j = auth;
        continuation.k = email;
        continuation.l = fallback;
        return task.continueWithTask(continuation);
    }

    /**
     * Supplies the first task of the path taken when enforcement is off; this class calls it with
     * null.
     */
    public abstract Task getRecaptchaToken(String recaptchaToken);
}
