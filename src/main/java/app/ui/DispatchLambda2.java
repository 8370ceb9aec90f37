/*
 * Wraps many unrelated one-argument callbacks behind a single invoke, which casts the argument to
 * whatever its case needs and returns a computed value or the shared X2.l_2.a result. Each case
 * reads only its argument, the fixed case number and static data, so calls can come in any order.
 * The cases include painting a shadowed, textured card, formatting bytes as hex, unwrapping a
 * Context, counting digits in text, filling semantics blocks, building animated-content
 * transitions, language display names and a two-row preview keyboard.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import app.dict.LanguagePacks;
import app.dict.TranslatorManager;
import app.keyboard2.KeyRowGroup;
import app.keyboard2.KeySequence;
import app.keyboard2.KeyboardView;
import app.keyboard2.LayoutBuilder;
import app.keyboard2.SemanticsFunction;
import app.theme.KeyboardSettings;
import app.theme.StickerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Groups several small lambdas; {@link #classId} selects the one that {@link #invoke} runs. */
public final class DispatchLambda2 implements functions.Function1 {
    /**
     * Set once in the constructor. Any number outside 0 to 28 falls to the default case, which
     * treats the argument as a StickerItem.
     */
    public final int classId;

    public DispatchLambda2(int classId) {
        this.classId = classId;
    }

