/*
 * Serves three roles, chosen by which interface method is called and by the int mode. As a
 * Handler2 it scans dictionary entries against a key and records a result in a shared holder
 * object. As a CanvasDrawer it draws a keycap: it chooses an icon for special keys, then layers
 * one or more ring passes and tick segments depending on the CardArt subtype. As an M2.e_2 it
 * reads a Context from a container and pairs the key with an app or device attribute. The target
 * field is cast differently in each role, so it must match the role the instance is used in.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Locale;

import app.art.CanvasDrawer;
import app.art.CanvasDrawer2;
import app.art.CardArt;
import app.art.FloatCommand;
import app.art.ShadowedColorCommand;
import app.art.StringPairCommand;
import app.art.StringQuadCommand;
import app.art.TextCommand;
import app.dict.DictionaryTrie;
import app.dict.Handler2;

public final class KeyCapRenderer implements CanvasDrawer, Handler2, M2.e_2 {
    public final int mode;
    public final Object target;
    public final String key;

    /**
     * Both constructors fill the same three fields and differ only in argument order. The caller
     * must pass a target whose type fits the role: an l3.r_2 or l3.o_2 holder, a Context, or a
     * G0.F_2.
     */
    public KeyCapRenderer(Object target, String key, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
    }

    public KeyCapRenderer(String key, Object target, int mode) {
        this.mode = mode;
        this.key = key;
        this.target = target;
    }

    /**
     * Called once per dictionary entry. Entries are acted on only when depth is 0 and next is
     * negative. Mode 1 raises the holder's h to the best score among qualifying words. Any other
     * mode sets a found flag.
     */
    @Override
    public void handle(app.dict.WordSource dictionaryTrie, int index, int depth, int next) {
        switch (this.mode) {
            case 1:
                l3.i_2.e(dictionaryTrie, "dict");
                String word = dictionaryTrie.getWord(index);
                // The key is compared with the entry's lowercased word, so "Cat" with key "cat" is
                // skipped as equal.
                if (depth == 0 && next < 0) {
                    String lowerCase = word.toLowerCase(Locale.ROOT);
                    l3.i_2.d(lowerCase, "toLowerCase(...)");
                    if (!lowerCase.equals(this.key)) {
                        // Rejects any word that contains a non-letter, so "it's" returns early. An
                        // empty word passes this loop.
                        int position = 0;
                        while (position < word.length()) {
                            if (!Character.isLetter(word.charAt(position))) {
                                return;
                            }
                            position++;
                        }
                        // Only searchable, non-deprecated words count. Math.max keeps the highest
                        // score seen over all calls, so scores 40 and then 25 leave h at 40.
                        if (dictionaryTrie.isSearchable(index) && !dictionaryTrie.isDeprecated(index)) {
                            l3.r_2 best = (l3.r_2) this.target;
                            best.h = Math.max(best.h, dictionaryTrie.getScore(index));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                l3.i_2.e(dictionaryTrie, "dict");
                l3.o_2 found = (l3.o_2) this.target;
                // Once found.h is true, every later entry is skipped without a lookup, so the flag
                // only ever goes from false to true here.
                if (!found.h && depth == 0 && next < 0) {
                    String lowerCase2 = dictionaryTrie.getWord(index).toLowerCase(Locale.ROOT);
                    l3.i_2.d(lowerCase2, "toLowerCase(...)");
                    if (!lowerCase2.equals(this.key)) {
                        found.h = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Draws at (x, y + 3) on g.canvas. The target must be a non-null Context, which l3.i_2.b
     * checks before any drawing.
     */
    @Override
    public void draw(CanvasDrawer2 g, float x, float y, CardArt art) {
        int iconRes;
        l3.i_2.e(g, "g");
        Context context = (Context) this.target;
        l3.i_2.b(context);
        float shiftedY = y + 3.0f;
        String str = this.key;
        // The hashCode switch narrows the key quickly, and each branch is confirmed with equals.
        // Any other key, including one whose hash collides, gets iconRes 0 and no icon.
        int hashCode = str.hashCode();
        // Icon resource for the special keys; 0 for keys drawn without an icon
        if (hashCode != 96667352) {
            if (hashCode != 109407362) {
                if (hashCode != 1353507967 || !str.equals("backspace")) {
                    iconRes = 0;
                } else {
                    iconRes = 2131230883;
                }
            } else if (!str.equals("shift")) {
                iconRes = 0;
            } else {
                iconRes = 2131230905;
            }
        } else if (!str.equals("enter")) {
            iconRes = 0;
        } else {
            iconRes = 2131230891;
        }
        // Paint flag 1 is ANTI_ALIAS_FLAG. The same paint and drawable are reused for every pass
        // below.
        Paint paint = new Paint(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(44.0f);
        paint.setTypeface(Typeface.SANS_SERIF);
        Drawable drawable = null;
        // mutate() gives this keycap its own drawable state, so changes made while drawing do not
        // reach other users of the same resource. The drawable stays null when there is no icon or
        // the lookup returns null.
        if (iconRes != 0) {
            Drawable loaded = context.getDrawable(iconRes);
            if (loaded != null) {
                drawable = loaded.mutate();
            }
        }
        // Passes for each art type are issued back to front. The last pass always uses 1920, and
        // earlier passes with offsets use smaller values. A FloatCommand uses fixed colour strings
        // and takes only its value from the art.
        boolean isText = art instanceof TextCommand;
        Canvas canvas = g.canvas;
        if (isText) {
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, ((TextCommand) art).text, 0.0f, 0.0f, 0.0f, 1920);
        } else if (art instanceof ShadowedColorCommand) {
            ShadowedColorCommand shadowed = (ShadowedColorCommand) art;
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, shadowed.shadow, 2.0f, 0.0f, 0.0f, 1664);
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, shadowed.color, 0.0f, 0.0f, 0.0f, 1920);
        } else if (art instanceof StringPairCommand) {
            StringPairCommand pair = (StringPairCommand) art;
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, pair.second, 1.4f, 0.0f, 0.0f, 1664);
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, pair.first, 0.0f, 0.0f, 0.0f, 1920);
        } else if (art instanceof StringQuadCommand) {
            StringQuadCommand quad = (StringQuadCommand) art;
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, quad.first, 0.0f, 1.35f, 0.0f, 1408);
            ActionHandlers.drawTickSegments(x, shiftedY, drawable, canvas, paint, quad.third, quad.size);
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, quad.second, 0.0f, 0.0f, 0.0f, 1920);
        } else if (art instanceof FloatCommand) {
            FloatCommand floatCommand = (FloatCommand) art;
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, "#3A1402", 0.0f, 1.65f, 0.0f, 1408);
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, "#B4520F", 1.2f, 0.75f, 0.0f, 1152);
            ActionHandlers.drawTickSegments(x, shiftedY, drawable, canvas, paint, "#FFB43C", floatCommand.value);
            ActionHandlers.drawRingText(x, shiftedY, drawable, canvas, paint, "#FFF6D2", 0.0f, 0.0f, 0.0f, 1920);
        } else {
            // Any CardArt subtype not handled above throws E2.f_2 rather than drawing nothing.
            throw new E2.f_2();
        }
    }

    /**
     * Reads the Context from the container and selects a value by the target's h field. It always
     * returns a U2.a_2 of key and value, with an empty string when the information is unavailable.
     */
    @Override
    public Object j(A0.o_2 container) {
        String str;
        Context context = (Context) container.b(Context.class);
        switch (((G0.F_2) this.target).h) {
            case 5:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                } else {
                    str = "";
                }
                return new U2.a_2(this.key, str);
            case 6:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 != null) {
                    str = String.valueOf(applicationInfo2.minSdkVersion);
                } else {
                    str = "";
                }
                return new U2.a_2(this.key, str);
            case 7:
                // Features are checked in order, and the first match wins. A device reporting both
                // television and watch yields "tv".
                String deviceType = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                        : "";
                return new U2.a_2(this.key, deviceType);
            default:
                // When no installer is recorded, the value is the empty string and
                // FirebaseCommonRegistrar.a is not called.
                String installerPackageName = context.getPackageManager()
                        .getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    str = FirebaseCommonRegistrar.a(installerPackageName);
                } else {
                    str = "";
                }
                return new U2.a_2(this.key, str);
        }
    }
}