    /**
     * The argument's runtime type must match the case: a mismatched object fails with
     * ClassCastException at that case's cast.
     */
    @Override
    public final Object invoke(Object obj) {
        // These start as null and false so that cases 7, 8 and 28 return exactly these values when
        // their tests do not pass.
        Context context = null;
        boolean condition = false;
        switch (this.classId) {
            case 0:
                // Case 0 only casts to Long and returns the same object, so any non-Long argument
                // throws here.
                return (Long) obj;
            case 1:
                // Case 1 paints the card in layers in this order: a blurred shadow on the platform
                // Canvas, a rounded gradient body, a repeating noise texture, then a faint grid.
                // The shadow goes first so the body covers the part of it that lies under the
                // card.
                f0.d_2 drawScope = (f0.d_2) obj;
                l3.i_2.e(drawScope, "$this$Canvas");
                float cornerRadius = drawScope.W(5);
                long shadowOffset = D2.n_2.f(0.0f, drawScope.W(12));
                long shadowSize = drawScope.h();
                float blurRadius = drawScope.W(26);
                long shadowColor = d0.r_2.c(0.45f, d0.r_2.b);
                Canvas canvas = d0.e_2.a(drawScope.g0().l());
                Paint paint = new Paint(1);
                // Color.argb takes 0 to 255 ints, so each channel value read from shadowColor is
                // multiplied by 255 and truncated toward zero.
                paint.setColor(Color.argb((int) (d0.r_2.e(shadowColor) * 255), (int) (d0.r_2.i(shadowColor) * 255), (int) (d0.r_2.h(shadowColor) * 255), (int) (d0.r_2.f(shadowColor) * 255)));
                // The blur is added only when blurRadius is above 0.5, and the filter gets half of
                // it: a blurRadius of 52 gives a BlurMaskFilter radius of 26.
                if (blurRadius > 0.5f) {
                    paint.setMaskFilter(new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL));
                }
                // blurred shadow drawn straight on the native canvas, shifted down
                canvas.drawRoundRect(c0.b_2.d(shadowOffset), c0.b_2.e(shadowOffset), c0.b_2.d(shadowOffset) + c0.e_2.d(shadowSize), c0.b_2.e(shadowOffset) + c0.e_2.b(shadowSize), cornerRadius, cornerRadius, paint);
                // The body uses the same cornerRadius as the shadow so the two rounded outlines
                // line up.
                f0.d_2.e0(drawScope, androidx.lifecycle.S_2.o(0.0f, 0.0f, 14, Y2.l_2.t0(new d0.r_2[]{new d0.r_2(d0.D_2.c(4294703862L)), new d0.r_2(d0.D_2.c(4293979879L))})), 0L, 0L, q2.a_2.a(cornerRadius, cornerRadius), null, 246);
                long topLeft = c0.b_2.b;
                long fullSize = drawScope.h();
                AccountManager accountManager = AccountManager.INSTANCE_D;
                drawScope.a();
                // REPEAT in both directions tiles the noise bitmap across the whole card. The 1.5
                // local scale draws each tile at one and a half times the bitmap's pixel size.
                Shader.TileMode tileMode = Shader.TileMode.REPEAT;
                BitmapShader bitmapShader = new BitmapShader(accountManager.noiseBitmap(), tileMode, tileMode);
                Matrix matrix = new Matrix();
                matrix.setScale(1.5f, 1.5f);
                bitmapShader.setLocalMatrix(matrix);
                f0.d_2.e0(drawScope, new d0.o_2(bitmapShader), topLeft, fullSize, q2.a_2.a(cornerRadius, cornerRadius), null, 240);
                // Lines start one step in and stop before the far edge, so no line lies on the
                // border. For example, a width of 60 with a step of 18 puts vertical lines at 18,
                // 36 and 54.
                float gridStep = drawScope.W(18);
                float lineWidth = drawScope.W(1);
                for (float x = gridStep; x < c0.e_2.d(drawScope.h()); x += gridStep) {
                    f0.d_2.t(drawScope, d0.r_2.c(0.035f, d0.r_2.b), D2.n_2.f(x, 0.0f), D2.n_2.f(x, c0.e_2.b(drawScope.h())), lineWidth, 496);
                }
                for (float y = gridStep; y < c0.e_2.b(drawScope.h()); y += gridStep) {
                    f0.d_2.t(drawScope, d0.r_2.c(0.035f, d0.r_2.b), D2.n_2.f(0.0f, y), D2.n_2.f(c0.e_2.d(drawScope.h()), y), lineWidth, 496);
                }
                return X2.l_2.a;
            case 2:
                // Cases 2 and 3 format one byte as two lowercase hex digits. Formatter treats a
                // negative Byte as unsigned, so (byte) -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 3:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 4:
                // Case 4 stores a new y0.f_2 under the key y0.r_2.j in the semantics configuration
                // and returns the unit result.
                y0.k_2 semanticsConfig = (y0.k_2) obj;
                l3.i_2.e(semanticsConfig, "$this$semantics");
                r3.c_2[] propertyArray = y0.t_2.a;
                y0.u_2 propertyKey = y0.r_2.j;
                r3.c_2 property = y0.t_2.a[3];
                propertyKey.a(semanticsConfig, new y0.f_2());
                return X2.l_2.a;
            case 5:
                y0.k_2 config = (y0.k_2) obj;
                l3.i_2.e(config, "$this$semantics");
                r3.c_2[] delegates = y0.t_2.a;
                // Cases 5 and 21 both store the unit value under the key y0.r_2.h.
                config.c(y0.r_2.h, X2.l_2.a);
                return X2.l_2.a;
            case 6:
                Context activityContext = (Context) obj;
                l3.i_2.e(activityContext, "it");
                // Returns the same object only when it is an Activity. Any other Context gives
                // null.
                if (activityContext instanceof Activity) {
                    return (Activity) activityContext;
                }
                return null;
            case 7:
                Context wrappedContext = (Context) obj;
                l3.i_2.e(wrappedContext, "it");
                // Goes one level down a wrapper chain: a ContextWrapper yields its base context,
                // and anything else leaves context null.
                ContextWrapper contextWrapper = wrappedContext instanceof ContextWrapper ? (ContextWrapper) wrappedContext : null;
                if (contextWrapper != null) {
                    context = contextWrapper.getBaseContext();
                }
                return context;
            case 8:
                String text = (String) obj;
                l3.i_2.e(text, "it");
                // True only when numberPattern accepts the text and it holds 6 to 15 digits, with
                // separators not counted. For example, "+1 555 0100" has 8 digits and passes if
                // the pattern matches, while a 16-digit string always fails.
                if (TextParser.digitsPattern.c(text)) {
                    int digits = 0;
                    for (int index = 0; index < text.length(); index++) {
                        if (Character.isDigit(text.charAt(index))) {
                            digits++;
                        }
                    }
                    if (6 <= digits && digits < 16) {
                        condition = true;
                    }
                }
                return Boolean.valueOf(condition);
            case 9:
                String input = (String) obj;
                l3.i_2.e(input, "it");
                // The pattern check's result is returned as is, with no digit counting.
                return TextParser.emptyPattern.c(input);
            case 10:
                // Cases 10, 16 and 19 add nothing to the configuration they receive and return the
                // unit result.
                l3.i_2.e((y0.k_2) obj, "$this$clearAndSetSemantics");
                return X2.l_2.a;
            case 11:
                f0.d_2 cardScope = (f0.d_2) obj;
                l3.i_2.e(cardScope, "$this$CardLook");
                long lineColor = d0.D_2.c(4292918370L);
                long fillColor = d0.r_2.c(0.5f, lineColor);
                // Every offset, size and radius in case 11 goes through
                // InviteNotices.scaleToCanvas so the drawing scales with the canvas. The bar sits
                // at (10, 23) and is 100 by 2 before scaling.
                long barOffset = D2.n_2.f(InviteNotices.scaleToCanvas(cardScope, 10.0f), InviteNotices.scaleToCanvas(cardScope, 23.0f));
                long barSize = Y2.G_2.e(InviteNotices.scaleToCanvas(cardScope, 100.0f), InviteNotices.scaleToCanvas(cardScope, 2.0f));
                float barRadius = InviteNotices.scaleToCanvas(cardScope, 1.0f);
                f0.d_2.Z(cardScope, fillColor, barOffset, barSize, q2.a_2.a(barRadius, barRadius), null, 240);
                // Four paths from buildNoticePath follow the bar. The first gets a style object
                // built from a scaled width of 2, and the others pass null. The last two use
                // lineColor variants derived with 0.6 and 0.35.
                f0.d_2.m(cardScope, InviteNotices.buildNoticePath(cardScope, 84.0f, 12.0f), lineColor, new f0.h_2(InviteNotices.scaleToCanvas(cardScope, 2.0f), 0.0f, 0, 0, 30), 52);
                f0.d_2.m(cardScope, InviteNotices.buildNoticePath(cardScope, 84.0f, 6.0f), lineColor, null, 60);
                f0.d_2.m(cardScope, InviteNotices.buildNoticePath(cardScope, 50.0f, 5.0f), d0.r_2.c(0.6f, lineColor), null, 60);
                f0.d_2.m(cardScope, InviteNotices.buildNoticePath(cardScope, 24.0f, 4.0f), d0.r_2.c(0.35f, lineColor), null, 60);
                return X2.l_2.a;
            case 12:
                X2.j_2 entry = (X2.j_2) obj;
                l3.i_2.e(entry, "it");
                // Cases 12 and 13 read the pair held in the entry's i field and return its i and h
                // parts respectively, cast to Comparable. A non-Comparable part fails at the cast.
                return (Comparable) ((X2.f_2) entry.i).i;
            case 13:
                X2.j_2 item = (X2.j_2) obj;
                l3.i_2.e(item, "it");
                return (Comparable) ((X2.f_2) item.i).h;
            case 14:
                s0.E_2 contentScope = (s0.E_2) obj;
                l3.i_2.e(contentScope, "$this$drawWithContent");
                f0.d_2 innerScope = contentScope.h;
                // The rectangle runs from one content width left of the origin to twice the width
                // at the full height. For a width of 100, x spans -100 to 200, three widths in
                // all.
                float left = -c0.e_2.d(innerScope.h());
                float right = c0.e_2.d(innerScope.h()) * 2;
                float bottom = c0.e_2.b(innerScope.h());
                B.q_2 drawContext = contentScope.g0();
                // The size is read before drawing and set back afterwards. The canvas calls on
                // either side of contentScope.b() pair up, so the widened area applies only to
                // this content's drawing.
                long previousSize = drawContext.m();
                drawContext.l().f();
                // widen the clip horizontally while the content is drawn
                ((B.A_2) drawContext.i_3).s(left, 0.0f, right, bottom, 1);
                contentScope.b();
                drawContext.l().a();
                drawContext.s(previousSize);
                return X2.l_2.a;
            case 15:
                ((Float) obj).getClass();
                u.Q_2 motion = StretchEffects.defaultSpring;
                return X2.l_2.a;
            case 16:
                l3.i_2.e((y0.k_2) obj, "$this$clearAndSetSemantics");
                return X2.l_2.a;
            case 17:
                f0.d_2 backgroundScope = (f0.d_2) obj;
                l3.i_2.e(backgroundScope, "$this$drawBehind");
                Iterable gradientStops = CurvePresets.gradientStops;
                // Each CurvePresets stop is a pair of position and number. It becomes the same
                // position paired with a colour from d0.r_2.c applied to the number and d0.r_2.b.
                ArrayList colorStops = new ArrayList(Y2.n_2.b0(gradientStops, 10));
                Iterator iterator = gradientStops.iterator();
                while (iterator.hasNext()) {
                    X2.f_2 stop = (X2.f_2) iterator.next();
                    colorStops.add(new X2.f_2(Float.valueOf(((Number) stop.h).floatValue()), new d0.r_2(d0.r_2.c(((Number) stop.i).floatValue(), d0.r_2.b))));
                }
                X2.f_2[] stopArray = (X2.f_2[]) colorStops.toArray(new X2.f_2[0]);
                // The same value, half of c0.e_2.c of the size, is used for the brush built around
                // E() and passed to the drawing call, so the gradient and the shape share one
                // radius.
                f0.d_2.r0(backgroundScope, androidx.lifecycle.S_2.l(Arrays.copyOf(stopArray, stopArray.length), backgroundScope.E(), c0.e_2.c(backgroundScope.h()) / 2.0f), c0.e_2.c(backgroundScope.h()) / 2.0f, 0L, 124);
                return X2.l_2.a;
            case 18:
                u.K_2 keyframes = (u.K_2) obj;
                l3.i_2.e(keyframes, "$this$keyframes");
                // The a field is set to 8500, and four (value, time) points follow: 0 at 0 and
                // 600, and 1 at 7000 and 8500. The value therefore stays flat at both ends and
                // changes only between 600 and 7000.
                keyframes.a = 8500;
                keyframes.a(0.0f, 0);
                keyframes.a(0.0f, 600);
                keyframes.a(1.0f, 7000);
                keyframes.a(1.0f, 8500);
                return X2.l_2.a;
            case 19:
                l3.i_2.e((y0.k_2) obj, "$this$clearAndSetSemantics");
                return X2.l_2.a;
            case 20:
                String languageCode = (String) obj;
                l3.i_2.e(languageCode, "it");
                // Cases 20 and 26 look the code up in languageNames and fall back to the code
                // itself, so an unknown code such as "xx" is shown unchanged.
                String languageName = (String) ((Map) SettingsScreensKt.languageNames).get(languageCode);
                return languageName == null ? languageCode : languageName;
            case 21:
                y0.k_2 configuration = (y0.k_2) obj;
                l3.i_2.e(configuration, "$this$semantics");
                r3.c_2[] propertyDelegates = y0.t_2.a;
                configuration.c(y0.r_2.h, X2.l_2.a);
                return X2.l_2.a;
            case 22:
                Context ctx = (Context) obj;
                l3.i_2.e(ctx, "ctx");
                KeyboardView keyboardView = new KeyboardView(ctx, true);
                LayoutBuilder layoutBuilder = LayoutBuilder.INSTANCE;
                java.util.Map emptyMap = Y2.v_2.h;
                // The preview keyboard has two rows of five letters. Each row is built with a
                // weight of 0.55 and the empty map, and the row group takes true and 0.
                keyboardView.setLayout(new KeyRowGroup(Y2.l_2.t0(new KeySequence[]{new KeySequence(0.55f, LayoutBuilder.parseKeys("Q W E R T", emptyMap)), new KeySequence(0.55f, LayoutBuilder.parseKeys("A S D F G", emptyMap))}), true, 0.0f));
                keyboardView.setHeightPercent(80);
                return keyboardView;
            case 23:
                ((Float) obj).getClass();
                Object names = SettingsScreensKt.languageNames;
                return X2.l_2.a;
            case 24:
                String tag = (String) obj;
                l3.i_2.e(tag, "it");
                List switchTags = KeyboardSettings.SWITCH_TAGS;
                // The result is the tag's space bar label: its language's name in itself.
                return app.keyboard.KeyboardHelpers.spaceLabelFor(tag);
            case 25:
                t.l_2 transitionScope = (t.l_2) obj;
                l3.i_2.e(transitionScope, "$this$AnimatedContent");
                SettingCategory section = (SettingCategory) transitionScope.c();
                SettingCategory mainSection = SettingCategory.MAIN;
                // With c() as the section and b() as the other value, direction is 1 when the
                // section is not MAIN and either b() is MAIN or resolveSection(c(), b()) returns
                // b(). Every other move, including any that starts from MAIN, gives -1.
                int direction = section != mainSection && (transitionScope.b() == mainSection || SettingsScreensKt.resolveSection((SettingCategory) transitionScope.c(), (SettingCategory) transitionScope.b()) == transitionScope.b()) ? 1 : -1;
                u.f0_2 slideSpec = u.d_2.l(340, 2, u.z_2.a);
                // Both halves of the t.u_2 share slideSpec and receive the same direction through
                // IndexScaler, with 0 for the first half and 1 for the second, so flipping
                // direction mirrors the whole transition. The first half adds a part built from
                // 0.65.
                t.u_2 transform = new t.u_2(t.y_2.e(new IndexScaler(direction, 0), slideSpec).a(new t.D_2(new t.O_2(new t.F_2(0.65f, u.d_2.l(140, 6, null)), null, null, null, null, 62))), t.y_2.f(new IndexScaler(direction, 1), slideSpec).a(t.y_2.c(u.d_2.l(140, 6, null), 2)));
                return transform;
            case 26:
                String code = (String) obj;
                l3.i_2.e(code, "it");
                String displayName = (String) ((Map) SettingsScreensKt.languageNames).get(code);
                return displayName == null ? code : displayName;
            case 27:
                String languageTag = (String) obj;
                l3.i_2.e(languageTag, "it");
                List languages = TranslatorManager.keyboardLanguages;
                String label = LanguagePacks.displayName(languageTag);
                // The length check keeps charAt(0) from throwing on an empty name. Only the first
                // character is replaced by i3.a_2.v of it, and the rest is kept as it is.
                if (label.length() > 0) {
                    String first = String.valueOf(i3.a_2.v(label.charAt(0)));
                    String rest = label.substring(1);
                    l3.i_2.d(rest, "substring(...)");
                    label = first + rest;
                }
                return label;
            case 28:
                t.l_2 counterScope = (t.l_2) obj;
                l3.i_2.e(counterScope, "$this$AnimatedContent");
                // condition becomes true only when c() is strictly greater than b(). Equal values
                // give false.
                if (((Number) counterScope.c()).intValue() > ((Number) counterScope.b()).intValue()) {
                    condition = true;
                }
                // The same condition goes to SemanticsFunction cases 4 and 5, so both halves agree
                // on direction. The first half uses specs built from 260 and 220, and the second
                // half uses 220 and 160.
                return new t.u_2(t.y_2.e(new SemanticsFunction(4, condition), u.d_2.l(260, 6, null)).a(t.y_2.b(u.d_2.l(220, 6, null), 2)), t.y_2.f(new SemanticsFunction(5, condition), u.d_2.l(220, 6, null)).a(t.y_2.c(u.d_2.l(160, 6, null), 2)));
            default:
                StickerItem stickerItem = (StickerItem) obj;
                l3.i_2.e(stickerItem, "it");
                return stickerItem.collection;
        }
    }
}
